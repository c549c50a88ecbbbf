/*
 * Sends the classic Bluetooth on command when the task starts; any response finishes the task and
 * reports success with a null result, without reading the reply.
 */
package com.brarivia.protocol.haylou.task

import protocol.PbApi

/**
 * The task enable device bluetooth
 */
class EnableBtTask : HaylouCmdTask() {

  override fun logStartTask() {
    super.logStartTask()
    val requestCmd=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_CLASSIC_BT_ON).build()
    sendCmd(requestCmd)
  }

  override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
    finishTask(taskId)
    handleSuccess(null)
  }
}
