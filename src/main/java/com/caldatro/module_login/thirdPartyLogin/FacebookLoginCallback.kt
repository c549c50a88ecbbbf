/*
 * Adapts Facebook login results for ThirdPartyLoginController. On success it sends the profile id
 * with FACEBOOK to the controller's callback, an error shows its message in a toast, and a cancel
 * does nothing.
 */
package com.caldatro.module_login.thirdPartyLogin

import com.caldatro.lib_service.ThirdLoginType
import com.brarivia.lib_base.ext.showToastWithDuration
import org.json.JSONObject

class FacebookLoginCallback(
    val controller: ThirdPartyLoginController
) : FacebookLogin.FacebookLoginCallback {
    override fun onCancel() = Unit

    override fun onError(message: String) {
        showToastWithDuration(message, true)
    }

    override fun onSuccess(json: JSONObject) {
        // optString returns an empty string when "id" is absent, so a missing id is still
        // forwarded.
        val openId = json.optString("id")
        controller.callback?.onThirdLoginResult(ThirdLoginType.FACEBOOK, openId)
    }

}
