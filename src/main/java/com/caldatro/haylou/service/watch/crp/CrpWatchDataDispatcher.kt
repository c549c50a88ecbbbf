/*
 * Makes WatchControl's receiver registration public and adds updateMusicCtrl, which passes one
 * music-control value to every receiver in mWatchDataReceivers.
 */
package com.caldatro.haylou.service.watch.crp

import android.content.Context
import app.ble.BleProfile
import app.control.WatchControl
import receiver.WatchDataReceiver

internal class CrpWatchDataDispatcher(
    context: Context?, profile: BleProfile?
) : WatchControl(context, profile) {

    public override fun addWatchDataReceiver(receiver: WatchDataReceiver) {
        super.addWatchDataReceiver(receiver)
    }

    public override fun removeWatchDataReceiver(callback: WatchDataReceiver) {
        super.removeWatchDataReceiver(callback)
    }

    /**
     * Calls each receiver in list order on the caller's thread; an empty list does nothing.
     */
    fun updateMusicCtrl(musicCtrl: Int) {
        mWatchDataReceivers.forEach { it.onMusicCtrlUpdate(musicCtrl) }
    }
}
