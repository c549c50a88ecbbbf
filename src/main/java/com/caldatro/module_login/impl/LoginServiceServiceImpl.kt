/*
 * Implements the third-party login service registered with ARouter, handing each provider to a
 * ThirdLoginControl. init must run before qqLogout, which reads mContext. initParams builds the
 * control with the caller's callback, and until it runs every login, result and release call is
 * skipped. Each loginBy method starts the provider flow, then returns at once a provider label
 * with loginInfo.
 */
package com.caldatro.module_login.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_service.IThirdLoginService
import com.caldatro.lib_service.ThirdLoginCallback
import com.caldatro.module_login.LoginApp
import com.caldatro.module_login.thirdPartyLogin.ThirdLoginControl

@Route(path = "/login/loginService")
class LoginServiceServiceImpl:IThirdLoginService {

    var control: ThirdLoginControl? = null
    lateinit var mContext: Context
    private var loginInfo = ""

    override fun init(context: Context) {
        mContext = context
    }

    override fun initParams(activity: Activity, thirdLoginCallback: ThirdLoginCallback) {
        control = ThirdLoginControl(activity, thirdLoginCallback)
    }

    override fun isGoogleInstalled(): Boolean {
        return true
    }

    override fun isWechatInstalled(): Boolean {
        // The safe call gives null when wxApi() returns null, and !! then throws
        // NullPointerException instead of returning false.
        return LoginApp.sdk.wxApi()?.isWXAppInstalled!!
    }

    override fun loginByFaceBook(): String {
        control?.releaseFacebook()
        return "facebook: $loginInfo"
    }

    override fun loginByQQ(): String {
        control?.loginQq()
        return "qq: $loginInfo"
    }

    override fun loginByTwitter(): String {
        control?.loginTwitter()
        return "twitter: $loginInfo"
    }

    override fun loginByWechat(): String {
        control?.loginWeChat()
        return "wechat: $loginInfo"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only codes 140, 11101 and 10102 have their own handlers. Every other request code,
        // including ones unrelated to login, goes to the Facebook handler.
        when (requestCode) {
            140 -> { // tw
                control?.handleTwitterResult(requestCode, resultCode, data)
            }
            11101, 10102 -> { //qq
                control?.handleQqResult(requestCode, resultCode, data)
            }
            else -> { // fb
                control?.handleFacebookResult(requestCode, resultCode, data)
            }
        }
    }

    override fun qqLogout() {
        LoginApp.sdk.tencent()?.logout(mContext)
    }

    override fun release() {
        // Detaches the control but keeps the field set, so later calls still reach the same
        // instance.
        control?.detach()
    }
}
