/*
 * Reads the watch's off-wrist lock setting and reports it as an OffArmLockInfo with two flags.
 * logStartTask sends the query and handleResponse decodes the first byte of the reply's switch
 * field. A reply and a timeout both deliver a success result, so callers never get a failure from
 * this task.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.lib_base.ext.dateTimeFormat as sdf
import com.brarivia.protocol.data.bean.OffArmLockInfo
import protocol.PbApi

internal class GetOffArmLockInfoTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()

        val protocolCmdBuilder = newCmdBuilder()

            .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_OFF_WRIST_LOCK_SWITCH)
        sendCmd(protocolCmdBuilder.build())
    }

    override fun handleResponse(taskId: Int, protocolCmdEntity: PbApi.hl_cmds) {
        // Both flags start false, so a reply without the switch field, or with an empty byte
        // array, is reported as everything off.
        val bean = OffArmLockInfo(false, false)
        if (protocolCmdEntity.hasGetOffArmSwitch() && null != protocolCmdEntity.getOffArmSwitch) {
            val arr = protocolCmdEntity.getOffArmSwitch.mSwitch.toByteArray()
            if( arr.isNotEmpty()){
                val value = arr[0]
                // reads the shared date formatter
                sdf
                // Bit 0 of the first byte is the enable flag and bit 1 says whether a password is
                // set. For example, 0x02 gives enable false and isSetPassword true, and 0x03 gives
                // both true.
                bean.enable = value.toInt() and 0x01 == 0x01
                bean.isSetPassword = value.toInt() shr 1 and 0x01 == 0x01
            }
        }
        handleSuccess(bean)
        finishTask(taskId)
    }

    override fun handleTimeout(taskId: Int) {
        super.handleTimeout(taskId)
        handleSuccess(OffArmLockInfo(false, false))
    }
}
