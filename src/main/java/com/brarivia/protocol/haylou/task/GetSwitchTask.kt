/*
 * Reads the state of one switch from the watch. logStartTask sends the command's index as the
 * single requested type. handleResponse wraps the returned type and state bytes in a
 * NewSwitchData, and dispatchResult drops the result callback once a result has gone out.
 */
package com.brarivia.protocol.haylou.task

import app.ble2.OperationResult
import command.IndexCommand as GetSwitchCmd
import com.google.protobuf.ByteString
import com.brarivia.protocol.haylou.bean.NewSwitchData
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi

//获取开关状态
class GetSwitchTask : HaylouCmdTask() {
    override fun logStartTask() {
        super.logStartTask()
        if (command is GetSwitchCmd) {
            val syncSwitchBuilder = PbApi.sync_switch_types_t.newBuilder()
                .setMTypes(ByteString.copyFrom(byteArrayOf((command as GetSwitchCmd).index.toByte())))
            val protocolCmdBuilder = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_NEW_SWITCH_INFO)
                .setSyncSwitchTypes(syncSwitchBuilder)
            sendCmd(protocolCmdBuilder.build())
        } else {
            handleError(cmdId, Throwable(""))
        }
    }

    override fun dispatchResult(result: OperationResult) {
        super.dispatchResult(result)
        // Clearing the callback after dispatch keeps any later result of this task from reaching
        // the same listener.
        cmdConfigure?.mResultCallback = null
    }

    override fun handleResponse(taskId: Int, protocolCmdEntity: PbApi.hl_cmds) {
        if (protocolCmdEntity.hasSyncNewSwitchInfo()) {
            val syncNewSwitchInfo = protocolCmdEntity.syncNewSwitchInfo!!
            val types = syncNewSwitchInfo.mTypes.toByteArray()
            val switchState = syncNewSwitchInfo.mSwitchState.toByteArray()
            val data = NewSwitchData(types, switchState)
            ProtocolLog.logBleI("GetSwitchTask Result $data")
            handleSuccess(data)
        } else {
            // If the reply has no switch info, the result is a single zero type byte and a single
            // zero state byte rather than a failure.
            val types = byteArrayOf(0x00)
            val switchState = byteArrayOf(0x00)
            val data = NewSwitchData(types, switchState)
            handleSuccess(data)
        }
        finishTask(taskId)
    }
}
