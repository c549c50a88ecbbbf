/*
 * Runs data transfers with a connected wearable: a full sync across many record types, a sync of
 * one record type, real-time health and ECG streams, and real-time sport start, stop, pause,
 * resume and report commands. A full sync goes from syncData to doSync. doSync exits the sleep
 * monitor, asks the device for the total size, prepares the sync, and then runs one connector
 * request per type from getSyncTypes in list order, mapping each raw result to FcSyncData. The
 * syncing flag, totalSize, syncedCount and syncStateSubject hold the state of a running sync.
 * Progress reaches the subject through syncSizeListener, which is handed to the record operations,
 * while syncing makes the real-time streams and a second full sync fail with FcSyncBusyException.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcSyncBusyException
import com.pritezo.fitcloud.sdk.exception.FcSyncStartFailedException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.AbilityCommands
import com.pritezo.fitcloud.sdk.internal.ability.base.errorCompletable
import com.pritezo.fitcloud.sdk.internal.ability.base.errorSingle
import com.pritezo.fitcloud.sdk.internal.adapter.FcNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcSingleResponseOperation
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.runNoResponse
import com.pritezo.fitcloud.sdk.internal.runSingleResponse
import com.pritezo.fitcloud.sdk.internal.sendNoResponse
import com.pritezo.fitcloud.sdk.internal.sendSingleResponse
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeStatus
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.operation.EcgRealTimeOperation
import com.pritezo.fitcloud.sdk.v2.operation.HealthRealTimeOperation
import com.pritezo.fitcloud.sdk.v2.operation.RawDataSyncOperation
import com.pritezo.fitcloud.sdk.v2.operation.RecordListOperation
import com.pritezo.fitcloud.sdk.v2.operation.SetTimeOperation
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.utils.BytesUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min

/**
 * Device info comes from configFeature on each call rather than being held here, so every method
 * sees the current configuration.
 */
class FcDataFeatureImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature,
    private val processLifecycleObserver: ProcessLifecycleObserver,
    private val sleepMonitorEnabled: Boolean
) : FcDataFeature {

    companion object {
        private const val LOG_TAG = "Fc#Sync"
    }

    @Volatile
    private var syncing = false

    @Volatile
    private var totalSize: Int = 0

    private val syncSizeListener: SyncSizeListener
    /**
     * Running sum of the sizes reported during one full sync; reset to 0 when doSync is
     * subscribed.
     */
    private val syncedCount = AtomicInteger(0)
    /**
     * Hot stream of sync states: 0 at start, 1 to 100 as a percentage, 127 on completion and
     * negative codes on failure or dispose. As a PublishSubject it does not replay, so late
     * subscribers miss earlier values; toSerialized lets the listener and Rx callbacks emit from
     * different threads.
     */
    private val syncStateSubject: Subject<Int> = PublishSubject.create<Int>().toSerialized()

    init {
        // Given to RawDataSyncOperation and RecordListOperation, which report received sizes here;
        // these are turned into a cumulative percentage.
        syncSizeListener = object : SyncSizeListener {
            override fun onSyncSize(size: Int) {
                // Read once into a local so the zero check and the division use the same value.
                val total = totalSize
                if (total <= 0) {
                    val log = timber.log.Timber.Forest
                    log.tag(LOG_TAG)
                    log.i("OnSyncSize Add:$size, but totalSize is 0")
                    return
                }
                val log = timber.log.Timber.Forest
                log.tag(LOG_TAG)
                log.d("OnSyncSize Add:$size")
                // Example: total 2000, 900 already counted, size 300 gives 1200 / 2000 * 100 = 60.
                // The clamp keeps overshoot from exceeding 100, so progress never reaches the
                // completion code 127.
                var percent = (syncedCount.addAndGet(size).toFloat() / total * 100).toInt()
                if (percent > 100) {
                    percent = 100
                }
                syncStateSubject.onNext(percent)
            }
        }
    }

    override fun observerSyncState(): Observable<Int> {
        // Returns the shared subject itself, so every observer sees the same emissions.
        return syncStateSubject
    }

    override fun isSyncing(): Boolean {
        return syncing
    }

    /**
     * @return true between 04:00 and 12:00 local time
     */
    fun isMorningTime(): Boolean {
        val calendar = Calendar.getInstance()
        // Minutes since local midnight, e.g. 09:30 gives 570. The range is inclusive, so 12:00
        // (720) counts but 12:01 does not.
        val timeValue = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
        return timeValue in 240..720
    }

    override fun observerSportRealTimeData(): Observable<FcSportRealTimeData> {
        // Filters the connector's shared message stream by type and payload class. Checking both
        // means a mismatched payload is dropped instead of failing the cast.
        return connector.getMessageSubjectObservable()
            .filter { message: FcMessageInfo ->
                message.type == 10004 &&
                        message.data is FcSportRealTimeData
            }
            .map { message: FcMessageInfo -> message.data as FcSportRealTimeData }
    }

    override fun observerSportRealTimeStatus(): Observable<FcSportRealTimeStatus> {
        return connector.getMessageSubjectObservable()
            .filter { message: FcMessageInfo ->
                message.type == 10003 &&
                        message.data is FcSportRealTimeStatus
            }
            .map { message: FcMessageInfo -> message.data as FcSportRealTimeStatus }
    }

    override fun openHealthRealTimeData(type: Int): Observable<FcHealthDataResult> {
        // Uses a default interval of 2.
        return openHealthRealTimeData(type, 2)
    }

    override fun openHealthRealTimeData(type: Int, interval: Int): Observable<FcHealthDataResult> {
        // The busy check runs when this method is called, not when the stream is subscribed.
        if (syncing) {
            return Observable.error(FcSyncBusyException())
        }
        val deviceInfo = configFeature.deviceInfo
        // Clamps to 1..255, e.g. 0 or a negative value becomes 1 and 300 becomes 255.
        val realIntervalSecond = if (interval < 1) 1 else min(interval, 0xFF)
        return connector.operation(HealthRealTimeOperation(type, realIntervalSecond, deviceInfo))
    }

    override fun openEcgRealTimeData(): Observable<IntArray> {
        if (syncing) {
            return Observable.error(FcSyncBusyException())
        }
        return connector.operation(EcgRealTimeOperation())
    }

    override fun syncData(): Observable<FcSyncData> {
        return syncData(FcPriority.NORMAL)
    }

    override fun syncData(priority: FcPriority): Observable<FcSyncData> {
        // The sleep-exit packet is sent at call time, outside the deferred part, at HIGH priority
        // with errors swallowed. It goes out even when the sync is then refused as busy or for
        // simulated device info.
        if (willExitSleepMonitor()) {
            val log = timber.log.Timber.Forest
            log.tag(LOG_TAG)
            log.d("syncData exit sleep")
            connector.runNoResponse(FcNoResponseOperation(FcProtocolPacket(2, 57), FcPriority.HIGH))
                .onErrorComplete().subscribe()
        }
        // defer moves the busy and simulated checks to subscription time, so each subscriber is
        // judged on the current state.
        return Observable.defer {
            if (syncing) {
                val log = timber.log.Timber.Forest
                log.tag(LOG_TAG)
                log.d("syncData is syncing")
                Observable.error(FcSyncBusyException())
            } else {
                val deviceInfo = configFeature.deviceInfo
                if (deviceInfo.isSimulated) {
                    val log = timber.log.Timber.Forest
                    log.tag(LOG_TAG)
                    log.d("syncData deviceInfo error")
                    // A simulated device reports -128, the same code as a generic failure; syncing
                    // is not changed on this path.
                    syncStateSubject.onNext(-128)
                    Observable.error(IllegalStateException("deviceInfo is simulated"))
                } else {
                    doSync(deviceInfo, priority)
                }
            }
        }
    }

    override fun syncItem(type: Int): Single<FcSyncData> {
        return syncItem(type, FcPriority.NORMAL)
    }

    override fun syncItem(type: Int, priority: FcPriority): Single<FcSyncData> {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isSimulated){
            val log = timber.log.Timber.Forest
            log.tag(LOG_TAG)
            log.d("syncItem deviceInfo error")
            return Single.error(IllegalStateException("deviceInfo is simulated"))
        }
        // A nonzero size (Int.MAX_VALUE) yields the full list of supported types; the requested
        // type is kept only if it appears in that list.
        val syncType = getSyncTypes(deviceInfo, Int.MAX_VALUE).firstNotNullOfOrNull {
            if (it == type) it else null
        }
        // An unsupported type completes with an empty FcSyncData rather than an error.
        if (syncType == null) {
            //Ignore
            return Single.just(FcSyncData(type, listOf(), deviceInfo))
        }
        // Types 254 and 255 are single request/response exchanges, type 7 uses
        // RawDataSyncOperation, and every other type uses RecordListOperation. This path does not
        // read or update syncing, totalSize or the subject, so progress sizes are dropped unless a
        // full sync has set totalSize.
        val single: Single<List<ByteArray?>> = when (syncType) {
            254 -> {
                connector.runSingleResponse(
                    FcSingleResponseOperation(
                        FcProtocolPacket(2, 0xE1.toByte()),
                        FcProtocolPacket(2, 0xE2.toByte()),
                        priority
                    )
                ).map(KeyDataMapper)
            }
            255 -> {
                connector.runSingleResponse(
                    FcSingleResponseOperation(
                        FcProtocolPacket(5, 0x21.toByte()),
                        FcProtocolPacket(5, 0x22.toByte()),
                        priority
                    )
                ).map(TimestampedKeyMapper)
            }
            7 -> {
                // singleOrError requires the operation to emit exactly one list; an empty stream
                // or a second item becomes an error.
                connector.operation(RawDataSyncOperation(syncSizeListener, priority)).singleOrError()
            }
            else -> {
                connector.operation(RecordListOperation(syncType, syncSizeListener, priority)).singleOrError()
            }
        }
        return single.map(SyncItemMapper(syncType, deviceInfo))
    }

    private fun doSync(deviceInfo: FcDeviceInfo, priority: FcPriority): Observable<FcSyncData> {
        // Order: sleep exit (errors ignored), total size, prepareSync, then the type list.
        // totalSize is stored before any record request, so the listener can compute percentages.
        return exitSleepMonitor()
            .andThen(requestSyncTotalSize())
            .flatMapObservable { size: Int ->
                val log = timber.log.Timber.Forest
                log.tag(LOG_TAG)
                log.d("Sync prepare total size:$size")
                totalSize = size
                // Both calls receive the same size. A size of 0 skips prepareSync and limits the
                // types to 254 and 255.
                return@flatMapObservable prepareSync(deviceInfo, size)
                    .andThen(observeSyncTypes(deviceInfo, size))
            }
            .concatMapSingle { syncType: Int ->
                val single: Single<List<ByteArray?>> = when (syncType) {
                    254 -> {
                        connector.runSingleResponse(
                            FcSingleResponseOperation(
                                FcProtocolPacket(2, 0xE1.toByte()),
                                FcProtocolPacket(2, 0xE2.toByte()),
                                priority
                            )
                        ).map(KeyDataMapper)
                    }
                    255 -> {
                        connector.runSingleResponse(
                            FcSingleResponseOperation(
                                FcProtocolPacket(5, 0x21.toByte()),
                                FcProtocolPacket(5, 0x22.toByte()),
                                priority
                            )
                        ).map(TimestampedKeyMapper)
                    }
                    7 -> {
                        connector.operation(RawDataSyncOperation(syncSizeListener, priority))
                            .singleOrError()
                    }
                    else -> {
                        connector.operation(RecordListOperation(syncType, syncSizeListener, priority))
                            .singleOrError()
                    }
                }
                return@concatMapSingle single.map(SyncItemMapper(syncType, deviceInfo))
            }
            .doOnSubscribe {
                val log = timber.log.Timber.Forest
                log.tag(LOG_TAG)
                log.d("syncData OnSubscribe")
                // Resets the shared counters and emits 0 when the chain is subscribed.
                syncing = true
                totalSize = 0
                syncedCount.set(0)
                syncStateSubject.onNext(0)
            }
            .doOnComplete {
                val log = timber.log.Timber.Forest
                log.tag(LOG_TAG)
                log.d("syncData OnComplete")
                syncing = false
                totalSize = 0
                // 127 signals success; syncedCount is left as is and reset on the next subscribe.
                syncStateSubject.onNext(127)
            }
            .doOnDispose {
                val log = timber.log.Timber.Forest
                log.tag(LOG_TAG)
                log.d("syncData OnDispose")
                syncing = false
                // Disposal reports -128 like a generic failure; totalSize is not reset here.
                syncStateSubject.onNext(-128)
            }
            .doOnError { throwable: Throwable ->
                val log = timber.log.Timber.Forest
                log.tag(LOG_TAG)
                log.w(throwable, "syncData OnError")
                // Maps failures to state codes: BLE disconnect gives -1, start refusal reason 1
                // gives -2 and reason 2 gives -3. Anything else gives -128, including reason 0
                // from prepareSync's fallback branch.
                val error: Int = if (throwable is BleDisconnectedException) {
                    -1
                } else if (throwable is FcSyncStartFailedException) {
                    when (throwable.reason) {
                        1 -> -2
                        2 -> -3
                        else -> -128
                    }
                } else {
                    -128
                }
                syncing = false
                syncStateSubject.onNext(error)
            }
    }

    override fun requestSportRealTimeStatus(): Single<FcSportRealTimeStatus> {
        val deviceInfo = configFeature.deviceInfo
        // Devices without feature 20 get the error Single from errorSingle; the same gate guards
        // every sport command below.
        if (deviceInfo.isUnSupportFeature(20)) {
            return errorSingle()
        }
        // The reply packet is parsed by SportRealTimeStatusParser.
        return connector.sendSingleResponse(
            FcProtocolPacket(5, 0x48.toByte()),
            FcProtocolPacket(5, 0x49.toByte())
        ).map(SportRealTimeStatusParser)
    }

    override fun startSportRealTime(sportTimeId: Int, sportType: Int): Completable {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(20)) {
            return errorCompletable()
        }
        // Only 4, 8, 16 and 20 are accepted. The IllegalArgumentException is thrown at call time,
        // after the feature check, rather than delivered through the Completable.
        if (sportType != 4 &&
            sportType != 8 &&
            sportType != 16 &&
            sportType != 20
        ) {
            throw java.lang.IllegalArgumentException("sportType error")
        }
        // The third argument is the state code used here: 1 for start, 0 for stop, 2 for pause and
        // 3 for resume.
        val packet = AuthPacketFactory.getSportRealTimeStatusPacket(sportTimeId, sportType, 1, 0)
        return connector.sendNoResponse(packet)
    }

    override fun stopSportRealTime(sportTimeId: Int): Completable {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(20)) {
            return errorCompletable()
        }
        val packet = AuthPacketFactory.getSportRealTimeStatusPacket(sportTimeId, 0, 0, 0)
        return connector.sendNoResponse(packet)
    }

    override fun pauseSportRealTime(sportTimeId: Int, sportType: Int): Single<Boolean> {
        return pauseOrResumeSportRealTime(pause = true, sportTimeId, sportType)
    }

    override fun resumeSportRealTime(sportTimeId: Int, sportType: Int): Single<Boolean> {
        return pauseOrResumeSportRealTime(pause = false, sportTimeId, sportType)
    }

    override fun reportSportRealTimeData(
        sportTimeId: Int,
        distance: Float,
        calorie: Int,
        pace: Int,
        durationSecond: Int
    ): Completable {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(20)) {
            return errorCompletable()
        }
        // sportTimeId is in seconds. It is widened to Long before the multiplication by 1000, so
        // 1_700_000_000 seconds does not overflow Int.
        val sportTimeIdBytes = AuthPacketFactory.encodeTimestampSecondLevel(sportTimeId.toLong() * 1000)
        // Distance is scaled by 100 and truncated, e.g. 3.257 becomes 325.
        val distanceValue = BytesUtil.int2Bytes((100 * distance).toInt(), true)
        val calorieValue = BytesUtil.int2Bytes(calorie, true)
        val paceValue = BytesUtil.int2Bytes(pace, true)
        val durationValue = BytesUtil.int2Bytes(durationSecond, true)
        val l = sportTimeIdBytes[0]
        // The 20-byte payload holds five 4-byte fields in order: id, distance, calorie, pace and
        // duration. Only the first four bytes of each encoded value are used.
        val value = byteArrayOf(
            l, sportTimeIdBytes[1], sportTimeIdBytes[2], sportTimeIdBytes[3],
            distanceValue[0], distanceValue[1], distanceValue[2], distanceValue[3],
            calorieValue[0], calorieValue[1], calorieValue[2], calorieValue[3],
            paceValue[0], paceValue[1], paceValue[2], paceValue[3],
            durationValue[0], durationValue[1], durationValue[2], durationValue[3]
        )
        // Sent as protocol group 5, command 71 through AbilityCommands.
        return AbilityCommands.sendPacket(5, 71, value, connector)
    }


    private fun pauseOrResumeSportRealTime(pause: Boolean, sportTimeId: Int, sportType: Int): Single<Boolean> {
        // Reads the device's current status first. Only when its sportTimeId matches is the pause
        // (2) or resume (3) packet sent, emitting true; otherwise false is emitted without
        // sending. A status error, such as an unsupported feature, propagates.
        return requestSportRealTimeStatus().flatMap(object : Function<FcSportRealTimeStatus, SingleSource<Boolean>> {
            override fun apply(status: FcSportRealTimeStatus): SingleSource<Boolean> {
                return if (status.sportTimeId == sportTimeId) {
                    val packet: FcProtocolPacket = AuthPacketFactory.getSportRealTimeStatusPacket(
                        sportTimeId, 0, if (pause) 2 else 3, sportType)
                    return connector.sendNoResponse(packet).andThen(Single.just(true))
                } else {
                    return Single.just(false)
                }
            }
        })
    }

    override fun willExitSleepMonitor(): Boolean {
        // True only while the app is in the foreground and the local time is in the morning
        // window.
        return processLifecycleObserver.isForeground() && isMorningTime()
    }

    /**
     * Exits the device sleep monitor when enabled; errors are ignored.
     */
    fun exitSleepMonitor(): Completable {
        // SetTimeOperation's items are ignored and its errors become completion, so a failure here
        // never stops doSync.
        return if (sleepMonitorEnabled) {
            connector.operation(SetTimeOperation()).ignoreElements().onErrorComplete()
        } else {
            Completable.complete()
        }
    }

    /**
     * Asks the device to start syncing; fails with [FcSyncStartFailedException] when it refuses.
     */
    fun prepareSync(deviceInfo: FcDeviceInfo, totalSize: Int): Completable {
        // Skipped when there is nothing to sync or the device lacks feature 5.
        if (totalSize == 0 || !deviceInfo.isSupportFeature(5)) {
            return Completable.complete()
        }
        return connector.sendSingleResponse(
            FcProtocolPacket(2, 0x37.toByte()),
            FcProtocolPacket(2, 0x38.toByte())
        ).flatMapCompletable { packetWrap: FcProtocolPacket ->
            val keyData: ByteArray? = packetWrap.keyData
            // At least 4 bytes are required, although only the first byte is read.
            if (keyData == null || keyData.size < 4) {
                throw FcFormatException(packetWrap)
            }
            // The first byte is read unsigned: 0 continues the sync, 1 and 2 fail with those
            // reasons, and any other value fails with reason 0.
            when (keyData[0].toInt() and 0xFF) {
                0 -> return@flatMapCompletable Completable.complete()
                1 -> return@flatMapCompletable Completable.error(
                    FcSyncStartFailedException(1))
                2 -> return@flatMapCompletable Completable.error(
                    FcSyncStartFailedException(2))
                else -> {
                    return@flatMapCompletable Completable.error(
                        FcSyncStartFailedException(0)
                    )
                }
            }
        }
    }

    /**
     * @return the total size of the data to sync, as reported by the device
     */
    fun requestSyncTotalSize(): Single<Int> {
        return connector.sendSingleResponse(
            FcProtocolPacket(5, 0x05.toByte()),
            FcProtocolPacket(5, 0x06.toByte())
        ).map { packetWrap: FcProtocolPacket ->
            val data: ByteArray? = packetWrap.keyData
            if (data == null || data.size < 4) {
                throw FcFormatException(packetWrap)
            }
            // Decodes the first four bytes as an Int, with the byte order chosen by BytesUtil's
            // flag.
            return@map BytesUtil.bytes2Int(data, 0, 4, true)
        }
    }

    /**
     * Data types to sync, in order; only the types the device supports are included.
     */
    fun getSyncTypes(info: FcDeviceInfo, totalSize: Int): List<Int> {
        // The order of this list is the order in which doSync requests the types. Each HRV type
        // (131 to 134, 145, 146) directly follows its base type, and only when feature 22 is
        // supported as well.
        val syncTypes: MutableList<Int> = ArrayList(16)
        if (totalSize != 0) {
            syncTypes.add(1)
            syncTypes.add(2)
            val supportHrv = info.isSupportFeature(22)
            if (info.isSupportFeature(0)) {
                syncTypes.add(3)
                if (supportHrv) {
                    syncTypes.add(131)
                }
            }
            if (info.isSupportFeature(1)) {
                syncTypes.add(4)
                if (supportHrv) {
                    syncTypes.add(132)
                }
            }
            if (info.isSupportFeature(2)) {
                syncTypes.add(5)
                if (supportHrv) {
                    syncTypes.add(133)
                }
            }
            if (info.isSupportFeature(3)) {
                syncTypes.add(6)
                if (supportHrv) {
                    syncTypes.add(134)
                }
            }
            if (info.isSupportFeature(6)) {
                syncTypes.add(16)
            }
            if (info.isSupportFeature(24)) {
                syncTypes.add(10)
            }
            if (info.isSupportFeature(10)) {
                syncTypes.add(17)
                if (supportHrv) {
                    syncTypes.add(145)
                }
            }
            if (info.isSupportFeature(13)) {
                syncTypes.add(18)
                if (supportHrv) {
                    syncTypes.add(146)
                }
            }
            if (info.isSupportFeature(14)) {
                syncTypes.add(19)
            }
            if (info.isSupportFeature(540)) {
                syncTypes.add(254)
            }
            // 255 is added in both branches, so every list contains it; type 7 comes last when
            // feature 5 is supported.
            syncTypes.add(255)
            if (info.isSupportFeature(5)) {
                syncTypes.add(7)
            }
        } else {
            // With a total size of 0, only 254 (if feature 540 is supported) and 255 are synced.
            if (info.isSupportFeature(540)) {
                syncTypes.add(254)
            }
            syncTypes.add(255)
        }
        return syncTypes
    }

    fun observeSyncTypes(deviceInfo: FcDeviceInfo, totalSize: Int): Observable<Int> {
        // The list is built when this method is called, and each subscriber iterates that same
        // list.
        return Observable.fromIterable(getSyncTypes(deviceInfo, totalSize))
    }

    class SyncItemMapper(private val type: Int, private val deviceInfo: FcDeviceInfo) :
        Function<List<ByteArray?>, FcSyncData> {
        override fun apply(result: List<ByteArray?>): FcSyncData {
            // Null entries are dropped, e.g. a missing keyData from KeyDataMapper leaves an empty
            // list.
            return FcSyncData(type, result.filterNotNull(), deviceInfo)
        }
    }

    /**
     * A fun interface, so it can also be given as a lambda.
     */
    fun interface SyncSizeListener {
        fun onSyncSize(size: Int)
    }

    object TimestampedKeyMapper : Function<FcProtocolPacket, List<ByteArray?>> {
        override fun apply(packet: FcProtocolPacket): List<ByteArray?> {
            // Pairs the reply payload with the phone's current time in milliseconds, encoded as 8
            // bytes with BytesUtil's flag.
            return listOf(packet.keyData, BytesUtil.long2Bytes(System.currentTimeMillis(), true))
        }
    }

    object KeyDataMapper : Function<FcProtocolPacket, List<ByteArray?>> {
        override fun apply(packet: FcProtocolPacket): List<ByteArray?> {
            return listOf(packet.keyData)
        }
    }

    object SportRealTimeStatusParser : Function<FcProtocolPacket, FcSportRealTimeStatus> {
        override fun apply(packet: FcProtocolPacket): FcSportRealTimeStatus {
            val data = packet.keyData
            // Needs 8 bytes: the timestamp is decoded from offset 0 and the status is read from
            // byte 6.
            if (data == null || data.size < 8) {
                throw FcFormatException(packet)
            }
            val timestamp = AuthPacketFactory.decodeTimestamp(data, 0, GregorianCalendar())
            // Converts milliseconds to seconds as an Int, the unit that pauseOrResumeSportRealTime
            // compares against sportTimeId.
            return FcSportRealTimeStatus((timestamp / 1000).toInt(), data[6].toInt() and 0xFF)
        }
    }
}
