/*
 * Sends the off-wrist lock password from a SetOffArmLockPasswordCmd in one
 * CMD_SET_OFF_WRIST_PASSWORD message. It reports true on any reply and false after a timeout.
 */
package com.brarivia.protocol.haylou.task

import command.SetOffArmLockPasswordCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_OFF_WRIST_PASSWORD
import protocol.PbApi.set_off_arm_password_t

class SetOffArmLockPasswordTask : HaylouCmdTask() {
    override fun handleResponse(code: Int, rsp: hl_cmds) {
        handleSuccess(true)
        finishTask(cmdId)
    }

    override fun logStartTask() {
        super.logStartTask()
        val builder = set_off_arm_password_t.newBuilder()
        // Precondition: command must be a SetOffArmLockPasswordCmd, because this unchecked cast
        // throws ClassCastException otherwise. index is sent as the password.
        val command = command as SetOffArmLockPasswordCmd
        builder.setMPassword(command.index)
        val cmds = newCmdBuilder()
            .setCmd(CMD_SET_OFF_WRIST_PASSWORD)
            .setSetOffArmPassword(builder)
            .build()
        sendCmd(cmds)
    }

    override fun handleTimeout(code: Int) {
        super.handleTimeout(code)
        handleSuccess(false)
    }
}
