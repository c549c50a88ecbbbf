/*
 * Completes successfully as soon as super.logStartTask returns; replies change nothing, since
 * onPartialResponse is empty.
 */
package com.brarivia.protocol.youcy.task

class SetWatchLanguageTask : UteCmdTask() {
        override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        }

        override fun logStartTask() {
            super.logStartTask()
            handleTaskSuccess(cmdId)
        }
    }
