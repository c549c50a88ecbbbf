package com.brarivia.protocol.youcy.task

class SendVerificationTask : UteCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
    }

    override fun onPartialResponse(type: Int, originalData: ByteArray) {
        handleTaskSuccess(type, false)
        handleSuccess(originalData[2])
    }
}
