/*
 * Asks the watch for its dial configuration and turns the reply into a WatchFaceInfo. logStartTask
 * sends the query with a 3000 ms timeout. handleResponse finishes the task before it reads the
 * reply, then reports either the dial id, size and form, or failure code 100. A timeout reports
 * the same code 100.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi

/**
 * 获取表盘信息任务
 */
internal class GetPlateConfigTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        val protocolCmdBuilder = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_DIAL_CONFIG_DATA)
        sendCmdWithDefaults(protocolCmdBuilder.build(), 3000L)
    }

    override fun handleResponse(taskId: Int, protocolCmdEntity: PbApi.hl_cmds) {
        // The task is finished before parsing, so a reply without dial data ends it with a failure.
        finishTask(taskId)
        if (!protocolCmdEntity.hasGetDialConfigData()) {
            handleFailure(100, "plate config missing")
        } else {
            val dial =
                protocolCmdEntity.getDialConfigData.mDialId.toLong() and 0xFFFFFFFFL
            val width = protocolCmdEntity.getDialConfigData.mDialWidth
            val height = protocolCmdEntity.getDialConfigData.mDialHeight
            val form = protocolCmdEntity.getDialConfigData.mDialForm
            val watchFaceInfo = WatchFaceInfo(
                width = width,
                height = height,
                type = form
            )
            watchFaceInfo.plateId = dial.toString()

            ProtocolLog.logD("GetPlateConfigTask", "watchFaceInfo is $watchFaceInfo")
            handleSuccess(watchFaceInfo)
        }
    }

    override fun handleTimeout(taskId: Int) {
        super.handleTimeout(taskId)
        // A timeout and a missing dial field share failure code 100 and differ only in the
        // message.
        handleFailure(100, "plate send timeout")
    }
}
