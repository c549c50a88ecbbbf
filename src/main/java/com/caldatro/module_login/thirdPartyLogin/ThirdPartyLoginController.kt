/*
 * Collects third-party logins for the account and security screen. The QQ, Facebook and WeChat
 * results all arrive at one ThirdLoginCallback as a login type and an open id. When that callback
 * is null, the results are dropped. WeChat results come through EventBus as WeChatLoginEvent,
 * which is delivered to eventPost on the main thread.
 */
package com.caldatro.module_login.thirdPartyLogin

import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
import com.caldatro.lib_service.ThirdLoginType
import com.caldatro.module_login.bean.WeChatLoginEvent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.brarivia.lib_base.ext.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.device.ThirdLoginCallback

class ThirdPartyLoginController(
    val activity: AccountAndSecurityActivity,
    val callback: ThirdLoginCallback?
) {

    val request = SendAuth.Req()

    val lazyPlatform = lazy { listOf<Any>() }

    val qqListener = QqLoginCallback(this)

    init {
        // Registration happens during construction, so WeChat events posted afterwards reach this
        // instance.
        EventBus.getDefault().register(this)
    }

    val facebookLogin = FacebookLogin(activity)

    /**
     * Initializers run in declaration order, so this block has to stay below facebookLogin or it
     * would run against an uninitialized property.
     */
    init {
        facebookLogin.callback = FacebookLoginCallback(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: WeChatLoginEvent) {
        if (event.isSuccess) {
            // For WeChat, the unionid is what gets passed as the open id.
            callback?.onThirdLoginResult(ThirdLoginType.WECHAT, event.wxUser.unionid)
        } else {
            "wechat failed".showToast()
        }
    }

}
