/*
 * Reads the watch's MAC as text from a single reply. The range from copyOfRangeBytes with 1 and
 * size - 1 is decoded as UTF-8 and reported as a String, and the first reply completes the task.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.util.ProtocolLog

import format.WatchFaceCustomImpl

class GetMacTask: UteCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        val mac: String = String(
            WatchFaceCustomImpl.copyOfRangeBytes(originalData, 1, originalData.size - 1),
            Charsets.UTF_8
        )
        ProtocolLog.logD("GetMtuTask", "mac is $mac")
        this.handleTaskSuccess(this.cmdId, false)
        this.handleSuccess(mac)
    }
}
