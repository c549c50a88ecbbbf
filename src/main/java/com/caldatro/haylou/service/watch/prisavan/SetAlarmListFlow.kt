/*
 * Converts the app's alarm beans into SDK Alarm objects, sends them all in one setAlarms call, and
 * reports the reply as a single result on the producer. The first of success, error or the
 * 20-second timeout settles the flow through the shared flag. awaitClose then marks it settled, so
 * later callbacks are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import rf.LogExporter

/**
 * 华沃设置闹钟列表适配。
 */
internal suspend fun ProducerScope<Any?>.setAlarmListFlow(
    list: List<AlarmBean>?,
    helper: PrisaVanWatchControlHelper,
) {
    val settled = Ref.BooleanRef()

    val onSuccess = { v: Any? ->
        if (!settled.element) {
            settled.element = true
            trySend(v)
            close()
        }
    }
    val onError = { t: Throwable ->
        if (!settled.element) {
            settled.element = true
            close(t)
        }
    }

    // A null or empty input, or one where every bean is filtered out, still sends an empty list to
    // the watch.
    val alarmList: MutableList<Alarm> = mutableListOf()
    // Only beans with a positive timestamp or a positive repeat are kept; a bean with both at zero
    // or below is skipped.
    list?.forEach { alarm ->
        if (alarm.timestamp > 0 || alarm.repeat > 0) {
            val prisaVanAlarm = Alarm()
            prisaVanAlarm.id = alarm.turn
            prisaVanAlarm.content = alarm.remark
            // time must be "H:M" digits, so "07:30" gives TimePoint(7, 30); a value without a
            // colon or with non-digits throws, and the exception leaves this function before
            // setAlarms runs.
            val timeSplit = alarm.time.split(":")
            prisaVanAlarm.timePointList = ArrayList()
            prisaVanAlarm.timePointList.add(
                TimePoint(timeSplit[0].toInt(), timeSplit[1].toInt()),
            )
            prisaVanAlarm.isOn = alarm.enable == 1
            // Repeat 0 and repeat 0xffff leave the week unset; 0b1111111 sets all seven days in
            // one step as 0x7f.
            if (alarm.repeat != 0xffff && alarm.repeat != 0) {
                when (alarm.repeat) {
                    0b1111111 -> {
                        prisaVanAlarm.week = 0x7f
                    }

                    else -> {
                        // Bit 0 is Sunday, up to bit 6 for Saturday; for example, repeat 0b0100010
                        // (34) sets Monday and Friday. Bits above bit 6 are ignored here.
                        if (alarm.repeat and 0b0000001 > 0) {
                            prisaVanAlarm.setSunday(true)
                        }
                        if (alarm.repeat and 0b0000010 > 0) {
                            prisaVanAlarm.setMonday(true)
                        }
                        if (alarm.repeat and 0b0000100 > 0) {
                            prisaVanAlarm.setTuesday(true)
                        }
                        if (alarm.repeat and 0b0001000 > 0) {
                            prisaVanAlarm.setWednesday(true)
                        }
                        if (alarm.repeat and 0b0010000 > 0) {
                            prisaVanAlarm.setThursday(true)
                        }
                        if (alarm.repeat and 0b0100000 > 0) {
                            prisaVanAlarm.setFriday(true)
                        }
                        if (alarm.repeat and 0b1000000 > 0) {
                            prisaVanAlarm.setSaturday(true)
                        }
                    }
                }
            }
            LogExporter.writeLog("AddAlarm $prisaVanAlarm", 4)
            alarmList.add(prisaVanAlarm)
        }
    }
    BluetoothSDK.setAlarms(
        alarmList,
        PrisaVanWatchControlHelper.TaggedSettingCallback(
            "setAlarms ", onSuccess, onError, true,
        ),
    )
    // 20秒超时兜底
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!settled.element) {
            settled.element = true
            this@setAlarmListFlow.cancel("callbackFlowOnce timeout")
        }
    }

    awaitClose { settled.element = true }
}
