/*
 * Screen that offers Twitter, QQ, Facebook and WeChat sign-in and turns each provider's result
 * into one backend login call. Each button goes through runIfAgreed and then starts its SDK.
 * Results come back through listener objects, the WeChat EventBus event or onActivityResult, and a
 * successful one ends in loginWithThirdParty with a provider credential and type name. That method
 * keeps the credential and type in fields so reqThirdRegister can later register the same account
 * and, through ThirdPartyFlowCollector, log in again. EventBus registration in initView is paired
 * with unregistration in onDestroy.
 */
package com.caldatro.module_login.view.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.collection.arrayMapOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.hayloufun.sport.ui.new_.SportNewActionInvoker
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.LoginApp
import com.caldatro.module_login.bean.WeChatLoginEvent
import com.caldatro.module_login.databinding.LogFragmentThirdPartyLogoBinding
import com.caldatro.module_login.thirdPartyLogin.FacebookInstallCheck
import com.caldatro.module_login.thirdPartyLogin.FacebookLogin
import com.caldatro.module_login.thirdPartyLogin.QqLoginListener
import com.caldatro.module_login.thirdPartyLogin.TwitterLoginChecker
import com.caldatro.module_login.thirdPartyLogin.TwitterManager
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.brarivia.hayloufun.R
import app.storage2.RxHelper
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ext.showToastRes
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.launchAndCollectInFragment
import com.brarivia.lib_base.utils.logTag
import rf.LogExporter
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThirdPartyFragment : BaseFragment(R.layout.log_fragment_third_party_logo) {
    private val TAG = "ThirdPartyFragment"


    /**
     * Activity-scoped, so this fragment and its host activity share one LoginViewModel instance;
     * the register view model below lives only as long as this fragment.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val registerViewModel: RegisterViewModel by viewModels()

    init {
        UserInfo()
    }

    /**
     * QQ results arrive here both from the login call and from onActivityResult, and every branch
     * hides the loading spinner that the QQ button started.
     */
    val thirdPartyCallback = object : QqLoginListener.LoginCallback {
        override fun onSuccess() {
            dismissLoading()
            // If the Tencent instance is absent, the open id falls back to an empty string and is
            // still sent.
            var openId: String = LoginApp.tencent?.openId ?: ""
            loginWithThirdParty(openId, "QQ")
            // The Tencent session is logged out right after the open id is handed off, so the SDK
            // session does not outlive this login attempt.
            LoginApp.tencent?.logout(Utils.getApp())
        }

        override fun onError(uiError: UiError) {
            LogUtil.log(logTag, "onUserInfoError()$uiError")
            dismissLoading()
        }

        override fun onCancel() {
            LogUtil.log(logTag, "onCancel()")
            dismissLoading()
        }
    }
    private val mBinding by viewBinding(LogFragmentThirdPartyLogoBinding::bind)
    /**
     * One request object is reused for every WeChat tap, and its scope and state are reassigned
     * before each send.
     */
    val wxAuthReq = SendAuth.Req()
    private val wechatRequestCode = 222
    var countryCode = ""
    /**
     * Set by loginWithThirdParty so that reqThirdRegister can reuse the last provider's type and
     * credential without the caller passing them again.
     */
    private var loginType: String = ""
    private var credential: String = ""
    private var thirdPartyLoginHelper: FacebookLogin? = null

    /**
     * Runs on the main thread with the WeChat outcome posted through EventBus, and only while this
     * fragment is registered, between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: WeChatLoginEvent) {
        dismissLoading()
        if (event.isSuccess) {
            LogUtils.d(TAG, "getWXUserInfo=" + event.wxUser)
            UserInfo(
                event.wxUser.nickname,
                event.wxUser.headimgurl,
                event.wxUser.sex
            )
            // The WeChat union id is the credential sent to the backend.
            loginWithThirdParty(event.wxUser.unionid, "WECHAT")
        } else {
            getString(R.string.log_wechat_log_fail).showToast()
        }
    }

    var agreed: Boolean = false

    override fun initView() {
        // Cached here only to gate the buttons in runIfAgreed; loginWithThirdParty reads the
        // stored value again when it builds the request.
        countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "") ?: ""
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mBinding.apply {
            // 点击了 twitter 登录
            ivLogoTwitter.setOnClickListener {
                runIfAgreed {
                    // The Twitter check is handed to RxHelper.runAsync, and its outcome reaches
                    // TwitterLoginListener.
                    RxHelper.runAsync(TwitterLoginChecker(TwitterManager.getInstance(), requireActivity(), TwitterLoginListener(this@ThirdPartyFragment)))
                }
            }
            // 点击了 qq 登录
            ivLogoQQ.setOnClickListener {
                runIfAgreed {
                    showLoading()
                    LoginApp.tencent?.login(
                        this@ThirdPartyFragment,
                        "get_simple_userinfo",
                        QqLoginListener(thirdPartyCallback)
                    )
                }
            }
            // 点击了 facebook 登录
            ivLogoFacebook.setOnClickListener {
                // Does nothing while the Facebook helper is still null; it is assigned at the end
                // of initView.
                runIfAgreed { thirdPartyLoginHelper?.let { RxHelper.runAsync(FacebookInstallCheck(it)) } }
            }
            // 点击了 wechat 登录
            ivLogoWechat.setOnClickListener {
                runIfAgreed {
                    wxAuthReq.scope = "snsapi_userinfo"
                    wxAuthReq.state = "wechat_sdk_demo_test"
                    LoginApp.wxApi?.sendReq(wxAuthReq)
                    // The spinner is dismissed by eventPost when the WeChat result event arrives.
                    showLoading()
                }
            }
        }

        // onActivityResult depends on this helper for every request code that the earlier branches
        // do not handle.
        thirdPartyLoginHelper = FacebookLogin(requireActivity()).apply {
            callback = FacebookLoginListener(this@ThirdPartyFragment)
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for the WeChat request code stops here, because the WeChat outcome
        // is delivered through eventPost; other results fall through.
        if (requestCode == wechatRequestCode && resultCode == Activity.RESULT_OK) return
        // These two codes go to the Tencent SDK with a new listener that wraps the same callback.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                QqLoginListener(thirdPartyCallback)
            )
            return
        }
        // Code 140 goes to the Twitter auth client, and every remaining code is treated as a
        // Facebook result.
        if (requestCode == 140) {
            TwitterManager.getInstance().authClient?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
            return
        }
        thirdPartyLoginHelper!!.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 如果同意了用户协议，则执行
     */
    private fun runIfAgreed(action: () -> Unit) {
        // Agreement is checked before region, so a user who is missing both sees only the
        // agreement prompt.
        when {
            !agreed -> getString(R.string.log_login_select_tips).showToast()
            TextUtils.isEmpty(countryCode) -> showToastRes(R.string.log_register_select_region)
            else -> action()
        }
    }

    private val lazyTwitterHelper by lazy(
        SportNewActionInvoker(
            this,
            4
        )
    )

    /**
     * 用第三方登录
     */
    fun loginWithThirdParty(credential: String, loginType: String) {
        this.loginType = loginType
        this.credential = credential
        // The device id is sent with every login and register request built in this fragment.
        val deviceId = DeviceUtils.getUniqueDeviceId()
        Logger2.log(
            loginViewModel.logTag(),
            "第三方登录 $loginType $credential $deviceId"
        )
        val map = arrayMapOf<String, Any>().apply {
            this["signType"] = loginType
            this["credential"] = credential
            this["deviceId"] = deviceId
        }
        // Reads the saved country code again instead of using the field, and passes an empty
        // string when nothing is stored.
        val countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "")
        loginViewModel.requestLogin(countryCode ?: "", loginType, map)
    }

    fun reqThirdRegister(countryCode: String) {
        // Copied to locals so the request block uses the values from when registration started,
        // even if a later login overwrites the fields in the meantime.
        val loginType = loginType
        val credential = credential
        LogExporter.writeLog("第三方登录未注册，触发注册逻辑 $loginType $credential $countryCode", 4)
        // The first block builds and sends the register request, and the collector shows loading,
        // reports failure, and on success calls loginWithThirdParty again.
        launchAndCollectInFragment({
            val deviceId = DeviceUtils.getUniqueDeviceId()
            val map = arrayMapOf<String, Any>().apply {
                this["signType"] = loginType
                this["credential"] = credential
                this["countryCode"] = countryCode
                this["deviceId"] = deviceId
            }
            // The repository result is cast to ApiLsResponse<Any?> to match the collector's
            // AlertHandler<Any?> type; the cast is unchecked.
            @Suppress("UNCHECKED_CAST")
            (registerViewModel.repository.register(map) as ApiLsResponse<Any?>)
        }, ThirdPartyFlowCollector(this, credential, loginType))
    }
}
