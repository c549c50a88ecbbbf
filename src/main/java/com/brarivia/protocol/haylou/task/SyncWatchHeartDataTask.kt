/*
 * Turns the watch's rGetUiHrs heart summary into a RealHeart result. The result holds the current,
 * minimum and maximum rate, the phone's time in seconds, and the watch's last reading with its
 * timestamp. The class overrides only handleResponse. A reply without rGetUiHrs finishes the task
 * but yields no result.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi.hl_cmds

internal class SyncWatchHeartDataTask : HaylouCmdTask() {
    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        this.finishTask(cmdId)
        ProtocolLog.logD("SyncWatchHeartDataTask", cmds.toString())
        if (cmds.hasRGetUiHrs()) {
            val actHR: Int = cmds.getRGetUiHrs().getMUiActHr()
            val minHR: Int = cmds.getRGetUiHrs().getMUiMinHr()
            val maxHR: Int = cmds.getRGetUiHrs().getMUiMaxHr()
            val lastHR: Int = cmds.getRGetUiHrs().getMLastHr()
            val lastHRTimestamp: Int = cmds.getRGetUiHrs().getMLastHrTimestamps()
            ProtocolLog.logD(
                "SyncWatchHeartDataTask",
                ("heart is " + actHR + ", min is " + minHR + ", max is " + maxHR +
                        ", lastHr:" + lastHR + ", lastTimestamp:" + lastHRTimestamp)
            )
            val time: Int = (System.currentTimeMillis() / 1000).toInt()
            handleSuccess(RealHeart(actHR, minHR, maxHR, time, lastHR, lastHRTimestamp))
        }
    }
}
