/*
 * Starts binding by sending 0x20 0x02. It maps byte 2 of the reply to a BindState: codes 1 to 5
 * are known, and anything else is VERIFY_INVALID. It reports the state and completes the task,
 * clearing ContactCache for any state other than VERIFY_SUCCEED.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.cmd.BindDeviceCmd

import app.contacts.ContactCache

class BindDeviceTask : UteCmdTask() {

    public override fun logStartTask() {
        // Runs before the type check, so the base start logic runs even when the command is not a
        // BindDeviceCmd.
        super.logStartTask()
        if (command !is BindDeviceCmd) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        //先发送绑定指令
        sendWithOptions(byteArrayOf(0x20, 0x02, 0x00, 0x00, 0x00, 0x00), 0, 119)
    }

    override fun onPartialResponse(cmdId: Int, originalData: ByteArray) {
        try {
            val bindState = originalData[2].toInt() and 0xff
            val data: BindState = when (bindState) {
                0x01 -> BindState.VERIFY_SUCCEED
                0x02 -> BindState.VERIFY_CONFIRM
                0x03 -> BindState.VERIFY_WAIT
                0x04 -> BindState.VERIFY_START
                0x05 -> BindState.VERIFY_CANCEL
                else -> BindState.VERIFY_INVALID
            }
            ProtocolLog.logBleI("BindDeviceTask bindState $data")

            if (data != BindState.VERIFY_SUCCEED) {
                //绑定失败,清空缓存
                ContactCache.clearCache()
            }

            handleTaskSuccess(cmdId)
            handleSuccess(data)
        } catch (e: Exception) {
            // A reply shorter than 3 bytes throws and ends up here as a task error.
            handleTaskError(cmdId, Throwable(e))
        }
    }
}
