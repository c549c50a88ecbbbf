/*
 * Handles the watch's app-reconnect report. When the report is present, the first byte of its type
 * field is reported as an Int. Results go to the ack handler when no command is attached and to
 * the command's callback otherwise.
 */
package com.brarivia.protocol.haylou.task

import app.ble2.OperationResult
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi.hl_cmds

class ReconnectTask : HaylouCmdTask() {

    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        if (cmds.hasReportAppReconnect()) {
            val reconnectData = cmds.reportAppReconnect.mTypes
            val byteArray = reconnectData.toByteArray()
            // An empty type field reports nothing; handleResponse never calls finishTask in either
            // branch.
            if (byteArray.isNotEmpty()) {
                handleSuccess(byteArray[0].toInt())
                ProtocolLog.logBleI("ReconnectTask Code: ${byteArray[0].toInt()}")
            }
        } else {
            ProtocolLog.logBleI("ReconnectTask hasReportAppReconnect == false")
        }
    }

    override fun dispatchResult(result: OperationResult) {
        if (command == null) {
            ackHandler?.onTaskResultCallback(result)
        } else {
            cmdConfigure?.mResultCallback?.onTaskResultCallback(result)
        }
    }

}
