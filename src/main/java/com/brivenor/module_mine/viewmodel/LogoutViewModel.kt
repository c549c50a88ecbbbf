/*
 * Logs the user out through AccountRepository with an empty parameter map, and posts an empty
 * string to logoutResult only when the response reports success, so observers treat the post as a
 * signal.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class LogoutViewModel(application: Application) : BaseViewModel(application) {

     private val repository by lazy { AccountRepository() }
     val logoutResult = StateLiveData<String>()

     fun logout() {
          val map = HashMap<String, Any>()
          launchWithLoading(true, false, { repository.logout(map) }, {
               if (it.isSuccess) logoutResult.postSuccess("")
          })
     }

}
