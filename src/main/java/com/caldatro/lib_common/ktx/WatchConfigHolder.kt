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
    WatchDataHelper.watchConfigDataStateFlow.value = this
}

@JvmName("updateWatchConfigOf")
fun updateWatchConfig(data: WatchConfigData) = data.updateWatchConfig()
