/*
 * Loads the account's bind info and binds or unbinds an account type through AccountRepository,
 * exposing each outcome as a StateLiveData for the screen to observe. Each request builds a
 * string-keyed parameter map and runs it through launchWithLoading. Bind and unbind results carry
 * the bindType back, so one observer can tell which type changed.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.AccountRepository
import com.caldatro.lib_common.bean.ResponseBindInfo
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class AccountAndSecurityModel(application: Application) : BaseViewModel(application) {

    /**
     * Internal rather than private, so code elsewhere in this module can reach the lazily created
     * repository.
     */
    internal val repository by lazy { AccountRepository() }
    val bindInfo = StateLiveData<ResponseBindInfo>()
    val bindAccountResult = StateLiveData<String>()
    val unBindAccountResult = StateLiveData<String>()

    fun getBindInfo() {
        val map = HashMap<String, Any>()
        // Sends an empty map, and the response goes straight into bindInfo without an isSuccess
        // check.
        launchWithLoading(true, false, { repository.getAccountBindInfo(map) }, {
            bindInfo.value = it
        })
    }

    fun bindAccount(bindType: String, credential: String) {

        val map = HashMap<String, Any>()

        map["bindType"] = bindType
        map["credential"] = credential

        launchWithLoading(false, false, { repository.bindAccount(map) }, {
            if (it.isSuccess) bindAccountResult.postSuccess(bindType)
        })
    }

    fun unBindAccount(bindType: String) {

        val map = HashMap<String, Any>()
        map["bindType"] = bindType

        launchWithLoading(false, false, { repository.unBindAccount(map) }, {
            if (it.isSuccess) unBindAccountResult.postSuccess(bindType)
        })
    }

}
