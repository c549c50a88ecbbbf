package com.caldatro.lib_common.ktx

import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import app.storage2.CacheHelper

object WatchConfigHolder {
    @JvmField
    var watchConfigData: WatchConfigData? = null

    @JvmField
    val saveTask = SaveWatchConfigTask()

    @JvmStatic
    fun updateWatchConfig(data: WatchConfigData) = data.updateWatchConfig()
}

fun WatchConfigData.updateWatchConfig() {
    WatchDataHelper.updateWatchConfigData(this)
    // 500ms 内的多次更新只保存最后一次
    CacheHelper.handler.run {
        removeCallbacks(WatchConfigHolder.saveTask)
        // Each call cancels the pending save, so calls 100 ms apart write once, 500 ms after the
        // last.
        postDelayed(WatchConfigHolder.saveTask, 500)
    }
    // The flow skips a value equal to the one it holds, and this object is the one it was given last
    // time: it gets a copy with copies of the parts that are changed in place (as the save keeps one).
    WatchDataHelper.watchConfigDataStateFlow.value = copy(
        watchConfig = watchConfig.copy(),
        watchFwInfo = watchFwInfo.copy(),
        sleepRemMonitor = sleepRemMonitor.copy(),
        allDayPressureMonitor = allDayPressureMonitor.copy(),
        allDaySpo2Monitor = allDaySpo2Monitor.copy(),
        nightBOMonitor = nightBOMonitor.copy(),
        sportHrAutoMonitor = sportHrAutoMonitor.copy(),
        hrAutoMonitor = hrAutoMonitor.copy(),
        noDisturb = noDisturb.copy(),
        longSitRemind = longSitRemind.copy()
    )
}

@JvmName("updateWatchConfigOf")
fun updateWatchConfig(data: WatchConfigData) = data.updateWatchConfig()
