package com.caldatro.haylou.service.watch.crp

import android.content.Context
import app.ble.BleProfile
import app.control.WatchControl

/** The CRP watch's command control; its receivers get what the CRP listeners report. */
class CrpWatchControlKt(context: Context, bleClient: BleProfile) : WatchControl(context, bleClient) {
    init {
        bleClient.setBleManagerCallbacks(this)
    }
}
