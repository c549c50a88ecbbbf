/*
 * Fails a command other than SetVibrateCommand with an error; otherwise it lets UteCmdTask send
 * it, and any reply completes the task with its own cmdId.
 */
package com.brarivia.protocol.youcy.task

import app.command.SetVibrateCommand

/**
 * 设置振动
 */
class SetVibrateTask : UteCmdTask() {
    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        handleSuccess(true)
        handleTaskSuccess(this.cmdId)
    }

    override fun logStartTask() {
        if (command !is SetVibrateCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
    }
}
