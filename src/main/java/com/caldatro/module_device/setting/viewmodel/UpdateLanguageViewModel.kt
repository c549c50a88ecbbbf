/*
 * Reports the progress and result of a language update through LiveData, acting as the transfer's
 * ErrorCallback. onProgress stores the value as text in progressText and sets statusCode to 4, and
 * onFinish sets it to 5. onError logs the failure and passes its code straight into statusCode.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.events.ErrorCallback
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.service.DispatchSupplier
import com.caldatro.haylou.service.watch.dongxin.DongxinSupplier
import com.caldatro.haylou.utils.FilePaths
import com.caldatro.lib_common.utils.LogUtil

class UpdateLanguageViewModel(application: Application) :
    BaseViewModel(application),
    ErrorCallback {
    init {
        lazy(DongxinSupplier(5))
        lazy(DispatchSupplier(5))
    }

    val statusCode= MutableLiveData<Int>()

    /**
     * Starts at "0" so observers have text before the first onProgress call.
     */
    val progressText = MutableLiveData<String>().apply { this.value = "0" }

    override fun onProgress(progress: Int) {
        progressText.value = progress.toString()
        statusCode.value = 4
    }

    override fun onFinish() {
        LogUtil.b(TAG, "onDataSendSuccess")
        statusCode.value = 5
    }

    override fun onError(code: Int, error: Throwable) {
        LogUtil.b(TAG, "onDataSendFailed, code:$code, error:${error.message}")
        statusCode.value = code
    }

    companion object {
        private const val TAG = "UpdateLanguageVm"

        init {
            // Loads FilePaths together with this class
            FilePaths.filesPath
        }
    }
}
