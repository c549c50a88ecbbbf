/*
 * Adapts Twitter login results for ThirdPartyLoginController. On success it sends the user id with
 * TWITTER to the controller's callback, and on failure it shows the exception message in a toast.
 */
package com.caldatro.module_login.thirdPartyLogin

import com.caldatro.lib_service.ThirdLoginType
import com.twitter.sdk.android.core.models.User
import com.brarivia.lib_base.ext.showToastWithDuration

class TwitterLoginCallback(
    val controller: ThirdPartyLoginController
) : TwitterManager.TwitterLoginCallback {
    override fun onSuccess(user: User) {
        // The numeric user id is turned into a string so it matches the string ids from the other
        // platforms.
        val openId = user.id.toString()
        controller.callback?.onThirdLoginResult(ThirdLoginType.TWITTER, openId)
    }

    override fun onFailure(exception: Exception) {
        showToastWithDuration(exception.message, true)
    }

}
