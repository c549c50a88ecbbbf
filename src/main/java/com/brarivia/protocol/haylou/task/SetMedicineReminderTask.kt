/*
 * Writes the medication reminders to the device as exactly eight alarm_t slots in one
 * CMD_SET_MEDICATION message. createAlarm builds a slot from a config byte, hour, minute,
 * timestamp and remark. logStartTask fills slot i from reminders[i] and pads the rest with
 * all-zero slots. A reply finishes the task and reports success with no value.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import com.brarivia.protocol.util.ProtocolLog
import java.util.ArrayList
import command.SetMedicineReminderCmd
import protocol.PbApi.alarm_t
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_MEDICATION
import protocol.PbApi.set_medication_t

class SetMedicineReminderTask : HaylouCmdTask() {

    companion object {

        /**
         * The timestamp is narrowed with toInt, which keeps only its low 32 bits. The config byte
         * is wrapped as a one-byte ByteString, and the remark is encoded as UTF-8.
         */
        @JvmStatic
        fun createAlarm(
            repeatBytes: Byte, hour: Int, minute: Int, timestamp: Long, remarkTxt: String
        ): alarm_t {
            ProtocolLog.logD(
                "SetMedicineReminderTask",
                "repeat: $repeatBytes, time: $hour:$minute"
            )
            return alarm_t.newBuilder()
                .setMAlarm1Once(timestamp.toInt())
                .setMAlarm1Cfg(ByteString.copyFrom(byteArrayOf(repeatBytes)))
                .setMAlarm1Hour(hour)
                .setMAlarm1Min(minute)
                .setMAlarm1Remarks(ByteString.copyFromUtf8(remarkTxt))
                .build()
        }
    }
    override fun handleResponse(code: Int, rsp: hl_cmds) {
        finishTask(code)
        handleSuccess(null)
    }

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is SetMedicineReminderCmd) {
            handleError(cmdId, Throwable(""))
            return
        }

        val reminderList = cmd.reminders
        val alarms = ArrayList<alarm_t>()
        // There are always eight slots. A list of three fills slots 0 to 2 and leaves slots 3 to 7
        // empty, a null list gives eight empty slots, and entries past index 7 are not sent.
        for (i in 0 until 8) {
            var alarm = createAlarm(0, 0, 0, 0L, "")

            val reminder = if (reminderList != null
                && i < reminderList.size
            ) {
                reminderList[i]
            } else {
                null
            }

            reminder?.let {
                val enable = it.enable
                val recycles = it.getRecycleArray()
                // Example: enable 1 with cycle [1, 0, 1] gives 1 | 1<<1 | 0<<2 | 1<<3 = 11. A
                // seventh cycle day lands in bit 7, which makes the byte negative but keeps the
                // bits.
                var value = enable.toByte()
                // bit 0 holds the enable flag, day n of the cycle goes to bit n + 1
                for ((index, cycleDay) in recycles.withIndex()) {
                    val s = cycleDay.toInt()
                    value = (value.toInt() or (s shl (index + 1))).toByte()
                }
                ProtocolLog.logD("SetMedicineReminderTask", "value :$value")

                // time must have digits on both sides of a colon; otherwise split or toInt throws
                // here.
                val hour = it.time.split(":")[0].toInt()
                val min = it.time.split(":")[1].toInt()
                val timestamp = it.timestamp
                val remarkTxt = it.remark
                // A null remark is sent as an empty string.
                alarm = createAlarm(value, hour, min, timestamp, remarkTxt ?: "")
            }
            alarms.add(alarm)
        }

        if (alarms.isEmpty()) {
            handleError(cmdId, Throwable("reminder list is empty"))
            return
        }

        val setMedication = set_medication_t.newBuilder()
            .addAllAlarms(alarms)
            .build()
        val cmds =
            newCmdBuilder().setCmd(CMD_SET_MEDICATION).setSetMedication(setMedication).build()
        sendCmd(cmds)
    }
}
