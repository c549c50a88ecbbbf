/*
 * Reports byte 1 of the first reply as a signed Byte, so counts above 127 appear negative.
 */
package com.brarivia.protocol.youcy.task

class QueryOnlinePlateTask: UteCmdTask() {
    override fun logStartTask() {
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        val count: Byte = originalData[1]
        this.handleTaskSuccess(this.cmdId, false)
        this.handleSuccess(count);
    }
}
