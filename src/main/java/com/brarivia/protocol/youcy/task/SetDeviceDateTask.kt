/*
 * Leaves the outgoing packet to UteCmdTask and, on a reply, logs its bytes as hex before
 * completing with receivedCmdId.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog

/**
 * Any reply completes the task.
 */
class SetDeviceDateTask : UteCmdTask() {
    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        ProtocolLog.logD("SetDeviceDateTask", "parseBleData, value is " + NumUtil.dumpBytes(originalData))
        handleTaskSuccess(receivedCmdId)
    }

    override fun logStartTask() {
        super.logStartTask()
    }
}
