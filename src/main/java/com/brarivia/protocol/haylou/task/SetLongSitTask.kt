/*
 * Sends the sedentary reminder setting from a SetLongSitCmd: a reminder interval, an active time
 * window and a do-not-disturb window, with each time given as an "H:m" string. Each time is split
 * into hour and minute and packed into a four-byte array. NumUtil.bytes2IntBig turns that array
 * into an int, and all values then go into one CMD_SET_LONGSIT_DURATION message. A reply finishes
 * the task and reports its code as success.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import java.util.Locale
import command.SetLongSitCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_LONGSIT_DURATION
import protocol.PbApi.set_longsit_duration_t

/**
 *
 * SetLongSitTask - LongSit 命令
 *
 */
class SetLongSitTask : HaylouCmdTask() {
    override fun handleResponse(code: Int, rsp: hl_cmds) {
        finishTask(code)
        handleSuccess(code)
    }

    override fun logStartTask() {
        super.logStartTask()

        val cmd = command
        if (cmd !is SetLongSitCmd) {
            handleError(cmdId, Throwable(""))
            return
        }

        // intervalMinutes is passed unchanged as the reminder duration.
        val duration = cmd.intervalMinutes
        val startTime = cmd.morningTime
        val endTime = cmd.eveningTime

        // Times must have digits on both sides of a colon; "08:30" gives hour 8 and minute 30. A
        // missing colon throws IndexOutOfBoundsException and a non-number throws
        // NumberFormatException, and neither is caught in this method.
        val startTimeHour = startTime.split(":")[0].toInt()
        val startTimeMin = startTime.split(":")[1].toInt()

        val endTimeHour = endTime.split(":")[0].toInt()
        val endTimeMin = endTime.split(":")[1].toInt()

        // noonTime and afternoonTime serve as the start and end of the do-not-disturb window.
        val noDisturbStartTimeStr = cmd.noonTime
        val noDisturbEndTimeStr = cmd.afternoonTime

        val noDisturbStartHour = noDisturbStartTimeStr.split(":")[0].toInt()
        val noDisturbStartMin = noDisturbStartTimeStr.split(":")[1].toInt()

        val noDisturbEndHour = noDisturbEndTimeStr.split(":")[0].toInt()
        val noDisturbEndMin = noDisturbEndTimeStr.split(":")[1].toInt()

        // The layout is [0, hour, 0, minute], so "08:30" becomes [0, 8, 0, 30] before conversion;
        // toByte keeps only the low eight bits of each value.
        val startBytes = byteArrayOf(
            0,
            startTimeHour.toByte(),
            0,
            startTimeMin.toByte()
        )
        val startInt = NumUtil.bytes2IntBig(startBytes)

        val endBytes = byteArrayOf(
            0,
            endTimeHour.toByte(),
            0,
            endTimeMin.toByte()
        )
        val endInt = NumUtil.bytes2IntBig(endBytes)

        val noDisturbStartBytes = byteArrayOf(
            0,
            noDisturbStartHour.toByte(),
            0,
            noDisturbStartMin.toByte()
        )
        val noDisturbStartInt = NumUtil.bytes2IntBig(noDisturbStartBytes)


        val noDisturbEndBytes = byteArrayOf(
            0,
            noDisturbEndHour.toByte(),
            0,
            noDisturbEndMin.toByte()
        )

        val noDisturbEndInt = NumUtil.bytes2IntBig(noDisturbEndBytes)

        ProtocolLog.logD(
            "SetLongSitTask",
            String.format(
                Locale.ENGLISH,
                "startTime is %1d, endTime is %2d, noDisturbStartTime is %3d, noDisturbEndTime is %4d",
                startInt,
                endInt,
                noDisturbStartInt,
                noDisturbEndInt
            )
        )

        // The four packed times and the interval travel together in this one message, so all of
        // them must parse before anything is sent.
        val longSit = set_longsit_duration_t
            .newBuilder()
            .setMLongsitDuration(duration)
            .setMStartTime(startInt)
            .setMEndTime(endInt)
            .setMNodisturbStartTime(noDisturbStartInt)
            .setMNodisturbEndTime(noDisturbEndInt)
            .build()

        val cmds = newCmdBuilder()
            .setCmd(CMD_SET_LONGSIT_DURATION)
            .setSetLongsitDuration(longSit)
            .build()
        sendCmd(cmds)
    }
}
