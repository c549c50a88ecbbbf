/*
 * Sends drink reminders to the watch in the same eight-slot alarm layout used for alarms, filling
 * slots in order from the command's Reminder list and padding the rest with zeroed entries.
 * logStartTask runs after super.logStartTask, rejects a command of the wrong type through
 * handleError, and packs each reminder's enable flag and recycle entries into one byte. All slots
 * go out in one CMD_SET_DRINK_ALARMS message. Any reply finishes the task with its error code and
 * reports success with no payload.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.util.ProtocolLog
import command.SetDrinkReminderCmd
import protocol.PbApi

class SetDrinkReminderTask : HaylouCmdTask() {
    override fun handleResponse(errorCode: Int, cmdData: PbApi.hl_cmds) {
        finishTask(errorCode)
        handleSuccess(null)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is SetDrinkReminderCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        val reminders = (command as SetDrinkReminderCmd).reminders
        val alarmArray = arrayListOf<PbApi.alarm_t>()
        // Eight slots are always sent: reminders past the eighth are dropped, and missing ones
        // become zeroed slots with the enable bit clear.
        for (i in 0 until 8) {
            var alarm: PbApi.alarm_t = buildAlarm(0, 0, 0, 0, "")
            var reminderItem: Reminder? = null
            if (!reminders.isNullOrEmpty() && i < reminders.size) {
                reminderItem = reminders[i]
            }

            if (reminderItem != null) {
                val mode: Int = reminderItem.enable
                val repeatArray: ByteArray = reminderItem.getRecycleArray()
                val size: Int = repeatArray.size
                // Bit 0 holds the enable flag, bit s + 1 the s-th repeat entry
                var repeat: Byte = mode.toByte()
                for (s in 0 until size) {
                    // Example: enable 1 with recycle entries [0, 1, 1] gives 1 | 1 shl 2 | 1 shl 3
                    // = 13; toByte keeps only the low eight bits, so entries past index 6 are
                    // lost.
                    repeat = (repeat.toInt() or (repeatArray[s].toInt() shl (s + 1))).toByte()
                }
                ProtocolLog.logD("SetDrinkReminderTask", "value :$repeat")
                // Expects "HH:MM", for example "14:05" gives hour 14 and min 5; a missing colon or
                // non-numeric text throws here.
                val hm: List<String> = reminderItem.time.split(":")
                val hour = hm[0].toInt()
                val min = hm[1].toInt()
                val timestamp = reminderItem.timestamp
                val remarks = reminderItem.remark
                // A null remark is sent as an empty string.
                alarm = buildAlarm(repeat, hour, min, timestamp, remarks ?: "")
            }
            alarmArray.add(alarm)
        }

        if (alarmArray.isEmpty()) {
            handleError(cmdId, Throwable("reminder list is empty"))
            return
        }
        val drinkCmd = PbApi.set_drink_alarms_t.newBuilder().addAllAlarms(alarmArray).build()
        val drinkCmdBuilder =
            newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_DRINK_ALARMS)
                .setSetDrinkAlarms(drinkCmd)

        sendCmd(drinkCmdBuilder.build())
    }

    companion object {
        @JvmStatic
        fun buildAlarm(
            repeat: Byte,
            hour: Int,
            min: Int,
            timestamp: Long,
            remarks: String
        ): PbApi.alarm_t {
            ProtocolLog.logD("SetDrinkReminderTask", "repeat: $repeat, time: $hour:$min")
            // Produces the same alarm_t encoding as SetAlarmTask.buildAlarm: the timestamp is cut
            // to its low 32 bits, the config is a single byte and the remarks are UTF-8.
            return PbApi.alarm_t.newBuilder()
                .setMAlarm1Once(timestamp.toInt())
                .setMAlarm1Cfg(ByteString.copyFrom(byteArrayOf(repeat)))
                .setMAlarm1Hour(hour)
                .setMAlarm1Min(min)
                .setMAlarm1Remarks(ByteString.copyFromUtf8(remarks))
                .build()
        }
    }
}
