/*
 * Fetches medication reminders with CMD_GET_MEDICATION and maps each alarm_t into a Reminder in
 * the same way as the drink reminder sync. logStartTask sends only when the command is a
 * DayBuilder; otherwise it calls handleError with retryCount. handleResponse finishes the task
 * before parsing and reports a list only for error code 0 with the setMedication field present.
 * Error 15 goes to handleFailure, and any other nonzero code produces no callback.
 */
package com.brarivia.protocol.haylou.task

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.util.ProtocolLog
import command.CommandId131177 as DayBuilder
import protocol.PbApi
import java.util.Locale

class SyncMedicineReminderTask : HaylouCmdTask() {
    override fun handleResponse(id: Int, resp: PbApi.hl_cmds) {
        finishTask(id)
        val resultList = ArrayList<Reminder>()
        // An empty medication list still reaches handleSuccess, with an empty result.
        if (resp.rErrorCode.err == 0 && resp.hasSetMedication()) {
            val reminderList = resp.setMedication.alarmsList
            LogUtils.d("reminderList is $reminderList")
            for (i in reminderList.indices) {
                val cells: PbApi.alarm_t = reminderList[i]
                val hour = cells.mAlarm1Hour
                val min = cells.mAlarm1Min
                // bit 0 is the enable flag, bits 1..7 mark the weekdays
                val cfg = if (cells.mAlarm1Cfg.toByteArray().isNotEmpty())
                    // The config value is taken from the first byte only, read as 0..255. A
                    // missing byte makes the reminder disabled with no repeat days.
                    cells.mAlarm1Cfg.toByteArray()[0].toInt() and 0xff else 0
                val enable = cfg and 1
                val days = IntArray(7)
                for (j in 1..7) {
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
                    "SyncMedicineReminderTask",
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
                // id is the index in the device list and is kept even when earlier entries are
                // dropped. Hour 0 and minute 0 format as 00:00. The mask turns a negative 32-bit
                // one-shot value into its unsigned form, so -2 becomes 4294967294.
                val reminder = Reminder(
                    id = i,
                    enable = enable,
                    time = "${if (hour < 10) "0$hour" else hour}:${if (min < 10) "0$min" else min}",
                    recycle = repeat,
                    remark = remark,
                    timestamp = vibrate.toLong() and 0xFFFFFFFFL
                )
                // Entries with no repeat day and a zero one-shot timestamp are dropped; all others
                // are kept.
                if (reminder.recycle != 0 || reminder.timestamp > 0) {
                    resultList.add(reminder)
                }
            }
            handleSuccess(resultList)
        } else if (resp.rErrorCode.err == 15) {
            handleFailure(resp.rErrorCode.err, "watch is not support sync drink record")
        }

    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is DayBuilder) {
            handleError(retryCount, Throwable(""))
            return
        }
        val request = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_MEDICATION)
            .build()
        sendCmd(request)
    }
}
