/*
 * Reads the watch's menu order. logStartTask requests the menu sequence with type 1.
 * handleResponse turns the reply's support bit mask into the list of set bit positions, then
 * reports the raw menu bytes together with those positions as a MenuBean.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.MenuBean
import protocol.PbApi.get_menu_sequence_t
import protocol.PbApi.hl_cmds

class ReadWatchMenuTask : HaylouCmdTask() {
    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        val pbMenuData = cmds.rGetMenuSeqData ?: return
        val support = pbMenuData.mSupport
        val count = pbMenuData.mSupportCount
        val mCount = pbMenuData.mCount
        val byteString = pbMenuData.mData
        val mData = byteString.toByteArray()

        val supportList = mutableListOf<Int>()

        // The inclusive range checks bits 0 through count; for example, support 0b101 with count 2
        // gives positions 0 and 2.
        for (i in 0..count) {
            val isSupport = (support shr i and 0x01) != 0
            if (isSupport) {
                supportList.add(i)
            }
        }
        // Each position is stored as a single byte through toByte, which keeps only its low 8
        // bits.
        val mSupportData = ByteArray(supportList.size)
        supportList.forEachIndexed { i, value ->
            mSupportData[i] = value.toByte()
        }

        finishTask(retryCount)
        handleSuccess(MenuBean(mData,mSupportData))
    }

    override fun logStartTask() {
        super.logStartTask()
        val pbGetMenuSequence = get_menu_sequence_t.newBuilder()
            .setMType(1)
            .build()
        val hlCmds = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_GET_MENU_SEQUENCE_DATA)
            .setGetMenuSeqData(pbGetMenuSequence)
            .build()
        sendCmd(hlCmds)
    }
}
