package com.brarivia.protocol.youcy.task

import app.command.SimpleValueCommand

class SetAllDaySpo2ConfigTask : UteCmdTask() {

    override fun logStartTask() {

        val cmd = command
        if (cmd !is SimpleValueCommand) {
            handleTaskError(taskType, Throwable(""), false)
            return
        }

        sendRaw(cmd.getData())
    }

    override fun onPartialResponse(type: Int, originalData: ByteArray) {
        handleSuccess(true)
        handleTaskSuccess(taskType, false)
    }
}
