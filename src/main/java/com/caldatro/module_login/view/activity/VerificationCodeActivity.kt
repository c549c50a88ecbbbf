/*
 * Drives the verification-code step of sign-up or password recovery, for either a phone number or
 * a mail address chosen by the signType extra. On start it reads the intent extras, sends the
 * first code and arms a resend countdown. Each change in the code boxes posts a registration
 * request through RegisterViewModel. After a successful registration, the REG_ types log in
 * through LoginViewModel. Two observers then chain the login result to a profile fetch, and the
 * profile decides whether the user goes to profile setup or to the main screen.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldatro.lib_common.bean.UserInfoBean
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.StringUtils
import com.caldatro.customview.separatededittext.CustomSeparatedEditText
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.lib_common.utils.countDownCoroutines
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.databinding.LogActivityVerificationCodeBinding
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.launchAndCollect
import app.web.h5.H5UrlProvider
import intents.IntentProvider
import kotlinx.coroutines.Job
import app.device.AppRegistry

class VerificationCodeActivity :
    BaseActivity(R.layout.log_activity_verification_code) {

    /**
     * Bound to the layout passed to the BaseActivity constructor.
     */
    private val mBinding by viewBinding(LogActivityVerificationCodeBinding::bind)
    /**
     * RegisterViewModel sends codes and registers; LoginViewModel logs in and loads the profile,
     * and its LiveData feeds initObserver.
     */
    private val mViewModel by viewModels<RegisterViewModel>()
    private val mLoginViewModel by viewModels<LoginViewModel>()

    /**
     * Only the exact value "PHONE" selects the phone path; any other value, including the empty
     * string when the extra is missing, takes the mail path everywhere in this class.
     */
    private var signType = ""
    private var areaCode = ""
    private var phone = ""
    private var mail = ""
    private var password = ""
    /**
     * Sent with each code request, and after registration it selects the follow-up: log in, open
     * password reset, or nothing.
     */
    private var smsType = ""
    private var countryCode = ""
    /**
     * Defaults to 0 when the extra is absent and is only sent in mail registration.
     */
    private var emailPushSwitch = 0
    /**
     * Holds the running resend countdown, or null when none runs, so a new send can cancel the old
     * timer first.
     */
    private var countDownJob: Job? = null

    companion object {
        /** Opens the help page for a code that didn't arrive; it differs between phone and mail. */
        @JvmStatic
        fun onHelpClick(activity: VerificationCodeActivity, v: View?) = with(activity) {
            // The help URL joins the H5 base URL with a phone or mail template path picked by
            // signType.
            WebViewActivity.open(
                this,
                getString(R.string.log_verify_code_cannot_received),
                UrlUtils.buildUrl(
                    H5UrlProvider.getBaseUrl() + if (signType == "PHONE")
                        "/template/cannot-receive-verification/phone-cannot-receive-verification.html"
                    else "/template/cannot-receive-verification/email-cannot-receive-verification.html"
                ),
            )
        }

        @JvmStatic
        fun onUserInfoLoaded(activity: VerificationCodeActivity, userInfoBean: UserInfoBean?) = with(activity) {
            // Ends the loading shown by the loginResult observer before the profile fetch.
            dismissLoading()
            // isEmpty is true both for a null bean and for a null or empty nickname, so either
            // case sends the user to profile setup.
            if (StringUtils.isEmpty(userInfoBean?.nickName)) {
                startActivity(Intent(mContext, PersonalInfoPhotoActivity::class.java))
            } else {
                // The safe call passes a null intent when the registry returns no IntentProvider
                // instance.
                AppRegistry.start(
                    AppRegistry.getInstanceByClass(IntentProvider::class.java)
                        ?.buildIntentWithDefaults(),
                    this
                )
            }
            // Finishes in both branches, so back navigation does not return to the code screen.
            finish()
        }
    }

    override
    fun init() {
        // initData reads the extras and sends the first code; initObserver runs in the same call,
        // before any login can start.
        initData()
        initObserver()
    }

    private fun initObserver() {
        // A login result only arrives after loginByPassword is called from a REG_ branch of
        // requestRegister.
        mLoginViewModel.loginResult.observe(this) { loginResult ->
            if (loginResult.success) {
                showLoading()
                mLoginViewModel.reqCustomerGetInfo()
            } else {
                loginResult.errorMsg?.showToastWithDuration(true)
                // On failure, LoginActivity opens on top and this screen is not finished.
                startActivity(Intent(mContext, LoginActivity::class.java))
            }
        }

        mLoginViewModel.userInfo.observe(this) { onUserInfoLoaded(this, it) }
    }

    private fun initData() {
        // A missing extra becomes an empty string, so later string comparisons never see null.
        smsType = intent.getStringExtra("smsType").orEmpty()
        signType = intent.getStringExtra("signType").orEmpty()
        areaCode = intent.getStringExtra("areaCode").orEmpty()
        countryCode = intent.getStringExtra("countryCode").orEmpty()
        phone = intent.getStringExtra("phone").orEmpty()
        mail = intent.getStringExtra("mail").orEmpty()
        password = intent.getStringExtra("password").orEmpty()
        emailPushSwitch = intent.getIntExtra("emailPushSwitch", 0)
        // Both branches hide the error tip, show where the code was sent, send the first code at
        // once and set the same help handler.
        if (signType == "PHONE") {
            mBinding.tvTitleErrorTips.isVisible = false
            mBinding.tvRegain.isVisible = true
            mBinding.tvRegain.text = getString(R.string.log_send_code_phone, areaCode, phone)
            customerSendSMS()
            mBinding.tvTitleTips.setOnClickListener { onHelpClick(this, it) }
        } else {
            mBinding.tvTitleErrorTips.isVisible = false
            mBinding.tvRegain.isVisible = true
            mBinding.tvRegain.text = getString(R.string.log_send_code_mail, mail)
            customerSendMail()
            mBinding.tvTitleTips.setOnClickListener { onHelpClick(this, it) }
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Lets the back icon mirror when its layout direction is right-to-left.
        mBinding.ivBack.drawable?.isAutoMirrored = true

        // Resends to the channel chosen by signType; the countdown disables this view until it
        // ends.
        mBinding.tvVerificationCode.setOnClickListener {
            if (signType == "PHONE") {
                customerSendSMS()
            } else {
                customerSendMail()
            }
        }
        mBinding.separatedEditText.setTextChangedListener(object :
            CustomSeparatedEditText.TextChangeListener {
            override fun onTextChanged(sequence: CharSequence) {
                // Each change calls requestRegister with the whole current content of the boxes.
                requestRegister(sequence.toString())
            }

            override fun onComplete() {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces left-to-right layout on the whole window, whatever the locale.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its callbacks stop updating views; setting it to null keeps the
        // rule that null means no countdown runs.
        countDownJob?.cancel()
        countDownJob = null
    }


    private fun customerSendMail() {
        // On success the countdown restarts; a failure is only logged, so the resend view keeps
        // its current state.
        launchAndCollect(
            false,
            {
                mViewModel.sendMail(smsType, mail, countryCode)
            }
        ) {
            onSuccess { source ->
                LogUtil.f(
                    AppGlobals.getLogTag(this@launchAndCollect),
                    "customerSendSMS onSuccess"
                )
                // A running countdown is stopped, then a new one is started
                if (countDownJob != null) {
                    countDownJob?.cancel()
                    countDownJob = null
                }
                startCountDownJob()
            }
            onFailed { error, msg ->
                LogUtil.f(
                    AppGlobals.getLogTag(this@launchAndCollect),
                    "customerSendSMS onFailed" + error + ", " + msg
                )
            }
        }

    }

    private fun customerSendSMS() {
        // The SMS variant of customerSendMail; it also sends areaCode, and the first argument
        // differs.
        launchAndCollect(
            true,
            {
                mViewModel.sendSms(smsType, areaCode, phone, countryCode)
            }
        ) {
            onSuccess { source ->
                LogUtil.f(
                    AppGlobals.getLogTag(this@launchAndCollect),
                    "customerSendSMS onSuccess"
                )
                // A running countdown is stopped, then a new one is started
                if (countDownJob != null) {
                    countDownJob?.cancel()
                    countDownJob = null
                }
                startCountDownJob()
            }
            onFailed { error, msg ->
                LogUtil.f(
                    AppGlobals.getLogTag(this@launchAndCollect),
                    "customerSendSMS onFailed" + error + ", " + msg
                )
            }
        }
    }

    private fun startCountDownJob() {
        // The first lambda runs on each tick and puts the remaining value it into the label,
        // greyed and disabled. The second runs at the end and restores a white, enabled "regain"
        // label. Running in lifecycleScope ties the job to this activity.
        countDownJob = countDownCoroutines({
            mBinding.tvVerificationCode.isEnabled = false
            mBinding.tvVerificationCode.setTextColor(ActivityColorUtils.getColorCompat(R.color.color_C0C0C0))
            mBinding.tvVerificationCode.text =
                getString(R.string.log_regain_code_count_down, it.toString())
        }, {
            mBinding.tvVerificationCode.isEnabled = true
            mBinding.tvVerificationCode.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_white))
            mBinding.tvVerificationCode.text = getString(R.string.log_regain)
        }, this.lifecycleScope)
    }

    /**
     * 注册
     */
    fun requestRegister(smsCode: String) {
        // The request map depends on signType, and both maps go to the same repository.register
        // call.
        launchAndCollect(
            true,
            {
                if (signType == "PHONE") {
                    // Phone registration sends smsCode plus areaCode and phone.
                    val arrayMap = arrayMapOf<String, Any>(
                        "countryCode" to countryCode,
                        "signType" to signType,
                        "areaCode" to areaCode,
                        "smsCode" to smsCode,
                        "phone" to phone,
                        "password" to password
                    )
                    mViewModel.repository.register(arrayMap)
                } else {
                    // Mail registration sends the code under mailCode, has no areaCode, and adds
                    // emailPushSwitch.
                    val arrayMap = arrayMapOf<String, Any>(
                        "countryCode" to countryCode,
                        "signType" to signType,
                        "mailCode" to smsCode,
                        "mail" to mail,
                        "password" to password,
                        "emailPushSwitch" to emailPushSwitch
                    )
                    mViewModel.repository.register(arrayMap)
                }
            }
        ) {
            onSuccess { source ->
                val string = getString(R.string.log_register_success)
                string.showToast()
                if (signType == "PHONE") {
                    // REG_PHONE stores the account and logs in, and FORGET_PHONE opens password
                    // reset. Any other smsType gets only the success toast.
                    when (smsType) {
                        "REG_PHONE" -> {
                            CommonUtils.putValue(
                                "account",
                                phone
                            )

                            // Logs in with the same credentials plus the device id; success then
                            // leads to the profile fetch in initObserver.
                            mLoginViewModel.loginByPassword(
                                countryCode, "PHONE", phone,
                                password, DeviceUtils.getUniqueDeviceId()
                            )
                        }

                        "CHANGE_PHONE" -> {

                        }

                        "FORGET_PHONE" -> {
                            // ResetPsdActivity opens without extras, and this screen stays in the
                            // back stack.
                            startActivity(
                                Intent(
                                    mContext,
                                    ResetPsdActivity::class.java
                                )
                            )
                        }
                    }
                } else {
                    when (smsType) {
                        "CHANGE_MAIL" -> {

                        }

                        "REG_MAIL" -> {
                            CommonUtils.putValue(
                                "account",
                                mail
                            )

                            mLoginViewModel.loginByPassword(
                                countryCode, "MAIL", mail,
                                password, DeviceUtils.getUniqueDeviceId()
                            )
                        }

                        "FORGET_MAIL" -> {
                            startActivity(
                                Intent(
                                    mContext,
                                    ResetPsdActivity::class.java
                                )
                            )

                        }
                    }

                }
            }
            onFailed { error, msg ->
                val errorCode: Int? = error
                when (errorCode) {
                    // An invalid-code error only shows a toast. Any other code, including null,
                    // shows the error tip in place of the "sent to" text.
                    LoginHttpError.REGISTER_CODE_INVAILD.code -> {
                        getString(R.string.log_http_100001021)
                            .showToastWithDuration(true)
                    }

                    else -> {
                        mBinding.tvTitleErrorTips.isVisible = true
                        mBinding.tvRegain.isVisible = false
                    }
                }
            }
            onError {
                // An error outside the failed-result path gives the same UI as a generic failure.
                mBinding.tvTitleErrorTips.isVisible = true
                mBinding.tvRegain.isVisible = false
            }
        }

    }


}
