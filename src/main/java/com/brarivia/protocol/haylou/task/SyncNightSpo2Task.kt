/*
 * After checking for a DayOrBuilder command, reads the night SpO2 detection switch with
 * CMD_GET_SPO2_DETECT and reports true only when mNightEnable is 1.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131161 as DayOrBuilder
import protocol.PbApi

class SyncNightSpo2Task : HaylouCmdTask() {
    override fun handleResponse(id: Int, resp: PbApi.hl_cmds) {
        // Success is reported before finishTask runs, the reverse of the order in the alarm and
        // reminder tasks.
        handleSuccess(resp.rGetSpo2Detect.mNightEnable == 1)
        finishTask(id)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is DayOrBuilder) {
            handleError(retryCount, Throwable(""))
            return
        }

        val request = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SPO2_DETECT)
            .build()
        sendCmd(request)
    }
}
