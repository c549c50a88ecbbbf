/*
 * Reads the do-not-disturb flag from the rGetDisturbEn part of a reply and reports true only when
 * mDisturbEn is 1.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131128 as MenstrualSyncController
import protocol.PbApi

class SyncDisturbSwitchTask : HaylouCmdTask() {
    override fun handleResponse(id: Int, resp: PbApi.hl_cmds) {
        handleSuccess(resp.rGetDisturbEn.mDisturbEn == 1)
    }

    override fun logStartTask() {
        super.logStartTask()
        val disturbBuilder = command as? MenstrualSyncController
        if (disturbBuilder == null) {
            handleError(retryCount, Throwable(""))
            return
        }
        // Once the type check passes, the task is finished here, and no request is built in this
        // method.
        finishTask(retryCount)
    }
}
