/*
 * start wires the SDK's send and receive hooks to the settings feature, then initialises the SDK's
 * channel with the device name; stop undoes the wiring and closes that channel.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin.zaltavo

import com.alibaba.aliagentsdk.AliAgentSdk
import com.alibaba.aliagentsdk.callback.BtMsgCallback
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import io.reactivex.rxjava3.disposables.Disposable
import logging.LogHolder

/**
 * The old agent protocol, for devices without the agent's own characteristics: the agent's bytes go
 * through the main channel's ZaltaVo data packets (settings feature) both ways.
 */
internal class OldCompat(
    private val connector: FcConnectorImpl,
    private val zaltaVo: AliAgentSdk,
) {
    /**
     * Volatile because the SDK sets it and the data stream reads it, possibly on different
     * threads.
     */
    @Volatile
    private var receiverCallback: IBtReceiverCallback? = null
    private var dataDisposable: Disposable? = null

    fun start() {
        // Tears down any earlier wiring so a repeated start leaves only one subscription.
        stop()
        val settings = connector.settingsFeature()
        zaltaVo.setBtMsgCallback(object : BtMsgCallback {
            override fun setReceivedCallBack(callback: IBtReceiverCallback) {
                receiverCallback = callback
            }

            override fun toSend(bytes: ByteArray) {
                settings.setZaltaVoData(bytes).subscribe({}, { LogHolder.logThrowable(it) })
            }
        })
        // Data that arrives before the SDK registers its receiver, or a null item, is dropped.
        dataDisposable = settings.observerZaltaVoData().subscribe({ data ->
            if (data != null) receiverCallback?.onReceicerData(data)
        }, { LogHolder.logThrowable(it) })
        zaltaVo.initBtMsg(connector.connector.device?.name, ZaltaVoManager.InitStateListener())
    }

    fun stop() {
        // With no subscription nothing was started, so closeBtMsg runs at most once per start.
        val disposable = dataDisposable ?: return
        dataDisposable = null
        receiverCallback = null
        disposable.dispose()
        zaltaVo.closeBtMsg()
    }

    fun release() {
        stop()
    }
}
