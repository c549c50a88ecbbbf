/*
 * Queries the watch's power-saving mode. logStartTask sends a bare sync command only when the
 * attached command is the power-save type. handleResponse reports the mode value from the reply.
 * dispatchResult routes each result either to the ack handler or to the command's own callback.
 */
package com.brarivia.protocol.haylou.task

import app.ble2.OperationResult
import com.brarivia.protocol.util.ProtocolLog
import command.CommandId131328 as PowerSaveCmd
import protocol.PbApi.hl_cmds

class PowerSavingModelTask : HaylouCmdTask() {

    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        if (cmds.hasSyncPowerSaveModel() && cmds.syncPowerSaveModel != null) {
            val battery_mode = cmds.syncPowerSaveModel.mModel
            ProtocolLog.logD(
                "PowerSavingModelTask",
                "powerSavingModel: $battery_mode"
            )
            handleSuccess(battery_mode)
        }
        // Runs even when the reply carries no power-save payload, so the task is still passed to
        // handleTaskSuccess with true in that case.
        handleTaskSuccess(taskId, true)
    }

    override fun logStartTask() {
        super.logStartTask()
        val powerSaveCmd = command
        if (powerSaveCmd !is PowerSaveCmd) {
            handleError(retryCount,  Throwable(""))
            return
        }
        val hlCmds = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SYNC_SAVE_POWER_MODEL)
            .build()
        sendCmd(hlCmds)
    }

    /**
     * With no command attached, results go to the ack handler; otherwise they go to the result
     * callback configured on the command.
     */
    override fun dispatchResult(result: OperationResult) {
        if (command == null) {
            ackHandler?.onTaskResultCallback(result)
        } else {
            cmdConfigure?.mResultCallback?.onTaskResultCallback(result)
        }
    }
}
