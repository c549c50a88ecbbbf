/*
 * Loads the device models of one series. getGroupDeviceTypeList waits 500 ms, requests the type
 * list for the given deviceSeriesId with fixed app and OEM values, and posts the resulting list to
 * deviceModelListLiveData.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import kotlinx.coroutines.delay

class DeviceItemViewModel(application: Application) :
    BaseViewModel(application) {
    private val repository by lazy { RespositoryUtils.getDeviceRespository() }
    val deviceModelListLiveData =
        StateLiveData<List<DeviceModelDetail>>()

    fun getGroupDeviceTypeList(deviceSeriesId: Int) {
        launchWithLoading(false, false, {
            delay(500)
            // deviceSeriesId goes in as an Int, so the map's values are a mix of String and Int.
            var params = // 请求参数封装
                mapOf(
                    "appId" to "YOUR_APP_ID",
                    "oemId" to "EXAMPLE_OEM",
                    "deviceSeriesId" to deviceSeriesId
                )
            repository.getDeviceTypeList(LinkedHashMap(params))
        }, {
            deviceModelListLiveData.postValue(it)
        }, null)
    }
}
