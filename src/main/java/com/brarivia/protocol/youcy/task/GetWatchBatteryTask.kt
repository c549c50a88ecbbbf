/*
 * Reports the battery level from byte 1 of the reply, falling back to 50 when the reply has fewer
 * than two bytes.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.util.NumUtil

import app.command.StatusQueryCommand

class GetWatchBatteryTask : UteCmdTask() {

    override fun logStartTask() {
        if (command !is StatusQueryCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        val level: Byte = if (1 < originalData.size) {
            originalData[1]
        } else {
            50.toByte()
        }
        // Converted by NumUtil.b2i and then formatted, so callers receive a String rather than a
        // number.
        handleSuccess("${NumUtil.b2i(level)}")
        handleTaskSuccess(cmdId, false)
    }
}
