/*
 * Adapts an alert-style result handler for the third-party register request. Loading shows the
 * spinner, and failure hides it and toasts any non-null title and message.
 */
package com.caldatro.module_login.view.fragment

import com.brarivia.lib_base.ext.showToastWithDuration
import app.error.AlertHandler

class ThirdPartyFlowCollector(
    private val fragment: ThirdPartyFragment,
    private val credential: String,
    private val loginType: String
) : (AlertHandler<Any?>) -> Unit {
    override fun invoke(it: AlertHandler<Any?>) {
        // Success does not end the flow: it reruns the login with the same credential and type so
        // the newly registered account gets signed in.
        it.onSuccess = {
            fragment.loginWithThirdParty(credential, loginType)
        }

        it.onLoading = {
            fragment.showLoading()
        }

        it.onFailed = { title, msg ->
            fragment.dismissLoading()

            title?.toString()?.showToastWithDuration(true)
            msg?.showToastWithDuration(true)
        }
    }
}
