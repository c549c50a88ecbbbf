/*
 * Starts after checking that the command is an EnableCommand. Any reply, whatever its bytes,
 * counts as success with result true.
 */
package com.brarivia.protocol.youcy.task

import app.command.EnableCommand

class EnableBTTask : UteCmdTask() {
    override fun logStartTask() {
        if (command !is EnableCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(cmdId: Int, originalData: ByteArray) {
        handleSuccess(true)
        handleTaskSuccess(cmdId)
    }
}
