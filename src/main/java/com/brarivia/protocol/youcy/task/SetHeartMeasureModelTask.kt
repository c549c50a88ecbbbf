/*
 * Fails a command other than HeartMeasureCommand with an error; otherwise it defers to UteCmdTask
 * and reports success without waiting.
 */
package com.brarivia.protocol.youcy.task

import app.command.HeartMeasureCommand

/**
 * 设置心率测量模式 (setHeartMeasureModel)
 */
class SetHeartMeasureModelTask : UteCmdTask() {
    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        handleTaskSuccess(receivedCmdId)
        handleSuccess(null)
    }

    override fun logStartTask() {
        if (command !is HeartMeasureCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
        // Success is reported as soon as super.logStartTask returns; a later reply reports it
        // again through onPartialResponse.
        handleTaskSuccess(this.cmdId)
        handleSuccess(null)
    }
}
