/*
 * Sends an acknowledgement command with options 0x74, which selects the 61ff/6101 UUID pair, and
 * succeeds with true on any response.
 */
package com.brarivia.protocol.youcy.task

import app.command.AckCommand

class SwitchMsgReplyTask : UteCmdTask() {

  override fun logStartTask() {
    val cmd = command
    if (cmd !is AckCommand) {
      //直接返回失败
      handleTaskError(cmdId, Throwable(""), false)
      return
    }

    sendWithOptions(this, cmd.getData(), 0L, 0x74)
  }

  override fun onPartialResponse(id: Int, originalData: ByteArray) {
    handleSuccess(true)
    handleTaskSuccess(id, false)
  }
}
