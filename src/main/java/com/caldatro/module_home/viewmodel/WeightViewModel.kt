package com.caldatro.module_home.viewmodel

import android.app.Application
import com.brivenor.module_mine.viewmodel.MineServiceProvider
import com.brarivia.lib_base.base.BaseViewModel

/**
 * Open for subclassing. repository is created on first access.
 */
open class WeightViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { MineServiceProvider(3)() as com.caldatro.module_home.repository.HomeRepository }
}
