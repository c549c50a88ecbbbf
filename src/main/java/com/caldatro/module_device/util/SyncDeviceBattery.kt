/*
 * Stamps the sync time first, then takes the first battery value the connected watch control emits
 * and stores it only if it parses as an integer. A missing control, an empty or failing flow, or
 * non-numeric text leaves the stored level unchanged.
 */
package com.caldatro.module_device.util

import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/** The block DeviceBatteryHelper.syncDeviceBattery launches: reads the watch's battery level once and stores it. */
class SyncDeviceBattery : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeviceBatteryHelper.lastSyncTime = System.currentTimeMillis()
        HyApplication.mApp.watchBleComService?.watchControlHelper?.getDeviceBattery()
            ?.catch { }?.firstOrNull()?.toIntOrNull()?.let { WatchDataHelper.setBatteryValue(it) }
    }
}
