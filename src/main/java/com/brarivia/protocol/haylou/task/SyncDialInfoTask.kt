/*
 * Requests the current dial with CMD_SYNC_DIAL_INFO and reports it as a DialInfo. The command type
 * is not checked before sending.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.DialInfo
import protocol.PbApi
import app.ble2.OperationResult

class SyncDialInfoTask : HaylouCmdTask() {
    override fun handleResponse(id: Int, resp: PbApi.hl_cmds) {
        if (resp.hasSyncDialInfo()) {
            val syncDialInfo = resp.syncDialInfo
            // The id is rendered in base 16, so 255 becomes ff, and the name is decoded as UTF-8.
            // A reply without sync dial info gives no success call, but the task is still finished
            // below.
            handleSuccess(
                DialInfo(
                    dialId = syncDialInfo.mId.toString(16),
                    type = syncDialInfo.mType,
                    name = syncDialInfo.mName.toStringUtf8()
                )
            )
        }
        finishTask(retryCount)
    }

    override fun logStartTask() {
        super.logStartTask()
        val request = newCmdBuilder().setCmd(
            PbApi.hl_cmds.cmd_t.CMD_SYNC_DIAL_INFO
        ).build()
        sendCmd(request)
    }

    /**
     * Results go to ackHandler when no command is set, and otherwise to the command's configured
     * mResultCallback. If the chosen receiver is null, the result is not delivered.
     */
    override fun dispatchResult(result: OperationResult) {
        if (command == null) {
            ackHandler?.onTaskResultCallback(result)
        } else {
            getCmdConfigure().mResultCallback?.onTaskResultCallback(result)
        }
    }

}
