/*
 * Turns app alarm beans into SDK Alarm objects and sends them all to the watch in one setAlarmList
 * call. The result is a cold flow that emits one value: the response data on success, or null for
 * a null list or a failed request. A malformed entry throws inside the loop, so nothing is sent to
 * the watch.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.Alarm
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.flow.flow
import rf.LogExporter

internal fun NadalWatchControlHelper.setAlarmList(list: List<AlarmBean>?) = flow<Any?> {
    // A null list sends nothing and emits null.
    if (list == null) {
        emit(null)
        return@flow
    }
    val arrayList = arrayListOf<Alarm>()
    list.forEach { alarmBean ->
        var timeArray = alarmBean.time.split(":")
        // The time must split into two parts on ":", so "07:30" gives hour 7 and minute 30; parts
        // that are not numbers make toInt throw NumberFormatException.
        if (timeArray.size != 2) {
            throw IllegalArgumentException(("时间格式错误"))
        }
        val alarm = Alarm()
        alarm.index = alarmBean.turn
        alarm.enable = alarmBean.enable == 1
        alarm.hour = timeArray[0].toInt()
        alarm.minute = timeArray[1].toInt()
        alarm.name = alarmBean.remark
        // cycle keeps the raw repeat mask, while cycleList below holds the same days as single-bit
        // values.
        alarm.cycle = alarmBean.repeat

        var relapse = alarmBean.repeat
        val relapseArray = ByteArray(7)
        // In repeat, Sunday is bit 1 and Monday to Saturday are bits 2 to 64; the array puts
        // Monday first and Sunday last.
        if ((relapse and 2) > 0) {
            //周一
            relapseArray[0] = 1
        }
        if ((relapse and 4) > 0) {
            //周二
            relapseArray[1] = 1
        }
        if ((relapse and 8) > 0) {
            //周三
            relapseArray[2] = 1
        }
        if ((relapse and 16) > 0) {
            //周四
            relapseArray[3] = 1
        }
        if ((relapse and 32) > 0) {
            //周五
            relapseArray[4] = 1
        }
        if ((relapse and 64) > 0) {
            //周六
            relapseArray[5] = 1
        }
        if ((relapse and 1) > 0) {
            //周日
            relapseArray[6] = 1
        }
        // The set days come back as their bit values from Monday to Sunday, so repeat 35 (32+2+1)
        // gives [2, 32, 1]; bits above 64 are dropped here but stay in cycle.
        val repeatList = ArrayList<Int>()
        if (relapseArray[0].toInt() == 1) {//周一
            repeatList.add(2)
        }
        if (relapseArray[1].toInt() == 1) {//周二
            repeatList.add(4)
        }
        if (relapseArray[2].toInt() == 1) {//周三
            repeatList.add(8)
        }
        if (relapseArray[3].toInt() == 1) {//周四
            repeatList.add(16)
        }
        if (relapseArray[4].toInt() == 1) {//周五
            repeatList.add(32)
        }
        if (relapseArray[5].toInt() == 1) {//周六
            repeatList.add(64)
        }
        if (relapseArray[6].toInt() == 1) {//周日
            repeatList.add(1)
        }
        alarm.cycleList = repeatList
        alarm.soundMode = alarmBean.soundMode
        arrayList += alarm
    }
    LogExporter.writeLog("setAlarmList $arrayList", 4)
    val response = bleConnection.setAlarmList(arrayList)
    if (response.isSuccess) {
        emit(response.data)
    } else {
        emit(null)
    }
}
