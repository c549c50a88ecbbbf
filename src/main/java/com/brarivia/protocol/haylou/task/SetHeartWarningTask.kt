/*
 * Sends heart-rate warning settings, using the command's step as the type and its lower and upper
 * bounds as min and max, in a CMD_SET_WARMING_DATA request. Both a reply and a cancellation finish
 * the task and report success with cmdId, so the reply's error code is never checked.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.util.ProtocolLog
import command.HrWarning
import protocol.PbApi

class SetHeartWarningTask : HaylouCmdTask() {
    override fun handleResponse(errorCode: Int, cmdData: PbApi.hl_cmds) {
        // cmdId is passed to finishTask where the other tasks pass the reply's error code.
        finishTask(this.cmdId)
        handleSuccess(this.cmdId)
    }

    // A missing reply is treated as success
    override fun onCancel() {
        disposeTimeout()
        finishTask(cmdId)
        handleSuccess(cmdId)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is HrWarning) {
            handleError(cmdId, Throwable(""))
            return
        }
        val cmd = command as HrWarning
        val type = cmd.step
        val min = cmd.lowerBound
        var max = cmd.upperBound
        ProtocolLog.logD("SetHeartWarningTask", "min:$min, max:$max")
        // With type 1, an upper bound of 0 is sent as 1000; for example, bounds 50 and 0 become 50
        // to 1000, while other types keep 0.
        if (max == 0 && type == 1) {
            max = 1000
        }
        val heartData = PbApi.set_warming_data_t.newBuilder().setMType(type).setMMin(min).setMMax(max).build()
        val cmdBuilder = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_WARMING_DATA).setSetWarmingData(heartData)
        sendCmd(cmdBuilder.build())
    }
}
