/*
 * Syncs the app's alarm list to the watch by sending valid alarms and deleting the slots of
 * invalid ones, then emits one null and closes without waiting for a reply.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.brarivia.protocol.data.bean.AlarmBean
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Any?>.setAlarmList(
    helper: CrpWatchControlHelper,
    alarmList: List<AlarmBean>?
) {
    // A null or empty list clears every alarm on the watch.
    if (!alarmList.isNullOrEmpty()) {
        for (alarm in alarmList) {
            if (alarm.isValid()) {
                helper.bleConnection?.sendNewAlarm(
                    CRPAlarmInfo().apply {
                        // Watch slots are zero-based, so turn 1 maps to id 0.
                        id = alarm.turn - 1
                        isEnable = alarm.enable == 1
                        // A positive timestamp makes a one-off alarm on that date with repeat mode
                        // 0; otherwise the alarm's own repeat value is used.
                        if (alarm.timestamp > 0L) {
                            date = Date(alarm.timestamp)
                            repeatMode = 0
                        } else {
                            repeatMode = alarm.repeat
                        }
                        // time must be "H:M"; "07:30" gives hour 7 and minute 30.
                        val time = alarm.time.split(":")
                        hour = time[0].toInt()
                        minute = time[1].toInt()
                    }
                )
            } else {
                helper.bleConnection?.deleteNewAlarm(alarm.turn - 1)
            }
        }
    } else {
        helper.bleConnection?.deleteAllNewAlarm()
    }
    trySend(null)
    close()
}
