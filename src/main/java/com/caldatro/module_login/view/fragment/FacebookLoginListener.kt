/*
 * Receives the Facebook login outcome and passes a successful login on to the fragment. Cancel
 * only logs, and an error logs and then shows its message as a toast. Success reads the id, name
 * and picture URL from the returned user JSON and sends the id as the credential under type
 * FACEBOOK.
 */
package com.caldatro.module_login.view.fragment

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.module_login.thirdPartyLogin.FacebookLogin
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.logTag
import org.json.JSONObject

class FacebookLoginListener(private val fragment: ThirdPartyFragment) :
    FacebookLogin.FacebookLoginCallback {
    override fun onCancel() {
        LogUtils.d(logTag, "facebook_account_oauth_Cancel")
    }

    override fun onError(message: String) {
        LogUtils.d(logTag, "facebook_account_oauth_Fail")
        message.showToastWithDuration(true)
    }

    override fun onSuccess(user: JSONObject) {
        LogUtils.d(logTag, "facebook_account_oauth_Success $user")
        val userId = user.optString("id")
        val name = user.optString("name")
        val picture = user.optJSONObject("picture")
            .optJSONObject("data")
            .optString("url")
        UserInfo(
            name,
            picture
        )
        // The Facebook user id, not the name or picture, is the credential the backend login
        // receives.
        fragment.loginWithThirdParty(userId, "FACEBOOK")
    }
}
