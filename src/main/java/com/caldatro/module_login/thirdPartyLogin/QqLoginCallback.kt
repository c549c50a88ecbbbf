/*
 * Adapts QQ login results for ThirdPartyLoginController. Only success reaches the controller's
 * callback, while cancel and error are both ignored.
 */
package com.caldatro.module_login.thirdPartyLogin

import com.caldatro.lib_service.ThirdLoginType
import com.caldatro.module_login.LoginApp
import com.tencent.tauth.UiError

class QqLoginCallback(
    val controller: ThirdPartyLoginController
) : QqLoginListener.LoginCallback {
    override fun onCancel() = Unit

    override fun onSuccess() {
        // The open id comes from the shared LoginApp.tencent instance, not from the callback, and
        // falls back to an empty string when either is null.
        val openId = LoginApp.tencent?.openId ?: ""
        controller.callback?.onThirdLoginResult(ThirdLoginType.QQ, openId)
    }

    override fun onError(uiError: UiError) = Unit
}
