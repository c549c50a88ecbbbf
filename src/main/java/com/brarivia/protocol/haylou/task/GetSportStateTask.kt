/*
 * Asks the watch whether a sport is running and returns the reply's error code as the success
 * value. Any other command type finishes the task without sending.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131136 as GetSportStateCmd
import protocol.PbApi

/**
 * 跑步状态
 */
class GetSportStateTask : HaylouCmdTask() {
    override fun logStartTask() {
        super.logStartTask()
        when (command) {
            is GetSportStateCmd -> {
                val protocolCmdBuilder = newCmdBuilder()
                    .setCmd(PbApi.hl_cmds.cmd_t.CMD_CHECK_SPORT_STATUS)
                sendCmd(protocolCmdBuilder.build())
            }

            else -> {
                finishTask(cmdId)
            }
        }
    }

    override fun handleResponse(taskId: Int, protocolCmdEntity: PbApi.hl_cmds) {
        val err = protocolCmdEntity.rErrorCode.err
        // The status travels in the error code field, so every code reaches the caller as a
        // success.
        handleSuccess(err)
        finishTask(taskId)
    }

    override fun handleTimeout(taskId: Int) {
        // Failure code 0 is reported before the base class handles the timeout.
        handleFailure(0, "getSportStateTimeout")
        super.handleTimeout(taskId)
    }
}
