/*
 * Accepts only a version query command, sends it through the base start, and hands the raw
 * response bytes to handleSuccess.
 */
package com.brarivia.protocol.youcy.task

import app.command.VersionQueryCommand

class SyncQuickSwitchTask: UteCmdTask() {
    override fun logStartTask() {
        val cmd = command
        if (cmd !is VersionQueryCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        handleTaskSuccess(id, false)
        handleSuccess(originalData)
    }
}
