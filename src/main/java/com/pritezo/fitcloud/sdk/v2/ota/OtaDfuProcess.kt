/*
 * Wraps an OTA upgrade in an RxJava Observable that reports progress and completion. Subscribing
 * runs the upgrade: listeners are attached to the OtaManager's result stream and to the stream
 * returned by startOta, with the file's bytes loaded through OtaHeaderParser. Device acks are
 * turned into ProgressResult values or errors. The manager is shared by every subscription until
 * release clears it.
 */
package com.pritezo.fitcloud.sdk.v2.ota

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.dfu.DfuProcess
import com.pritezo.wearkit.base.download.ProgressResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import logging.LogHolder
import java.io.File

class OtaDfuProcess(
    private val context: Context,
    connector: FcConnectorImpl
) : DfuProcess {

    /**
     * Set to null by release; afterwards the safe calls in runUpgrade do nothing.
     */
    private var uploader: OtaManager? = OtaManager(connector)

    @SuppressLint("CheckResult")
    override fun upgrade(
        file: File,
        device: BluetoothDevice,
        force: Boolean
    ): Observable<ProgressResult<Boolean>> {
        // Nothing runs until subscription. The device and force arguments are not used here.
        return Observable.create(UpgradeSubscriber(this, file))
    }

    private fun runUpgrade(file: File, emitter: ObservableEmitter<ProgressResult<Boolean>>) {
        // The ack listener is attached before startOta is called, so it is already listening when
        // the transfer begins.
        uploader?.renewResultSubject()?.subscribe(OtaAckConsumer(emitter))
        // Disposing the returned Observable disposes only this startOta subscription. Its success
        // callback is empty because completion comes from the OTA_UPGRADE_SUCCESS ack.
        emitter.setDisposable(uploader?.startOta(OtaFile().apply {
            setData(OtaHeaderParser.readFile(Uri.fromFile(file), context)!!)
        })?.subscribe({ }, OtaErrorConsumer(emitter)))
    }

    override fun release() {
        uploader?.release()
        uploader = null
    }

    class UpgradeSubscriber(
        val process: OtaDfuProcess,
        private val file: File
    ) : ObservableOnSubscribe<ProgressResult<Boolean>> {
        override fun subscribe(emitter: ObservableEmitter<ProgressResult<Boolean>>) {
            process.runUpgrade(file, emitter)
        }
    }

    class OtaErrorConsumer(private val emitter: ObservableEmitter<ProgressResult<Boolean>>) :
        Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LogHolder.logger.setTag(TAG)
            LogHolder.logger.logError(it)
            // tryOnError does not throw if the emitter is already disposed or terminated.
            emitter.tryOnError(it)
        }
    }

    class OtaAckConsumer(private val emitter: ObservableEmitter<ProgressResult<Boolean>>) :
        Consumer<FcResultData> {
        override fun accept(it: FcResultData) {
            LogHolder.logger.setTag(TAG)
            LogHolder.logger.log(it.ackType.name + "(" + it.ackType.value + ")")
            // OTA_UPGRADE_SUCCESS, OTA_UPGRADE_ING and OTA_UPGRADE_NONE are handled. Any other ack
            // type ends the stream with an otaError carrying that ack's value and name.
            when (it.ackType) {
                FcACKTypeInfo.OTA_UPGRADE_SUCCESS -> {
                    // This ack emits a final progress of 100 with the result true, then completes.
                    emitter.onNext(ProgressResult(100, true))
                    emitter.onComplete()
                }
                FcACKTypeInfo.OTA_UPGRADE_ING -> {
                    emitter.onNext(ProgressResult(it.progress))
                }
                FcACKTypeInfo.OTA_UPGRADE_NONE -> {
                    //ignore
                }
                else -> {
                    emitter.tryOnError(
                        FcDfuException.otaError(
                            it.ackType.value,
                            it.ackType.name
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val TAG: String = "Fc#OtaDfuProcess"
    }
}
