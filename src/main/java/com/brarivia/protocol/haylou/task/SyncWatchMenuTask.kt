/*
 * Requests menu sequence data of type 1 with CMD_GET_MENU_SEQUENCE_DATA. On reply, it decodes the
 * support bitmask into a list of supported indexes. handleResponse finishes the task, and the
 * decoded count, raw items and indexes go only to the log.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi.get_menu_sequence_t
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.r_get_menu_sequence_t

internal class SyncWatchMenuTask : HaylouCmdTask() {
    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        this.finishTask(cmdId)
        val data: r_get_menu_sequence_t = cmds.getRGetMenuSeqData()
                ?: return
        val support: Int = data.getMSupport()
        val supportCount: Int = data.getMSupportCount()
        val count: Int = data.getMCount()
        val items: ByteArray = data.getMData().toByteArray()

        // collect the indexes of the set bits in the support mask
        var supportList: MutableList<Int> = ArrayList()
        var i: Int = 0
        // The loop runs to supportCount inclusive, so bits 0 through supportCount are tested. For
        // example, support 0b1011 with supportCount 3 gives the indexes 0, 1 and 3.
        while (i <= supportCount) {
            if (((support shr i) and 1) != 0) {
                supportList.add(i)
            }
            i++
        }

        // Each index is narrowed to a byte so it can be hex-dumped next to the raw items.
        var supportItems:ByteArray = ByteArray(supportList.size)
        i = 0
        for (value in supportList) {
            supportItems[i] = value.toByte()
            i++
        }
        ProtocolLog.logD(
            "SyncWatchMenuTask", "count is " + count + ", items is " + NumUtil.dumpBytes(items) +
                    ", supportItems is " + NumUtil.dumpBytes(supportItems)
        )
    }

    public override fun logStartTask() {
        super.logStartTask()
        val menuSeqData: get_menu_sequence_t = get_menu_sequence_t.newBuilder().setMType(1).build()
        val hl_cmds: hl_cmds = newCmdBuilder().setCmd(cmd_t.CMD_GET_MENU_SEQUENCE_DATA).setGetMenuSeqData(menuSeqData).build()
        sendCmd(hl_cmds)
    }
}
