/*
 * Sends a QueryStatusCommand, then at once marks the task done and reports 65544 without waiting
 * for a reply; replies are ignored.
 */
package com.brarivia.protocol.youcy.task

import app.command.QueryStatusCommand

class ResetTask: UteCmdTask() {
    override fun logStartTask() {
        if(command !is QueryStatusCommand){
            handleTaskError(cmdId, Throwable(""), false)
            return@logStartTask
        }

        super.logStartTask()

        val queryStatusCommand = command as QueryStatusCommand

        // Completes under the fixed id 65544 rather than cmdId.
        handleTaskSuccess(65544, false)

        this.handleSuccess(65544)
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {

    }
}
