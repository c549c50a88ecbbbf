/*
 * Accepts only a LongSitCommand, failing others with an error; any reply completes the task using
 * its own cmdId rather than receivedCmdId.
 */
package com.brarivia.protocol.youcy.task

import app.command.LongSitCommand

class SetLongSitReminderTask : UteCmdTask() {
    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        handleTaskSuccess(this.cmdId)
        handleSuccess(this.cmdId)
    }

    override fun logStartTask() {
        if (command !is LongSitCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
    }
}
