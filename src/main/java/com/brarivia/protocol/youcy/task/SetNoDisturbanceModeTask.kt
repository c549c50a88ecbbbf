/*
 * Accepts only a TimeWindowCommand and fails others with an error; sending is left to UteCmdTask,
 * and any reply completes the task with its own cmdId.
 */
package com.brarivia.protocol.youcy.task

import app.command.TimeWindowCommand

/**
 * 设置免扰模式 no disturbance mode
 */
class SetNoDisturbanceModeTask : UteCmdTask() {

    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        handleTaskSuccess(this.cmdId)
        handleSuccess(this.cmdId)
    }

    override fun logStartTask() {
        if (command !is TimeWindowCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
    }
}
