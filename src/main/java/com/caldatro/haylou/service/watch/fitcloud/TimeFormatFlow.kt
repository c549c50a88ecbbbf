/*
 * Refreshes the watch config, pauses three seconds, then emits one TimeFormat from a config flag:
 * 12-hour when the flag is set, 24-hour otherwise.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.TimeFormat
import dial.elements.ErrorFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

fun timeFormatFlow(helper: FcWatchControlHelper): Flow<Any?> {
    return channelFlow<TimeFormat> {
        //刷新手表配置
        helper.getFcSDK().connector.configFeature().refresh()
        // Because of this pause, each collection takes at least 3000 ms before the flag is read.
        delay(3000)
        //本地时间/日期
        val et = helper.getFcSDK().connector.configFeature().functionConfig.isFlagEnabled(2)
        LogUtils.d(AppGlobals.getLogTag(this@channelFlow), ErrorFilter.appendBoolean("getTimeFormat 12小时:",et))
        if (et){
            trySend(TimeFormat.DAY_12H)
        }else{
            trySend(TimeFormat.DAY_24H)
        }
        close()
        // This returns at once because close() has already run, so the flow then completes.
        awaitClose {
        }
    }
}
