/*
 * Drives the sign-up screen: the user picks a country, types an email or phone number and a
 * password, and accepts the agreement, and the account is then checked before moving on to code
 * verification. Text watchers on both fields update the hint icons and error tips, then call
 * chackRegBtnStatus, which enables tvPsdTips1 as the submit control. The country picker result
 * stores countryCode and areaCode and points the network layer at the matching domain, so a
 * country must be picked before submission can be enabled. checkRegister sends a check request
 * and, on success, forwards every entered value to VerificationCodeActivity.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.databinding.LogActivityRegisterBinding
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect
import applog.AppLog
import app.net.http.RetrofitFactory
import app.ble.train.WatchUiUtils
import app.web.h5.H5UrlProvider
import java.util.Locale

class RegisterActivity : BaseActivity(R.layout.log_activity_register) {

    private val mBinding by viewBinding(LogActivityRegisterBinding::bind)
    private val mViewModel by viewModels<RegisterViewModel>()

    /**
     * Empty until a country is picked; while it is empty, chackRegBtnStatus keeps the submit
     * control disabled.
     */
    private var countryCode = ""

    /**
     * Dialling code of the picked country; "86" switches on mainland mobile validation, and it is
     * also the value before any pick.
     */
    private var areaCode: String = "86"

    /**
     * True while the password is shown as plain text; the eye icon handler flips it after each
     * switch.
     */
    private var isShowPwd = false

    /**
     * Set to "MAIL" or "PHONE" inside the request block of checkRegister and read afterwards by
     * its success handler to choose the smsType extra.
     */
    var currentInputType = "MAIL"

    override fun init() {
        initData()
        initObserver()
    }


    private fun initData() {

        mBinding.tvRegister.setOnClickListener {
            val intent = Intent(this, PickActivity::class.java)
            // Opens the country picker; its result is handled by mActivityLauncher.
            mActivityLauncher.launch(intent)
        }

        mBinding.tvProtocolPrivacyPolicy.setOnClickListener {
            // Tapping the agreement text toggles the checkbox too; the checkbox state is only read
            // by checkRegister.
            mBinding.cbStatus.isChecked = !mBinding.cbStatus.isChecked
        }

        // Builds the agreement sentence with two clickable spans, each opening a page under the H5
        // base URL; create() applies the finished text to the view.
        SpanUtils.with(mBinding.tvProtocolPrivacyPolicy)
            .append(getString(R.string.log_read_agree)).append(" ")//了解并同意
            .append(getText(R.string.log_permission_user_agreement)).setClickSpan(
                ActivityColorUtils.getColorCompat(R.color.color_287eff), false
            ) {
                WebViewActivity.open(
                    this, "",
                    UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/user-agreement.html")
                )
            }.append(" ")
            .append(getText(R.string.log_and)).append(" ")
            .append(getText(R.string.log_permission_privacy_agreement)).setClickSpan(
                ActivityColorUtils.getColorCompat(R.color.color_287eff), false
            ) {
                WebViewActivity.open(
                    this, "",
                    UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/privacy-policy.html")
                )
            }.create()

        // In this configuration the input hint asks for an email from the start.
        if (AppConfig.isHongKong) {
            mBinding.edtPhone.hint = getString(R.string.log_edittext_email_hint)
        }

        // Both this switch label and the back arrow close the screen.
        mBinding.tvEmailPushSwitch.setOnClickListener { finish() }

        mBinding.ivBack.setOnClickListener { finish() }
        // Lets the arrow drawables flip in right-to-left layouts.
        mBinding.ivBack.drawable?.setAutoMirrored(true)
        mBinding.iv1.drawable?.setAutoMirrored(true)
        mBinding.ivPhoneClear.setOnClickListener { mBinding.edtPhone.setText("") }
        mBinding.ivPsdClear.setOnClickListener { mBinding.edtPsd.setText("") }


        when (Locale.getDefault().language) {
            "ar", "fa" -> {
            }

            else -> {
            }
        }

        // The cast throws if the clear button's params are not ConstraintLayout params; the
        // exception is swallowed and the margin is left as it was.
        runOnUiThread {
            // Fixed 5dp end margin for the password clear button
            try {
                val layoutParams = mBinding.ivPsdClear.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd = dpIntToPx(5).toInt()
            } catch (e: Exception) {
            }
        }

        // Switches between hidden and plain password text, then moves the cursor to the end so it
        // does not jump when the transformation is replaced.
        mBinding.ivPsd.setOnClickListener {
            if (isShowPwd) {
                mBinding.ivPsd.setImageResource(R.drawable.icon_v4_eye_close)
                mBinding.edtPsd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.ivPsd.setImageResource(R.drawable.icon_v4_eye_open)
                mBinding.edtPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }; mBinding.edtPsd.setSelection(mBinding.edtPsd.text.toString().length)
            isShowPwd = !isShowPwd
        }

        // The clear button shows on focus, while the text watcher shows it only for more than one
        // character, so whichever event ran last decides.
        mBinding.edtPhone.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus) {
                mBinding.ivPhoneClear.visibility = View.VISIBLE
            } else {
                mBinding.ivPhoneClear.visibility = View.GONE
            }
        }

        mBinding.edtPsd.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus) {
                mBinding.ivPsdClear.visibility = View.VISIBLE
            } else {
                mBinding.ivPsdClear.visibility = View.GONE
            }
        }


        mBinding.edtPsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // First tip icon: the length rule, counted on the raw text including spaces.
                    if (s.length >= 6) {
                        mBinding.ivPsdTips1.setImageResource(R.drawable.icon_v4_selected_edit14)
                    } else {
                        mBinding.ivPsdTips1.setImageResource(R.drawable.icon_v4_selected_error_edit14)
                    }
                    // Second tip icon: at least two of letters, digits and the symbols ! # + , . =
                    // : @ -. For example "abc123" and "12345!" match, "abcdef" does not.
                    if (RegexUtils.isMatch(
                            "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$",
                            mBinding.edtPsd.text.toString()
                        )
                    ) {
                        mBinding.ivPsdTips2.setImageResource(R.drawable.icon_v4_selected_edit14)
                    } else {
                        mBinding.ivPsdTips2.setImageResource(R.drawable.icon_v4_selected_error_edit14)
                    }

                    // A single character hides the clear button: "a" hides it, "ab" shows it.
                    if (s.length > 1) {
                        mBinding.ivPsdClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivPsdClear.visibility = View.GONE
                    }
                    chackRegBtnStatus()
                }
            }
        })

        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 1) {
                        mBinding.ivPhoneClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivPhoneClear.visibility = View.GONE
                    }
                    // Validation waits for more than five trimmed characters; shorter input never
                    // shows an error.
                    val value = mBinding.edtPhone.text.toString().trim()
                    if (value.length > 5) {
                        // Chooses which message the tip holds: email rules when an @ is present or
                        // the area code is not 86, mainland mobile rules otherwise. This only sets
                        // the text; visibility is decided below.
                        if (mBinding.edtPhone.text.toString().contains("@")) {// 账号
                            if (!RegexUtils.isEmail(mBinding.edtPhone.text?.trim())) {
                                mBinding.tvLoginErrorTips.setText(R.string.log_correct_email_tips)

                            }
                        } else {
                            if (areaCode == "86") {
                                if (!RegexUtils.isMobileExact(mBinding.edtPhone.text?.trim())) {
                                    mBinding.tvLoginErrorTips.setText(R.string.log_correct_phone_tips)
                                }
                            } else {
                                if (!RegexUtils.isEmail(mBinding.edtPhone.text?.trim())) {
                                    mBinding.tvLoginErrorTips.setText(R.string.log_correct_email_tips)
                                }
                            }

                        }
                    }

                    // The tip is hidden for any exact mobile number or email whatever areaCode is,
                    // so with a non-86 code a mobile number hides the tip while chackRegBtnStatus
                    // still keeps submit disabled.
                    if (RegexUtils.isMobileExact(mBinding.edtPhone.text?.trim())
                        || RegexUtils.isEmail(value)
                        || value.length <= 5
                    ) {
                        // Valid or still short input restores the normal background; otherwise the
                        // tip shows and the field gets the error background.
                        mBinding.tvLoginErrorTips.visibility = View.GONE
                        mBinding.edtPhone.setBackgroundResource(R.drawable.selector_edittext_bg_common)
                    } else {
                        mBinding.tvLoginErrorTips.visibility = View.VISIBLE
                        mBinding.edtPhone.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)

                    }

                    if (RegexUtils.isMobileExact(mBinding.edtPhone.text?.trim())) {
                        mBinding.tvLoginErrorTips.visibility = View.GONE
                    }
                    if (RegexUtils.isEmail(mBinding.edtPhone.text?.trim())) {
                        mBinding.tvLoginErrorTips.visibility = View.GONE
                    }
                }
                // Runs even when s is null, unlike in the password watcher.
                chackRegBtnStatus()
            }

        })


        mBinding.cbStatus.setOnClickListener { v: View? -> chackRegBtnStatus() }
        // tvPsdTips1 acts as the submit control; its enabled state comes only from
        // chackRegBtnStatus.
        mBinding.tvPsdTips1.setOnClickListener { checkRegister() }

    }

    /**
     * Enables submit only when both fields hold non-blank text, a country was picked and the
     * password passes the same two rules as the tip icons. Emptiness is checked on trimmed text
     * but the rules on untrimmed text, so " abc1 " (six characters with spaces) passes the length
     * rule. With area code 86 either a mobile number or an email is accepted; any other code needs
     * an email.
     */
    private fun chackRegBtnStatus() {
        val emailOrPhone = mBinding.edtPhone.text.toString().trim()
        val pwd = mBinding.edtPsd.text.toString().trim()
        // The password needs at least two of: letters, digits, symbols
        if (emailOrPhone.isNotEmpty() && pwd.isNotEmpty() && countryCode.isNotEmpty()
            && RegexUtils.isMatch(
                "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$",
                mBinding.edtPsd.text.toString()
            )
            && mBinding.edtPsd.text.toString().length >= 6
        ) {
            if (areaCode == "86") {
                mBinding.tvPsdTips1.isEnabled =RegexUtils.isMobileExact(emailOrPhone) ||  RegexUtils.isEmail(emailOrPhone)
            } else {

                mBinding.tvPsdTips1.isEnabled =RegexUtils.isEmail(emailOrPhone)
            }
        } else {
            mBinding.tvPsdTips1.isEnabled = false
        }
    }

    private fun initObserver() {

    }

    private var emailPushSwitch = 0
    /**
     * Created as a property initialiser so it is registered before the activity starts, which the
     * Activity Result API requires.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // 从返回的Intent中获取数据
            val intent = result.data
            // The picker returns the country as a JSON string under the "country" extra.
            val selectedCountry = Country.fromJson(intent?.getStringExtra("country"))

            // Domain list cached in MMKV; when it is absent an empty list is used, so no domain is
            // changed below.
            var domainList = CommonUtils.mmkv.decodeParcelable(
                "country_domain_list", AppDomainList::class.java
            )
            if (domainList == null) {
                domainList = AppDomainList(emptyList())
            }

            mBinding.tvRegister.text = selectedCountry.name
            countryCode = selectedCountry.countryCode.toString()
            areaCode = selectedCountry.code.toString()

            // The phone-or-email hint is used only for area code 86 outside the Hong Kong
            // configuration.
            if (areaCode == "86" && !AppConfig.isHongKong) {
                mBinding.edtPhone.hint = getString(R.string.log_edittext_phone_email_hint)
            } else {
                mBinding.edtPhone.hint = getString(R.string.log_edittext_email_hint)
            }

            LogUtil.d(this.getLogTag(), "域名列表是： " + domainList.list)
            // Every entry whose countryCode contains the picked code stores its app and H5 domains
            // and resets the Retrofit base URL. With several matches they are applied in list
            // order, so the last match is applied last.
            for (domainModel in domainList.list) {
                if (domainModel.countryCode.contains(countryCode)) {
                    CommonUtils.putValue("country_domain", domainModel.domain)
                    CommonUtils.putValue("h5_domain", domainModel.htmlFiveDomain)
                    RetrofitFactory.setBaseUrl(domainModel.domain)
                    AppLog.log(
                        this.getLogTag(),
                        "countryCode ${countryCode} 保存的app域名是: " + domainModel.domain + ", h5域名是:" + domainModel.htmlFiveDomain
                    )
                }
            }
            // Re-evaluated because countryCode is part of the submit rule.
            chackRegBtnStatus()
        }
    }

    fun checkRegister() {
        // Without agreement the agreement row shakes, the page scrolls to the bottom and nothing
        // is sent.
        if (!mBinding.cbStatus.isChecked) {
            WatchUiUtils.shakeLayout(mBinding.llUserProtocol)
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
            return
        }
        if (mBinding.cbEmailPushSwitch.isChecked) {
            emailPushSwitch = 1
        } else {
            emailPushSwitch = 0
        }
        // The trimmed input is classified later; the password is sent untrimmed.
        val email = mBinding.edtPhone.text?.trim().toString()
        var phone = ""
        var mail = ""
        val pwd = mBinding.edtPsd.text.toString()

        // The request block decides the type: anything that is not a valid email is sent as a
        // phone number together with areaCode. It also fills phone or mail, which the success
        // handler captures, so the other one stays empty in the extras.
        launchAndCollect(
            true,
            {
                if (RegexUtils.isEmail(email)) {
                    currentInputType = "MAIL"
                    mail = email
                    mViewModel.repository.customerCheckRegister(
                        arrayMapOf(
                            "signType" to currentInputType,
                            "mail" to mail,
                            "countryCode" to countryCode
                        )
                    )
                } else {
                    currentInputType = "PHONE"
                    phone = email
                    mViewModel.repository.customerCheckRegister(
                        arrayMapOf(
                            "signType" to currentInputType,
                            "areaCode" to areaCode,
                            "phone" to phone,
                            "countryCode" to countryCode
                        )
                    )
                }
            }) {
            onSuccess { data ->
                LogUtil.d(this.getLogTag(), "Register onSuccess")
                // Forwards every entered value, the plain password included, plus an smsType of
                // REG_MAIL or REG_PHONE matching currentInputType.
                val intent = Intent(mContext, VerificationCodeActivity::class.java)

                if (currentInputType == "MAIL") {
                    intent.putExtra("smsType", "REG_MAIL")
                } else {
                    intent.putExtra("smsType", "REG_PHONE")
                }
                intent.putExtra("countryCode", countryCode)
                intent.putExtra("signType", currentInputType)
                intent.putExtra("areaCode", areaCode)
                intent.putExtra("phone", phone)
                intent.putExtra("mail", mail)
                intent.putExtra("emailPushSwitch", emailPushSwitch)
                intent.putExtra("password", pwd)
                startActivity(intent)
            }
            // Only the two "already registered" codes get a response here, a dialog offering to
            // log in; any other failure code shows nothing from this handler.
            onFailed { code, msg ->
                // 邮箱
                if (LoginHttpError.USER_MAIL_EXIST.code == code) {
                    showHasLoginDialog()
                } else if (LoginHttpError.USER_PHONE_EXIST.code == code) {
                    showHasLoginDialog()
                }
            }
            onError {
                LogUtil.d(this.getLogTag(), "Register onError")
            }
        }
    }

    /**
     * The login action opens LoginActivity without finishing this screen; the cancel action has no
     * callback.
     */
    private fun showHasLoginDialog() {
        val title = getString(R.string.log_account_has_register)
        val message = getString(R.string.log_account_has_register_msg)
        val cancelText = getString(R.string.log_account_cancel)
        val loginText = getString(R.string.log_account_login)
        CommonDialog(
            this,
            title,
            message,
            loginText,
            cancelText,
            { _ ->
                ActivityUtils.startActivity(LoginActivity::class.java)
            },
            null, 0, 0, false, true, true, true).show()
    }
}
