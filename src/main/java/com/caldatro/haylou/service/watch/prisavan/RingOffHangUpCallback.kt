package com.caldatro.haylou.service.watch.prisavan

import com.blankj.utilcode.util.Utils
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffCallback
import com.brarivia.protocol.util.HangUpTelephonyUtil
import rf.LogExporter

private class RingOffHangUpCallback : RingOffCallback() {

    /**
     * A ring-off from the watch ends the current phone call on this device.
     */
    override fun onSuccess() {
        LogExporter.d("PrisaVan rev RingOff", 4)
        HangUpTelephonyUtil.endCall(Utils.getApp())
    }
}
