/*
 * Always fails on start with an empty-message error, and ignores every reply.
 */
package com.brarivia.protocol.youcy.task

class CreateTestDataTask : UteCmdTask() {
    override fun logStartTask() {
        handleTaskError(cmdId, Throwable(""))
    }

    override fun onPartialResponse(cmdId: Int, originalData: ByteArray) {

    }

}
