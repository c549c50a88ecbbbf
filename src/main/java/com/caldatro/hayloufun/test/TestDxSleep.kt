/*
 * Reads the sleep sessions stored by EABleManager and turns each into a protocol SleepData. A
 * session's record date comes from its start time, moved one day ahead when it starts at 18:00 or
 * later. Minute totals are copied across. The device's stage samples are sorted, mapped to
 * protocol type codes and expanded into one SleepRecordItem per minute. Start times of sessions
 * whose record date differs from today's are collected in delID.
 */
package com.caldatro.hayloufun.test

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleSleepData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import util.Tools
import java.util.ArrayList
import java.util.Calendar

suspend fun testDxSleep(){
    // Only hour and minute are zeroed; seconds and milliseconds keep their current values.
    val instance = Calendar.getInstance()
    instance[Calendar.HOUR_OF_DAY] = 0
    instance[Calendar.MINUTE] = 0
    // Formatted with the same call and arguments as each bean's recordDate, so the two can be
    // compared at the end.
    val today = androidx.compose.foundation.b_2.b(instance, 13, 0, 14, 0)

    val sleepData = EABleManager.getInstance().querySleepData()
    if (sleepData != null && sleepData.size > 0) {
        val sleepUploadBean = ArrayList<SleepData>()
        val delID = ArrayList<Long>()
        for (s in sleepData) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = s.startTime
            // Sleep starting at or after 18:00 counts for the next day
            if (calendar[Calendar.HOUR_OF_DAY] >= 18) calendar.add(
                Calendar.DAY_OF_YEAR,
                1
            )
            val bean = SleepData()
            val dayCalendar = androidx.compose.foundation.c.e(Calendar.HOUR_OF_DAY, 0, calendar.timeInMillis)
            dayCalendar[Calendar.MINUTE] = 0
            bean.recordDate =
                androidx.compose.foundation.b_2.b(dayCalendar, 13, 0, 14, 0)
            bean.totalMinutes = s.totalMinutes
            bean.startTime = s.startTime.toString()
            bean.endTime = s.endTime.toString()
            // Example: 480 total minutes with 30 awake gives 450 available minutes.
            bean.availableSleepMinutes = s.totalMinutes - s.awakeSleepMinutes
            bean.lightSleepMinutes = s.lightSleepMinutes
            bean.deepSleepMinutes = s.deepSleepMinutes
            bean.awakeSleepMinutes = s.awakeSleepMinutes
            bean.remSleepMinutes = s.remSleepMinutes
            bean.awakeTimes = s.awakeTimes
            val items: MutableList<SleepRecordItem> = java.util.ArrayList<SleepRecordItem>()
            // Sorts the device's own item list in place by time, because the fill loop below
            // assumes chronological order.
            if (s.items.size > 1) {
                s.items.sortWith(Comparator { a, b ->
                    Tools.compare(
                        a.time,
                        b.time
                    )
                })
            }
            val c = Calendar.getInstance()
            for (i in s.items) {
                c.timeInMillis = i.time

                // Map the device sleep mode to the protocol sleep type
                val type = when (i.sleepType) {
                    EABleSleepData.SleepMode.deep.value -> 1
                    EABleSleepData.SleepMode.rem.value -> 4
                    EABleSleepData.SleepMode.light.value -> 2
                    EABleSleepData.SleepMode.wake.value -> 3
                    // Entering sleep is recorded as light. Quit gets code 5, which stops the fill
                    // loop. Unmapped modes become 0 and are dropped.
                    EABleSleepData.SleepMode.enter.value-> 2
                    EABleSleepData.SleepMode.quit.value-> 5
                    else -> 0
                }
                if (type != 0) {
                    items.add(
                        SleepRecordItem(
                            c[Calendar.HOUR_OF_DAY],
                            c[Calendar.MINUTE],
                            type,
                            0,
                            1
                        )
                    )
                }
            }
            //补全缺失的时间
            val itemsAll:  MutableList<SleepRecordItem> = java.util.ArrayList<SleepRecordItem>()
            for (index in items.indices) {
                val pre: SleepRecordItem = items[index]
                // Items after a quit marker are ignored, and the quit item itself adds no minutes.
                if (pre.sleepType == 5) {
                    break
                }
                // The last item has no successor, so it only bounds the previous span and adds no
                // minutes of its own.
                if (index == items.size - 1) {
                    break
                }
                val now: SleepRecordItem = items[index + 1]
                var preNum: Int = pre.getHour() * 60 + pre.getMin()
                var nowNum: Int = now.getHour() * 60 + now.getMin()
                // Only hour and minute survive in items, so a later time that reads smaller means
                // midnight was crossed: 23:50 to 00:10 gives 1430 and 1450, which is twenty
                // minutes.
                if (preNum > nowNum) {
                    nowNum += 24 * 60 //隔天
                }
                // Fills each minute from pre up to, but not including, now with pre's type. Equal
                // times add nothing, and hours of 24 or more are folded back by subtracting 24.
                while (preNum < nowNum) {
                    itemsAll.add(
                        SleepRecordItem(
                            if (preNum / 60 >= 24) preNum / 60 - 24 else preNum / 60,
                            preNum % 60, pre.getSleepType(), 0, 1
                        )
                    )
                    preNum++
                }
            }
            bean.items = itemsAll
            sleepUploadBean.add(bean)
            Tools.log(
                "Dongxin",
                ("" + ("分析到睡眠 " + bean.recordDate +" totalMinutes:"+bean.totalMinutes)) + " "
            )

            if (bean.recordDate != today) {
                delID.add(s.startTime)
                Tools.log("Dongxin", "SleepData delID " + s.startTime)
            }
        }
    }
}
