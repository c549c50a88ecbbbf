/*
 * Fills the view model's name, battery and power-save flows from the bound BLE device and the
 * WatchDataHelper observers. It then starts a battery sync and asks the watch for its firmware
 * version when that version is unknown.
 */
package com.caldatro.module_device.v2

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.DeviceBatteryHelper
import kotlinx.coroutines.launch
import rf.LogExporter

internal suspend fun DeviceComposeViewModel.loadDeviceData() {
    // The name is empty when the service, the bound device or its name is null.
    deviceName.value = HyApplication.mApp.watchBleComService?.boundedDevice?.name.orEmpty()

    // Both collectors run in viewModelScope, so they keep running after this function returns and
    // stop when the ViewModel is cleared. Each extra call adds more collectors.
    viewModelScope.launch {
        WatchDataHelper.batteryValueObserver.collect {
            batteryLevel.value = it
        }
    }
    viewModelScope.launch {
        WatchDataHelper.powerSaveModeObserver.collect {
            powerSaveMode.value = it
        }
    }

    DeviceBatteryHelper.syncDeviceBattery()

    // The version command is sent only when the connection is ready and fwVersion is still empty.
    if (isWatchConnectionReady() &&
        TextUtils.isEmpty(watchData.watchFwInfo.fwVersion)
    ) {
        LogExporter.writeLog("版本号为空，发送指令读取", 4)
        HyApplication.mApp.watchBleComService?.controlHelper?.getDeviceVer()
    }
}
