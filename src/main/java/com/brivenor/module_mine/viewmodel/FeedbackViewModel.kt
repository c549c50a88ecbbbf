/*
 * Holds a lazily created AccountRepository and a feedbackResult StateLiveData typed as Any, and
 * the class defines no method that sends a request.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class FeedbackViewModel(application: Application) : BaseViewModel(application) {

     private val repository by lazy { AccountRepository() }
     val feedbackResult = StateLiveData<Any>()

}
