/*
 * Reacts to each Bluetooth state code emitted for the view model by attaching or detaching its
 * communicateReceiver on the watch control and posting results to deviceResponseLiveData. On
 * stateCode14 it sets the first_register flag once, posts a success message, reschedules
 * stateObserver on mainHandler after 2000 ms and starts a RecentHeartTask in the UI scope.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.DeviceResponseDate
import com.brarivia.hayloufun.R

import logging.Logger2

import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector(private val viewModel: HomeViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.run {
            val logtag = tag
            // The state is logged in hexadecimal, so a code of 20 prints as 14.
            Logger2.d("HomeViewModel", "initBleStateObserver, state is ${value.toString(16)}")
            when (value) {
                BleStateCodes.stateCode10 -> {
                    getWatchControlHelper()?.watchControl?.addWatchDataReceiver(communicateReceiver)
                }
                BleStateCodes.stateCode11 -> {
                }
                // Disconnecting the receiver here stops further watch data from reaching the view
                // model, and the posted response is both failed and not loading.
                BleStateCodes.stateCode2 -> {
                    getWatchControlHelper()?.watchControl?.removeWatchDataReceiver(communicateReceiver)
                    deviceResponseLiveData.postValue(
                        DeviceResponseDate(isSuccess = false, isLoading = false)
                    )
                }
                BleStateCodes.stateCode13 -> {
                }
                BleStateCodes.stateCode14 -> {
                    LogUtil.record(logtag, "数据读取完成")
                    if (!CommonUtils.getBoolean("first_register", false)) {
                        LogUtil.record(logtag, "首次注册账号并绑定设备")
                        CommonUtils.putValue("first_register", true)
                    }
                    deviceResponseLiveData.postValue(
                        DeviceResponseDate(isSuccess = true,
                            message = getString2(R.string.common_update_success))
                    )
                    // Removing before posting leaves at most one pending stateObserver run from
                    // this path, so repeated completions restart the 2000 ms delay instead of
                    // stacking runs.
                    mainHandler.removeCallbacks(stateObserver)
                    mainHandler.postDelayed(stateObserver, 2000)
                    launchUI {
                        RecentHeartTask(viewModel).run()
                    }
                }
                else -> {

                }
            }
        }
    }
}
