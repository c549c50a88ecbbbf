package com.caldatro.module_login.view.fragment

import com.brarivia.lib_base.ext.showToastWithDuration
import app.error.AlertHandler

class ThirdPartyFlowCollector(
    private val fragment: ThirdPartyFragment,
    private val credential: String,
    private val loginType: String
) : (AlertHandler) -> Unit {
    override fun invoke(it: AlertHandler) {
        it.onSuccess = {
            fragment.loginWithThirdParty(credential, loginType)
        }

        it.onLoading = {
            fragment.showLoading()
        }

        it.onError = { title, msg ->
            fragment.dismissLoading()

            title?.showToastWithDuration(true)
            msg?.showToastWithDuration(true)
        }
    }
}
