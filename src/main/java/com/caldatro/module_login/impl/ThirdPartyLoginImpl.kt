/*
 * Routes account actions to third-party sign-in: QQ through LoginApp.tencent, WeChat through
 * LoginApp.wxApi, and Facebook and Twitter checks scheduled with RxHelper.runAsync. setCallback
 * must run first, because it builds the ThirdPartyLoginController that holds the activity,
 * listeners and the WeChat request object. Until then loginHelper is null and every method except
 * logout does nothing. onActivityResult sends each result to the QQ, Twitter or Facebook handler
 * according to its request code.
 */
package com.caldatro.module_login.impl

import android.content.Context
import android.content.Intent
import app.device.AccountSecurityPresenter
import app.device.ThirdLoginCallback
import app.storage2.RxHelper
import com.blankj.utilcode.util.Utils
import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
import com.caldatro.module_login.LoginApp
import com.caldatro.module_login.thirdPartyLogin.FacebookInstallCheck
import com.caldatro.module_login.thirdPartyLogin.QqLoginListener
import com.caldatro.module_login.thirdPartyLogin.ThirdPartyLoginController
import com.caldatro.module_login.thirdPartyLogin.TwitterLoginCallback
import com.caldatro.module_login.thirdPartyLogin.TwitterLoginChecker
import com.caldatro.module_login.thirdPartyLogin.TwitterManager
import com.tencent.tauth.Tencent
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration

class ThirdPartyLoginImpl : AccountSecurityPresenter {
    var loginHelper: ThirdPartyLoginController? = null
    /**
     * Only logout reads this, passing it to Tencent; nothing in this class assigns it, so callers
     * must set it.
     */
    var appContext: Context? = null

    override fun setCallback(
        activity: AccountAndSecurityActivity,
        thirdLoginCallback: ThirdLoginCallback
    ) {
        loginHelper = ThirdPartyLoginController(activity, thirdLoginCallback)
    }

    override fun startLogin() {
        loginHelper?.let { loginHelper ->

            val activity = loginHelper.activity

            // 检测qq是否安装
            if (LoginApp.tencent?.isQQInstalled(activity) == false) {
                showToastWithDuration(
                    Utils.getApp().getString(R.string.log_qq_not_install),
                    true
                )
            } else {
                // Reached when QQ is installed and also when LoginApp.tencent is null, because
                // null == false is false; in that case the safe call skips login, so nothing
                // happens at all. The cast throws if the controller's qqListener is not a
                // QqLoginListener.
                LoginApp.tencent?.login(
                    activity,
                    "all",
                    loginHelper.qqListener as QqLoginListener
                )
            }
        }
    }

    override fun logout() {
        // Does not depend on setCallback, since it uses only LoginApp.tencent and appContext.
        LoginApp.tencent?.logout(appContext)
    }

    override fun deleteAccount() {
        // Schedules a FacebookInstallCheck for the controller's facebookLogin; nothing is
        // scheduled when the controller or facebookLogin is null.
        loginHelper?.let {
            it.facebookLogin?.let { theManager ->
                RxHelper.runAsync(
                    FacebookInstallCheck(
                        theManager
                    )
                )
            }
        }
    }

    override fun changePassword() {
        // Schedules a TwitterLoginChecker built from the TwitterManager singleton, the
        // controller's activity and a TwitterLoginCallback that wraps the controller.
        loginHelper?.let {
            RxHelper.runAsync(
                TwitterLoginChecker(
                    TwitterManager.getInstance(),
                    it.activity, TwitterLoginCallback(it)
                )
            )
        }
    }

    override fun refresh() {
        // Fills the controller's request object and sends it through wxApi. If LoginApp.wxApi is
        // null, the safe call yields null and the !! throws NullPointerException before any toast
        // appears.
        loginHelper?.let {

            // 检测微信是否已经安装
            if (!LoginApp.wxApi?.isWXAppInstalled!!) {
                showToastWithDuration(
                    Utils.getApp().getString(R.string.log_wx_not_install),
                    true
                )
            } else {
                // 开始请求
                it.request.apply {
                    // 应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
                    scope = "snsapi_userinfo"

                    // 用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加session进行校验
                    state = "wechat_sdk_demo_test"

                    // 发送请求
                    LoginApp.wxApi?.sendReq(this)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any code other than the QQ and Twitter codes goes to Facebook's callbackManager, and the
        // !! there throws if facebookLogin is null.
        when (requestCode) {
            // QQ login request codes
            10102, 11101 -> {
                loginHelper?.let {
                    // Each result gets a fresh QqLoginListener that wraps the controller's
                    // qqListener.
                    Tencent.onActivityResultData(
                        requestCode,
                        resultCode,
                        data,
                        QqLoginListener(it.qqListener)
                    )
                }
            }
            // Twitter auth request code
            140 -> {
                loginHelper?.let {
                    // A null authClient means the Twitter result is dropped without any error.
                    TwitterManager.getInstance().authClient?.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
            }
            else -> {
                loginHelper?.let {
                    it.facebookLogin!!.callbackManager.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
            }
        }
    }
}
