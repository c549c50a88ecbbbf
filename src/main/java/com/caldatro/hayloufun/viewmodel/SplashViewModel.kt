package com.caldatro.hayloufun.viewmodel

import android.app.Application
import androidx.lifecycle.viewmodel.compose.a_2
import com.brarivia.lib_base.base.BaseViewModel

class SplashViewModel(application:Application):BaseViewModel(application) {
    /**
     * The value is computed on first access and then kept.
     */
    private val lazyValue = lazy(a_2(10))
}
