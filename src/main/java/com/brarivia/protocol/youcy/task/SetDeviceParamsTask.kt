/*
 * Fails any command other than SetDeviceParamsCmd with an error, otherwise lets UteCmdTask send
 * it; the first reply reports receivedCmdId and completes the task.
 */
package com.brarivia.protocol.youcy.task

import app.command.SetDeviceParamsCmd

class SetDeviceParamsTask : UteCmdTask() {
    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        handleSuccess(receivedCmdId)
        handleTaskSuccess(receivedCmdId)
    }

    override fun logStartTask() {
        if (command !is SetDeviceParamsCmd) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
    }
}
