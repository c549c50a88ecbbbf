/*
 * Gives a view model an AppDomainRepository that is created on first access and then reused.
 */
package com.caldatro.hayloufun.viewmodel

import android.app.Application
import com.caldatro.lib_common.repository.AppDomainRepository
import com.brarivia.lib_base.base.BaseViewModel

class SplashViewModel(application:Application):BaseViewModel(application) {
    val repository by lazy { AppDomainRepository() }
}
