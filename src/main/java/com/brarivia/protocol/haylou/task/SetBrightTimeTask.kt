/*
 * Sends the screen-on duration taken from the command's device parameters as a
 * CMD_SET_BRIGHT_TIMES request, after checking the command type. Any reply finishes the task with
 * its error code and then reports success with no payload.
 */
package com.brarivia.protocol.haylou.task

import command.SetBrightTimeCmd
import protocol.PbApi

class SetBrightTimeTask : HaylouCmdTask() {
    override fun handleResponse(errorCode: Int, cmdData: PbApi.hl_cmds) {
        finishTask(errorCode)
        handleSuccess(null)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is SetBrightTimeCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        val cmd = command as SetBrightTimeCmd
        // The value is passed to the builder as is, with no range check here.
        val showSeconds = cmd.deviceParams.brightenScreenTime
        val brightTimes =
            PbApi.set_bright_times_t.newBuilder().setMBrightTime(showSeconds).build()
        val cmdBuilder =
            newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_BRIGHT_TIMES)
                .setSetBrightTimes(brightTimes)
        sendCmd(cmdBuilder.build())
    }
}
