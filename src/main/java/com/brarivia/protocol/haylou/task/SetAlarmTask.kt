/*
 * Builds and sends the watch's alarm list: every slot of a fixed eight-slot table is filled in
 * order from the command's AlarmBean list, and unused slots are padded with zeroed entries.
 * logStartTask runs after super.logStartTask, rejects a command of the wrong type through
 * handleError, then packs each alarm's enable flag and repeat entries into one byte. All slots go
 * out together in a single CMD_SET_ALARMS message. Any reply ends the task with the reply's error
 * code and then reports success with no payload.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.util.ProtocolLog
import command.SetAlarmCmd
import protocol.PbApi

class SetAlarmTask : HaylouCmdTask() {
    /**
     * The error code is only passed to finishTask; handleSuccess(null) is called whatever its
     * value.
     */
    override fun handleResponse(errorCode: Int, cmdData: PbApi.hl_cmds) {
        finishTask(errorCode)
        handleSuccess(null)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is SetAlarmCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        val alarms = (command as SetAlarmCmd).alarms

        val alarmArray = arrayListOf<PbApi.alarm_t>()
        // Exactly eight slots are always sent: with three alarms, slots 0 to 2 carry them and 3 to
        // 7 stay zeroed, and a ninth alarm is dropped.
        for (i in 0 until 8) {
            // A zeroed slot has repeat 0, so its enable bit is clear.
            var alarm: PbApi.alarm_t = buildAlarm(0, 0, 0, 0, "")
            var alarmInfo: AlarmBean? = null
            if (!alarms.isNullOrEmpty() && i < alarms.size) {
                alarmInfo = alarms[i]
            }
            if (alarmInfo != null) {
                val mode: Int = alarmInfo.enable
                val repeatArray: ByteArray = alarmInfo.getRepeatArray()
                val size: Int = repeatArray.size
                // Bit 0 holds the enable flag, bit s + 1 the s-th repeat entry
                var repeat: Byte = mode.toByte()
                for (s in 0 until size) {
                    // Example: enable 1 with repeat entries [1, 0, 1] gives 1 | 1 shl 1 | 1 shl 3
                    // = 11; toByte keeps only the low eight bits, so entries past index 6 are
                    // lost.
                    repeat = (repeat.toInt() or (repeatArray[s].toInt() shl (s + 1))).toByte()
                }
                ProtocolLog.logD("SetAlarmTask", "value :$repeat")
                // Time must look like "09:30", giving hour 9 and min 30; a string without a colon
                // or with non-numeric parts throws here.
                val hm: List<String> = alarmInfo.time.split(":")
                val hour = hm[0].toInt()
                val min = hm[1].toInt()
                val timestamp = alarmInfo.timestamp
                val remarks = alarmInfo.remark
                alarm = buildAlarm(repeat, hour, min, timestamp, remarks ?: "")
            }
            alarmArray.add(alarm)
        }

        if (alarmArray.isEmpty()) {
            handleError(cmdId, Throwable("alarms is empty"))
            return
        }
        val alarmsCmd = PbApi.set_alarms_t.newBuilder().addAllAlarms(alarmArray).build()
        val alarmsCmdBuilder =
            newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ALARMS).setSetAlarms(alarmsCmd)

        sendCmd(alarmsCmdBuilder.build())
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
            ProtocolLog.logD("SetAlarmTask", "repeat: $repeat, time: $hour:$min")
            // timestamp is narrowed with toInt, keeping its low 32 bits; repeat travels as a
            // one-byte config and remarks as UTF-8 bytes.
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
