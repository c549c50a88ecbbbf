/*
 * Open subclass of BaseViewModel that adds only one private supplier field and no members of its
 * own.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application

import com.caldatro.haylou.service.watch.dongxin.DongxinSupplier
import com.brarivia.lib_base.base.BaseViewModel

open class SportDataViewModel(application: Application) : BaseViewModel(application) {
    private val supplier by lazy(DongxinSupplier(1))
}
