/*
 * Converts the valid alarms to the SDK format, writes them to the watch, then sends one Unit and
 * closes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.caldatro.haylou.service.watch.fitcloud.data.ext.parse2FcAlarm
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await
import rf.LogExporter

/**
 * 设置闹钟列表。
 */
internal suspend fun ProducerScope<Unit>.setAlarmList(
    alarmList: List<AlarmBean>?,
    helper: FcWatchControlHelper
) {
    // A null list becomes empty and invalid entries are dropped, so an empty list may be written.
    val list = alarmList.orEmpty()
        .filter { it.isValid() }
        .map {
            it.parse2FcAlarm()
        }
    LogExporter.writeLog("setAlarmList $list", 4)
    // Suspends until the write finishes; if it fails, await throws and neither trySend nor close
    // runs.
    helper.getFcSDK().connector.settingsFeature().setAlarms(list).await()
    trySend(Unit)
    close()
}
