/*
 * Starts through the base task and completes on any response, with no result.
 */
package com.brarivia.protocol.youcy.task

class TakePictureTask : UteCmdTask() {

  override fun logStartTask() {
    super.logStartTask()
  }
  
  override fun onPartialResponse(id: Int, originalData: ByteArray) {
    handleTaskSuccess(cmdId, false)
  }
}
