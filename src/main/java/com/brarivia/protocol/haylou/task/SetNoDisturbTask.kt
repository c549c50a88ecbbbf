/*
 * Sets the do-not-disturb period from a SetNoDisturbCmd's start and end "H:m" strings in one
 * CMD_SET_NOTDISTURB message. logStartTask checks the command type and calls sendNoDisturb,
 * routing any parsing exception to handleError. A reply reports success with no value.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import command.SetNoDisturbCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_NOTDISTURB
import protocol.PbApi.set_notdisturb_t

/**
 * 设置勿扰模式
 */
class SetNoDisturbTask : HaylouCmdTask() {
    override fun handleResponse(code: Int, rsp: hl_cmds) {
        finishTask(code)
        handleSuccess(null)
    }

    /**
     * Cancelling clears the pending timeout and finishes the task under cmdId, then reports
     * success with true as if the device had answered.
     */
    override fun onCancel() {
        disposeTimeout()
        finishTask(cmdId)
        handleSuccess(true)
    }

    fun sendNoDisturb(startTime: String, endTime: String) {
        val startTimeHour = startTime.split(":")[0].toInt()
        val startTimeMin = startTime.split(":")[1].toInt()

        val endTimeHour = endTime.split(":")[0].toInt()
        val endTimeMin = endTime.split(":")[1].toInt()
        // The first window is [startHour, startMin, endHour, endMin], so "22:00" to "07:30" gives
        // [22, 0, 7, 30]. The second window is always sent as four zero bytes.
        val noDisturbTime1 = set_notdisturb_t.newBuilder()
            .setMNotdisturbTime1(
                ByteString.copyFrom(
                    byteArrayOf(
                        startTimeHour.toByte(),
                        startTimeMin.toByte(),
                        endTimeHour.toByte(),
                        endTimeMin.toByte()
                    )
                )
            )
            .setMNotdisturbTime2(ByteString.copyFrom(byteArrayOf(0, 0, 0, 0)))
            .build()
        val cmds = newCmdBuilder().setCmd(CMD_SET_NOTDISTURB).setSetNotdisturb(noDisturbTime1)
            .build()
        sendCmd(cmds)
    }

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is SetNoDisturbCmd) {
            handleError(cmdId, Throwable(""))
            return
        }

        // Bad time strings throw in split or toInt and end up here as an error instead of escaping
        // the task.
        try {
            sendNoDisturb(cmd.startTime, cmd.endTime)
        } catch (e: Exception) {
            handleError(cmdId, Throwable(e))
        }
    }
}
