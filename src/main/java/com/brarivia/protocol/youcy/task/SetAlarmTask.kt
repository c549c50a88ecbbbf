package com.brarivia.protocol.youcy.task

import app.command.AlarmCommand

class SetAlarmTask : UteCmdTask() {

    override fun logStartTask() {
        if (command !is AlarmCommand) {
            handleTaskError(taskType, Throwable(""), false)
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(type: Int, originalData: ByteArray) {
        handleTaskSuccess(type, false)
        handleSuccess(null)
    }
}
