/*
 * Turns the off-wrist lock on or off by sending the command's enabled flag as 1 or 0 in a
 * CMD_SET_OFF_WRIST_LOCK_SWITCH message. Any reply reports true, whatever its code.
 */
package com.brarivia.protocol.haylou.task

import com.google.protobuf.ByteString
import command.SetOffArmLockCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_OFF_WRIST_LOCK_SWITCH
import protocol.PbApi.set_off_arm_switch_t

class SetOffArmLockSwitchTask : HaylouCmdTask() {
    override fun handleResponse(code: Int, rsp: hl_cmds) {
        handleSuccess(true)
        finishTask(cmdId)
    }

    override fun logStartTask() {
        super.logStartTask()
        val builder = set_off_arm_switch_t.newBuilder()
        // command must be a SetOffArmLockCmd, or this cast throws ClassCastException.
        val command = command as SetOffArmLockCmd
        builder.setMEnable(if (command.enabled) 1 else 0)
        val cmds = newCmdBuilder()
            .setCmd(CMD_SET_OFF_WRIST_LOCK_SWITCH)
            .setSetOffArmSwitch(builder)
            .build()
        sendCmd(cmds)
    }
}
