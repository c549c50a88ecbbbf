/*
 * After a two-second wait, starts the watch service if it is missing, or moves the connect state
 * from stateCode10 to stateCode11 when the service exists.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import kotlinx.coroutines.delay

internal class ServiceStartCheck {
    suspend operator fun invoke() {
        // The check runs once after the wait, with no retry if the service is still missing.
        delay(2000)
        if (HyApplication.getInstance().watchBleComService == null) {
            WatchDataHelper.updateConnectState(BleStateCodes.stateCode2)
            HyApplication.getInstance().startWatchService()
        } else if (WatchDataHelper.connectStateObserver.latestValueOrZero() == BleStateCodes.stateCode10) {
            // 当前状态为 stateCode10 时切换为 stateCode11
            WatchDataHelper.updateConnectState(BleStateCodes.stateCode11)
        }
    }
}
