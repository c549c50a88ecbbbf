/*
 * Starts QQ, WeChat, Facebook and Twitter sign-in from an Activity and reports each success to one
 * ThirdLoginCallback as a login type plus that platform's user id. QQ, Facebook and Twitter
 * results come back through the owning Activity's onActivityResult, which must forward them to the
 * matching handle method. WeChat's result arrives instead as a WeChatLoginEvent on EventBus. The
 * instance registers on EventBus when built, so detach must be called when the Activity goes away.
 * After detach, callback and activity are null and later results are dropped.
 */
package com.caldatro.module_login.thirdPartyLogin

import android.app.Activity
import android.content.Intent

import res.R

import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.lib_common.utils.ResourceUtils
import com.caldatro.lib_service.ThirdLoginCallback
import com.caldatro.lib_service.ThirdLoginType
import com.caldatro.module_login.LoginApp
import com.caldatro.module_login.bean.WeChatLoginEvent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.twitter.sdk.android.core.models.User

import utils.toast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ThirdLoginControl constructor(var activity: Activity?, private var loginCallback: ThirdLoginCallback?) {

    private val authRequest: SendAuth.Req = SendAuth.Req()
    /**
     * Lazy, so BaseUiListener is built only on first use, by which point qqListener, declared
     * below, has already been assigned.
     */
    private val listener: Lazy<BaseUiListener> = lazy { BaseUiListener(qqListener) }
    private var qqListener: BaseUiListener.QQListener = object : BaseUiListener.QQListener {

        override fun onUserInfoFetch(tencent: UserInfo?) {

            // The id comes from the shared Tencent instance, not from the fetched user info; an
            // empty string is sent if either is missing.
            val openId = LoginApp.tencent?.openId

            callback?.onLoginResult(ThirdLoginType.QQ, openId ?: "")
        }

        override fun onUserInfoError(uiError: UiError) {
        }

        override fun onCancel() {

        }
    }

    private val uiListener
        get() = listener.value

    private val callback
        get() = loginCallback


    private var faceBookLogin: FaceBookLogin? = null

    init {
        EventBus.getDefault().register(this)

        initFacebookLogin()
    }

    fun releaseFacebook() {
        faceBookLogin?.release()
    }


    private fun initFacebookLogin() {
        faceBookLogin = FaceBookLogin(activity)
        faceBookLogin!!.setFacebookListener(object : FaceBookLogin.FacebookListener {
            override fun facebookLoginSuccess(profile: JSONObject) {
                // optString gives an empty string when the profile has no id field.
                val uid = profile.optString("id")
                callback?.onLoginResult(ThirdLoginType.FACEBOOK, uid)
            }

            override fun facebookLoginCancel() {

            }

            override fun facebookLoginFail(msg: String) {
                ToastUtils.A(msg)
            }
        })
    }

    /**
     * Delivered on the main thread, so the toast and the callback may touch the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: WeChatLoginEvent) {
        if (event.isSuccess) {
            callback?.onLoginResult(ThirdLoginType.WECHAT, event.wxUser.unionid)
        } else {
            "wechat failed".toast()
        }
    }


    fun handleFacebookResult(requestCode: Int, resultCode: Int, data: Intent?) {
        faceBookLogin!!.getCallbackManager().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Wraps the same qqListener in a new BaseUiListener rather than reusing uiListener, so both
     * paths end in qqListener.
     */
    fun handleQqResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, BaseUiListener(qqListener))

    }

    fun handleTwitterResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TwitterLogin.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    fun loginQq() {
        // Returns without any feedback when LoginApp.tencent is null.
        val tencent = LoginApp.tencent ?: return
        if (!tencent.isQQInstalled(activity)) {
            ToastUtils.A(ResourceUtils.getString(R.string.log_qq_not_install))
            return
        }
        LoginApp.tencent?.login(activity, "all", uiListener)
    }


    fun detach() {
        EventBus.getDefault().unregister(this)
        loginCallback = null
        activity = null
    }

    fun loginTwitter() {
        TwitterLogin.getInstance().login(activity, object : TwitterLogin.LoginCallback {
            override fun onFailure(exception: Exception) {
                ToastUtils.A(exception.message)
            }

            override fun onSuccess(userdata: User) {
                val id = userdata.id
                callback?.onLoginResult(ThirdLoginType.TWITTER, id.toString())
            }
        })
    }

    fun loginWeChat() {
        val wxApi = LoginApp.getWxApi()
        val isInstalled = wxApi!!.isWXAppInstalled
        if (!isInstalled) {
            ToastUtils.A(ResourceUtils.getString(R.string.log_wx_not_install))
            return
        }
        // The single shared request is reused, so scope and state are set again on every call
        // before it is sent.
        authRequest.scope = "snsapi_userinfo"
        authRequest.state = "wechat_sdk_demo_test"

        LoginApp.getWxApi()?.sendReq(authRequest)
    }


}
