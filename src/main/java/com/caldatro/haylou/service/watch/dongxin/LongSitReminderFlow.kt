/*
 * Builds an EABleSedentariness from a LongSitRequest, sends it with setSitCheck through a
 * SettingCallback that holds this scope, then suspends in awaitClose until the channel closes. The
 * start, end and no-disturb times arrive as hour:minute strings split on the colon. If any one
 * lacks a colon or holds a non-number, the parse throws and nothing is sent.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleSedentariness
import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.longSitReminderFlow(data: LongSitRequest) {
    val eBleSedentariness = EABleSedentariness()
    // sw is 11 when the request is enabled and 10 when not, while noon_sw follows the no-disturb
    // switch as 1 or 0.
    eBleSedentariness.sw = if (data.isEnable) 11 else 10
    eBleSedentariness.noon_sw=if(data.noDisturbRequest.isEnable)1 else 0
    eBleSedentariness.interval = data.duration
    // Step threshold and week cycle bits are fixed at 10 and 255, whatever the request holds.
    eBleSedentariness.step_threshold = 10
    eBleSedentariness.week_cycle_bit = 255

    // For example "09:30" gives begin_hour 9 and begin_minute 30, and "0930" throws
    // IndexOutOfBoundsException.
    val startTime = data.startTime.split(":")
    eBleSedentariness.begin_hour = startTime[0].toInt()
    eBleSedentariness.begin_minute = startTime[1].toInt()

    val endTime = data.endTime.split(":")
    eBleSedentariness.end_hour = endTime[0].toInt()
    eBleSedentariness.end_minute = endTime[1].toInt()

    // 免打扰设置
    val noonStartTime = data.noDisturbRequest.noDisturbStartTime.split(":")
    eBleSedentariness.noon_begin_hour = noonStartTime[0].toInt()
    eBleSedentariness.noon_begin_minute = noonStartTime[1].toInt()
    val noonEndTime = data.noDisturbRequest.noDisturbEndTime.split(":")
    eBleSedentariness.noon_end_hour = noonEndTime[0].toInt()
    eBleSedentariness.noon_end_minute = noonEndTime[1].toInt()
    EABleManager.getInstance().setSitCheck(
        eBleSedentariness,
        DongxinWatchControlHelper.SettingCallback("setSitCheck $eBleSedentariness", this, true)
    )
    awaitClose {}
}
