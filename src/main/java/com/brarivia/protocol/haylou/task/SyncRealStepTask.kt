/*
 * Requests the current step totals from the watch and turns the reply into a RealStepData result.
 * logStartTask sends the CMD_SYNC_STEP_COUNT request. handleResponse finishes the task, reads the
 * rGetStepCount fields and tags them with the phone's current hour.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SyncRealStepTask : HaylouCmdTask() {
    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        this.finishTask(cmdId)
        // The hour comes from the phone clock when the reply arrives, not from the watch.
        // Formatting as HH:mm and parsing the part before the colon gives, for example, 14 at
        // 14:05.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val currentTimes = sdf.format(Date())
        val times = currentTimes.split(":")
        val hour = Integer.parseInt(times[0])
        val stepCount = cmds.rGetStepCount.mStepCount
        val cal = cmds.rGetStepCount.mStepCalorie
        val distance = cmds.rGetStepCount.mStepDistance
        val dur = cmds.rGetStepCount.mActiveduration
        val dataMaxCount = cmds.rGetStepCount.mActiveCount
        ProtocolLog.logD(
            "SyncRealStepTask",
            "step $stepCount, cal $cal, dis $distance, dur$dur"
        )
        handleSuccess(
            RealStepData(
                hour,
                stepCount,
                cal,
                distance,
                dur,
                dataMaxCount
            )
        )
    }

    public override fun logStartTask() {
        super.logStartTask()
        val cmds: hl_cmds = newCmdBuilder().setCmd(cmd_t.CMD_SYNC_STEP_COUNT).build()
        sendCmd(cmds)
    }
}
