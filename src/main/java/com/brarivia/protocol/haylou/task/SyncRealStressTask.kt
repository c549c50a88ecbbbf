/*
 * Requests the current stress value from the watch and reports it as a RealStress with a time in
 * seconds and an auto-detect flag. logStartTask sends CMD_SYNC_STRESS_VAL. handleResponse finishes
 * the task and builds the result from syncStressVal.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t

internal class SyncRealStressTask : HaylouCmdTask() {
    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        this.finishTask(cmdId)
        var spo2Time: Long = cmds.syncStressVal.mLastTimstamps.toLong()
        // The phone's current time in seconds replaces the watch timestamp when mType is 0. It
        // also replaces a timestamp that is zero or negative.
        if (cmds.syncStressVal.mType == 0) {
            spo2Time = System.currentTimeMillis() / 1000
        }
        if (spo2Time <= 0) {
            spo2Time = System.currentTimeMillis() / 1000
        }
        val sp02Value: Int = cmds.syncStressVal.getMCurrentVal()
        ProtocolLog.logD("SyncRealStressTask", "spo2Time is $spo2Time, value is $sp02Value")
        handleSuccess(
            RealStress(
                spo2Time,
                sp02Value,
                cmds.syncStressVal.mIsAutoDetect == 1
            )
        )
    }

    public override fun logStartTask() {
        super.logStartTask()
        val cmds: hl_cmds = newCmdBuilder().setCmd(cmd_t.CMD_SYNC_STRESS_VAL).build()
        sendCmd(cmds)
    }
}
