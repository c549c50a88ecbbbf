/*
 * Receives the device type list response, then always starts the bind scan for the given device
 * and request time.
 */
package com.caldatro.module_device.search.viewmodel

import applog.AppLogConfig
import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.lib_service.bean.DeviceModelCache
import com.brarivia.lib_base.entity.ApiLsResponse

/**
 * 获取设备类型列表回调
 */
class DeviceTypeListResponseHandler(private val viewModel: DeviceBindViewModel, private val deviceId: String, private val requestTime: Long) :Function1<ApiLsResponse<MutableList<DeviceModel>>, Unit> {
    override fun invoke(response: ApiLsResponse<MutableList<DeviceModel>>) {
        if (response.isSuccess) {
            // Only a successful list is cached in the service. On failure, response.data is still
            // passed to startScan below.
            viewModel.service?.setDeviceModel(DeviceModelCache(response.data))
        } else {
            AppLogConfig.i("getDeviceTypeList error $response  ${response.error}")
        }
        viewModel.startScan(requestTime, deviceId,response.data)
    }
}
