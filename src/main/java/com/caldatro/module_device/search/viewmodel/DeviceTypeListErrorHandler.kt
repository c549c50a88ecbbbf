/*
 * When the device type request fails, logs the error and still starts the bind scan, passing no
 * model list.
 */
package com.caldatro.module_device.search.viewmodel

import applog.AppLogConfig

class DeviceTypeListErrorHandler(private val viewModel:DeviceBindViewModel, private val deviceId:String,private val requestTime:Long):Function1<Throwable,Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        AppLogConfig.i("getDeviceTypeList requestError $it")
        viewModel.startScan(requestTime, deviceId,null)
    }

}
