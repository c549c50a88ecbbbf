package com.caldatro.haylou.service.watch.dongxin

import android.content.Context
import app.ble.BleProfile
import app.control.WatchControl

/**
 * The Dongxin watch control: the EABle SDK talks to the watch, this control hands what it reports
 * to the registered data receivers.
 */
class DongxinWatchControlKt(context: Context, bleClient: BleProfile) : WatchControl(context, bleClient) {

    init {
        bleClient.setBleManagerCallbacks(this)
    }
}
