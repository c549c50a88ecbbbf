/*
 * Reports true and completes right at start for a ParamCommand. Any later reply completes task id
 * 14, not cmdId.
 */
package com.brarivia.protocol.youcy.task

import app.command.ParamCommand

class CameraTask : UteCmdTask() {
    override fun logStartTask() {
        if (command !is ParamCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
        handleSuccess(true)
        handleTaskSuccess(cmdId)
    }

    override fun onPartialResponse(cmdId: Int, originalData: ByteArray) {
        handleTaskSuccess(14)
    }
}
