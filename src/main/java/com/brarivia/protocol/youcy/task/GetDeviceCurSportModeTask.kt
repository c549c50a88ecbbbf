/*
 * Reads the current sport mode from unsigned byte 2 of the reply. On timeout, it reports failure
 * code 0 with "getSportStateTimeout" before the base timeout handling.
 */
package com.brarivia.protocol.youcy.task

import app.command.RequestCommand

class GetDeviceCurSportModeTask : UteCmdTask() {
    override fun logStartTask() {
        if (command !is RequestCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
    }

    override fun handleTimeout(cmdId: Int) {
        handleFailure(0, "getSportStateTimeout")
        handleTaskTimeout(cmdId)
    }

    override fun onPartialResponse(cmdId: Int, originalData: ByteArray) {
        // The task is marked successful before the sport mode is delivered.
        handleTaskSuccess(cmdId)
        val sportMode: Int = originalData[2].toInt() and 0xff
        handleSuccess(sportMode)
    }
}
