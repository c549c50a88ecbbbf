/*
 * Sends the find-device command on start; any response is reported as success carrying the task
 * id, and only after that is the task finished.
 */
package com.brarivia.protocol.haylou.task

import protocol.PbApi

/**
 * Find watch task
 */
class FindDeviceTask : HaylouCmdTask() {
    
    override fun logStartTask() {
        super.logStartTask()
        val requestCmd=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_FIND_DEV).build()
        sendCmd(requestCmd)
    }

    override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
        handleSuccess(taskId)
        finishTask(taskId)
    }

}
