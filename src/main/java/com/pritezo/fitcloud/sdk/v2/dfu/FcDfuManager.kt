/*
 * Drives one file push as an Rx chain and reports its stage through a replaying state subject.
 * Each subscription to start reruns the whole chain: download, file checks, DFU mode through
 * deviceSource, then an OtaDfuProcess that runs while the connector's OTA flag is set. The latest
 * process is kept so release can stop it and clear that flag.
 */
package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.ota.OtaDfuProcess
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.download.AnyDownloader
import com.pritezo.wearkit.base.download.ProgressResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.LogHolder
import java.io.File

/** Pushes a file (firmware, dial, GPS data, sport) to the watch: fetches it, puts the watch in DFU mode, sends it. */
class FcDfuManager internal constructor(
    private val context: Context,
    private val bluetoothHelper: BluetoothHelper,
    private val connector: FcConnectorImpl,
    private val logEnabled: Boolean,
    private val fileDir: File?,
) {
    /**
     * start moves through these in order from DOWNLOAD_FILE and ends in DFU_SUCCESS or DFU_FAIL;
     * nothing here returns to NONE.
     */
    enum class DfuState { NONE, DOWNLOAD_FILE, PREPARE_FILE, PREPARE_DFU, DFU_ING, DFU_SUCCESS, DFU_FAIL }

    enum class DfuType { FIRMWARE, DIAL, GPS, SPORT }

    enum class DfuMode { OTA }

    class StateProgress(val state: DfuState, val progress: Int)

    /**
     * Replays the latest state to each new observer, so one that subscribes late still sees the
     * current stage; it starts at NONE with 0.
     */
    private val stateSubject = BehaviorSubject.createDefault(StateProgress(DfuState.NONE, 0))
    private val deviceSource: DfuDeviceSource = DfuDeviceResolver(connector)
    private var process: DfuProcess? = null

    fun observerStateProgress(): Observable<StateProgress> = stateSubject

    /** [binFlag] names the watch's slot for a dial or sport file; it is logged, the file carries its own header. */
    fun start(dfuType: DfuType, uri: Uri, binFlag: Byte): Completable {
        return Completable.defer {
            // This early error skips the chain below, so no state is posted and the OTA flag is
            // not touched.
            if (!bluetoothHelper.isAdapterEnabled()) {
                return@defer Completable.error(FcDfuException.environment(FcDfuException.ERROR_CODE_BT_DISABLE))
            }
            if (logEnabled) LogHolder.log("dfu start type:$dfuType uri:$uri binFlag:$binFlag")
            stateSubject.onNext(StateProgress(DfuState.DOWNLOAD_FILE, 0))
            // Items with a null result carry progress only; the first item with a file ends the
            // download. A stream that ends without a file, or any download error, becomes a
            // download-file error, while errors from prepareFile come later and pass through
            // unwrapped.
            AnyDownloader(context, fileDir).download(uri, null, false)
                .doOnNext { if (it.result == null) stateSubject.onNext(StateProgress(DfuState.DOWNLOAD_FILE, it.progress)) }
                .filter { it.result != null }
                .firstOrError()
                .onErrorResumeNext { io.reactivex.rxjava3.core.Single.error(FcDfuException.file(FcDfuException.ERROR_CODE_DFU_FILE_DOWNLOAD, cause = it)) }
                .map { prepareFile(it.result!!) }
                .flatMapCompletable { file ->
                    stateSubject.onNext(StateProgress(DfuState.PREPARE_DFU, 0))
                    deviceSource.prepareDfu(DfuMode.OTA, dfuType).flatMapCompletable { upgrade(file, it, dfuType) }
                }
                .doOnComplete { stateSubject.onNext(StateProgress(DfuState.DFU_SUCCESS, 100)) }
                .doOnError {
                    if (logEnabled) LogHolder.logThrowable(it)
                    stateSubject.onNext(StateProgress(DfuState.DFU_FAIL, 0))
                }
                .doFinally { connector.setOtaInProgress(false) }
        }
    }

    private fun prepareFile(file: File): File {
        stateSubject.onNext(StateProgress(DfuState.PREPARE_FILE, 0))
        if (!file.exists()) throw FcDfuException.file(FcDfuException.ERROR_CODE_DFU_FILE_NOT_EXIST)
        // A file of 0 bytes counts as unreadable, not as missing.
        if (!file.canRead() || file.length() == 0L) throw FcDfuException.file(FcDfuException.ERROR_CODE_DFU_FILE_CANNOT_READ)
        return file
    }

    /**
     * Sets the OTA flag before sending; start's doFinally clears it on success, error or dispose.
     * Only FIRMWARE passes force as true. Negative progress is skipped, so -1 posts nothing while
     * 42 posts DFU_ING 42.
     */
    private fun upgrade(file: File, device: BluetoothDevice, dfuType: DfuType): Completable {
        connector.setOtaInProgress(true)
        val dfuProcess = OtaDfuProcess(context, connector).also { process = it }
        stateSubject.onNext(StateProgress(DfuState.DFU_ING, 0))
        return dfuProcess.upgrade(file, device, dfuType == DfuType.FIRMWARE)
            .doOnNext { progress: ProgressResult<Boolean> ->
                if (progress.progress >= 0) stateSubject.onNext(StateProgress(DfuState.DFU_ING, progress.progress))
            }
            .ignoreElements()
    }

    /**
     * Stops and drops the last process and clears the OTA flag; it neither disposes a running
     * start nor changes the posted state.
     */
    fun release() {
        process?.release()
        process = null
        connector.setOtaInProgress(false)
    }
}
