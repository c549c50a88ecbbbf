/*
 * Extends BaseViewModel with LiveData holders for status layout, progress and content visibility;
 * all are typed Any and start without a value.
 */
package com.brarivia.lib_base.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

open class StatusLayoutViewModel(application: Application) : BaseViewModel(application) {
    val statusLayoutState = MutableLiveData<Any>()
    val mStatusLayoutParam = MutableLiveData<Any>()
    val isProgressVisible = MutableLiveData<Any>()
    val isContentVisible = MutableLiveData<Any>()
    val isFullProgress = MutableLiveData<Any>()

}
