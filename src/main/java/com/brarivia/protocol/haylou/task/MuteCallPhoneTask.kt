/*
 * Handles the reply to a mute-incoming-call command: any reply finishes the task and reports true,
 * and results go to the ack handler.
 */
package com.brarivia.protocol.haylou.task

import app.ble2.OperationResult
import protocol.PbApi.hl_cmds

/**
 * 静音来电任务
 */
class MuteCallPhoneTask : HaylouCmdTask() {
    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        //得到返回的数据
        finishTask(taskId)
        // 静音完成
        handleSuccess(true)
    }

    override fun dispatchResult(result: OperationResult) {
        ackHandler?.onTaskResultCallback(result)
    }
}
