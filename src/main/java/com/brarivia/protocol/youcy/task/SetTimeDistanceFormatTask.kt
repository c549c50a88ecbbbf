/*
 * Accepts only a PairCommand, failing others with an error, and leaves sending to UteCmdTask. The
 * first reply is logged in hex under TAG, then completes the task and reports receivedCmdId.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import app.command.PairCommand

/**
 * 设置时间距离格式
 */
class SetTimeDistanceFormatTask : UteCmdTask() {
    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        ProtocolLog.logD(TAG, "parseBleData, value is " + NumUtil.dumpBytes(originalData))
        handleTaskSuccess(receivedCmdId)
        handleSuccess(receivedCmdId)
    }

    override fun logStartTask() {
        if (command !is PairCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
    }

    companion object {
        /**
         * Log tag for the reply line; it is shorter than the class name.
         */
        private const val TAG = "SetTimeDisFormatTask"
    }
}
