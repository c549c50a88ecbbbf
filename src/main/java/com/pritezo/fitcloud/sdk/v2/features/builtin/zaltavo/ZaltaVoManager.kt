/*
 * Connects an AliAgentSdk Bluetooth message channel to a BLE connection. start enables
 * notifications on the given characteristic, initializes the SDK once that is ready, and passes
 * each notified byte array to the receiver callback the SDK registered. Bytes the SDK hands to
 * toSend are written to WRITE_UUID, either as one write or as a long write split by the
 * connection's MTU batch size. The started flag gates both directions, and stop clears the shared
 * state, disposes the notification stream and closes the SDK channel.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin.zaltavo

import com.alibaba.aliagentsdk.AliAgentSdk
import com.alibaba.aliagentsdk.callback.BtMsgCallback
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.wearkit.base.utils.BytesUtil
import logging.LogHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.UUID

/**
 * 阿里Agent蓝牙消息对接管理类
 */
internal class ZaltaVoManager(
    private val connector: FcConnectorImpl,
    private val zaltaVo: AliAgentSdk,
) {

    companion object {
        private const val TAG = "Fc#ZaltaVoNew"
        val SERVICE_UUID: UUID = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")
        val WRITE_UUID: UUID = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb")
        val NOTIFY_UUID: UUID = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Written by start and stop and read inside SDK callbacks and Rx subscribers, which may run on
     * other threads.
     */
    @Volatile
    private var started = false

    /**
     * 阿里回调Listener
     */
    @Volatile
    private var receiverCallback: IBtReceiverCallback? = null

    private var connection: FcConnection? = null

    private var notifyDisposable: Disposable? = null

    /**
     * One instance, registered with the SDK again on every start.
     */
    private val btMsgCallback: ZaltaVoCallback = ZaltaVoCallback()

    fun start(connection: FcConnection, result: ZaltaVoFeature.CharacteristicPair, btMsg: String?) {
        started = true
        this.connection = connection

        zaltaVo.setBtMsgCallback(btMsgCallback)

        // switchMap calls initBtMsg only after setupNotification has emitted, so the SDK is
        // initialized once the notify characteristic is enabled. It then streams the notified
        // values.
        notifyDisposable = connection.rxBleConnection.setupNotification(result.notifyCharacteristic, NotificationSetupMode.DEFAULT)
                .switchMap {
                    // Notification is ready, now the sdk can be initialized
                    initBtMsg(btMsg)
                    return@switchMap it
                }
                .subscribe({ value ->
                    LogHolder.tag(TAG)
                    LogHolder.logFormat("Upload Ali callback:%s, data:%s", receiverCallback, BytesUtil.bytes2HexStr(value))
                    try {
                        // The catch keeps an exception thrown by the SDK callback from ending the
                        // notification stream and losing later data.
                        receiverCallback?.onReceicerData(value)
                    } catch (e: Exception) {
                        LogHolder.tag(TAG)
                        LogHolder.logThrowable(e)
                    }
                }, ErrorLogger)
    }

    // 1、调用sdk初始化
    private fun initBtMsg(msg: String?) {
        LogHolder.tag(TAG)
        LogHolder.logFormat("initBtMsg:%s", msg)
        // Runs the SDK init call on the Android main thread and blocks the current Rx thread until
        // that call returns. Notified values are therefore forwarded only after init was invoked.
        Completable.fromAction { zaltaVo.initBtMsg(msg, InitStateListener()) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .blockingSubscribe()
    }

    /**
     * Only logs the result. A failed init does not stop the manager or the notification
     * subscription.
     */
    class InitStateListener : OnBtInitStateListener {
        override fun onFail() {
            LogHolder.tag(TAG)
            LogHolder.logMessage("initBtMsg fail")
        }

        override fun onSuccess() {
            LogHolder.tag(TAG)
            LogHolder.logMessage("initBtMsg onSuccess")
        }
    }

    // 2、接收阿里回调
    inner class ZaltaVoCallback : BtMsgCallback {
        /**
         * A registration that arrives while not started is ignored, so a late callback after stop
         * does not resume forwarding.
         */
        override fun setReceivedCallBack(callback: IBtReceiverCallback) {
            if (started) {
                this@ZaltaVoManager.receiverCallback = callback
            }
        }

        /**
         * When not started, the bytes are logged and dropped. Writes are fire-and-forget, and
         * errors are only logged.
         */
        override fun toSend(bytes: ByteArray) {
            LogHolder.tag(TAG)
            LogHolder.logFormat("Receive Ali isStarted:%b, data:%s", started, BytesUtil.bytes2HexStr(bytes))
            if (started) {
                writeBytes(bytes).subscribe({}, {
                    LogHolder.tag(TAG)
                    LogHolder.logThrowable(it)
                })
            }
        }
    }

    /**
     * With mtuMaxBatchSize 20, a 20-byte payload is sent as one write, while 50 bytes go through
     * the long-write builder in batches of at most 20 (20, 20, 10). A null connection, before
     * start or after stop, yields a BleDisconnectedException error.
     */
    private fun writeBytes(bytes: ByteArray): Completable {
        return connection?.let {
            if (bytes.size <= it.mtuMaxBatchSize) {
                it.rxBleConnection.writeCharacteristic(WRITE_UUID, bytes).ignoreElement()
            } else {
                val builder = it.rxBleConnection.createNewLongWriteBuilder()
                builder.setBytes(bytes)
                builder.setCharacteristicUuid(WRITE_UUID)
                builder.setMaxBatchSize(it.mtuMaxBatchSize)
                builder.build().ignoreElements()
            }
        } ?: Completable.error(BleDisconnectedException())
    }

    /**
     * A repeated call returns early. started is cleared first so that concurrent toSend and
     * setReceivedCallBack calls stop acting before the SDK channel closes.
     */
    fun stop() {
        if (!started) {
            return
        }
        started = false
        connection = null
        receiverCallback = null
        notifyDisposable?.dispose()
        zaltaVo.closeBtMsg()
    }

    fun release() {
        stop()
    }

    /**
     * Terminal error handler for the notification stream. After an error the stream ends and is
     * not resubscribed.
     */
    private object ErrorLogger : Consumer<Throwable> {
        private fun logError(it: Throwable) {
            LogHolder.tag(TAG)
            LogHolder.logThrowable(it)
        }

        override fun accept(it: Throwable) {
            logError(it)
        }
    }
}
