/*
 * Sends a machine-reset command with factory mode 0 and treats both a reply and a timeout as
 * success. On timeout it resends up to two times before the base timeout handling runs.
 */
package com.brarivia.protocol.haylou.task

import protocol.PbApi.hl_cmds
import protocol.PbApi.set_reset_machine_t

class ResetTask : HaylouCmdTask() {

    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        //得到返回的数据
        handleSuccess(taskId)
        finishTask(taskId)
    }

    override fun logStartTask() {
        super.logStartTask()
        val setResetMachine = set_reset_machine_t.newBuilder()
            .setMFactoryMode(0)
            .build()
        val hlCmds = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SET_RESET_MACHINE)
            .setSetResetMachine(setResetMachine)
            .build()
        sendCmd(hlCmds)
    }

    // 超时后已重发的次数
    var retryCount3: Int = 0

    /**
     * Success is reported on every timeout, before any resend. With retryCount3 at 0 and then 1
     * the command is resent; the third timeout, at 2, falls through to the base handler.
     */
    override fun handleTimeout(taskId: Int) {
        handleSuccess(taskId)
        // 如果小于2次，则重新设置
        if (retryCount3 < 2) {
            logStartTask() // 重新调用发送命令逻辑
            // The counter is raised only after the resend and is never reset in this class.
            retryCount3++
        } else {
            super.handleTimeout(taskId)
        }
    }
}
