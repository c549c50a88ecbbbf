/*
 * Sends the phone's model and language to the watch with CMD_SYNC_PHONE_INFO, taking them from a
 * SyncAppInfoCmd. Once the watch answers, it reports success with the response id. The app and
 * system versions are logged, but both version fields are sent as 0.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.util.ProtocolLog
import command.SynAppInfoCommand as SyncAppInfoCmd
import protocol.PbApi
import java.util.Locale

class SyncAppInfoTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        // A command of any other type ends the task through handleError before anything is sent.
        val synAppInfoCommand = command as? SyncAppInfoCmd ?: run {
            handleError(retryCount, Throwable(""))
            return
        }
        ProtocolLog.logD(
            "SyncAppInfoTask",
            String.format(
                Locale.ENGLISH,
                "model is %1s, sysVer is %1s, appVer is %2s, language is %1d",
                synAppInfoCommand.model,
                synAppInfoCommand.systemVersion,
                synAppInfoCommand.appVersion,
                synAppInfoCommand.mode,
            )
        )
        val syncPhoneInfo = PbApi.sync_phone_info_t.newBuilder()
            .setMAppversion(0)
            .setMSystemversion(0)
            .setMPhonemodel(synAppInfoCommand.phoneModel)
            .setMLanguage(synAppInfoCommand.mode)
            .build()

        val request = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_PHONE_INFO)
            .setSyncPhoneInfo(syncPhoneInfo)
            .build()
        sendCmd(request)
    }

    override fun handleResponse(id: Int, resp: PbApi.hl_cmds) {
        finishTask(id)
        // The response body is not read, so any reply counts as success.
        handleSuccess(id)
    }

    /**
     * Cancelling only disposes the timeout; no superclass call is made.
     */
    override fun onCancel() {
        disposeTimeout()
    }
}
