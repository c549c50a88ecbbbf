/*
 * Adds paging and refresh LiveData holders to StatusLayoutViewModel; all are typed Any, start
 * without a value, and nothing here writes them.
 */
package com.brarivia.lib_base.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

abstract class RecyclerViewModel(application: Application) : StatusLayoutViewModel(application){
    val refreshFlag = MutableLiveData<Any>()
    val loadState = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()
    val loadRefreshState = MutableLiveData<Any>()
    val lastLoadState = MutableLiveData<Any>()
    val pageCount = MutableLiveData<Any>()
    val pageIndex = MutableLiveData<Any>()

}
