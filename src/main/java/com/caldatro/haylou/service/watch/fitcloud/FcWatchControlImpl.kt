/*
 * Fans watch events out to registered receivers. Construction registers this object for BLE
 * manager callbacks, then creates and initialises the receiver manager, which is handed this
 * instance. Receivers added or removed here also go to the sport adapter, so they keep getting its
 * sport events. Each update method loops over the base class receiver list and calls one callback
 * on each receiver.
 */
package com.caldatro.haylou.service.watch.fitcloud

import android.content.Context
import app.ble.BleProfile
import app.control.WatchControl
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.SportData
import receiver.WatchDataReceiver

class FcWatchControlImpl(
    context: Context,
    bleClient: BleProfile,
    val fcSportAdapter: FcSportAdapter
) : WatchControl(context, bleClient) {
    // 腕表数据接收管理类
    private val mWatchReceiverManager: FcWatchReceiverManager by lazy { FcWatchReceiverManager(this) }

    init {
        bleClient.setBleManagerCallbacks(this)

        //初始化
        mWatchReceiverManager.init()
    }

    override fun addWatchDataReceiver(receiver: WatchDataReceiver) {
        super.addWatchDataReceiver(receiver)
        fcSportAdapter.addWatchDataReceiver(receiver)
    }

    fun onFindPhone(isRing: Boolean) {
        for (callback in mWatchDataReceivers) {
            callback.onFindPhone(isRing)
        }
    }

    override fun release() {
        super.release()
        mWatchReceiverManager.destroy()
    }

    override fun removeWatchDataReceiver(callback: WatchDataReceiver) {
        super.removeWatchDataReceiver(callback)
        fcSportAdapter.removeWatchDataReceiver(callback)
    }

    /**
     * 1 enters camera mode, 0 exits it, 2 takes a photo; any other value calls nothing.
     */
    fun updateCameraStateChange(cameraState: Int) {
        for (callback in mWatchDataReceivers) {
            if (cameraState == 1) callback.onEnterCamera()
            if (cameraState == 0) callback.onExitCamera()
            if (cameraState == 2) callback.onTakePhoto()
        }
    }

    fun updateMusicCtrl(musicCode: Int) {
        for (callback in mWatchDataReceivers) {
            callback.onMusicControl(musicCode)
        }
    }

    fun updateSportData(sportData: List<SportData>) {
        for (callback in mWatchDataReceivers) {
            callback.onSportData(sportData)
        }
    }

    fun updateSportTarget(target: SportTarget) {
        for (callback in mWatchDataReceivers) {
            callback.onSportTarget(target)
        }
    }
}
