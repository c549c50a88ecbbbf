/*
 * Listens to watch messages from the FitCloud SDK and passes each recognised message type to every
 * receiver registered on the WatchControl; type 41 instead refreshes the power-save and battery
 * state. init starts the single subscription and destroy disposes it, so destroy has an effect
 * only after init has run.
 */
package com.caldatro.haylou.service.watch.fitcloud

import app.control.WatchControl
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.MusicOperator
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import rf.LogExporter
import logging.Logger2

class FcWatchReceiverManager(private val watchControl: WatchControl) {
    private var observerSyncState: Disposable? = null
    private fun initReceiver() {
        // The handle is kept so destroy can cancel it. No error consumer is passed, so an error
        // from the stream goes to RxJava's global error handler.
        observerSyncState = getFcSDK().connector.messageFeature().observerMessage().subscribe {
            Logger2.log(AppGlobals.getLogTag(this), "initReceiver observerSyncState:  $it")
            // Types not listed here are only logged above. Each branch returns from the lambda
            // once every receiver has been called, in list order.
            when (it.type) {
                // Types 1 and 2 use the same callback and differ only in the flag: 1 passes true
                // and 2 passes false.
                1 -> {
                    for (watchReceiver in watchControl.mWatchDataReceivers) {
                        watchReceiver.onTodoListChanged(true)
                    }
                    return@subscribe
                }
                2 -> {
                    for (watchReceiver in watchControl.mWatchDataReceivers) {
                        watchReceiver.onTodoListChanged(false)
                    }
                    return@subscribe
                }
                3 -> {
                    for (watchReceiver in watchControl.mWatchDataReceivers) {
                        watchReceiver.onTodoTimeChanged()
                    }
                    return@subscribe
                }
                41 -> {
                    // Type 41 needs suspending requests, so it is launched on the app-wide scope
                    // and the subscriber returns before they finish.
                    AppGlobals.getScope().launch {
                        getFcSDK().connector.settingsFeature().requestPowerSaveMode().await().let { status ->
                            WatchDataHelper.powerSaveModeObserver.tryEmit(status.isEnabled.let { if (it) 1 else 0 })
                            LogExporter.writeLog("requestPowerSaveMode ${status.isEnabled}", 4)
                        }
                        //并取出最新电池电量
                        try {
                            getFcSDK().connector.settingsFeature().requestBattery().await().let { status ->
                                WatchDataHelper.setBatteryValue(status.percentage)
                                LogExporter.writeLog("requestBattery ${status}", 4)
                            }
                        }catch (e:Exception){
                            LogExporter.writeLog("requestBattery  Exception ${e}", 4)
                        }
                    }
                    return@subscribe
                }
                51 -> {
                    for (watchReceiver in watchControl.mWatchDataReceivers) {
                        watchReceiver.onMusicControl(MusicOperator.SYNC_MUSIC_TO_DEVICE.code)
                    }
                    return@subscribe
                }
                21 -> {
                    for (watchReceiver in watchControl.mWatchDataReceivers) {
                        watchReceiver.onMessageType21()
                    }
                    return@subscribe
                }
                22 -> {
                    for (watchReceiver in watchControl.mWatchDataReceivers) {
                        watchReceiver.onMessageType22()
                    }
                    return@subscribe
                }
                23 -> {
                    for (watchReceiver in watchControl.mWatchDataReceivers) {
                        watchReceiver.onMessageType23()
                    }
                    return@subscribe
                }
            }
        }

    }

    /**
     * Resolves the SDK through the getFcSDK overload that takes the application instance.
     */
    internal fun  getFcSDK(): FcSDK {
        return getFcSDK(HyApplication.getInstance())
    }

    /**
     * Does nothing if init was never called, because the handle is still null.
     */
    fun destroy() {
        observerSyncState?.dispose()
    }

    fun init() {
        initReceiver()
    }
}
