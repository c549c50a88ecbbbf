/*
 * Runs the sign-in screen, where the user enters a phone number or email and a password, picks a
 * region and accepts the agreements before logging in. The region code is the shared state: it is
 * read from and saved to mmkv under "login_countryCode", copied into the third-party login
 * fragment, and used to choose the API and H5 domains applied to RetrofitFactory. init runs view
 * setup, then intent data, then observers, so the domain logic in initObserver sees the restored
 * region. A login request goes through LoginViewModel; loginResult either shows an error path or
 * requests user info, and the userInfo observer routes onward and finishes the screen.
 */
package com.caldatro.module_login.view.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.bean.getDomain
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.repository.AppDomainRepository
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.databinding.LogActivityLoginBinding
import com.caldatro.module_login.databinding.LogDialogForgotPsdBinding
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.view.fragment.ThirdPartyFragment
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ext.showToastRes
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.launchAndCollect

import app.ble.train.WatchUiUtils
import app.device.AppRegistry
import intents.IntentProvider
import app.web.h5.H5UrlProvider
import logging.Logger2
import rf.LogExporter
import app.net.http.RetrofitFactory

import java.util.Locale

class LoginActivity : BaseActivity(R.layout.log_activity_login) {

    /**
     * Read from the "source" intent extra in initData; the values 100 and 101 clear the watch
     * device before login.
     */
    var source: Int = 0

    private val mBinding by viewBinding(LogActivityLoginBinding::bind)
    private val mViewModel: LoginViewModel by viewModels()

    /**
     * Added into flContainer by initView; the activity keeps its countryCode and agreed flags in
     * sync, forwards onActivityResult to it and calls reqThirdRegister on an OAuth error.
     */
    var fragment = ThirdPartyFragment()

    /**
     * Set only by login() from the trimmed account field, just before it is passed with !! to the
     * view model.
     */
    private var loginname: String? = null

    private var password: String? = null

    /**
     * False means the password is masked; the eye icon click flips it together with the
     * transformation method.
     */
    private var isShowPwd = false

    //登录的通道
    var currentInputType = "MAIL"

    /**
     * Lazy, so the dialog is built on the first forgotPwd call; its builder reads countryCode at
     * that point, which is why forgotPwd reapplies the CN-only visibility on later shows.
     */
    private val selectPhoneOrEmailDialog by lazy { createPhoneOrEmailDialog(this) }


    private var country: Country? = null

    /**
     * Empty means no region chosen; that disables the login button and stops both forgotPwd and
     * login with a prompt toast.
     */
    private var countryCode: String = ""
    /**
     * Replaced with the picked country's areaCode in the picker result.
     */
    private var areaCode = "86"

    /**
     * initObserver depends on countryCode, which initView restores, so this order must stay.
     */
    override fun init() {
        initView()
        initData()
        initObserver()
    }


    private fun initView() {
        // Restores the last region; an absent key yields "".
        countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "") ?: ""

        val countryName = Country.getNameByCode(countryCode) ?: ""
        // A code with no known name is dropped from storage so the next launch starts with no
        // region.
        if (countryName.isEmpty()) {
            CommonUtils.mmkv.removeValueForKey("login_countryCode")
        }
        fragment.countryCode = countryCode

        // For example an empty or unknown code shows the "select region" prompt instead of a name.
        mBinding.tvTitleTips.text = countryName.ifEmpty {
            resources.getString(R.string.log_register_select_region)
        }
        mBinding.tvTitleTips.setOnClickListener {//选择国家
            val intent = Intent(this, PickActivity::class.java)
            // The picked country comes back through mActivityLauncher.
            mActivityLauncher.launch(intent)
        }
        // Sets the account hint and error text for the restored region.
        checkCountryCode()


        mBinding.ivBack.setOnClickListener { finish() }
        // Lets the back arrow flip in right-to-left layouts.
        mBinding.ivBack.drawable?.isAutoMirrored = true
        mBinding.tvRegister.setOnClickListener { ActivityUtils.startActivity(RegisterActivity::class.java) }
        mBinding.tvForgetPassword.setOnClickListener { forgotPwd() }
        // The checkbox has already toggled when this runs, so the fragment gets the new state.
        mBinding.cbStatus.setOnClickListener {
            checkRegBtnStatus()
            fragment.agreed = mBinding.cbStatus.isChecked
        }

        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The clear icon needs at least two characters, so one typed character hides
                    // it; the focus listener also sets visibility, and whichever event fires last
                    // wins.
                    if (s.length > 1) {
                        mBinding.ivPhoneClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivPhoneClear.visibility = View.GONE
                    }
                    checkRegBtnStatus()
                }

            }
        })
        mBinding.edtPhone.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                mBinding.ivPhoneClear.visibility = View.VISIBLE
            } else {
                mBinding.ivPhoneClear.visibility = View.GONE
            }
        }

        mBinding.edtPsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 1) {
                        mBinding.ivPsdClear.visibility = View.VISIBLE
                    } else {
                        mBinding.ivPsdClear.visibility = View.GONE
                    }
                    checkRegBtnStatus()
                }

            }
        })

        Locale.getDefault().language
        mBinding.edtPsd.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                mBinding.ivPsdClear.visibility = View.VISIBLE
            } else {
                mBinding.ivPsdClear.visibility = View.GONE
            }
        }
        mBinding.ivPsd.setOnClickListener {
            // The branch result becomes the new flag: when masked (false), a click shows the open
            // eye and plain text and stores true.
            isShowPwd = if (isShowPwd) {
                mBinding.ivPsd.setImageResource(R.drawable.icon_v4_eye_close)
                mBinding.edtPsd.transformationMethod = PasswordTransformationMethod.getInstance()
                false
            } else {
                mBinding.ivPsd.setImageResource(R.drawable.icon_v4_eye_open)
                mBinding.edtPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                true
            }
            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the text.
            mBinding.edtPsd.setSelection(mBinding.edtPsd.text.toString().length)
        }
        mBinding.ivPhoneClear.setOnClickListener {
            // setText fires afterTextChanged, which hides the clear icon and rechecks the button.
            mBinding.edtPhone.setText("")
        }
        mBinding.ivPsdClear.setOnClickListener {
            mBinding.edtPsd.setText("")
        }

        // Tapping the agreement text toggles the checkbox too; the button state does not depend on
        // it, so no recheck is needed.
        mBinding.tvProtocolPrivacyPolicy.setOnClickListener {
            mBinding.cbStatus.isChecked = !mBinding.cbStatus.isChecked
            fragment.agreed = mBinding.cbStatus.isChecked
        }
        mBinding.tvLogin.setOnClickListener {
            // Agreement is enforced only here: an unchecked box shakes the agreement row instead
            // of logging in.
            if (!mBinding.cbStatus.isChecked) {
                WatchUiUtils.shakeLayout(mBinding.llUserProtocol)
                return@setOnClickListener
            }
            login()
        }


        FragmentUtils.add(
            supportFragmentManager,
            fragment,
            R.id.flContainer
        )
    }

    /**
     * Requires a region, then shows the bottom sheet for resetting by email or phone.
     */
    private fun forgotPwd() {
        if (countryCode.isEmpty()) {
            showToastRes(R.string.log_register_select_region)
            return
        }
        selectPhoneOrEmailDialog.showFragment(supportFragmentManager)
        // The builder in createPhoneOrEmailDialog applies the same CN rule when the binding is
        // created, so this only adjusts an already built view.
        if (selectPhoneOrEmailDialog.binding != null) {
            val binding = selectPhoneOrEmailDialog.binding!!
            // Only the CN region offers a phone reset.
            if (countryCode == "CN") {
                binding.tvFindByPhone.show()
                binding.vLine2.show()
                return
            }
            binding.tvFindByPhone.hide()
            binding.vLine2.hide()
        }
    }

    /**
     * 验证登录按钮是否可以点击
     */
    private fun checkRegBtnStatus() {
        // Whitespace is trimmed, so "  abc  " counts as three characters.
        val phone = mBinding.edtPhone.text.toString().trim()
        var validAccount = phone.isNotEmpty() && phone.length >= 5

        // Inputs shorter than 5 give false here, so no error shows while typing; from 5 characters
        // on, the text must match a simple mobile pattern or an email. Example: "abcd" shows no
        // error but the account is still invalid, while "abcde" shows the error.
        val isEmailError =
            !(phone.length.takeIf { it >= 5 }?.let { RegexUtils.isMobileSimple(phone) || RegexUtils.isEmail(phone) }
                ?: true
                    )

        // 动态切换显示状态
        if (isEmailError) {
            // 显示错误状态
            mBinding.tvPhoneTips.show()
            mBinding.edtPhone.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg) // 更换为错误状态背景
        } else {
            // 隐藏错误状态
            mBinding.tvPhoneTips.hide()
            mBinding.edtPhone.setBackgroundResource(R.drawable.selector_edittext_bg_common) // 恢复正常状态背景
        }

        // The password is checked untrimmed, so spaces alone enable the button; login() trims them
        // and then shows the empty-password toast.
        var validPsd = mBinding.edtPsd.text.toString().isNotEmpty()
        var validCountryCode = countryCode.isNotEmpty()
        // The agreement checkbox is not part of this and is checked on click instead.
        mBinding.tvLogin.isEnabled =
            validAccount && !isEmailError && validPsd && validCountryCode
    }

    /**
     * Fetches the domain list, caches it under "country_domain_list" and, only when no domain is
     * stored yet and a region is known, stores and applies that region's app and H5 domains.
     */
    private fun initAppDomain() {
        Logger2.log(AppGlobals.getLogTag(this), "获取网络的连接域名")

        launchAndCollect(true, {
            mViewModel.run { AppDomainRepository().fetchAppDomain() }
        }) {
            onSuccess = { list ->
                if (list != null) {
                    val appDomainList = AppDomainList(list)
                    CommonUtils.putValue("country_domain_list", appDomainList)
                    val appDomain = CommonUtils.getString("country_domain", "") ?: ""
                    // A domain already stored is never overwritten by this fetch.
                    if (appDomain.isEmpty() && countryCode.isNotEmpty()) {
                        // The result is an app-domain and H5-domain pair.
                        appDomainList.getDomain(countryCode)?.let { (domain, h5Domain) ->
                            CommonUtils.putValue("country_domain", domain)
                            CommonUtils.putValue("h5_domain", h5Domain)
                            RetrofitFactory.setBaseUrl(domain)
                        }
                    }
                }
                Logger2.log(AppGlobals.getLogTag(this), "获取网络的连接域名成功 $list")
            }
            // Failures are only logged; the cached list stays empty, so the next initObserver
            // fetches again.
            onFailed = { statusCode, errorMessage ->
                Logger2.log(AppGlobals.getLogTag(this), "获取网络的连接域名失败  $statusCode $errorMessage")
            }
            onError = {
                Logger2.log(AppGlobals.getLogTag(this), "获取网络的连接域名失败  $it")
            }
        }
    }

    /**
     * CN accepts a phone number or email, so its hint and error text mention both; other regions
     * show email-only wording, though the validation rule in checkRegBtnStatus is the same for
     * all.
     */
    private fun checkCountryCode() {
        if (countryCode == "CN") {
            mBinding.edtPhone.hint = getString(R.string.log_edittext_phone_email_hint)
            mBinding.tvPhoneTips.text =
                getString(R.string.log_correct_email_or_phone_tips)
        } else {
            mBinding.edtPhone.hint = getString(R.string.log_edittext_email_hint)
            mBinding.tvPhoneTips.text = getString(R.string.log_correct_email_tips)
        }

    }


    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires. Picking a country updates the title, hint texts, fragment and
     * button state. The code is persisted, so onResume keeps it; its domains only when the cached
     * list has a domain for it.
     */
    private val mActivityLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                val countryJson = intent?.getStringExtra("country")
                val country = Country.fromJson(countryJson)

                // Falls back to an empty list when nothing is cached.
                val appDomainList = (CommonUtils.getCountryDomainList() as AppDomainList?) ?: AppDomainList(emptyList())
                mBinding.tvTitleTips.text = country.name

                // Updated before checkCountryCode and the fragment sync, which both read this
                // field.
                countryCode = country.countryCode
                areaCode = country.areaCode.toString()
                checkCountryCode()
                fragment.countryCode = countryCode
                // Saved right away, so onResume sees no change and leaves this state alone.
                CommonUtils.putValue("login_countryCode", countryCode)

                val domain = appDomainList.getDomain(countryCode)
                if (domain == null) {
                    Logger2.i("countryCode($countryCode) not found domain ${appDomainList.list} ")
                }
                domain?.let { (appDomain, h5Domain) ->
                    CommonUtils.putValue("country_domain", appDomain)
                    CommonUtils.putValue("h5_domain", h5Domain)
                    RetrofitFactory.setBaseUrl(appDomain)
                    Logger2.log(
                        AppGlobals.getLogTag(this),
                        "countryCode $countryCode 保存的app域名是: $appDomain, h5域名是:$h5Domain"
                    )
                }

                // The region may have just become non-empty, which can enable the button.
                checkRegBtnStatus()
            }
        }


    /**
     * Chooses the login type from the account: an email match gives MAIL and anything else PHONE,
     * and "login_type" is saved before the checks below can return early.
     */
    private fun login() {
        this.loginname = mBinding.edtPhone.text.toString().trim()
        this.password = mBinding.edtPsd.text.toString().trim()
        if (RegexUtils.isEmail(loginname)) {
            currentInputType = "MAIL"
            CommonUtils.putValue("login_type", "MAIL")
        } else {
            currentInputType = "PHONE"
            CommonUtils.putValue("login_type", "PHONE")
        }
        if (TextUtils.isEmpty(this.password)) {
            showToastRes(R.string.log_input_pwd)
            return
        }
        if (TextUtils.isEmpty(countryCode)) {//国家代码
            showToastRes(R.string.log_register_select_region)
            return
        }
        // Account and region are saved before the request, whether or not it succeeds.
        CommonUtils.putValue("account", loginname)
        CommonUtils.putValue("login_countryCode", countryCode)

        // The outcome arrives through the loginResult observer in initObserver.
        mViewModel.loginByPassword(
            countryCode,
            currentInputType,
            loginname!!,
            password!!,
            DeviceUtils.getUniqueDeviceId()
        )
    }


    private fun initData() {
        source = intent.getIntExtra("source", 0)
        // Clears the BLE service's device with the "login" reason when the screen was opened with
        // source 100 or 101.
        if (source == 100 || source == 101) {
            HyApplication.getInstance().watchBleComService?.clearDevice("login")
        }
        // Builds the agreement line with two blue clickable spans that open H5 templates under the
        // current H5 base URL.
        val signSpanUtils = SpanUtils.with(mBinding.tvProtocolPrivacyPolicy)
        signSpanUtils.append(getString(R.string.log_read_agree))
            .append(" ")
            .append(getText(R.string.log_permission_user_agreement))
            .setClickSpan(ColorUtils.getColor(R.color.color_287eff), false) {
                WebViewActivity.open(
                    this,
                    "",
                    UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/user-agreement.html")
                )

            }
            .append(" ")
            .append(getText(R.string.log_and))
            .append(" ")
            .append(getText(R.string.log_permission_privacy_agreement))
            .setClickSpan(ColorUtils.getColor(R.color.color_287eff), false) {
                WebViewActivity.open(
                    this,
                    "",
                    UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/privacy-policy.html")
                )
            }
            .create()
    }

    private fun initObserver() {
        // An empty domain cache triggers a fetch; otherwise the cached domain for the restored
        // region is applied again on every launch.
        val appDomainList = (CommonUtils.getCountryDomainList() as AppDomainList?) ?: AppDomainList(emptyList())
        if (appDomainList.list.isEmpty()) {
            initAppDomain()
        } else {
            val appDomain = CommonUtils.getString("country_domain", "") ?: ""
            if (countryCode.isNotEmpty()) {
                val domain = appDomainList.getDomain(countryCode)
                LogExporter.writeLog(
                    "当前域名为($countryCode) $appDomain 重新设置域名为 ${domain?.first}  ${domain?.second}",
                    Log.INFO
                )
                // When the region has no entry, the stored and active domains stay unchanged.
                domain?.let { (domain, h5Domain) ->
                    CommonUtils.putValue("country_domain", domain)
                    CommonUtils.putValue("h5_domain", h5Domain)
                    RetrofitFactory.setBaseUrl(domain)
                }
            }
        }

        // On success a loading dialog stays up while user info is fetched; the userInfo observer
        // closes it.
        mViewModel.loginResult.observe(this) { it ->
            if (it.success) {
                showLoadingDialog("", false)
                mViewModel.reqCustomerGetInfo()
            } else {
                Logger2.i("登录失败 $it")
                // Unknown-phone and unknown-mail codes offer registration, a wrong password shows
                // its fixed message, an invalid OAuth code starts third-party registration for the
                // current region, and anything else shows the server message if there is one.
                when (it.errorCode) {
                    LoginHttpError.USER_PHONE_INVAILD.code -> {
                        showUnRegisteredDialog()
                    }

                    LoginHttpError.USER_MAIL_INVAILD.code -> {
                        showUnRegisteredDialog()
                    }

                    LoginHttpError.USER_PASSWORD_ERROR.code -> {
                        LoginHttpError.USER_PASSWORD_ERROR.errorMsg.showToast()
                    }

                    LoginHttpError.USER_OAUTH_INVAILD.code -> {
                        fragment.reqThirdRegister(countryCode)
                    }

                    else -> {
                        it.errorMsg?.let {
                            it.showToast()
                        }
                    }
                }
            }
        }
        mViewModel.userInfo.observe(this) { it ->
            dismissLoading()
            // An empty nickname sends the user to profile setup; otherwise the default intent from
            // IntentProvider is started. The screen finishes in both cases.
            if (StringUtils.isEmpty(it?.nickName)) {
                startActivity(Intent(mContext, PersonalInfoPhotoActivity::class.java))
            } else {
                AppRegistry.start(AppRegistry.getInstanceByClass(IntentProvider::class.java)?.buildIntentWithDefaults(), this)
            }
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.b(
            AppGlobals.getLogTag(this),
            "onActivityResult($requestCode: Int, $resultCode: Int, $data: Intent?)"
        )
        // Passes every result to the third-party fragment so it receives results delivered to the
        // activity.
        fragment.onActivityResult(requestCode, resultCode, data)
    }


    private fun showUnRegisteredDialog() {
        val title = getString(R.string.log_account_no_register)
        val content = getString(R.string.log_account_no_register_msg)
        val cancelTxt = getString(R.string.log_account_cancel)
        val yesTxt = getString(R.string.log_register)

        // The confirm action opens registration; the remaining flags and sizes are passed through
        // as given.
        CommonDialog(
            this,
            title,
            content,
            yesTxt,
            cancelTxt,
            {
                ActivityUtils.startActivity(RegisterActivity::class.java)
            },
            null,
            0,
            0,
            false,
            true,
            true,
            true).show()
    }


    // 区域可能在其他页面被修改，回到此页时同步显示
    override fun onResume() {
        super.onResume()
        // Only title and fragment are refreshed here; the hint and the button are updated on the
        // next picker result or text change.
        val countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "") ?: ""
        if (countryCode != this.countryCode) {
            this.countryCode = countryCode
            val countryName = Country.getNameByCode(countryCode) ?: ""
            mBinding.tvTitleTips.text = countryName.ifEmpty {
                resources.getString(R.string.log_register_select_region)
            }
            fragment.countryCode = countryCode
        }
    }

    companion object {
        @JvmStatic
        fun createPhoneOrEmailDialog(activity: LoginActivity) = with(activity) {
            BaseDialogFragment<LogDialogForgotPsdBinding>(R.layout.log_dialog_forgot_psd, true, {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
            }) { dialog ->
                if (countryCode == "CN") {
                    tvFindByPhone.show()
                    vLine2.show()
                } else {
                    tvFindByPhone.hide()
                    vLine2.hide()
                }
                // Both options open ForgotPsdActivity with a "signType" of MAIL or PHONE and then
                // close the sheet.
                tvFindByEmail.setOnClickListener {
                    val intent = Intent(mContext, ForgotPsdActivity::class.java)
                    intent.putExtra("signType", "MAIL")
                    ActivityUtils.startActivity(activity, intent)
                    dialog.dismiss()
                }
                tvFindByPhone.setOnClickListener {
                    val intent = Intent(mContext, ForgotPsdActivity::class.java)
                    intent.putExtra("signType", "PHONE")
                    ActivityUtils.startActivity(activity, intent)
                    dialog.dismiss()
                }
                tvCancel.setOnClickListener { dialog.dismiss() }
            }
        }
    }
}
