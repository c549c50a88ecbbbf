/*
 * Sends a bare CMD_SET_OFF_WRIST_LOCK_SWITCH command with no payload and without reading the
 * task's command; a reply only finishes the task and reports no result.
 */
package com.brarivia.protocol.haylou.task

import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_OFF_WRIST_LOCK_SWITCH

class SetOffAmrSwitchTask : HaylouCmdTask() {
    override fun handleResponse(code: Int, rsp: hl_cmds) {
        finishTask(code)
    }

    override fun logStartTask() {
        super.logStartTask()
        val cmds = newCmdBuilder()
            .setCmd(CMD_SET_OFF_WRIST_LOCK_SWITCH)
            .build()
        sendCmd(cmds)
    }
}
