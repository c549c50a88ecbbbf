/*
 * Asks the watch to switch the active connection channel, sending a single zero byte as the
 * channel type. It reports the watch's error code plus the first byte of its scene code as an
 * LsConnectResponse. The attached command must be a SetActiveConnectionCmd, but none of its fields
 * are read.
 */
package com.brarivia.protocol.haylou.task

import app.util4.MathUtils
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.LsConnectResponse
import command.SetActiveConnectionCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_active_connection_channel_t

class SetActiveConnectionTask : HaylouCmdTask() {

    override fun handleResponse(taskId: Int, cmds: hl_cmds) {

        // The task ends before the payload check, so a reply without a connect response finishes
        // it without reporting a result.
        finishTask(taskId)
        if (cmds.hasWatchConnectActiontResponse() && cmds.watchConnectActiontResponse != null) {
            val mErrCode = cmds.watchConnectActiontResponse.mErrCode
            val mSceneCode: ByteString = cmds.watchConnectActiontResponse.mSceneCode
            val intReportType: Int = MathUtils.firstByteValue(mSceneCode)
            handleSuccess(LsConnectResponse(mErrCode,intReportType))
        }
    }

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if(cmd !is SetActiveConnectionCmd){
            handleError(retryCount,Throwable(""))
            return
        }
        val setConnectionChannel = set_active_connection_channel_t.newBuilder()
            .setMTypes(ByteString.copyFrom(byteArrayOf(0)))
            .build()
        val cmdPkg = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SET_ACTIVE_CONNECTION_CHAN)
            .setSetActiveConnectionChannel(setConnectionChannel)
            .build()
        sendBytesDefault(cmdPkg.toByteArray())
    }
}
