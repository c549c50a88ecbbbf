/*
 * Loads the product group list into groupLiveData. getGroupDeviceList waits 500 ms, asks the
 * device repository for groups using fixed app and OEM parameters, and posts the result for
 * observers.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import com.caldatro.lib_service.bean.GroupModel
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 *  获取产品组列表
 */
class AddDeviceGroupViewModel(application: Application) : BaseViewModel(application) {

    val groupLiveData = StateLiveData<GroupModel>()//设备列表信息

    private val repository by lazy {
        RespositoryUtils.getDeviceRespository()
    }
    fun getGroupDeviceList() {
        launchWithLoading(false, false, {
            delay(500.toDuration(DurationUnit.MILLISECONDS))
            var params = mapOf("appId" to "YOUR_APP_ID", "oemId" to "EXAMPLE_OEM")
            // The copy into a LinkedHashMap keeps the key order of the source map, appId then
            // oemId.
            repository.getDeviceGroupList(LinkedHashMap(params))
        }, {
            groupLiveData.postValue(it)
        }, null)
    }
}
