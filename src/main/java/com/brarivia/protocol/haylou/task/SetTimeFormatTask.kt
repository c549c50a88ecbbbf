/*
 * Sends the watch-face time format taken from a SetTimeFormatCommand's enabled flag and reports
 * success when any reply comes back. The reply's content is not read.
 */
package com.brarivia.protocol.haylou.task

import command.SetTimeFormatCommand
import protocol.PbApi

/**
 * 表盘时间12小时制或24小时制
 */
internal class SetTimeFormatTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is SetTimeFormatCommand) {
            handleError(cmdId, Throwable(""))
            return
        }
        // When enabled is true the value sent is 0x01, otherwise 0x02.
        val timeFormat = if (cmd.enabled) {
            0x01
        } else {
            0x02
        }
        val setTimeFormat = PbApi.set_time_format_t.newBuilder().setMTimeFormat(timeFormat).build()
        val haylouCmd = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_TIME_FORMAT)
            .setSetTimeFormat(setTimeFormat)
            .build()
        sendCmd(haylouCmd)
    }

    override fun handleResponse(code: Int, hlCmds: PbApi.hl_cmds) {
        // Any reply ends the task with a null result.
        finishTask(code)
        handleSuccess(null)
    }

}
