/*
 * Abstract BLE profile that pairs a WatchLeManager with a WatchControlHelper supplied by a
 * subclass. It stores the callbacks passed to setBleManagerCallbacks; other code can read them but
 * cannot set them another way.
 */
package com.caldatro.haylou.service.watch

import app.ble.BleProfile
import app.ble2.BleManagerCallbacks
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.brarivia.protocol.business.watch.WatchControlHelper

abstract class BaseBleClient(val watchLeManager: WatchLeManager) :
    BleProfile() {
    var bleManagerCallback: BleManagerCallbacks? = null
        private set
    abstract fun getWatchControlHelper(): WatchControlHelper?
    public override fun setBleManagerCallbacks(gattCallback: BleManagerCallbacks) {
        bleManagerCallback = gattCallback
    }

    companion object {
        const val TAG = "MyBleClient"
    }
}
