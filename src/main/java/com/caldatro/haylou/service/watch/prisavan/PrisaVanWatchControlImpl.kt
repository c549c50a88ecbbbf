package com.caldatro.haylou.service.watch.prisavan

import android.content.Context
import app.ble.BleProfile
import app.control.WatchControl
import com.brarivia.protocol.data.SportTarget

/**
 * The PrisaVan watch control: hands camera states and sport targets reported by the watch on to
 * the registered data receivers.
 */
class PrisaVanWatchControlImpl(context: Context, bleClient: BleProfile) : WatchControl(context, bleClient) {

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

    fun updateSportTarget(target: SportTarget) {
        for (callback in mWatchDataReceivers) {
            callback.onSportTarget(target)
        }
    }
}
