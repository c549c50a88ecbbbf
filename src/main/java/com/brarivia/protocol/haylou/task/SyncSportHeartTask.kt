/*
 * Converts the watch's current sport reading into a WatchSportData result. Heart rate and sport
 * state go into the constructor, then calories, distance, speed, steps and seconds are set on it
 * afterwards. Raw command hex logging is switched off for this task.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.getSportState
import protocol.PbApi.hl_cmds

internal class SyncSportHeartTask : HaylouCmdTask() {
    override val isNeedLogCmdHex: Boolean get() {
        return false
    }

    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        this.finishTask(cmdId)
        // The task is finished before any field is read, so a reply lacking mCurSportStatus ends
        // the task but reports nothing.
        if (cmds.getRGetCurrentHr().hasMCurSportStatus()) {
            val CurrentHr = cmds.getRGetCurrentHr().getMCurrentHr()
            val mCurSportStatus = cmds.getRGetCurrentHr().getMCurSportStatus()
            val mCaloriesKcal = cmds.getRGetCurrentHr().getMCaloriesKcal()
            val mDistanceM = cmds.getRGetCurrentHr().getMDistanceM()
            val mSpaceSkm = cmds.getRGetCurrentHr().getMSpaceSkm()
            val mStep = cmds.getRGetCurrentHr().getMStep()
            val mTimeSecond = cmds.getRGetCurrentHr().getMTimeSecond()
            val heartData = WatchSportData(CurrentHr, getSportState(mCurSportStatus))
            heartData.kcal = mCaloriesKcal
            heartData.distance = mDistanceM
            heartData.speed = mSpaceSkm
            heartData.step = mStep
            heartData.duration = mTimeSecond
            handleSuccess(heartData)
        }
    }
}
