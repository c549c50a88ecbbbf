/*
 * Drives a password-reset screen reached with either a phone or a mail identity passed in intent
 * extras. init reads those extras and wires the views. The send-code button asks RegisterViewModel
 * to send a code by SMS or by mail, depending on signType, and each successful send restarts a
 * countdown job that locks the button until it ends. Text watchers on the two password fields and
 * the code field keep the rule icons, the mismatch tip and the completion button's enabled state
 * in step with the input. The completion button posts the reset through the view model's
 * repository and, on success, returns ForgotPsdActivity.INTENT_RESULT_OK and closes.
 */
package com.caldatro.module_login.view.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.countDownCoroutines
import com.caldatro.module_login.databinding.LogActivityResetPsdBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.launchAndCollect
import kotlinx.coroutines.Job

class ResetPsdActivity : BaseActivity(R.layout.log_activity_reset_psd) {

    private val mBinding by viewBinding(LogActivityResetPsdBinding::bind)
    private val mViewModel by viewModels<RegisterViewModel>()
    /**
     * Chooses both the send route and the reset payload: only the exact string "PHONE" selects the
     * SMS path, and any other value, including the empty default, selects the mail path.
     */
    private var signType: String = ""
    private var areaCode: String = ""
    private var phone: String = ""
    private var countryCode: String = ""
    /**
     * Read from the code field, together with password, only when the reset is submitted.
     */
    private var verificationCode = ""
    private var mailAddr = ""
    private var password = ""

    /**
     * 是否显示密码
     */
    private var isShowPwd = false
    /**
     * Same toggle flag as isShowPwd, for the confirmation field; false means the next tap reveals
     * the text.
     */
    private var isShowRePwd = false

    /**
     * Holds the running countdown so that a new send and onDestroy can cancel it; it is null
     * before the first successful send and after destroy.
     */
    private var countDownJob: Job? = null

    override fun init() {
        // Missing extras become empty strings, so later checks such as areaCode.isEmpty() see an
        // empty value rather than null.
        countryCode = intent.getStringExtra("countryCode") ?: ""
        signType = intent.getStringExtra("signType") ?: ""
        areaCode = intent.getStringExtra("areaCode") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        mailAddr = intent.getStringExtra("mail") ?: ""
        initView()
    }

    /**
     * Inside the companion, this is the companion object, so that object, not the activity, is
     * what getLogTag receives.
     */
    companion object {
        /** A failed code send is only logged. */
        @JvmStatic
        fun onResult(code: Int?, msg: String?) = LogUtil.f(AppGlobals.getLogTag(this), "customerSendSMS onFailed$code, $msg")
    }

    private fun customerSendSMS() {

        // For the SMS route, sendSms gets the area code, phone and country code, while the else
        // branch sends a mail code to mailAddr. Both branches react the same way: a failure is
        // only logged, and a success restarts the countdown.
        if (signType == "PHONE") {
            launchAndCollect(
                true,
                request = {
                    mViewModel.sendSms("FORGET_PHONE", areaCode, phone, countryCode)
                },
                block = {
                    onFailed = { code, msg -> onResult(code, msg) }
                    onSuccess = {
                        LogUtil.f(
                            AppGlobals.getLogTag(this),
                            "customerSendSMS onSuccess"
                        )
                        // Any held job is cancelled before a new countdown starts.
                        countDownJob?.cancel()
                        startCountDownJob()
                    }
                }
            )
        } else {
            launchAndCollect(
                true,
                request = {
                    mViewModel.sendMail("FORGET_MAIL", mailAddr, countryCode)
                },
                block = {
                    onFailed = { code, msg -> onResult(code, msg) }
                    onSuccess = {
                        LogUtil.f(
                            AppGlobals.getLogTag(this),
                            "customerSendSMS onSuccess"
                        )
                        countDownJob?.cancel()
                        startCountDownJob()
                    }
                }
            )
        }


    }

    private fun initView() {
        mBinding.run {
            tvSendCode.setOnClickListener {
                customerSendSMS()
            }
            tvComplete.setOnClickListener {
                // checkCompleteBtnStatus toggles this button's enabled state but never compares
                // the two passwords, so reqModifyPassword checks that itself.
                reqModifyPassword()
            }
            ivBack.setOnClickListener {
                finish()
            }
            tvLogin.setOnClickListener {
                // Returns the same result code as a successful reset, so the caller handles a jump
                // to login the same way.
                setResult(ForgotPsdActivity.INTENT_RESULT_OK)
                finish()
            }

            // Lets the back arrow flip in right-to-left layouts.
            ivBack.drawable?.isAutoMirrored = true

            // edtPsd and edtRePsd each get a second watcher further down, and both watchers on a
            // field run on every change.
            edtPsd.addTextChangedListener(afterTextChanged = {
                checkCompleteBtnStatus()
            })
            edtRePsd.addTextChangedListener(afterTextChanged = {
                checkCompleteBtnStatus()
            })
            edtSmsCode.addTextChangedListener(afterTextChanged = {
                checkCompleteBtnStatus()
            })

            ivShowPsd.setOnClickListener {
                // isShowPwd records the state before the tap: true means the text is visible, so
                // this branch masks it again and shows the closed-eye icon.
                if (isShowPwd) {
                    mBinding.ivShowPsd.setImageResource(R.drawable.icon_v4_eye_close)
                    mBinding.edtPsd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    mBinding.ivShowPsd.setImageResource(R.drawable.icon_v4_eye_open)
                    mBinding.edtPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // Puts the cursor back at the end of the text after the transformation swap.
                mBinding.edtPsd.setSelection(mBinding.edtPsd.text.toString().length)

                isShowPwd = !isShowPwd
            }

            ivShowRePsd.setOnClickListener {
                if (isShowRePwd) {
                    mBinding.ivShowRePsd.setImageResource(R.drawable.icon_v4_eye_close)
                    mBinding.edtRePsd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                } else {
                    mBinding.ivShowRePsd.setImageResource(R.drawable.icon_v4_eye_open)
                    mBinding.edtRePsd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
                mBinding.edtRePsd.setSelection(mBinding.edtRePsd.text.toString().length)

                isShowRePwd = !isShowRePwd
            }

            edtRePsd.addTextChangedListener(afterTextChanged = {
                it?.run {
                    var isSame = true
                    val pwd = mBinding.edtPsd.text.toString()
                    // The confirmation is compared only once it is at least as long as the
                    // password and the password has more than 6 characters. Example: with password
                    // "abcdefg1" (8) and confirmation "abcdefg" (7), the check is skipped and the
                    // tip is hidden; with confirmation "abcdefg2" (8), the two are compared,
                    // differ, and the tip shows with the error background.
                    if (length >= pwd.length && pwd.length > 6) {//避免密码未输入完整的时候提示不一致
                        isSame = pwd == it.toString()
                    }

                    if (isSame) {
                        mBinding.tvPasswordDifferentTips.hide()
                        mBinding.edtRePsd.setBackgroundResource(R.drawable.edittext_shape_corner20_bg)
                    } else {
                        mBinding.tvPasswordDifferentTips.show()

                        mBinding.edtRePsd.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                    }
                }
            })
            edtPsd.addTextChangedListener(afterTextChanged = {
                it?.run {
                    // An empty password resets both rule icons to the unchecked image instead of
                    // marking them as errors.
                    if (length == 0) {
                        mBinding.ivPsdTips1.setImageResource(R.drawable.checkbox_unselect)
                        mBinding.ivPsdTips2.setImageResource(R.drawable.checkbox_unselect)
                    } else {
                        if (length >= 6) {
                            mBinding.ivPsdTips1.setImageResource(R.drawable.icon_v4_selected_edit14)
                        } else {
                            // 不符合条件
                            mBinding.ivPsdTips1.setImageResource(R.drawable.icon_v4_selected_error_edit14)
                        }

                        // Passes when the password holds at least two of three kinds of character:
                        // a letter, a digit, or one of the listed symbols. "abc123" passes with a
                        // letter and a digit; "abcdef" fails.
                        if (RegexUtils.isMatch(
                                "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                                mBinding.edtPsd.text.toString()
                            )
                        ) {
                            mBinding.ivPsdTips2.setImageResource(R.drawable.icon_v4_selected_edit14)
                        } else {
                            mBinding.ivPsdTips2.setImageResource(R.drawable.icon_v4_selected_error_edit14)
                        }
                    }

                    var isSame = true
                    val pwd = mBinding.edtRePsd.text.toString()
                    // Mirror of the confirmation watcher with the roles swapped: here length
                    // belongs to the new password and pwd is the confirmation text, so editing the
                    // password can also raise or clear the mismatch tip.
                    if (length >= pwd.length && pwd.length > 6) {//避免密码未输入完整的时候提示不一致
                        isSame = pwd == it.toString()
                    }
                    if (isSame) {
                        mBinding.tvPasswordDifferentTips.hide()
                        mBinding.edtRePsd.setBackgroundResource(R.drawable.edittext_shape_corner20_bg)
                    } else {
                        mBinding.tvPasswordDifferentTips.show()
                        mBinding.edtRePsd.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                    }
                    checkCompleteBtnStatus()
                }
            })

        }
    }

    // 重置密码
    private fun reqModifyPassword() {
        password = mBinding.edtPsd.text.toString()
        verificationCode = mBinding.edtSmsCode.text.toString()
        val password2 = mBinding.edtRePsd.text.toString()
        // Checks run in order and stop at the first failure, each with its own toast: empty
        // password, then mismatch, then, on the phone route, an empty area code.
        if (password.isEmpty()) {
            getString(R.string.log_psd_empty_hint).showToast()
            return
        }

        if (password != password2) {
            getString(R.string.log_psd_different).showToast()
            return
        }
        if (signType == "PHONE") {
            if (areaCode.isEmpty()) {
                getString(R.string.log_area_code_empty).showToast()
                return
            }
            // The phone payload carries areaCode, phone and smsCode; the mail branch sends mail
            // and mailCode instead. countryCode is part of neither reset payload.
            launchAndCollect(
                true,
                request = {
                    mViewModel.repository.customerForgetPassword(
                        arrayMapOf(
                            "signType" to signType,
                            "areaCode" to areaCode,
                            "phone" to phone,
                            "smsCode" to verificationCode,
                            "password" to password
                        )
                    )
                },
                block = {
                    onSuccess = { d ->
                        getString(R.string.log_change_psd_success).showToast()
                        setResult(ForgotPsdActivity.INTENT_RESULT_OK)
                        finish()
                    }
                    onFailed = { _, _ -> }
                }
            )
        } else {
            // A failed reset reaches an empty onFailed handler, so the screen stays open and this
            // code shows no message.
            launchAndCollect(
                true,
                request = {
                    mViewModel.repository.customerForgetPassword(
                        arrayMapOf(
                            "signType" to signType,
                            "mail" to mailAddr,
                            "mailCode" to verificationCode,
                            "password" to password
                        )
                    )
                },
                block = {
                    onSuccess = { d ->
                        getString(R.string.log_change_psd_success).showToast()
                        setResult(ForgotPsdActivity.INTENT_RESULT_OK)
                        finish()
                    }
                    onFailed = { _, _ -> }
                }
            )
        }
    }

    /**
     * 改变 完成按钮状态
     */
    private fun checkCompleteBtnStatus() {
        mBinding.tvComplete.run {
            // Enables completion only when all three fields hold text, the password has at least 6
            // characters, and it passes the same two-of-three rule as the icon check; whether the
            // two passwords match is left to reqModifyPassword. Example: "abc12" fails on length,
            // "abcdef" fails on the rule, and "abc123" passes.
            isEnabled =
                mBinding.edtPsd.text.toString().isNotEmpty() &&
                        mBinding.edtRePsd.text.toString().isNotEmpty() &&
                        mBinding.edtSmsCode.text.toString().isNotEmpty() &&
                        mBinding.edtPsd.length() >= 6 &&
                        RegexUtils.isMatch(
                            "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                            mBinding.edtPsd.text.toString()
                        )
        }
    }

    /**
     * 开始倒计时获取验证码
     */
    private fun startCountDownJob() {
        // Each tick disables tvSendCode and writes the tick value into the countdown string;
        // onFinish re-enables the button with the regain text.
        countDownJob = countDownCoroutines(
            onTick = { millisUnitFinished ->
                mBinding.run {
                    tvSendCode.isEnabled = false
                    tvSendCode.text = getString(
                        R.string.log_verify_code_count_down,
                        millisUnitFinished.toString()
                    )
                }
            },
            onFinish = {
                mBinding.run {
                    tvSendCode.isEnabled = true
                    tvSendCode.text = getString(R.string.log_regain)
                }
            },
            lifecycleScope
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown job when the activity is destroyed and clears the reference.
        countDownJob?.cancel()
        countDownJob = null
    }
}
