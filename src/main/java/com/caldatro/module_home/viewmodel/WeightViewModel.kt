package com.caldatro.module_home.viewmodel

import android.app.Application
import com.brivenor.module_mine.viewmodel.MineServiceProvider
import com.brarivia.lib_base.base.BaseViewModel

/**
 * Open for subclassing. weightSource is created on first access.
 */
open class WeightViewModel(application: Application) : BaseViewModel(application) {
    private val weightSource by lazy(MineServiceProvider(3))
}
