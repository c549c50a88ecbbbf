package com.brarivia.protocol.youcy.task

import app.command.ValueSetCommand

/**
 * 设置压力配置 (StressConfig)
 */
class SetStressConfigTask : UteCmdTask() {
    /**
     * Any reply counts as success.
     */
    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        handleSuccess(true)
        handleTaskSuccess(this.cmdId)
    }

    override fun logStartTask() {
        val cmd = command as? ValueSetCommand
        if (cmd == null) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        // The command's data is sent unchanged with options 119. A command of another type ends
        // with an error before anything is sent.
        sendWithOptions(cmd.getData(), delay = 0, options = 119)
    }
}
