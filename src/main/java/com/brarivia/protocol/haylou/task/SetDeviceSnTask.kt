package com.brarivia.protocol.haylou.task

import commands.SetDeviceSnCmd
import protocol.PbApi

class SetDeviceSnTask : HaylouCmdTask() {
    override fun handleResponse(errorCode: Int, cmdData: PbApi.hl_cmds) {
        finishTask(errorCode)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is SetDeviceSnCmd) {
            handleError(errorCode, Throwable(""))
            return
        }
        // Setting the serial number is not implemented
        throw NullPointerException()
    }
}
