/*
 * Sends the old and new password through AccountRepository.changePwd and posts an empty string to
 * changePwdResult when the response reports success.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class ChangePwdViewModel(application: Application) : BaseViewModel(application) {

    private val repository by lazy { AccountRepository() }
    val changePwdResult = StateLiveData<String>()

    fun changePwd(oldPassword: String, newPassword: String) {

        val map = HashMap<String, Any>()
        map["oldPassword"] = oldPassword
        map["newPassword"] = newPassword
        launchWithLoading(
            true, false,
            { repository.changePwd(map) },
            {
                // A failed response makes this callback post nothing to changePwdResult.
                if (it.isSuccess) changePwdResult.postSuccess("")
            }
        )
    }
}
