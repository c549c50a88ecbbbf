/*
 * Runs a screen that binds either a phone number or an email, depending on the "bindType" extra,
 * to the account along with a new password. Two text watchers keep the isPhoneValid and isPwdValid
 * flags current, and the submit view is enabled only while both are true. A click reads the input
 * and calls preBindAccount. For email, it may first update the marketing-email setting.
 * preBindResult then either opens VerificationCodeActivity with the collected values or reports
 * the failure.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.brivenor.module_mine.viewmodel.PrivacySettingViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.module_mine.databinding.MineActivityBindPhoneBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect

class BindPhoneActivity : BaseActivity(R.layout.mine_activity_bind_phone) {
    private val mBinding: MineActivityBindPhoneBinding by viewBinding(MineActivityBindPhoneBinding::bind)
    private val mViewModel: BindPhoneViewModel by viewModels()
    private val mPrivacyPolicyViewModel: PrivacySettingViewModel by viewModels()
    /**
     * Tracks whether the password is shown in plain text. The eye icon flips it after each tap.
     */
    private var isShowPwd = false
    /**
     * Set by the account watcher. For phone, the input must pass isMobileSimple. For email, it
     * must pass isEmail.
     */
    private var isPhoneValid = false
    /**
     * Set by the password watcher. True only when both password rules pass.
     */
    private var isPwdValid = false
    /**
     * Any value other than "PHONE" puts the screen in email mode.
     */
    private var bindType: String = "PHONE"
    /**
     * Overwritten on each submit click, so the verification screen receives the type that matches
     * the request just sent.
     */
    private var smsType: String = "MINE_SMS_TYPE_BIND_PHONE"

    /**
     * Holds the value captured at click time, not the live field text, so the intent on success
     * carries what was actually submitted.
     */
    var phone: String = ""
    var email: String = ""

    override fun init() {
        initObserver()
        initView()
    }

    private fun initObserver() {
        // On success, the password is read from the field again at that moment. The area code is
        // always "86". Only one of phone and mail was refreshed by this request.
        mViewModel.preBindResult.observeState(this) {
            onSuccess = {
                // 跳转验证码页面
                val intent = Intent(this@BindPhoneActivity, VerificationCodeActivity::class.java)
                intent.putExtra("bindType", bindType)
                intent.putExtra("phone", phone)
                intent.putExtra("mail", email)
                intent.putExtra("areaCode", "86")
                intent.putExtra("smsType", smsType)
                intent.putExtra("password", mBinding.etPwd.text.toString())
                startActivity(intent)
            }
            // Codes 100001008 and 100001013 show a dialog that can close the screen. Other codes
            // show msg as a toast. When tipType is null, nothing is shown.
            onFailed = { tipType, msg ->
                if (tipType != null) {
                    when (tipType) {
                        100001008 -> {
                            // 邮箱已绑定其他账号
                            showAlreadyBindDialog(getString(R.string.mine_email_already_bind))
                        }
                        100001013 -> {
                            // 手机号已绑定其他账号
                            showAlreadyBindDialog(getString(R.string.mine_phone_already_bind))
                        }
                        else -> {
                            showToastWithDuration(msg, true)
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        // Falls back to phone mode when the extra is missing.
        bindType = intent.getStringExtra("bindType") ?: "PHONE"
        if (bindType == "PHONE") {
            mBinding.titleBar.setTitle(
                getString(R.string.mine_phone_bind),
                ITitleBarLayout.POSITION.LEFT_OLD
            )
            mBinding.tvPsdTips2.text = getString(R.string.mine_bind_phone_tips)
            mBinding.etPhone.hint = getString(R.string.mine_please_input_phone)
            mBinding.tvPhoneTips.text = getString(R.string.mine_please_input_right_phone)
            // The marketing-email switch only makes sense for email binding, so it is hidden in
            // phone mode.
            mBinding.llEmailPushSwitch.hide()
        } else {
            mBinding.titleBar.setTitle(
                getString(R.string.mine_email_bind),
                ITitleBarLayout.POSITION.LEFT_OLD
            )
            mBinding.tvPsdTips2.text = getString(R.string.mine_bind_email_tips)
            mBinding.etPhone.hint = getString(R.string.mine_please_input_email)
            mBinding.tvPhoneTips.text = getString(R.string.mine_please_input_right_email)
            mBinding.llEmailPushSwitch.show()
        }

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Validity is decided first, and the empty-text check then overrides only the visuals.
            // Example in email mode with empty text: isEmail fails, so the tip appears and
            // isPhoneValid becomes false. The empty branch then hides the tip again and restores
            // the normal background, while the flag stays false.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (isEditTextValid(editable.toString())) {
                        mBinding.tvPhoneTips.hide()
                        // Phone input of five characters or fewer counts as valid for display, so
                        // this line re-checks it. Example: "1381" hides the tip but gives
                        // isPhoneValid = false.
                        isPhoneValid = bindType != "PHONE" || RegexUtils.isMobileSimple(editable.toString())
                        mBinding.etPhone.setBackgroundResource(R.drawable.selector_edittext_bg_common)
                    } else {
                        mBinding.tvPhoneTips.show()
                        mBinding.etPhone.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                        isPhoneValid = false
                    }
                    // Empty input shows no error styling. The method still updates the button
                    // before returning early.
                    if (TextUtils.isEmpty(editable.toString())) {
                        mBinding.tvPhoneTips.hide()
                        mBinding.etPhone.setBackgroundResource(R.drawable.selector_edittext_bg_common)
                        updateBtnCommitView()
                        return
                    }
                }
                // Also reached when editable is null, so the button state is refreshed in every
                // case.
                updateBtnCommitView()
            }
        })

        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Drives two indicators separately: one for length of at least 6, and one for the
            // pattern. The pattern needs two of three kinds of character: letters, digits, or the
            // listed symbols. Example: "abc123" passes both, while "abcdef" passes only the length
            // rule.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length >= 6) {
                        mBinding.ivPsdTips1.setImageResource(R.drawable.icon_v4_selected_edit14)
                    } else {
                        mBinding.ivPsdTips1.setImageResource(R.drawable.icon_v4_selected_error_edit14)
                    }
                    if (RegexUtils.isMatch(
                            "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                            mBinding.etPwd.text.toString()
                        )
                    ) {
                        mBinding.ivPsdTips2.setImageResource(R.drawable.icon_v4_selected_edit14)
                    } else {
                        mBinding.ivPsdTips2.setImageResource(R.drawable.icon_v4_selected_error_edit14)
                    }
                    // Combines both rules, so a password that passes just one indicator still
                    // keeps the button disabled.
                    isPwdValid = it.length >= 6 && RegexUtils.isMatch(
                        "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                        mBinding.etPwd.text.toString()
                    )
                    updateBtnCommitView()
                }
            }
        })

        // Relies on updateBtnCommitView to disable this view, because the handler itself does not
        // re-check validity.
        mBinding.tvBindTips.setOnClickListener {
            if (bindType == "PHONE") {
                phone = mBinding.etPhone.text.toString()
                smsType = "MINE_SMS_TYPE_BIND_PHONE"
                mViewModel.preBindAccount(bindType, "86", phone, "")
            } else {
                email = mBinding.etPhone.text.toString()
                smsType = "MINE_SMS_TYPE_BIND_EMAIL"
                // When the switch is checked, preBindAccount runs from onComplete, after the
                // marketing update has finished. An unchecked switch sends no update.
                if (mBinding.cbEmailPushSwitch.isChecked) {
                    launchAndCollect(
                        true,
                        {
                            // 更新开启邮件推送状态
                            mPrivacyPolicyViewModel.updateMarketingEmailStatus(mBinding.cbEmailPushSwitch.isChecked)
                        },
                        {
                            onComplete = {
                                mViewModel.preBindAccount(bindType, "", "", email)
                            }
                        }
                    )
                } else {
                    mViewModel.preBindAccount(bindType, "", "", email)
                }
            }
        }
        mBinding.ivPsd.setOnClickListener {
            if (isShowPwd) {
                // 隐藏密码
                mBinding.ivPsd.setImageResource(R.drawable.icon_v4_eye_close)
                // Masks the text again.
                mBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                // 显示密码
                mBinding.ivPsd.setImageResource(R.drawable.icon_v4_eye_open)
                mBinding.etPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            // Moves the cursor to the end after the transformation changes, so typing continues
            // from there.
            mBinding.etPwd.setSelection(mBinding.etPwd.text.toString().length)
            isShowPwd = !isShowPwd
        }
    }

    private fun isEditTextValid(content: String): Boolean {
        return if (bindType == "PHONE") {
            // Short phone input is not flagged while the user is still typing. The strict check
            // applies once the length passes 5.
            if (content.length > 5) {
                RegexUtils.isMobileSimple(content)
            } else {
                true
            }
        } else {
            // Email has no length grace, so partial addresses are flagged immediately.
            RegexUtils.isEmail(content)
        }
    }

    private fun showAlreadyBindDialog(content: String) {
        // The negative action closes this screen, since the address is already bound to another
        // account.
        DialogUtils.showCommonDialog(
            this@BindPhoneActivity,
            content = content,
            onNegative = {
                finish()
            }
        )
    }

    private fun updateBtnCommitView() {
        // Called from both watchers, so whichever field changes last decides the state.
        mBinding.tvBindTips.isEnabled = isPhoneValid && isPwdValid
    }
}
