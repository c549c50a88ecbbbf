/*
 * Reads the watch's page switch configuration. It sends a set page switch command with switch 0
 * and operate type 1, then maps the two returned switch values through HaylouWatchConfigWarp. A
 * timeout resends the command up to three times before the base timeout handling runs.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.haylou.bean.HaylouWatchConfigWarp
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi

internal class GetWatchConfigTask : HaylouCmdTask() {

    private var retryCount2 = 0

    override fun logStartTask() {
        super.logStartTask()
        val setPageSwitchT = PbApi.set_page_switch_t.newBuilder().setMPageSwitch(0).setMOperateType(
            1
        ).build()
        val protocolCmdBuilder = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_PAGE_SWITCH)
            .setSetPageSwitch(setPageSwitchT)
        sendCmdWithDefaults(protocolCmdBuilder.build(), 3000L)
    }

    override fun handleResponse(taskId: Int, protocolCmdEntity: PbApi.hl_cmds) {
        finishTask(taskId)
        // The task is already finished at this point, so a reply without the page switch field
        // ends it with no result delivered.
        if (protocolCmdEntity.setPageSwitch != null) {
            val switcher0 = protocolCmdEntity.setPageSwitch.mPageSwitch
            val switcher1 = protocolCmdEntity.setPageSwitch.mPageSwitch1
            ProtocolLog.logD("GetWatchConfigTask", "switcher is $switcher0, switcher1 is $switcher1")
            handleSuccess(HaylouWatchConfigWarp(switcher0, switcher1).watchConfigBean)
        }
    }

    override fun handleTimeout(taskId: Int) {
        // retryCount2 is never reset, so each task instance sends at most four times: the first
        // send and three retries.
        if (retryCount2 < 3) {
            logStartTask()
            retryCount2++
        } else {
            super.handleTimeout(taskId)
        }
    }
}
