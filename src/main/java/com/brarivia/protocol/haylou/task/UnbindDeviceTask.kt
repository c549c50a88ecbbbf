/*
 * Sends the unbind-device command with a one-byte type field holding 0, but only when the running
 * command is a CommandId132096. A response, an error or a timeout each finish the task and then
 * report success with true, so callers receive the same result on every outcome.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import command.CommandId132096
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_UNBIND_DEVICE
import protocol.PbApi.r_unbind_device_t

class UnbindDeviceTask : HaylouCmdTask() {

    override fun handleResponse(cmdId: Int, rsp: hl_cmds) {
        finishTask(cmdId)
        handleSuccess(true)
    }

    override fun logStartTask() {
        super.logStartTask()
        val command = command
        if (command !is CommandId132096) {
            handleError(cmdId, Throwable(""))
            return
        }

        val unBindCommand = command
        val value = r_unbind_device_t.newBuilder().setMTypes(ByteString.copyFrom(byteArrayOf(0))).build()

        val set = newCmdBuilder().setCmd(CMD_UNBIND_DEVICE).setRUnbindDevice(value).build()
        sendBytesDefault(set.toByteArray())
    }

    override fun handleError(cmdId: Int, error: Throwable) {
        finishTask(cmdId)
        handleSuccess(true)
    }

    override fun handleTimeout(cmdId: Int) {
        finishTask(cmdId)
        handleSuccess(true)
    }
}
