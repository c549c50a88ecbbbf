/*
 * Holds the latest QR scan result as a string in LiveData for observers.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.base.BaseViewModel

class DeviceScanQrViewModel(application: Application) : BaseViewModel(application) {
    val scanResultLiveData = MutableLiveData<String>()
}
