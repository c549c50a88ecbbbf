/*
 * Once the command is confirmed to be an IndexBuilder3, reads the device's swsn string with
 * CMD_SWSN_GET_DATA_INFO and hands that value to handleSuccess.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131168 as IndexBuilder3
import protocol.PbApi

class SyncDeviceSnTask : HaylouCmdTask() {
    override fun handleResponse(id: Int, resp: PbApi.hl_cmds) {
        finishTask(id)
        handleSuccess(resp.swsnInfo.swsn)
    }

    override fun logStartTask() {
        super.logStartTask()
        val indexBuilder = command as? IndexBuilder3
        if (indexBuilder == null) {
            handleError(retryCount, Throwable(""))
            return
        }
        val request = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SWSN_GET_DATA_INFO).build()
        // Uses sendCmdWithDefaults with 2000L, a smaller value than the app status task passes.
        sendCmdWithDefaults(request, 2000L)
    }
}
