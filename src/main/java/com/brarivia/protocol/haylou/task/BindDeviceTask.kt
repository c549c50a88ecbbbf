/*
 * Turns the watch's bind reply into a BindState: handleResponse finishes the task, maps the
 * numeric mBindOperate of rBindDevice to a state and reports it through handleSuccess. Timeouts
 * are counted in retryCount2, which release sets back to zero so a reused task starts counting
 * again.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131073 as BindCommand
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi

/**
 * Task for binding device
 */
class BindDeviceTask : HaylouCmdTask() {

    /**
     * Number of timeouts seen so far; handleTimeout compares it with 3.
     */
    var retryCount2 = 0

    override fun logStartTask() {
        super.logStartTask()
        (command as? BindCommand)?:return handleError(cmdId, Throwable(""))
        throw NullPointerException()
    }

    override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
        finishTask(taskId)
        if (response.hasRBindDevice() && response.rBindDevice != null) {
            ProtocolLog.logD("BindDeviceTask", "mBindState: ${response.rBindDevice.mBindOperate}")
           // Codes 1 to 5 each map to one state (5 start, 3 confirm, 1 succeed, 2 cancel, 4
           // timeout); any other value, including 0, becomes VERIFY_INVALID.
           val bindOperate=when (response.rBindDevice.mBindOperate) {
                5 -> BindState.VERIFY_START
                3 -> BindState.VERIFY_CONFIRM
                1 -> BindState.VERIFY_SUCCEED
                2 -> BindState.VERIFY_CANCEL
                4 -> BindState.VERIFY_TIMEOUT
            else ->  BindState.VERIFY_INVALID
            }
            handleSuccess(bindOperate)
        }
    }

    override fun release() {
        super.release()
        retryCount2 = 0
    }

    /**
     * handle time out
     * @param taskId
     */
    override fun handleTimeout(taskId: Int) {
        // Counts 0, 1 and 2 are raised to 1, 2 and 3 with no error; the fourth timeout, seen with
        // the count at 3, reports the error and returns.
        if(retryCount2 < 3) {
            retryCount2++
        } else {
            handleError(taskId, Throwable("bind device timeout"))
            return
        }
    }
}
