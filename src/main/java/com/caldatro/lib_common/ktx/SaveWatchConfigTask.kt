/*
 * Writes the watch data as JSON only when it differs from the snapshot kept after the last save,
 * then refreshes that snapshot.
 */
package com.caldatro.lib_common.ktx

import com.brarivia.protocol.util.ProtocolLog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder.watchConfigData
import com.caldatro.lib_common.utils.LogUtil

class SaveWatchConfigTask : Runnable {
    override fun run() {
        val localWatchData = WatchDataHelper.watchData
        // The snapshot starts null, so the first run always saves.
        if (watchConfigData == localWatchData) {
            LogUtil.info( "watchConfig save same..")
            return
        }
        WatchDataHelper.putJsonClass("WatchData_JSON", localWatchData) { ProtocolLog.logBleI("watchConfig save. $it") }
        // 保留一份拷贝，用于下次判断配置是否有变化
        val copy = localWatchData.copy(
            watchConfig = localWatchData.watchConfig.copy(),
            watchFwInfo = localWatchData.watchFwInfo.copy(),
            sleepRemMonitor = localWatchData.sleepRemMonitor.copy(),
            allDayPressureMonitor = localWatchData.allDayPressureMonitor.copy(),
            allDaySpo2Monitor = localWatchData.allDaySpo2Monitor.copy(),
            nightBOMonitor = localWatchData.nightBOMonitor.copy(),
            sportHrAutoMonitor = localWatchData.sportHrAutoMonitor.copy(),
            hrAutoMonitor = localWatchData.hrAutoMonitor.copy(),
            noDisturb = localWatchData.noDisturb.copy(),
            longSitRemind = localWatchData.longSitRemind.copy()
        )
        // The snapshot holds copied nested parts, so later in-place edits to the live data cannot
        // change it too and make the next comparison equal.
        watchConfigData = copy
    }

}
