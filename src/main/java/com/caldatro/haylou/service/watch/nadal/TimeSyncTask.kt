/*
 * Runs one time sync. It sets the watch clock from the phone's current time and zone offset, then
 * sends a pairing request. If the request succeeds, it restarts the device's timeoutTask for 60
 * seconds on the device handler; otherwise it passes null to callback. Both SDK calls return their
 * responses directly, so the steps run in order on the calling thread.
 */
package com.caldatro.haylou.service.watch.nadal

import app.callbacks.LambdaDispatcher2
import com.caldatro.haylou.utils.DateUtils2
import com.yc.nadalsdk.bean.RequestDevicePairedState
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.bean.TimeClock
import com.yc.nadalsdk.ble.open.UteBleConnection
import rf.LogExporter

class TimeSyncTask(
    val bleConnection: UteBleConnection,
    val watch: NadalWatchDevice,
    val callback: (Response<*>?) -> Unit
) : Runnable {
    override fun run() {
        val handler = watch.handler
        // Whole hours truncated toward zero, with the remainder in minutes: an offset of 5.5 gives
        // 5 and 30, and -3.5 gives -3 and -30.
        val timeZone = DateUtils2.getTimezoneOffsetHours().toInt()
        val minuteOffset =
            ((DateUtils2.getTimezoneOffsetHours() - timeZone) * 60).toInt()
        val clock = TimeClock().apply {
            this.timeZone = timeZone
            this.minuteOffset = minuteOffset
            this.timeSeconds = (System.currentTimeMillis() / 1000).toInt()
        }

        val clockResponse = bleConnection.setTimeClock(clock)
        LogExporter.writeLog(
            "setTimeClock $timeZone $minuteOffset response ${clockResponse.isSuccess}", 3
        )

        val requestDevicePairedState: Response<RequestDevicePairedState> = bleConnection.requestDevicePairing(1)
        LogExporter.writeLog("send requestDevicePairing $requestDevicePairedState", 4)

        if (requestDevicePairedState.isSuccess) {
            // Removing first ensures only one timeout is pending, restarting the 60 s window on
            // each successful request.
            handler.value.removeCallbacks(watch.timeoutTask)
            handler.value.postDelayed(watch.timeoutTask, 60000L)
        } else {
            callback.invoke(null)
        }
    }
}
