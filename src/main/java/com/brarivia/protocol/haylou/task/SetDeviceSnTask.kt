/*
 * Checks that the queued command is a SetDeviceSnCmd and reports an error through handleError
 * otherwise; its reply handler only finishes the task with the reply's error code, with no success
 * callback.
 */
package com.brarivia.protocol.haylou.task

import command.SetDeviceSnCmd
import protocol.PbApi

class SetDeviceSnTask : HaylouCmdTask() {
    override fun handleResponse(errorCode: Int, cmdData: PbApi.hl_cmds) {
        finishTask(errorCode)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is SetDeviceSnCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        // Setting the serial number is not implemented
        throw NullPointerException()
    }
}
