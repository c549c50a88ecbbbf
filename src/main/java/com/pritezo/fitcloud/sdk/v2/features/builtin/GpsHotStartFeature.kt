/*
 * Runs a GPS hot-start (EPO) data update on a connected watch and also answers a device message by
 * sending time zone and coordinates. updateEpo chains the steps in order: local and device checks,
 * sending the location, fetching EPO file URIs from the provider, downloading and merging them
 * into one bin file, a GPS DFU transfer, then waiting for the device to report its processing
 * progress. Progress goes out on stateSubject: negative values mark lifecycle events, 0–50 covers
 * the DFU transfer and 50–100 covers device processing. The updating flag and the per-address
 * last-update time in SharedPreferences carry over between calls. Call release to end the message
 * subscription made in init.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcGpsHotStartException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.AbilityCommands
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendSingleResponse
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.fitcloud.sdk.v2.features.ConfigSource
import com.pritezo.fitcloud.sdk.v2.features.FcGpsHotStartProvider
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsTimeInfo
import com.pritezo.fitcloud.sdk.v2.utils.DfuFileHelper
import com.pritezo.wearkit.base.download.FileDownloader
import com.pritezo.wearkit.base.mapError
import com.pritezo.wearkit.base.utils.BytesUtil
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class GpsHotStartFeature(
    private val application: Application,
    private val connector: FcConnectorImpl,
    private val preferences: SharedPreferences,
    private val provider: FcGpsHotStartProvider,
) : ConfigSource {

    companion object {
        private const val TAG = "GpsHotStartFeature"
        private const val EPO_KEY_PREFIX = "epo2_"

        private const val HOUR_MILLIS = 3600 * 1000L
        private const val DAY_MILLIS = 24 * 3600 * 1000L

        private const val EPO_FILE_LENGTH = 48384L
    }

    /**
     * Starts at -1. Later values are -2 on subscribe, 0–100 for progress, -3 on success, -4 on
     * error, and -5 on dispose or on error code 9.
     */
    internal val stateSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(-1)
    val stateObservable: Observable<Int>
        get() = stateSubject

    /**
     * Subscription to device messages made in init. It lives until release disposes it.
     */
    private val connectionDisposable: Disposable

    /**
     * Set on subscribe and cleared on complete, error or dispose. updateEpo reads it at call time,
     * so it only rejects calls made while an earlier returned Completable is subscribed.
     */
    @Volatile
    private var updating = false

    /**
     * Offset between the GPS epoch (1980-01-06) and the Unix epoch.
     */
    private fun gpsTimeToUnixMillis(gpsSeconds: Long): Long {
        // The argument is treated as milliseconds. requestLastEpoTime multiplies the GPS time by
        // 1000 before calling, and the constant is the offset in milliseconds.
        return gpsSeconds + 315964800000L
    }

    init {
        // When a message of type 10005 arrives, the location is pushed to the device. Errors are
        // dropped so the subscription stays alive.
        connectionDisposable = connector.getMessageSubjectObservable().subscribe {
            when (it.type) {
                10005 -> {
                    setGpsLocation().onErrorComplete().subscribe()
                }
            }
        }
    }

    private fun setGpsLocation(): Completable {
        // A failed location request is turned into an empty Optional, so the time zone is still
        // sent.
        return provider.requestGpsLocationInfo()
            .onErrorReturnItem(Optional(null))
            .flatMapCompletable {
                // ZONE_OFFSET is in milliseconds, and dividing by HOUR_MILLIS truncates to whole
                // hours. For example, 28800000 gives 8, and an offset of 5.5 hours gives 5.
                val timeZone = Calendar.getInstance(Locale.getDefault())
                    .get(Calendar.ZONE_OFFSET) / HOUR_MILLIS
                val gpsLocationInfo = it.value
                if (gpsLocationInfo != null) {
                    setGpsInfo(
                        timeZone.toInt(),
                        gpsLocationInfo.lng,
                        gpsLocationInfo.lat,
                    )
                } else {
                    // With no location available, longitude and latitude go out as 0.0.
                    setGpsInfo(timeZone.toInt(), 0.0, 0.0)
                }
            }
    }

    private fun requestLastEpoTime(): Single<Long> {
        val request = FcProtocolPacket(2, -82)
        val response = FcProtocolPacket(2, -81)
        // The response must carry at least 8 bytes. The first 4 are read as the week number and
        // the next 4 as seconds within that week.
        return connector.sendSingleResponse(request, response).map {
            val valueData = it.keyData
            if (valueData == null || valueData.size < 8) {
                throw FcFormatException(it)
            }
            val weekNum = BytesUtil.bytes2Int(valueData, 0, 4, true)
            val seconds = BytesUtil.bytes2Int(valueData, 4, 4, true)
            timber.log.Timber.Forest.tag(TAG)
            timber.log.Timber.Forest.d("last epo time, weekNum:$weekNum seconds:$seconds")
            // For example, weekNum 1 and seconds 0 give 604800000 ms. Adding the epoch offset
            // yields 316569600000.
            val unixMillis = (weekNum * 7 * 24 * 3600 + seconds) * 1000L
            gpsTimeToUnixMillis(unixMillis)
        }
    }

    @VisibleForTesting
    @CheckResult
    fun requestGpsTimeInfo(): Single<FcGpsTimeInfo> {
        // Pairs the device's valid-until EPO time with the local time of the last successful
        // update for this device address.
        return requestLastEpoTime().map { deviceValidTime ->
            val address = connector.connector.device?.address
            // With no connected address, the last update time is reported as 0.
            val localEpoTime = if (!address.isNullOrEmpty()) {
                getLastEpoTime(address)
            } else {
                0L
            }
            FcGpsTimeInfo(
                deviceValidTime = deviceValidTime,
                lastUpdateTime = localEpoTime,
            )
        }
    }

    @VisibleForTesting
    fun setEpoEnabled(enabled: Boolean): Completable {
        // Sends command 2, key -75 with a single byte: 1 to enable and 0 to disable.
        return AbilityCommands.sendPacket(
            2,
            -75,
            if (enabled) byteArrayOf(1) else byteArrayOf(0),
            connector
        )
    }

    /**
     * Progress reported by the device while it processes the EPO data.
     * 101 means finished, 255 means failed.
     * A packet without data repeats the last reported progress.
     */
    fun observeEpoTransferProgress(): Observable<Int> {
        // One counter per returned Observable, shared by everything that subscribes to it. A
        // packet with no data re-emits the previous value, which starts at 0.
        var progress = 0
        return connector.observeProtocolPackets()
            .filter { it.cmdId.toInt() == 2 && it.keyId.toInt() == -74 }
            .map {
                val data = it.keyData
                if (data != null && data.isNotEmpty()) {
                    progress = (data[0].toInt() and 0xFF)
                }
                progress
            }
    }

    fun updateEpo(force: Boolean): Completable {
        // The address must be read before building the chain. It is used both for the once-a-day
        // check and for saving the update time on completion.
        val address = connector.connector.device?.address
        if (address.isNullOrEmpty()) {
            return Completable.error(FcGpsHotStartException(FcGpsHotStartException.ERROR_DISCONNECTED))
        }
        if (updating) {
            timber.log.Timber.Forest.tag(TAG)
            timber.log.Timber.Forest.d("update is updating")
            return Completable.error(FcGpsHotStartException(FcGpsHotStartException.ERROR_UPDATING))
        }
        // ensureEpoReady runs twice: once before the location and files are sent and again after
        // the bin file is ready, just before the DFU starts. With force set, both checks are
        // skipped.
        val completable = checkUpdateNeeded(address, force)
            .andThen(ensureEpoReady(force))
            .andThen(setGpsLocation())
            .andThen(requestEpoFiles(force))
            .flatMap { prepareBinFile(it) }
            .flatMap { zipFile ->
                ensureEpoReady(force).andThen(Single.just(zipFile))
            }
            .flatMapCompletable { zipFile -> startDfu3(zipFile) }
            .andThen(waitDeviceReady())
            .doOnSubscribe { onUpdateSubscribed() }
            .doOnComplete { onUpdateComplete(address) }
            .doOnDispose { onUpdateDisposed() }
            .mapError { throwable ->
                when (throwable) {
                    is BleDisconnectedException -> FcGpsHotStartException(FcGpsHotStartException.ERROR_DISCONNECTED)
                    else -> throwable
                }
            }
            .doOnError { throwable ->
                timber.log.Timber.Forest.tag(TAG)
                timber.log.Timber.Forest.w(throwable, "update OnError")
                // Clearing the flag here lets a new update start after any failure, including the
                // early checks.
                updating = false
                // Code 9 comes from waitDeviceReady when progress packets stop arriving. It
                // reports -5, like a dispose, instead of the generic -4.
                if (throwable is FcGpsHotStartException && throwable.errorCode == 9) {
                    stateSubject.onNext(-5)
                } else {
                    stateSubject.onNext(-4)
                }
            }
        return completable
    }

    private fun getLastEpoTime(address: String): Long {
        // The key is the address with colons removed and EPO_KEY_PREFIX in front, so "11:22" maps
        // to "epo2_1122". A device with no stored time reads 0.
        val key = address.replace(":", "")
        return preferences.getLong(EPO_KEY_PREFIX + key, 0)
    }

    private fun saveEpoTime(address: String) {
        val key = address.replace(":", "")
        // The stored value is the wall-clock time of the update, not the device's EPO validity
        // time.
        preferences.edit().putLong(EPO_KEY_PREFIX + key, System.currentTimeMillis()).apply()
    }

    private fun requestEpoFiles(force: Boolean): Single<List<Uri>> {
        return requestLastEpoTime().flatMap { deviceValidTime ->
            provider.requestGpsEpoInfo().flatMap {
                val gpsEpoInfo = it.value
                // Without EPO info from the provider, the update fails with code 6.
                if (gpsEpoInfo == null) {
                    throw FcGpsHotStartException(6)
                }
                timber.log.Timber.Forest.tag(TAG)
                timber.log.Timber.Forest.d("epo info:" + it.value)
                if (!force) {
                    // Skips the update when the device's EPO data stays valid for more than 3 days
                    // past the provider's current time.
                    if (deviceValidTime - gpsEpoInfo.currentTime > 3 * DAY_MILLIS) {
                        timber.log.Timber.Forest.tag(TAG)
                        timber.log.Timber.Forest.i("Not necessary:device valid > 3 day")
                        throw FcGpsHotStartException(3)
                    }
                    val epoTime = gpsEpoInfo.epoTime
                    if (epoTime != null) {
                        // With epoTime T and deviceValidTime T+140h, the result is 152h−140h =
                        // 12h. That is under 24h, so the update is skipped with code 3.
                        if (epoTime + 152 * 3600 * 1000L - deviceValidTime < 24 * 3600 * 1000L) {
                            timber.log.Timber.Forest.tag(TAG)
                            timber.log.Timber.Forest.i("Not necessary:epo not refresh")
                            throw FcGpsHotStartException(3)
                        }
                    }
                }
                val epoUris = gpsEpoInfo.epoUris
                // At least two URIs are required. Fewer fails with code 7 before anything is sent
                // to the device.
                if (epoUris.size >= 2) {
                    // EPO is enabled only when the device's valid time is already earlier than the
                    // provider's current time. Otherwise it is sent disabled before the new files
                    // are transferred.
                    val trueEnable = deviceValidTime < gpsEpoInfo.currentTime
                    setEpoEnabled(trueEnable).andThen(Single.just(epoUris))
                } else {
                    timber.log.Timber.Forest.tag(TAG)
                    timber.log.Timber.Forest.i("Epo files size error")
                    throw FcGpsHotStartException(7)
                }
            }
        }
    }

    private fun checkUpdateNeeded(address: String, force: Boolean): Completable {
        // Feature 515 is checked first, so an unsupported device fails even when force is set.
        return if (connector.configFeature.deviceInfo.isUnSupportFeature(515)) {
            timber.log.Timber.Forest.tag(TAG)
            timber.log.Timber.Forest.i("Not support")
            Completable.error(FcGpsHotStartException(FcGpsHotStartException.ERROR_NOT_SUPPORT))
        } else if (force) {
            Completable.complete()
        } else {
            val diffTime = System.currentTimeMillis() - getLastEpoTime(address)
            // A stored time of 0 gives a huge difference and lets the update proceed. A stored
            // time in the future gives a negative difference and also proceeds.
            if (diffTime >= 0 && diffTime < 24 * 3600 * 1000L + 1) {
                timber.log.Timber.Forest.tag(TAG)
                timber.log.Timber.Forest.i("Not necessary:last update < 1 day")
                Completable.error(FcGpsHotStartException(3))
            } else {
                Completable.complete()
            }
        }
    }

    private fun isGpsEpoUp(): Single<Boolean> {
        val request = FcProtocolPacket(2, -80)
        val response = FcProtocolPacket(2, -73)
        return connector.sendSingleResponse(request, response).map {
            val valueData = it.keyData
            // Only a first byte equal to 1 counts as ready. An empty payload is a format error.
            if (valueData == null || valueData.isEmpty()) {
                throw FcFormatException(it)
            } else {
                (valueData[0].toInt() and 0xFF) == 1
            }
        }
    }

    private fun ensureEpoReady(force: Boolean): Completable {
        if (force) {
            return Completable.complete()
        }
        // A device that reports not ready fails the update with code 4.
        return isGpsEpoUp().flatMapCompletable { gpsEpoUp ->
            if (gpsEpoUp) {
                Completable.complete()
            } else {
                timber.log.Timber.Forest.tag(TAG)
                timber.log.Timber.Forest.i("Not ready")
                throw FcGpsHotStartException(4)
            }
        }
    }

    private fun prepareBinFile(uris: List<Uri>): Single<File> {
        // The directory falls back to the app's external Downloads folder, which can be null when
        // external storage is unavailable.
        val fileDir = provider.fileDir ?: application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val downloader = FileDownloader.newInstance(fileDir, 30 * 1000L)
        // concatMapSingle handles the URIs one at a time and keeps their order. Non-HTTP URIs are
        // passed to the merge as they are.
        return Observable.fromIterable(uris).concatMapSingle { uri ->
            if (uri.scheme == "http" || uri.scheme == "https") {
                downloadEpoFile(fileDir, downloader, uri)
            } else {
                Single.just(uri)
            }
        }.toList().map {
            val file = DfuFileHelper.createEpoDfuFile(application, it, null, null)
            // The merged file must be exactly 98304 bytes, or the update fails with code 7.
            if (file.length() == 98304L) {
                return@map file
            } else {
                timber.log.Timber.Forest.tag(TAG)
                timber.log.Timber.Forest.i("Epo merge result file length error")
                throw FcGpsHotStartException(7)
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun downloadEpoFile(dir: File?, downloader: FileDownloader, uri: Uri): Single<Uri> {
        val fileName = downloader.getFileName(uri.toString())
        val file = File(dir, fileName)
        // A file with the expected EPO length is already there, reuse it
        if (file.length() == EPO_FILE_LENGTH) {
            return Single.just(Uri.fromFile(file))
        }
        // Only the event with progress 100 is kept. singleOrError fails if the download ends
        // without one or emits more than one.
        return downloader.download(uri.toString(), null, true).filter {
            it.progress == 100
        }.singleOrError().map {
            val downloadFile = it.result!!
            if (downloadFile.length() == EPO_FILE_LENGTH) {
                Uri.fromFile(downloadFile)
            } else {
                timber.log.Timber.Forest.tag(TAG)
                timber.log.Timber.Forest.i("Epo source file length error")
                throw FcGpsHotStartException(7)
            }
        }
    }

    private fun setGpsInfo(timeZone: Int, lng: Double, lat: Double): Completable {
        timber.log.Timber.Forest.tag(TAG)
        timber.log.Timber.Forest.d("set gps info timeZone:%d, lng=%f, lat=%f", timeZone, lng, lat)
        val bytesL = BytesUtil.float2Bytes(lng.toFloat())
        val bytesW = BytesUtil.float2Bytes(lat.toFloat())
        // The time zone is shifted by 12 to fit an unsigned byte, so +8 is sent as 20 and -12 as
        // 0. Four float bytes of longitude follow, then four of latitude.
        return AbilityCommands.sendPacket(
            2, -83, byteArrayOf(
                (timeZone + 12).toByte(),
                bytesL[0],
                bytesL[1],
                bytesL[2],
                bytesL[3],
                bytesW[0],
                bytesW[1],
                bytesW[2],
                bytesW[3]
            ), connector
        )
    }

    private fun startDfu3(zipFile: File): Completable {
        // Both creating the DFU manager and subscribing to it happen on the main thread.
        return Completable.create { emitter ->
            startDfu2(zipFile, emitter)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun startDfu2(zipFile: File, emitter: CompletableEmitter) {
        // 0 marks the start of the transfer. DFU progress is then halved, so 100% DFU shows as 50.
        stateSubject.onNext(0)
        val manager = connector.newDfuManager(provider.logEnabled, provider.fileDir)
        val disposable0 = manager.observerStateProgress().subscribe {
            if (it.state == FcDfuManager.DfuState.DFU_ING) {
                stateSubject.onNext(it.progress / 2)
            }
        }
        val disposable1 = manager.start(
            FcDfuManager.DfuType.GPS,
            Uri.fromFile(zipFile),
            0
        )
            .subscribe(
                {
                    // On success, the progress subscription is disposed and the manager released
                    // before completing. The same cleanup runs on error before the emitter fails.
                    releaseDfu(disposable0, manager, emitter)
                },
                { throwable ->
                    disposable0.dispose()
                    manager.release()
                    emitter.tryOnError(throwable)
                }
            )
        // Disposing the update disposes the DFU start subscription and releases the DFU manager.
        emitter.setCancellable {
            disposable1.dispose()
            // After success or error, disposable0 is already disposed, so this check keeps the
            // manager from being released a second time when the subscription is later cancelled.
            if (!disposable0.isDisposed) {
                disposable0.dispose()
                manager.release()
            }
        }
    }

    private fun releaseDfu(
        disposable0: Disposable,
        manager: FcDfuManager,
        emitter: CompletableEmitter,
    ) {
        disposable0.dispose()
        manager.release()
        emitter.onComplete()
    }

    private fun waitDeviceReady(): Completable {
        // The lambda receives each emitted progress value. After a 0, the next packet may take 60
        // s; after any other value it must arrive within 10 s. No timeout applies before the first
        // packet.
        return observeEpoTransferProgress().timeout { times ->
            if (times == 0) {
                Observable.interval(60, TimeUnit.SECONDS)
            } else {
                Observable.interval(10, TimeUnit.SECONDS)
            }
        }.takeUntil {
            // takeUntil still passes the final 101 or 255 value down to map, so completion and
            // failure are both handled there.
            it == 101 || it == 255
        }.map {
            when (it) {
                101 -> {
                    stateSubject.onNext(100)
                }
                255 -> {
                    throw FcGpsHotStartException(8)
                }
                else -> {
                    // Device progress fills the upper half of the bar. For example, a device value
                    // of 60 shows as 80.
                    val progress = 50 + it / 2
                    stateSubject.onNext(progress)
                }
            }
            it
        }.mapError { throwable ->
            when (throwable) {
                is TimeoutException -> FcGpsHotStartException(9)
                else -> throwable
            }
        }.ignoreElements()
    }

    private fun onUpdateSubscribed() {
        timber.log.Timber.Forest.tag(TAG)
        timber.log.Timber.Forest.d("update OnSubscribe")
        // -2 marks that the update chain has been subscribed and the checks are starting.
        updating = true
        stateSubject.onNext(-2)
    }

    private fun onUpdateComplete(address: String) {
        timber.log.Timber.Forest.tag(TAG)
        timber.log.Timber.Forest.d("update OnComplete")
        // The time is saved only on full success, which feeds the once-a-day check in
        // checkUpdateNeeded.
        saveEpoTime(address)
        updating = false
        stateSubject.onNext(-3)
    }

    private fun onUpdateDisposed() {
        timber.log.Timber.Forest.tag(TAG)
        timber.log.Timber.Forest.d("update OnDispose")
        updating = false
        // Disposing an update reports -5, the same value used for the device-progress timeout
        // error.
        stateSubject.onNext(-5)
    }

    override fun release() {
        // Stops answering device location requests. This does not cancel an update that is already
        // running.
        connectionDisposable.dispose()
    }

}
