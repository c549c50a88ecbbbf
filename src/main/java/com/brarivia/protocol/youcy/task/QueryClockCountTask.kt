/*
 * Asks the watch for a count and reports byte 1 of the reply as a Byte; only a PingCommand is
 * accepted.
 */
package com.brarivia.protocol.youcy.task

import app.command.PingCommand

class QueryClockCountTask: UteCmdTask() {

    override fun logStartTask() {
        if (command !is PingCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        val cmd = command
        // Sent with 2000 as the option value, instead of going through super.logStartTask.
        sendWithOptions(cmd?.getData(), 2000);
    }

    override fun handleTimeout(id: Int) {
        // A timeout is still followed by a result of 3.
        handleTaskTimeout(id, false)
        handleSuccess(3)
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        this.handleTaskSuccess(this.cmdId, false);
        this.handleSuccess(originalData[1]);
    }
}
