/*
 * Returns at once unless the stored watch config reports device power-save support. Otherwise it
 * requests the mode through requestWhenConnected, ignores upstream errors and publishes each value
 * through PowerSavingModeCollector.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.catch

object PowerSavingModeSync {
    suspend fun sync() {
        if (!WatchDataHelper.getWatchData().watchConfig.isSupportDevicePowerSave) {
            return
        }
        requestWhenConnected(block = PowerSavingModeSource())
            .catch { PowerSavingModeErrorHandler(this, it) }
            .collect(PowerSavingModeCollector)
    }
}
