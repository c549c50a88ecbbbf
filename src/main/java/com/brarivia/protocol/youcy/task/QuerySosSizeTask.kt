/*
 * Requires a FlagCommand and reports true for any reply without reading its bytes.
 */
package com.brarivia.protocol.youcy.task

import app.command.FlagCommand

class QuerySosSizeTask: UteCmdTask() {
    override fun logStartTask() {
        if (command !is FlagCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        this.handleSuccess(true)
        this.handleTaskSuccess(id, false);
    }

}
