/*
 * Requests the watch's alarm list with CMD_GET_ALARMS and turns each returned alarm_t into an
 * AlarmBean. logStartTask sends the request only when the command is an ErrorMapper; any other
 * command goes to handleError with the current retryCount. handleResponse first finishes the task.
 * It then decodes each entry's config byte, time, remark and one-shot value, drops entries with
 * neither repeat days nor a timestamp, and passes the remaining list to handleSuccess.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.util.ProtocolLog
import command.CommandId131171 as ErrorMapper
import protocol.PbApi
import java.util.Locale

class SyncAlarmDataTask : HaylouCmdTask() {
    override fun handleResponse(id: Int, resp: PbApi.hl_cmds) {
        finishTask(id)
        val alarmList = resp.setAlarms.alarmsList
        ProtocolLog.logD(
            "SyncAlarmDataTask", "alarmList size is " + alarmList.size
        )

        val resultList = ArrayList<AlarmBean>()
        for (i in alarmList.indices) {
            val cells = alarmList[i]
            val hour = cells.mAlarm1Hour
            val min = cells.mAlarm1Min
            // bit 0 is the enable flag, bits 1..7 mark the weekdays
            val cfg = if (cells.mAlarm1Cfg.toByteArray().isNotEmpty())
                // An empty config field reads as 0, so the alarm is disabled with no repeat days.
                // Only the first byte is used, masked to 0..255 so it is read as unsigned.
                cells.mAlarm1Cfg.toByteArray()[0].toInt() and 0xff else 0
            val enable = cfg and 1
            val days = IntArray(7)
            for (j in 1 until 8) {
                days[j - 1] = cfg shr j and 1
            }
            // every day set maps to 127, otherwise sum the weekday bits
            val repeat = if (!days.contains(0)) 127 else {
                val dayNumMap = mapOf(0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16, 5 to 32, 6 to 64)
                var sum = 0
                for (j in 0..6) {
                    if (days[j] == 1) {
                        sum += dayNumMap[j] ?: 0
                    }
                }
                sum
            }

            val remark = bytesToString("utf-8", cells.mAlarm1Remarks.toByteArray())
            ProtocolLog.logD(
                "SyncAlarmDataTask",
                String.format(
                    Locale.ENGLISH,
                    "hour %1d, min is %1d, repeat is %1d, remark is %1s",
                    hour,
                    min,
                    repeat,
                    remark
                )
            )

            val vibrate = cells.mAlarm1Once
            // turn keeps the entry's index in the device list, so dropped entries leave gaps in
            // the turn values. The time is zero-padded: hour 7 and minute 5 become 07:05. The mask
            // reads the 32-bit one-shot value as unsigned, so -1 becomes 4294967295.
            val alarmBean = AlarmBean(
                turn = i,
                remark = remark,
                time = "${if (hour < 10) "0$hour" else hour}:${if (min < 10) "0$min" else min}",
                enable = enable,
                repeat = repeat,
                timestamp = vibrate.toLong() and 0xFFFFFFFFL
            )
            // The masked timestamp is never negative, so this skips only entries that have no
            // repeat days and a zero timestamp.
            if (alarmBean.repeat == 0 && alarmBean.timestamp <= 0) {
                continue
            }
            resultList.add(alarmBean)
        }
        handleSuccess(resultList)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is ErrorMapper) {
            handleError(retryCount, Throwable(""))
            return
        }
        val request = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_ALARMS)
            .build()
        sendCmd(request)
    }
}
