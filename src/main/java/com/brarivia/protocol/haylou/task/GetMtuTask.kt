/*
 * Asks the watch for its MTU and bind flag. logStartTask checks the command type, sets mtuSize to
 * 20 and sends the request with a 10000 ms wait; handleResponse logs the reply, fails on a
 * non-zero error code, and otherwise stores and reports the MTU.
 */
package com.brarivia.protocol.haylou.task

import app.prefs.PrefsHelper
import android.util.Log
import command.CommandId131121 as GetMtuCommand
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi
import app.watch.firmware.FirmwareVersionStore

/**
 * Get mtu task
 */
class GetMtuTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        (command as? GetMtuCommand)?:return handleError(cmdId, Throwable(""))
        // The local mtuSize in handleResponse shadows this one, so the response does not change
        // the value set here.
        mtuSize = 20
        val msg = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU).build()
        sendCmdWithDefaults(msg, 10000L)
    }

    override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
        val err = response.rGetMtuSize.mErrCode
        val mtuSize = response.rGetMtuSize.mMtu
        // The bind flag is only logged.
        val isBind = response.rGetMtuSize.mIsBind
        ProtocolLog.logBle(
            Log.INFO, AppGlobals.getBleLogTag(this),
            "GetMtu code:$err, mtuSize: $mtuSize, isBind:$isBind"
        )
        // On failure the task is finished first and the watch's error code is reused as the
        // failure code.
        if (err != 0) {
            finishTask(taskId)
            handleFailure(err, "GetMtu code:$err")
            return
        }
        // The reported MTU is saved under "mtu_size" before the task finishes, when the error
        // code is zero.
        PrefsHelper.putInt("mtu_size", mtuSize)
        finishTask(taskId)
        handleSuccess(mtuSize)
    }

}
