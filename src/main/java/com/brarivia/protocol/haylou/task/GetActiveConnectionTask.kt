/*
 * handleResponse finishes the task and, when the reply carries the active connection field,
 * reports the value MathUtils.firstByteValue takes from mTypes; a reply without it reports
 * nothing.
 */
package com.brarivia.protocol.haylou.task

import protocol.PbApi
import app.util4.MathUtils

/**
 * Reads the transport channel types currently active in the device.
 */
class GetActiveConnectionTask : HaylouCmdTask() {

  override fun logStartTask() {
    super.logStartTask()
    handleError(cmdId, Throwable(""))
  }

  override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
    finishTask(taskId)
    if (response.hasGetActiveConnectionChannel() && response.getActiveConnectionChannel != null) {
      val types = response.getActiveConnectionChannel.mTypes
      handleSuccess(MathUtils.firstByteValue(types))
    }
  }
}
