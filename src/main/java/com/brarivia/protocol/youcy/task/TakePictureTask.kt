package com.brarivia.protocol.youcy.task

class TakePictureTask : UteCmdTask() {

  override fun logStartTask() {
    super.logStartTask()
    handleTaskError(cmdId, Throwable(""), false)
    super.logStartTask()
  }
  
  /**
   * Replies are not handled, and the task outcome is set in logStartTask.
   */
  override fun onPartialResponse(id: Int, originalData: ByteArray) {
  }
}
