/*
 * Turns a blood-oxygen update from the watch into a RealSpo2 result. The task is finished first,
 * then the device seconds are passed through WatchUiUtils into a Calendar before the value is
 * reported.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi.hl_cmds
import app.ble.train.WatchUiUtils
import java.util.Calendar

internal class SyncRealSpo2Task : HaylouCmdTask() {
    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        this.finishTask(cmdId)
        val tmStamp: Long = cmds.setUpdateSpo2Data.mSeconds
        val spo2Time = Calendar.getInstance()
        WatchUiUtils.setCalendarToLocalSeconds(spo2Time, tmStamp)
        // Dividing the Calendar's milliseconds by 1000 truncates the result to whole seconds.
        val spo2TimeSecond = spo2Time.getTimeInMillis() / 1000
        val sp02Value: Int = cmds.setUpdateSpo2Data.mSpo2Value
        ProtocolLog.logD("SyncRealSpo2Task", "spo2Time is $spo2TimeSecond, value is $sp02Value")
        handleSuccess(RealSpo2(spo2TimeSecond, sp02Value))
    }
}
