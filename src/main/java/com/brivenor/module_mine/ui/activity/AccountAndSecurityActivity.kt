/*
 * Shows and edits how the signed-in account is bound: a phone row and an email row, four
 * third-party switches, change password and account logout. Each onResume fetches bind info
 * through AccountAndSecurityModel, and setAccountView redraws every row from it; if the fetch
 * fails, the copy cached in UserSessionManager is drawn instead. A third-party bind starts from a
 * switch tap. AccountSecurityPresenter reports back through thirdLoginCallback, and thirdBind
 * records the type and credential before asking the model to bind. If the bind fails with code
 * 100001009, reqThirdRegister registers with that recorded pair and then calls thirdBind again.
 * init must register the callback before any switch is tapped.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.brivenor.module_mine.viewmodel.AccountAndSecurityModel
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.bean.ResponseBindInfo
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.ThirdLoginType
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineActivityAccountAndSecurityBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.TAG
import com.brarivia.lib_base.utils.launchAndCollect
import app.device.AccountSecurityPresenter
import app.device.AppRegistry
import app.device.ThirdLoginCallback

/**
 * 账号与安全
 */
class AccountAndSecurityActivity : BaseActivity(R.layout.mine_activity_account_and_security) {

    /**
     * Assigned in init(), so onActivityResult and the switch listeners depend on init having run
     * first; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mThirdLoginService: AccountSecurityPresenter
    private val mBinding: MineActivityAccountAndSecurityBinding by viewBinding(MineActivityAccountAndSecurityBinding::bind)
    private val mViewModel: AccountAndSecurityModel by viewModels()

    /**
     * Holds the last successful fetch only; the failure path draws cached data without setting it.
     * While it is null, "1".equals(null) is false, so every third-party tap takes the bind branch.
     */
    private var mBindInfo: ResponseBindInfo? = null
    /**
     * These are the sms-type keys that the two row listeners pass to bindPhoneOrEmail. The
     * region-specific setters rewrite them on each redraw; until data arrives, the first row binds
     * a phone and the second binds an email.
     */
    private var firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_PHONE"
    private var secondLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_EMAIL"
    /**
     * "1" means bound, anything else means unbound. Both are copied from the latest bind info in
     * setAccountView, and bindEmail and bindPhone read them to choose between the
     * verification-code page and the direct bind page.
     */
    private var mBindPhoneState: String? = "0"
    private var mBindEmailState: String? = "0"

    // 用于注册时记录当前尝试绑定的第三方登录信息
    private var mSignType: String = ""
    private var mCredential: String = ""

    /**
     * The order matters: the service and its callback are set up before initView wires listeners
     * that call the service. The !! throws if the registry returns no presenter.
     */
    override fun init() {
        mThirdLoginService = AppRegistry.getService(AccountSecurityPresenter::class.java)!!
        mThirdLoginService.setCallback(this,thirdLoginCallback)
        initObserver()
        initView()
    }

    /**
     * Refetching on every resume means returning from the bind, change-password or logout pages
     * shows current state without extra wiring.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getBindInfo()
    }

    /**
     * Forwards the result so the presenter can finish a login flow that returns through an
     * activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mThirdLoginService.onActivityResult(requestCode,resultCode,data)
    }

    private fun initObserver() {
        mViewModel.run {
            // A success carrying null data still clears mBindInfo to null, but it leaves the views
            // as they were.
            bindInfo.observeState(this@AccountAndSecurityActivity) {
                onSuccess = { data ->
                    mBindInfo = data
                    data?.let {
                        setAccountView(it)
                    }
                }
                // Every error code takes the else branch. It draws the session's cached bind info
                // when there is any, then toasts the server message.
                onFailed = { errorCode, errorMsg ->
                    LogUtils.d(TAG, "请求失败 $errorCode $errorMsg ")
                    when (errorCode) {
                        else -> {
                            // 展示本地切换的开关状态
                            val bindInfo = UserSessionManager.getInstance().getBindInfo()
                            bindInfo?.let {
                                setAccountView(it)
                            }
                            showToastWithDuration(errorMsg, true)
                        }
                    }
                }
            }

            // After a successful bind, bind info is fetched again so the switch icons and
            // mBindInfo catch up.
            bindAccountResult.observeState(this@AccountAndSecurityActivity) {
                onSuccess = {
                    showResultToast(getString(R.string.mine_bind_success), true)
                    mViewModel.getBindInfo()
                }
                onFailed = { errorCode, errorMsg ->
                    when (errorCode) {
                        // This code triggers a third-party register and then a retry of the bind.
                        // It reuses the type and credential last recorded by thirdBind. The country
                        // code falls back to the China constant when no stored user info or code
                        // exists.
                        100001009 -> {
                            // 重新注册
                            reqThirdRegister(mSignType, mCredential, UserSessionManager.getInstance().loadUserInfo()?.countryCode ?: HyApplication.CONNTRYCODE_CHINA)
                        }

                        else -> {
                            showToastWithDuration(errorMsg, true)
                        }
                    }
                }
            }

            // Success refetches bind info; failure shows a fixed unbind-failed message and drops
            // the server's code and text.
            unBindAccountResult.observeState(this@AccountAndSecurityActivity) {
                onSuccess = {
                    showResultToast(getString(R.string.mine_unbind_success), true)
                    mViewModel.getBindInfo()
                }
                onFailed = { _, _ ->
                    showResultToast(getString(R.string.mine_unbind_failed), false)
                }
            }

        }
    }

    /**
     * Runs from init and again from every setAccountView. Setting a listener replaces the old one,
     * so a switch that setOnlyThirdLoginView emptied gets its handler back on the next redraw.
     */
    private fun initView() {
        mBinding.titleBar.setTitle(getString(R.string.mine_account_and_security))
        mBinding.run {

            // 首行：手机 or 邮箱 / 绑定或换绑
            itemviewPhone.setOnClickListener { bindPhoneOrEmail(firstLineBingPhoneOrEmailType) }
            // 第二行：邮箱 or 手机 / 绑定或换绑
            itemviewEmail.setOnClickListener { bindPhoneOrEmail(secondLineBingPhoneOrEmailType) }

            // 注销账号
            itemLogout.setOnClickListener {
                // Confirming only opens LogoutAccountActivity; nothing is removed from this
                // screen.
                val title = resources.getString(R.string.mine_logout_account)
                DialogUtils.showFragmentDialog(
                    this@AccountAndSecurityActivity,
                    title,
                    getString(R.string.mine_account_logout_tips),
                    { startActivity(Intent(this@AccountAndSecurityActivity, LogoutAccountActivity::class.java))}
                )
            }

            // 修改密码
            itemChangePwd.setOnClickListener {
                startActivity(Intent(this@AccountAndSecurityActivity, ChangePwdActivity::class.java))
            }

            // 微信
            itemviewWechat.setOnValueViewClickListener {

                // A bound switch asks for confirmation to unbind it. An unbound one calls the
                // presenter, here refresh(), and any credential the presenter reports through
                // thirdLoginCallback is then bound via thirdBind.
                if ("1".equals(mBindInfo?.isBindWechat)) {
                    val accountName = getString(R.string.mine_wechat_account)
                    showUnBindDialog(accountName, "WECHAT")
                } else {
                    mThirdLoginService.refresh()
                }
            }

            // QQ
            itemviewQq.setOnValueViewClickListener {
                // Same pattern as the row above, with "QQ" and the presenter's startLogin() in the
                // unbound branch.
                if ("1".equals(mBindInfo?.isBindQQ)) {
                    val accountName = getString(R.string.mine_qq_account)
                    showUnBindDialog(accountName, "QQ")
                } else {
                    mThirdLoginService.startLogin()
                }

            }

            // facebook
            itemviewFacebook.setOnValueViewClickListener {
                if ("1".equals(mBindInfo?.isBindFaceBook)) {
                    val accountName = getString(R.string.mine_facebook_account)
                    showUnBindDialog(accountName, "FACEBOOK")
                } else {
                    mThirdLoginService.deleteAccount()
                }

            }

            // twitter
            itemviewTwitter.setOnValueViewClickListener {
                if ("1".equals(mBindInfo?.isBindTwitter)) {
                    val accountName = getString(R.string.mine_twitter_account)
                    showUnBindDialog(accountName, "TWITTER")
                } else {
                    mThirdLoginService.changePassword()
                }
            }

        }
    }

    /**
     * 请求第三方账号注册，注册成功后继续绑定
     */
    private fun reqThirdRegister(signType: String, credential: String, countryCode: String) {
        // Sends signType, credential, countryCode and the device id to the repository's register
        // call.
        launchAndCollect(false, {
            val uniqueDeviceId = DeviceUtils.getUniqueDeviceId()
            val params = arrayMapOf<String, Any>(
                "signType" to signType,
                "credential" to credential,
                "countryCode" to countryCode,
                "deviceId" to uniqueDeviceId
            )
            mViewModel.repository.register(params)
        }) {
            // On success thirdBind records the pair again and re-issues the bind. If that bind
            // fails with 100001009 once more, another register round starts.
            onSuccess = {
                LogUtil.d(TAG, "Register onSuccess")
                // 注册成功，再次调用原本的绑定动作
                thirdBind(signType, credential)
            }
            // A failed register is dropped without a message, and an error is only logged, so the
            // user sees no toast on this path.
            onFailed = { _, _ -> }
            onError = {
                LogUtil.d(TAG, "Register onError")
            }
        }
    }

    /**
     * The type and credential must be stored before bindAccount is called, because the
     * bindAccountResult observer reads them when it falls back to register.
     */
    fun thirdBind(bindType: String, credential: String) {
        mSignType = bindType
        mCredential = credential
        mViewModel.bindAccount(bindType, credential)
    }

    /**
     * 设置账号信息的视图
     */
    private fun setAccountView(bindInfo: ResponseBindInfo) {
        // initView runs first so the listener reset it performs happens before any row is
        // relabeled or disabled below.
        initView()
        mBinding.run {
            // The region setters hide the second row when that account is unbound, so each redraw
            // shows all rows again before deciding.
            itemviewPhone.show()
            itemviewEmail.show()
            itemviewWechat.show()
            itemviewQq.show()
            itemviewFacebook.show()
            itemviewTwitter.show()
            itemviewWechat.getValueTextView().show()
            itemviewQq.getValueTextView().show()
            itemviewFacebook.getValueTextView().show()
            itemviewTwitter.getValueTextView().show()
            // China users get the phone in the first row and the email second, and only when the
            // email is bound. Everyone else gets the reverse.
            if (HyApplication.mApp.isChinaUser) {
                setPhoneAndEmailViewChina(bindInfo)
            } else {
                setPhoneAndEmailViewForeign(bindInfo)
            }
            /**
             * 1-已绑定
             * 0-未绑定
             */
            mBindPhoneState = bindInfo.isBindPhone
            mBindEmailState = bindInfo.isBindMail

            // Only the exact string "1" shows the selected icon; "0", null or any other value
            // shows it unselected.
            if ("1".equals(bindInfo.isBindWechat)) {
                itemviewWechat.setRightIcon(R.drawable.ic_switch_selected)
            } else {
                itemviewWechat.setRightIcon(R.drawable.ic_switch_unselected)
            }

            if ("1".equals(bindInfo.isBindQQ)) {
                itemviewQq.setRightIcon(R.drawable.ic_switch_selected)
            } else {
                itemviewQq.setRightIcon(R.drawable.ic_switch_unselected)
            }

            if ("1".equals(bindInfo.isBindFaceBook)) {
                itemviewFacebook.setRightIcon(R.drawable.ic_switch_selected)
            } else {
                itemviewFacebook.setRightIcon(R.drawable.ic_switch_unselected)
            }

            if ("1".equals(bindInfo.isBindTwitter)) {
                itemviewTwitter.setRightIcon(R.drawable.ic_switch_selected)
            } else {
                itemviewTwitter.setRightIcon(R.drawable.ic_switch_unselected)
            }

            /**
             * 既未绑定手机也未绑定邮箱
             */
            if (!"1".equals(bindInfo.isBindMail) && !"1".equals(bindInfo.isBindPhone)) {
                setOnlyThirdLoginView()
            }
        }
    }

    /**
     * 仅通过三方登录时的样式：隐藏修改密码，并将当前登录方式标记为已绑定且不可解绑
     */
    private fun setOnlyThirdLoginView() {
        mBinding.run {
            //hide
            itemChangePwd.hide()
            // The stored login type defaults to an empty string and is compared in upper case, so
            // "WeChat" becomes "WECHAT" and matches the WeChat row. An empty or unknown type
            // selects no row, but the password row is still hidden.
            val loginType = CommonUtils.mmkv.decodeString("login_type", "")
            val commItemView = when (loginType?.uppercase()) {
                "qq".uppercase() -> {
                    itemviewQq
                }

                "wechat".uppercase() -> {
                    itemviewWechat
                }

                "twitter".uppercase() -> {
                    itemviewTwitter
                }

                "facebook".uppercase() -> {
                    itemviewFacebook
                }

                else -> {
                    null
                }
            }
            //edit text
            commItemView?.showValueText(getString(R.string.mine_bound))
            // An empty listener stops the current login method from being unbound from this
            // screen.
            commItemView?.setOnValueViewClickListener {}
        }
    }

    /**
     * 设置国内用户的手机收和邮箱的状态
     */
    private fun setPhoneAndEmailViewChina(bindInfo: ResponseBindInfo) {
        // For example, isBindPhone "1" labels the first row as change phone with type
        // MINE_SMS_TYPE_CHANGE_PHONE. An unbound email hides the second row and leaves its type
        // key at its previous value.
        mBinding.run {
            //phone
            itemviewPhone.apply {
                setTitle(R.string.mine_phone_num)
                setLeftIcon(R.drawable.mine_ic_options_phone)
                if ("1".equals(bindInfo.isBindPhone)) {
                    setValue(getString(R.string.mine_change_phone))
                    firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_PHONE"
                } else {
                    setValue(getString(R.string.mine_phone_bind))
                    firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_PHONE"
                }

            }
            //email
            if ("1".equals(bindInfo.isBindMail)) {
                itemviewEmail.apply {
                    setTitle(R.string.mine_email)
                    setLeftIcon(R.drawable.mine_ic_options_email)
                    setValue(getString(R.string.mine_change_email))
                    secondLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_EMAIL"
                }
            } else {
                itemviewEmail.hide()
            }
        }
    }

    /**
     * 设置国外用户的手机和邮箱的状态
     */
    private fun setPhoneAndEmailViewForeign(bindInfo: ResponseBindInfo) {
        // This mirrors the China layout with the fields swapped: the first row is the email and
        // the second is a bound phone.
        mBinding.run {
            //email
            itemviewPhone.apply {
                setTitle(R.string.mine_email)
                setLeftIcon(R.drawable.mine_ic_options_email)
                if ("1".equals(bindInfo.isBindMail)) {
                    setValue(getString(R.string.mine_change_email))
                    firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_EMAIL"
                } else {
                    setValue(getString(R.string.mine_email_bind))
                    firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_EMAIL"
                }
            }
            //phone
            if ("1".equals(bindInfo.isBindPhone)) {
                itemviewEmail.apply {
                    setTitle(R.string.mine_phone_num)
                    setLeftIcon(R.drawable.mine_ic_options_phone)
                    setValue(getString(R.string.mine_change_phone))
                    secondLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_PHONE"
                }
            } else {
                itemviewEmail.hide()
            }
        }
    }

    /**
     * 点击绑定或换绑的区分和跳转逻辑
     */
    private fun bindPhoneOrEmail(stateEnum: String) {
        // Both change types go to the verification-code page with area code "86" whatever the
        // user's region. An unrecognized key does nothing.
        when (stateEnum) {
            // 换绑邮箱
            "MINE_SMS_TYPE_CHANGE_EMAIL" -> {
                val intent = Intent(this@AccountAndSecurityActivity, BindPhoneVerifyCodeActivity::class.java)
                intent.putExtra("bindType", "MAIL")
                intent.putExtra("areaCode", "86")
                intent.putExtra("smsType", "MINE_SMS_TYPE_CHANGE_EMAIL")
                startActivity(intent)
            }

            // 换绑 手机
            "MINE_SMS_TYPE_CHANGE_PHONE" -> {
                val intent = Intent(this@AccountAndSecurityActivity, BindPhoneVerifyCodeActivity::class.java)
                intent.putExtra("bindType", "PHONE")
                intent.putExtra("areaCode", "86")
                intent.putExtra("smsType", "MINE_SMS_TYPE_CHANGE_PHONE")
                startActivity(intent)
            }

            // 绑定邮箱
            "MINE_SMS_TYPE_BIND_EMAIL" -> {
                bindEmail()
            }

            // 绑定手机号
            "MINE_SMS_TYPE_BIND_PHONE" -> {
                bindPhone()
            }

            else -> {

            }
        }
    }

    /**
     * 绑定邮箱：已绑定手机号时先进入验证码页，否则直接进入绑定页
     */
    private fun bindEmail() {
        // Before bind info has loaded, mBindPhoneState is "0", so this opens BindPhoneActivity
        // directly.
        if ("1" == mBindPhoneState) {
            val intent = Intent(this@AccountAndSecurityActivity, BindPhoneVerifyCodeActivity::class.java)
            intent.putExtra("bindType", "MAIL")
            intent.putExtra("areaCode", "86")
            intent.putExtra("smsType", "MINE_SMS_TYPE_BIND_EMAIL")
            startActivity(intent)
        } else {
            val intent = Intent(this@AccountAndSecurityActivity, BindPhoneActivity::class.java)
            intent.putExtra("bindType", "MAIL")
            startActivity(intent)
        }
    }

    /**
     * 绑定手机号：已绑定邮箱时先进入验证码页，否则直接进入绑定页
     */
    private fun bindPhone() {
        // Mirrors bindEmail: a bound email ("1") sends the user through the verification-code page
        // before a phone can be bound.
        if ("1" == mBindEmailState) {
            val intent = Intent(this@AccountAndSecurityActivity, BindPhoneVerifyCodeActivity::class.java)
            intent.putExtra("bindType", "PHONE")
            intent.putExtra("areaCode", "86")
            intent.putExtra("smsType", "MINE_SMS_TYPE_BIND_PHONE")
            startActivity(intent)
        } else {
            val intent = Intent(this@AccountAndSecurityActivity, BindPhoneActivity::class.java)
            intent.putExtra("bindType", "PHONE")
            startActivity(intent)
        }
    }

    /**
     * 弹出解绑弹框
     */
    private fun showUnBindDialog(accountName: String, bindType: String) {
        // The upper-case bindType goes to unBindAccount on confirm, and its outcome reaches the
        // unBindAccountResult observer.
        DialogUtils.showFragmentDialog(
            this@AccountAndSecurityActivity,
            getString(R.string.mine_confirm_unbind),
            getString(R.string.mine_unbind_tips, accountName),
            { mViewModel.unBindAccount(bindType) }
        )
    }

    // 第三方登录回调，在这里统一处理
    private val thirdLoginCallback = object : ThirdLoginCallback {
        // An empty credential is ignored. Each type maps to the same upper-case string that the
        // unbind dialog uses for that account.
        override fun onThirdLoginResult(type: ThirdLoginType, credential: String) {

            if(TextUtils.isEmpty(credential)){
                return
            }

            when (type) {
                ThirdLoginType.WECHAT -> thirdBind("WECHAT",credential)
                ThirdLoginType.QQ -> thirdBind("QQ",credential)
                ThirdLoginType.FACEBOOK -> thirdBind("FACEBOOK",credential)
                ThirdLoginType.TWITTER -> thirdBind("TWITTER",credential)
            }
        }

    }
}
