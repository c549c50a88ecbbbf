/*
 * Receives the Twitter login outcome, and both paths first hide the loading spinner. Success logs
 * in under type TWITTER with the user's id as text, and failure toasts the exception message.
 */
package com.caldatro.module_login.view.fragment

import com.caldatro.haylou.bean.UserInfo
import com.caldatro.module_login.thirdPartyLogin.TwitterManager
import com.twitter.sdk.android.core.models.User
import com.brarivia.lib_base.ext.showToastWithDuration

class TwitterLoginListener(private val fragment: ThirdPartyFragment) :
    TwitterManager.TwitterLoginCallback {
    override fun onSuccess(user: User) {
        fragment.dismissLoading()
        UserInfo(user.name, user.profileImageUrl)
        // Concatenating with an empty string turns the numeric id into its decimal text.
        fragment.loginWithThirdParty("" + user.getId(), "TWITTER")
    }

    override fun onFailure(e: Exception) {
        fragment.dismissLoading()
        e.message.showToastWithDuration(true)
    }
}
