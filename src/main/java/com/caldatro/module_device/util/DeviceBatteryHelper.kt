/*
 * Starts a SyncDeviceBattery coroutine on the app-wide scope; syncDeviceBattery returns at once
 * without waiting for it.
 */
package com.caldatro.module_device.util

import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.launch

object DeviceBatteryHelper {

    /**
     * 记录最后同步的时间
     */
    @JvmField
    var lastSyncTime = 0L

    @JvmStatic
    fun syncDeviceBattery(){
        AppGlobals.getScope().launch(block = SyncDeviceBattery())
    }
}
