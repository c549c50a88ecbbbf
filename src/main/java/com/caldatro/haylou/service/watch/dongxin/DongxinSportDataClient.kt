/*
 * A WatchControl that registers itself as the profile's BLE manager callbacks. It mirrors each
 * watch-data receiver that is added or removed into the items of the given SportState2.
 */
package com.caldatro.haylou.service.watch.dongxin

import android.content.Context
import app.ble.BleProfile
import app.control.WatchControl
import receiver.WatchDataReceiver

class DongxinSportDataClient(
    context: Context,
    watchBleProfile: BleProfile,
    private val mSportDataAdapter: SportState2
) : WatchControl(context, watchBleProfile) {

    init {
        watchBleProfile.setBleManagerCallbacks(this)
    }

    override fun addWatchDataReceiver(receiver: WatchDataReceiver) {
        super.addWatchDataReceiver(receiver)
        // The contains check keeps the same receiver from appearing twice in items.
        if (!mSportDataAdapter.items.contains(receiver))
            receiver.let { mSportDataAdapter.items.add(it) }

    }


    override fun removeWatchDataReceiver(callback: WatchDataReceiver) {
        super.removeWatchDataReceiver(callback)
        mSportDataAdapter.items.remove(callback)

    }

}
