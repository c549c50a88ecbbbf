/*
 * Handles a ring-off success from the watch by writing a log line and asking the phone to end the
 * current call.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.TelephonyUtils
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffCallback
import rf.LogExporter

class RingOffHangUpCallback : RingOffCallback() {

    override fun onSuccess() {
        LogExporter.writeLog("PrisaVan rev RingOff", 4)
        TelephonyUtils.endCall(HyApplication.getInstance())
    }
}
