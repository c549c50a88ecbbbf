/*
 * Asks the watch for its power value: logStartTask checks the command type and sends the request,
 * and handleResponse finishes the task and reports mPower as a string through handleSuccess.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131105 as GetBatteryCommand
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi

/**
 * Get device battery task
 */
class GetBatteryTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        (command as? GetBatteryCommand)?:return handleError(cmdId, Throwable(""))
        // Reached only for a GetBatteryCommand; a command of any other type has already ended the
        // task through handleError without sending.
        val requestCmd=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE).build()
        sendCmd(requestCmd)
    }

    override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
        finishTask(taskId)
        if (response.hasRGetPowerValue() && response.rGetPowerValue != null) {
            val battery = response.rGetPowerValue.mPower
            ProtocolLog.logD("GetBatteryTask", "battery: $battery")
            // Passed up as text, for example 85 becomes "85"; a reply without rGetPowerValue
            // reports nothing.
            handleSuccess(battery.toString())
        }
    }
}
