/*
 * When a bound watch and its control object both exist, turns off auto-connect with the reason
 * onDeviceDisappeared; otherwise it only logs which of the two was missing.
 */
package com.caldatro.haylou.service

import android.util.Log
import com.caldatro.haylou.app.HyApplication
import rf.LogExporter

class WatchDisconnectTask : Runnable {
    override fun run() {
        val watchBleComService =
            HyApplication.getContext().watchBleComService
        if (watchBleComService?.hasBoundDbWatch() == true) {
            HyApplication.getContext().watchBleComService?.mWatchBleControl?.let { watchBleControl ->
                watchBleControl.setAutoConnect(false, "onDeviceDisappeared")
                // Returning here means the missing-control log below is written only when
                // mWatchBleControl is null.
                return
            }
            LogExporter.writeLog(
                "AppCompanionService onDeviceDisappeared 当前 WatchBleControl 不存在",
                Log.INFO
            )
            return
        }
        LogExporter.writeLog(
            "AppCompanionService onDeviceDisappeared 当前 BoundDbWatch 不存在",
            Log.INFO
        )
    }
}
