/*
 * Lets a user start password recovery by phone number or by email, chosen by the "signType" extra
 * ("PHONE" means phone; anything else means email). Each edit re-runs checkBtnStatus, which marks
 * bad input and turns the phoneArrow submit view on or off. A tap on phoneArrow checks the input
 * again, then sends it to LoginViewModel.requestCheckExist. If checkResult says the account
 * exists, ResetPsdActivity opens through mActivityLauncher. Its result either updates the selected
 * country and the saved domains, or closes this screen.
 */
package com.caldatro.module_login.view.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.bean.getDomain
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.databinding.LogActivityForgotPsdBinding
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showStatusToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag
import logging.LogUtil

/*忘记密码*/
class ForgotPsdActivity :
    BaseActivity(R.layout.log_activity_forgot_psd) {
    private val mBinding by viewBinding(LogActivityForgotPsdBinding::bind)
    private val mViewModel by viewModels<LoginViewModel>()


    /**
     * Set once in initData from the intent; every later branch compares it with "PHONE".
     */
    private var signType = ""
    /**
     * Sent as "areaCode" with phone requests, and it decides whether the strict mobile check runs.
     * Only a country result in handleLauncherResult changes it, so it stays "86" until one
     * arrives.
     */
    private var areaCode = "86"
    private var localeCode = "CN"
    /**
     * Passed to ResetPsdActivity. It stays empty until a country result arrives.
     */
    private var countryCode = ""
    /**
     * Filled from the input fields on each submit tap, then read again by the checkResult observer
     * when it builds the reset intent.
     */
    var phone = ""
    var email = ""

    /**
     * Registered in a field initializer, which runs during construction. That meets the rule that
     * registerForActivityResult must be called before the activity is started.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> handleLauncherResult(this, result) }

    companion object {
        /**
         * A custom result code kept apart from Activity.RESULT_OK (-1). ResetPsdActivity returning
         * 201 closes this screen as well.
         */
        var INTENT_RESULT_OK = 201

        @JvmStatic
        fun handleLauncherResult(activity: ForgotPsdActivity, result: ActivityResult) = with(activity) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Reads the selected country from the "country" string extra as JSON.
                val country = Country.fromJson(data?.getStringExtra("country"))
                // Falls back to an empty AppDomainList when no list is stored, so getDomain can
                // still be called.
                val domainList = CommonUtils.getCountryDomainList() as AppDomainList? ?: AppDomainList(emptyList())
                areaCode = country.areaCode.toString()
                localeCode = country.countryCode.toString()
                countryCode = country.countryCode.toString()
                // phoneErrorTips shows the dialing prefix, for example "+ 44". checkBtnStatus then
                // re-checks the input, because the area code decides which phone rule applies.
                mBinding.phoneErrorTips.text = "+ $areaCode"
                checkBtnStatus()
                val domain = domainList.getDomain(countryCode)
                // The domains and login country are saved only when the list has an entry for this
                // country code; otherwise the earlier saved values stay.
                if (domain != null) {
                    val h5Domain = domain.second
                    val appDomain = domain.first
                    CommonUtils.putValue("country_domain", appDomain)
                    CommonUtils.putValue("h5_domain", h5Domain)
                    CommonUtils.putValue("login_countryCode", countryCode)
                    LogUtil.info(
                        logTag(this),
                        "countryCode $countryCode 保存的app域名是: $appDomain, h5域名是:$h5Domain"
                    )
                }
            } else if (result.resultCode == INTENT_RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Decides whether submit is allowed and shows error styling. Input shorter than 5 characters
     * disables the button without showing an error. Only input of 5 or more characters that fails
     * the format check shows the error.
     */
    private fun checkBtnStatus() {
        var checkBtn = true

        if ("PHONE" == signType) {
            val phoneNumber = mBinding.edtPhone.text.toString().trim()
            // Only area code 86 gets the strict mobile-number check. For example, "12345" shows
            // the error, while "1234" only keeps the button disabled.
            if ("86" == areaCode) {
                if (phoneNumber.length >= 5 && !RegexUtils.isMobileExact(phoneNumber)) {
                    mBinding.emailErrorTips.visibility = VISIBLE
                    mBinding.emailBg.setBackgroundResource(R.color.color_FF4141)
                    mBinding.topHead.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                    checkBtn = false
                } else {
                    mBinding.emailErrorTips.visibility = GONE
                    mBinding.emailBg.setBackgroundResource(R.color.color_F1F1F1)
                    mBinding.topHead.setBackgroundResource(R.drawable.edittext_shape_corner20_bg)
                }
            } else {
                // Other area codes get no format check, only the length rule below.
                mBinding.emailErrorTips.visibility = GONE
                mBinding.emailBg.setBackgroundResource(R.color.color_F1F1F1)

            }
            if (phoneNumber.length < 5) {
                checkBtn = false
            }

        } else {
            val email = mBinding.edtEmail.text.toString().trim()
            // In email mode the phoneCode view is the error message and emailLine carries the
            // error border.
            if (!RegexUtils.isEmail(email) && email.length >= 5) {
                mBinding.phoneCode.visibility = VISIBLE
                mBinding.emailLine.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                checkBtn = false
            } else {
                mBinding.emailLine.setBackgroundResource(R.drawable.edittext_shape_corner20_bg)
                mBinding.phoneCode.visibility = GONE
            }
            if (email.length < 5) {
                checkBtn = false
            }

        }



        // phoneArrow acts as the submit control, so disabling it blocks the click handler below.
        mBinding.phoneArrow.isEnabled = checkBtn
    }


    override fun init() {
        initData()


    }

    private fun initData() {
        signType = intent.getStringExtra("signType") ?: ""

        // Phone mode shows the phone input, its background, the area-code label and the header. It
        // hides the email views.
        if ("PHONE" == signType) {
            mBinding.phoneErrorTips.visibility = VISIBLE
            mBinding.phoneBg.visibility = VISIBLE
            mBinding.edtPhone.visibility = VISIBLE
            mBinding.topHead.visibility = VISIBLE
            mBinding.edtEmail.visibility = GONE
            mBinding.phoneLine.visibility = GONE
            mBinding.emailBg.visibility = GONE



            // This local countryCode shadows the field. The saved code only sets the displayed
            // prefix here.
            val countryCode =
                CommonUtils.mmkv.decodeString("login_countryCode", "") ?: ""
            val countryList = Country.getAll(this)
            val country = countryList?.find { it.countryCode == countryCode }
            if (country != null) {
                mBinding.phoneErrorTips.text = "+ ${country.areaCode}"
            }

        } else {
            mBinding.phoneErrorTips.visibility = GONE
            mBinding.phoneBg.visibility = GONE
            mBinding.edtPhone.visibility = GONE
            mBinding.edtEmail.visibility = VISIBLE
            mBinding.emailLine.visibility = VISIBLE
            mBinding.emailBg.visibility = GONE
            mBinding.phoneLine.visibility = GONE


        }
        mBinding.phoneErrorTips.setOnClickListener { }


        mBinding.backIcon.setOnClickListener { view: View? -> this.finish() }
        val drawable = mBinding.backIcon.getDrawable()
        // Auto-mirroring flips the back arrow in right-to-left layouts.
        drawable?.isAutoMirrored = true

        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkBtnStatus()
            }
        })

        mBinding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkBtnStatus()
            }
        })

        // Checks the raw text again at submit time, without trimming. For area code 86 the full
        // mobile check must pass whatever the length; other codes need at least 2 characters.
        mBinding.phoneArrow.setOnClickListener {
            val map: ArrayMap<String, Any> = ArrayMap<String, Any>()
            phone = mBinding.edtPhone.text.toString()
            email = mBinding.edtEmail.text.toString()

            if ("PHONE" == signType) {
                if ("86" == areaCode) {
                    if (!RegexUtils.isMobileExact(phone)) {
                        mBinding.emailErrorTips.visibility = VISIBLE
                        mBinding.emailBg.setBackgroundResource(R.color.color_FF4141)
                        mBinding.topHead.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                        return@setOnClickListener
                    } else {
                        mBinding.emailErrorTips.visibility = GONE
                        mBinding.emailBg.setBackgroundResource(R.color.color_F1F1F1)
                        mBinding.emailLine.setBackgroundResource(R.drawable.edittext_shape_corner20_bg)
                    }
                } else if (phone.length < 2) {
                    mBinding.emailErrorTips.visibility = VISIBLE
                    mBinding.emailBg.setBackgroundResource(R.color.color_FF4141)
                    return@setOnClickListener
                } else {
                    mBinding.emailErrorTips.visibility = GONE
                    mBinding.emailBg.setBackgroundResource(R.color.color_F1F1F1)
                }
                // Phone requests send signType, areaCode and phone.
                map.put("signType", signType)
                map.put("areaCode", areaCode)
                map.put("phone", phone)
            } else {
                if (!RegexUtils.isEmail(email)) {
                    mBinding.phoneCode.visibility = VISIBLE
                    mBinding.emailLine.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                    return@setOnClickListener
                } else {
                    mBinding.emailLine.setBackgroundResource(R.drawable.edittext_shape_corner20_bg)
                    mBinding.phoneCode.visibility = GONE
                }


                // Email requests send the address under the "mail" key.
                map.put("signType", signType)
                map.put("mail", email)
            }
            mViewModel.requestCheckExist(map)
        }


        // pair.first is a Boolean that is true when the account exists. Otherwise pair.second is
        // shown as the toast message.
        mViewModel.checkResult.observe(this) { pair ->
            //检查账号是否有注册结果回调

            if (pair.first as Boolean) {
                if ("PHONE" == signType) {
                    val intent = Intent(mContext, ResetPsdActivity::class.java)
                    intent.putExtra("signType", signType)
                    intent.putExtra("areaCode", areaCode)
                    intent.putExtra("phone", phone)
                    intent.putExtra("countryCode", countryCode)
                    mActivityLauncher.launch(intent)
                } else {
                    val intent = Intent(mContext, ResetPsdActivity::class.java)
                    intent.putExtra("signType", signType)
                    intent.putExtra("mail", email)
                    intent.putExtra("countryCode", countryCode)
                    mActivityLauncher.launch(intent)
                }
            } else {
                //弹出提示
                showStatusToast(pair.second as String, null)
            }
        }

    }
}
