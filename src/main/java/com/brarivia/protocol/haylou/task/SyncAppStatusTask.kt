/*
 * Tells the watch whether the phone app is enabled, using CMD_PHONE_APP_SET_STATUS. Any reply
 * finishes the task without a success callback.
 */
package com.brarivia.protocol.haylou.task

import command.EnableCommand as SyncAppStatusCmd
import protocol.PbApi

class SyncAppStatusTask : HaylouCmdTask() {
    override fun handleResponse(id: Int, resp: PbApi.hl_cmds) {
        finishTask(id)
    }

    override fun logStartTask() {
        super.logStartTask()
        val appStatusBuilder = command as? SyncAppStatusCmd
        if (appStatusBuilder == null) {
            handleError(retryCount, Throwable(""))
            return
        }
        // The flag is inverted on the wire: enabled sends 0 and disabled sends 1.
        val status = if (appStatusBuilder.enabled) 0 else 1
        val setPhoneAppStatus = PbApi.set_phone_app_status_t.newBuilder()
            .setMStatus(status)
            .build()

        val request = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_PHONE_APP_SET_STATUS)
            .setSetPhoneAppStatus(setPhoneAppStatus)
            .build()

        // This goes through sendCmdWithDefaults with 5000L rather than through plain sendCmd.
        sendCmdWithDefaults(request, 5000L)
    }
}
