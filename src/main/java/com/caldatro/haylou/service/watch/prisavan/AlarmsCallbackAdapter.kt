/*
 * Converts the SDK's alarm list into AlarmBean values and delivers them to successCallback in one
 * call. An SDK failure code becomes a PrisaVanException labelled getAlarms. Each alarm keeps its
 * id and content. Its first time point becomes HH:mm text, its date becomes epoch milliseconds and
 * its on state becomes 1 or 0. Its repeat days are folded into a bit mask.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AlarmsCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm
import com.brarivia.protocol.data.bean.AlarmBean
import rf.LogExporter
import java.util.Locale

class AlarmsCallbackAdapter(
    val errorCallback: (Throwable) -> Unit,
    val successCallback: (List<AlarmBean>) -> Unit,
    helper: PrisaVanWatchControlHelper
) : AlarmsCallback() {
    override fun onFail(i: Int) {
        errorCallback.invoke(PrisaVanWatchControlHelper.PrisaVanException(i, "getAlarms"))
    }

    override fun onSuccess(list: List<Alarm>?) {
        val alarmBeans = arrayListOf<AlarmBean>()
        // A null list still calls successCallback, with an empty list.
        list?.let {
            for (alarm in it) {
                LogExporter.writeLog("GetAlarm $alarm", 4)
                val timePoints = alarm.timePointList
                // Only the first time point is used, and an alarm with none gets empty time text.
                val timeText = if (timePoints.isEmpty()) {
                    ""
                } else {
                    String.format(
                        Locale.ENGLISH,
                        "%02d:%02d",
                        alarm.timePointList[0].hour,
                        alarm.timePointList[0].minute
                    )
                }
                // An alarm without a date is stored with 0.
                val millis = alarm.date?.time ?: 0L
                val isOn = if ((alarm.isOn)) 1 else 0
                val id = alarm.id
                val content = alarm.content
                val week = alarm.week
                // A one-off alarm has a date and no repeat days
                val isDateOnly = week == 0 && alarm.date != null
                // Each day adds its own bit, from Sunday as 1 to Saturday as 64, so Monday plus
                // Friday gives 2 + 32 = 34. A one-off alarm keeps 0.
                var bool = 0
                if (!isDateOnly) {
                    if (alarm.hasSunday()) bool += 1
                    if (alarm.hasMonday()) bool += 2
                    if (alarm.hasTuesday()) bool += 4
                    if (alarm.hasWednesday()) bool += 8
                    if (alarm.hasThursday()) bool += 16
                    if (alarm.hasFriday()) bool += 32
                    if (alarm.hasSaturday()) bool += 64
                }
                alarmBeans.add(
                    AlarmBean(
                        id,
                        content,
                        timeText,
                        isOn,
                        bool,
                        millis
                    )
                )
            }
        }
        successCallback.invoke(
            alarmBeans
        )
    }
}
