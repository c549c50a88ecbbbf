/*
 * Reads the watch's answer to a connect action: handleResponse finishes the task, then pairs the
 * error code with the value MathUtils.firstByteValue takes from the scene code and passes both in
 * an LsConnectResponse to handleSuccess.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131840 as EAction
import com.brarivia.protocol.data.bean.LsConnectResponse
import protocol.PbApi
import app.util4.MathUtils

/**
 * Haylou protocol connection task implementation
 */
class ConnectDeviceTask : HaylouCmdTask() {

  override fun logStartTask() {
    super.logStartTask()
    (command as? EAction)?:return handleError(cmdId, Throwable(""))
    PbApi.diff_app_initiate_connect_t.newBuilder()
    throw NullPointerException()
  }

  override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
    finishTask(taskId)
    // A response without this field is finished but reports nothing, so no success callback
    // follows.
    if (response.hasWatchConnectActiontResponse() && response.watchConnectActiontResponse != null) {
      val errCode = response.watchConnectActiontResponse.mErrCode
      val sceneCode = response.watchConnectActiontResponse.mSceneCode
      val sceneInt = MathUtils.firstByteValue(sceneCode)
      handleSuccess(LsConnectResponse(errCode, sceneInt))
    }
  }
}
