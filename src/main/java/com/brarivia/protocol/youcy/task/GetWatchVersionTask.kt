/*
 * Reports the firmware version text that follows the first byte of the reply, wrapped in
 * DeviceFwInfo; only a ProbeCommand may start the task.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.util.ProtocolLog

import app.command.ProbeCommand

class GetWatchVersionTask : UteCmdTask() {

    override fun logStartTask() {
        if (command !is ProbeCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        // Needs at least one byte; a one-byte reply yields an empty version string.
        val infoBytes = ByteArray(originalData.size - 1)
        System.arraycopy(originalData, 1, infoBytes, 0, originalData.size - 1)
        val firmwareVersion: String = String(infoBytes, Charsets.UTF_8)
        ProtocolLog.logD("GetWatchVersionTask", "GetWatchVersionTask, version is $firmwareVersion")
        handleTaskSuccess(id, false)
        handleSuccess(DeviceFwInfo(firmwareVersion))
    }

}
