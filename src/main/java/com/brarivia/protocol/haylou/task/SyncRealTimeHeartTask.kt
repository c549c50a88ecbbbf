/*
 * Asks the watch for real-time heart rate over a requested duration and reports a RealHeart.
 * logStartTask takes the level from a SyncRealTimeHeartCmd, caps it and sends it with
 * CMD_GET_REALTIME_HR. handleResponse finishes the task and builds a result only when rGetUiHrs is
 * present.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131125 as SyncRealTimeHeartCmd
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.set_rtimehr_dur_t

internal class SyncRealTimeHeartTask : HaylouCmdTask() {
    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        this.finishTask(cmdId)
        ProtocolLog.logD("SyncRealTimeHeartTask", cmds.toString())
        // A reply without rGetUiHrs still finishes the task but produces no success result.
        if (cmds.hasRGetUiHrs()) {
            val uiActHR: Int = cmds.getRGetUiHrs().getMUiActHr()
            val uiMinHR: Int = cmds.getRGetUiHrs().getMUiMinHr()
            val uiMaxHR: Int = cmds.getRGetUiHrs().getMUiMaxHr()
            val lastHR: Int = cmds.getRGetUiHrs().getMLastHr()
            val lastHRTimestamp: Int = cmds.getRGetUiHrs().getMLastHrTimestamps()
            ProtocolLog.logD(
                "SyncRealTimeHeartTask",
                ("heart is " + uiActHR + ", min is " + uiMinHR + ", max is " + uiMaxHR + ", last heart is " +
                        lastHR + ", last timestamp is " + lastHRTimestamp)
            )
            // The sample time is the phone clock in seconds, cast to Int. The watch's own
            // timestamp is carried only as lastHRTimestamp.
            val time: Int = (System.currentTimeMillis() / 1000).toInt()
            handleSuccess(RealHeart(uiActHR, uiMinHR, uiMaxHR, time, lastHR, lastHRTimestamp))
        }
    }

    public override fun logStartTask() {
        super.logStartTask()
        // Any other command type fails at once with an empty-message error, and nothing is sent.
        if (command !is SyncRealTimeHeartCmd) {
            handleError(retryCount, Throwable(""))
            return
        }
        val duration: Int = (command as SyncRealTimeHeartCmd).level
        // the watch accepts at most 10
        val finalDuration: Int = if (duration > 10) 10 else duration
        val timeDur: set_rtimehr_dur_t =
            set_rtimehr_dur_t.newBuilder().setMHrDuration(finalDuration).build()
        val cmds: hl_cmds = newCmdBuilder().setCmd(cmd_t.CMD_GET_REALTIME_HR).setSetHrDur(timeDur).build()
        sendCmd(cmds)
    }
}
