package com.caldatro.haylou.service.watch.prisavan

import android.content.Context
import app.ble.BleProfile
import app.control.WatchControl
import com.brarivia.protocol.data.SportTarget
import receiver.WatchDataReceiver

/**
 * The PrisaVan watch control: hands camera states, find phone, music keys and sport targets reported by the watch on to
 * the registered data receivers, which also hear the live data of a workout (the sport syncer's listeners).
 */
class PrisaVanWatchControlImpl(context: Context, bleClient: BleProfile, private val sportSyncer: PrisaVanSportSyncer) :
    WatchControl(context, bleClient) {

    init {
        bleClient.setBleManagerCallbacks(this)
    }

    /**
     * 1 enters camera mode, 0 exits, 2 captures; any other value notifies no one.
     */
    fun updateCameraStateChange(cameraState: Int) {
        for (callback in mWatchDataReceivers) {
            if (cameraState == 1) callback.onEnterCamera()
            if (cameraState == 0) callback.onExitCamera()
            if (cameraState == 2) callback.onTakePhoto()
        }
    }

    override fun addWatchDataReceiver(receiver: WatchDataReceiver) {
        super.addWatchDataReceiver(receiver)
        if (receiver !in sportSyncer.listeners) sportSyncer.listeners += receiver
    }

    override fun removeWatchDataReceiver(callback: WatchDataReceiver) {
        super.removeWatchDataReceiver(callback)
        sportSyncer.listeners.remove(callback)
    }

    fun onFindPhone(isRing: Boolean) {
        for (callback in mWatchDataReceivers) {
            callback.onFindPhone(isRing)
        }
    }

    fun updateMusicCtrl(musicCode: Int) {
        for (callback in mWatchDataReceivers) {
            callback.onMusicControl(musicCode)
        }
    }

    fun updateSportTarget(target: SportTarget) {
        for (callback in mWatchDataReceivers) {
            callback.onSportTarget(target)
        }
    }
}
