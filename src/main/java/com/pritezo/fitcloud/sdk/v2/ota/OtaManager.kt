/*
 * Runs a firmware over-the-air update across a BLE connection. startOta finds the update service,
 * checks that its write and notify characteristics exist, and turns on notifications; it then
 * hands the notification stream to a per-run OtaSession2, which writes a start command and drives
 * the rest of the transfer from each acknowledgement. A start ack either resumes at the device's
 * offset or sends the header; head-sync and data-sync acks trigger the next firmware slice, and
 * end or abort acks stop the setup stream. Results and progress go to a static BehaviorSubject,
 * and release signals the current session's stopSubject.
 */
package com.pritezo.fitcloud.sdk.v2.ota

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.util.CRCUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.LogHolder
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Keeps only the most recent session; each startOta call replaces it, so release can reach nothing
 * older.
 */
internal class OtaManager(private val connector: FcConnectorImpl) {

    /**
     * Set in startOta and never cleared, so a later release still signals a finished session's
     * stopSubject.
     */
    private var session: OtaSession2? = null

    companion object {
        private const val LOG_TAG = "Fc#OtaManager==="
        private val SERVICE_UUID: UUID = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212")
        private val WRITE_UUID: UUID = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb")
        private val NOTIFY_UUID: UUID = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")

        /**
         * Static, so every OtaManager instance shares it. Session code emits into whichever
         * subject is current at emit time, and a BehaviorSubject replays its last value to each
         * new subscriber.
         */
        private var resultSubject = BehaviorSubject.create<FcResultData>()
    }

    /**
     * Swaps in a fresh subject so a new subscriber does not get the previous run's last result
     * replayed; anyone still holding the old subject receives nothing more.
     */
    fun renewResultSubject(): Observable<FcResultData> {
        resultSubject = BehaviorSubject.create<FcResultData>()
        return resultSubject
    }

    /**
     * Fails at once with BleDisconnectedException when there is no connection. Otherwise it
     * returns a cold Completable: discovery, notification setup and the writes start only on
     * subscribe.
     */
    fun startOta(otaFile: OtaFile): Completable {
        val connection = connector.getConnection() as FcConnection?
        if (connection == null) {
            LogHolder.logger.setTag(LOG_TAG)
            LogHolder.logger.info("connection is null")
            return Completable.error(BleDisconnectedException())
        }

        val bleConnection = connection.rxBleConnection
        // Created and stored before the chain is subscribed; mtuMaxBatchSize later decides whether
        // a packet goes as one write or a long write.
        val otaSession = OtaSession2(bleConnection, connection.mtuMaxBatchSize).also {
            session = it
        }

        // Notification setup emits one Unit once notifications are on. flatMapCompletable then
        // starts the session, and the whole chain ends when both the setup stream and the
        // session's Completable have ended.
        return bleConnection.discoverServices().flatMap(ServiceMapper)
            .map(CharacteristicMapper).flatMapObservable(
                NotificationSetup(
                    bleConnection,
                    otaSession
                )
            ).flatMapCompletable(OtaWriteFunction(otaSession, otaFile))
    }

    /**
     * Does nothing when no session was ever created. Otherwise it fires stopSubject, which ends
     * the setup stream through takeUntil in NotificationSetup.
     */
    fun release() {
        LogHolder.logger.setTag(LOG_TAG)
        LogHolder.logger.info("release")
        session?.apply {
            stopSubject?.onNext(Unit)
        }
    }

    /**
     * Looks up the update service by UUID in the discovery result; the chain errors if the service
     * is missing.
     */
    private object ServiceMapper : Function<RxBleDeviceServices, SingleSource<BluetoothGattService>> {
        override fun apply(t: RxBleDeviceServices): SingleSource<BluetoothGattService> =
            t.getService(SERVICE_UUID)
    }

    /**
     * Throws for a missing write characteristic before checking the notify one. Only the notify
     * characteristic is passed on, because writes are addressed by UUID later.
     */
    private object CharacteristicMapper : Function<BluetoothGattService, BluetoothGattCharacteristic> {
        override fun apply(service: BluetoothGattService): BluetoothGattCharacteristic = when {
            service.getCharacteristic(WRITE_UUID) == null -> throw BleCharacteristicNotFoundException(
                WRITE_UUID
            )
            else -> service.getCharacteristic(NOTIFY_UUID) ?: throw BleCharacteristicNotFoundException(
                NOTIFY_UUID
            )
        }
    }

    /**
     * Ignores the readiness Unit and starts the transfer. A second emission would hit the busy
     * guard in start and complete at once.
     */
    private class OtaWriteFunction(private val session: OtaSession2, private val otaFile: OtaFile) :
        Function<Unit, CompletableSource> {
        override fun apply(t: Unit): CompletableSource {
            return session.start(otaFile)
        }

    }

    /**
     * Turns on notifications for the notify characteristic and stores the byte stream on the
     * session instead of passing it downstream. The emitted Unit only signals that notifications
     * are ready, and takeUntil ends this stream when stopSubject fires.
     */
    private class NotificationSetup(
        private val connection: RxBleConnection,
        private val session: OtaSession2
    ) : Function<BluetoothGattCharacteristic, ObservableSource<out Unit>> {

        override fun apply(t: BluetoothGattCharacteristic): ObservableSource<out Unit> {
            return connection.setupNotification(t, NotificationSetupMode.COMPAT)
                .map(NotificationMapper(session)).takeUntil(session.stopSubject)
        }

        /**
         * This side-effecting map must run before OtaWriteFunction, because runOta reads the
         * lateinit notifyObservable and fails if it is unset.
         */
        private class NotificationMapper(private val session: OtaSession2) :
            Function<Observable<ByteArray>, Unit> {
            override fun apply(t: Observable<ByteArray>) {
                session.notifyObservable = t
            }
        }
    }

    /**
     * Mutable state for one transfer, written in start and in handleAck on the notification
     * thread. offset counts header plus firmware bytes already sent, and pending holds the bytes
     * of the command that writeChunked is splitting.
     */
    private class OtaSession2(
        val bleConnection: RxBleConnection,
        val mtuBatchSize: Int,
    ) {
        lateinit var otaFile: OtaFile
        lateinit var notifyObservable: Observable<ByteArray>
        var started = false
        var totalSize = 0
        var crc = 0
        /**
         * blockSize, chunkSize and maxPayload stay zero until the first start ack, and
         * writeChunked treats zero as no limit.
         */
        var blockSize = 0
        var chunkSize = 0
        var maxPayload = 0
        var offset = 0
        /**
         * Set by start and never reset, so a session runs only once.
         */
        var busy = false
        val stopSubject: PublishSubject<Unit> = PublishSubject.create()
        var header = ByteArray(0)
        var firmware = ByteArray(0)
        var pending = mutableListOf<Byte>()
        /**
         * A single reused instance: reportProgress mutates it and emits it again, so subscribers
         * get the same object on every update.
         */
        val progressData = FcResultData(FcACKTypeInfo.OTA_UPGRADE_ING)

        /**
         * Parses the file once into header, declared total size, CRC and firmware payload, then
         * runs the transfer on the io scheduler. A null from getData throws, and the enclosing
         * flatMapCompletable turns that into an error.
         */
        fun start(otaFile: OtaFile): Completable {
            if (busy) return Completable.complete()
            busy = true
            this.otaFile = otaFile
            val raw = otaFile.getData()!!
            val parser = OtaHeaderParser
            this.header = parser.getHeader(raw)
            this.totalSize = parser.readInt12(raw)
            this.crc = parser.readShort16(raw).toInt()
            this.firmware = parser.getPayload(raw)

            return Completable.create(OtaRunner(this))
                .subscribeOn(Schedulers.io())
        }

        private class OtaRunner(private val session: OtaSession2) : CompletableOnSubscribe {
            override fun subscribe(emitter: CompletableEmitter) {
                runOta(session, emitter)
            }
        }

        companion object {

            /**
             * Subscribes to acks before writing the start command so the first reply cannot be
             * missed. An exception from handleAck, or 10 seconds without a notification, ends the
             * subscription through ErrorConsumer; doFinally then completes the emitter, so ack
             * failures complete the Completable instead of failing it.
             */
            private fun runOta(session: OtaSession2, emitter: CompletableEmitter) {
                try {
                    val disposable = session.notifyObservable
                        .timeout(10, TimeUnit.SECONDS)
                        .doFinally { completeOnFinally(emitter) }
                        .subscribe(
                            NotifyConsumer(session),
                            ErrorConsumer
                        )

                    // Disposing the returned Completable disposes the ack subscription, which also
                    // runs doFinally.
                    emitter.setCancellable { disposeQuietly(disposable) }

                    try {
                        // Goes out whole, because maxPayload and chunkSize are still zero before
                        // the start ack.
                        session.writeChunked(OtaCommands.buildStartCmd())
                    } catch (e: Exception) {
                        emitter.tryOnError(e)
                    }
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            }

            /**
             * If tryOnError already ended the emitter, this onComplete is ignored.
             */
            private fun completeOnFinally(emitter: CompletableEmitter) {
                LogHolder.logger.setTag(LOG_TAG)
                LogHolder.logger.debug("disposable doFinally")
                emitter.onComplete()
            }

            private fun disposeQuietly(disposable: Disposable) =
                disposable.dispose()
        }

        private class NotifyConsumer(private val session: OtaSession2) : Consumer<ByteArray> {
            override fun accept(t: ByteArray) {
                session.handleAck(t)
            }
        }

        /**
         * Maps a timeout to OTA_ACK_TIMEOUT_ERROR and any other failure to OTA_UNKNOWN, including
         * failed writes and FcOtaAckException. An ack error therefore emits its own code from
         * handleAck and then OTA_UNKNOWN.
         */
        private object ErrorConsumer : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                LogHolder.logger.setTag(LOG_TAG)
                LogHolder.logger.error(t)
                if (t is TimeoutException) {
                    resultSubject.onNext(FcResultData(FcACKTypeInfo.OTA_ACK_TIMEOUT_ERROR))
                } else {
                    resultSubject.onNext(FcResultData(FcACKTypeInfo.OTA_UNKNOWN))
                }
            }
        }

        // Sends the packet whole when no limits are known or it fits; otherwise writes the
        // pending bytes in pieces of at most maxPayload.
        fun writeChunked(bytes: ByteArray) {
            // Callers must add the same bytes to pending first, because the split path reads
            // pending, not bytes. With maxPayload 17 and a 40-byte command, the pieces start at 0,
            // 17 and 34 with sizes 17, 17 and 6, and the last piece clears pending.
            if (maxPayload != 0 || chunkSize != 0) {
                if (bytes.size > maxPayload) {
                    for (i in pending.indices step maxPayload) {
                        if ((pending.size - i) > maxPayload) {
                            writePacket(pending.subList(i, maxPayload + i).toByteArray()).subscribe({}, ErrorConsumer)
                        } else {
                            val endSize = pending.size - i
                            writePacket(pending.subList(i, endSize + i).toByteArray()).subscribe({}, ErrorConsumer)
                            pending.clear()
                        }
                    }
                } else {
                    writePacket(bytes).subscribe({}, ErrorConsumer)
                    pending.clear()
                }
            } else {
                writePacket(bytes).subscribe({}, ErrorConsumer)
                pending.clear()
            }
        }

        /**
         * Packets up to mtuBatchSize bytes go as one characteristic write, and larger ones as a
         * long write in mtuBatchSize batches. Nothing is sent until subscribed, which writeChunked
         * does immediately.
         */
        private fun writePacket(bytes: ByteArray): Completable {
            return if (bytes.size <= mtuBatchSize) {
                bleConnection.writeCharacteristic(WRITE_UUID, bytes).ignoreElement()
            } else {
                bleConnection.createNewLongWriteBuilder()
                    .setBytes(bytes)
                    .setCharacteristicUuid(WRITE_UUID)
                    .setMaxBatchSize(mtuBatchSize).build()
                    .ignoreElements()
            }
        }

        /**
         * Called for each notification. After emitting a device error code it throws
         * FcOtaAckException, which ends the ack subscription. Unknown first bytes are ignored, and
         * the error-byte reads need at least 13 bytes.
         */
        fun handleAck(data: ByteArray) {
            if (data.isEmpty()) {
                resultSubject.onNext(FcResultData(FcACKTypeInfo.OTA_ACK_OTHER_ERROR))
                throw FcOtaAckException(FcACKTypeInfo.OTA_ACK_OTHER_ERROR)
            }
            LogHolder.logger.setTag(LOG_TAG)
            LogHolder.logger.debug("response=" + (data[0].toInt() and 0xFF))

            when (data[0].toInt() and 0xFF) {
                OtaCommand.OTA_CMD_START_ACK.code -> {
                    // A value of 1 here marks a rejected start, with the error code in byte 12.
                    if (OtaHeaderParser.readShort10(data) == 1) {
                        val errorCode = data[12].toInt()
                        resultSubject.onNext(FcResultData(FcACKTypeInfo.fromInt(errorCode)))
                        throw FcOtaAckException(FcACKTypeInfo.fromInt(errorCode))
                    } else {
                        val parser = OtaHeaderParser
                        var sz = parser.readInt16(data)
                        val crcVal = parser.readInt20(data)
                        val deviceOffset = parser.readInt24(data)
                        val reportedBlockSize = parser.readShort28(data)
                        val reportedChunkSize = parser.readShort30(data)
                        // blockSize must exceed 3 so that maxPayload stays positive; a zero step
                        // in writeChunked's loop would throw.
                        if (reportedBlockSize <= 3 || reportedChunkSize <= 0) {
                            resultSubject.onNext(FcResultData(FcACKTypeInfo.OTA_ACK_OTHER_ERROR))
                            throw FcOtaAckException(FcACKTypeInfo.OTA_ACK_OTHER_ERROR)
                        }
                        blockSize = reportedBlockSize
                        maxPayload = blockSize - 3
                        chunkSize = reportedChunkSize
                        // Resume from the device's offset only if it reports the same firmware;
                        // otherwise start over with the header.
                        if (sz == 0 || crcVal == 0 || deviceOffset == 0 || sz != totalSize || crcVal != crc ||
                            deviceOffset < header.size || deviceOffset > header.size + firmware.size
                        ) {
                            // Used when the device's state does not match this file. The header
                            // CRC covers the whole header and the command goes at offset 0; the
                            // head-sync ack later moves offset past the header.
                            val hdrCrc = CRCUtils.bdCrc16(header, header.size).toShort()
                            sz = header.size
                            val headSync = OtaCommands.buildHeadSyncCmd(0, hdrCrc, sz.toShort(), header)
                            pending.addAll(headSync.toList())
                            writeChunked(headSync)
                        } else {
                            // The device offset includes the header, so the firmware index is
                            // offset minus header size. With header 64, offset 1064, chunkSize 512
                            // and totalSize 10064, this sends firmware[1000, 1512) at 1064 and
                            // moves offset to 1576.
                            offset = deviceOffset
                            reportProgress((1.0 * offset / totalSize * 100).toInt())
                            // For the final slice, all remaining firmware is sent and offset grows
                            // by its real length, landing at header plus firmware size.
                            if (offset + chunkSize >= totalSize) {
                                val slice = firmware.toList().subList(offset - header.size, firmware.size).toByteArray()
                                val crcVal = CRCUtils.bdCrc16(slice, slice.size).toShort()
                                sz = slice.size
                                val dataSync = OtaCommands.buildDataSyncCmd(offset, crcVal, sz.toShort(), slice)
                                offset += slice.size
                                pending.addAll(dataSync.toList())
                                writeChunked(dataSync)
                            } else {
                                // A middle slice moves offset by chunkSize; minOf only caps the
                                // slice at the end of the firmware.
                                val slice = firmware.toList().subList(offset - header.size, minOf(offset + chunkSize - header.size, firmware.size)).toByteArray()
                                val crcVal = CRCUtils.bdCrc16(slice, slice.size).toShort()
                                sz = slice.size
                                val dataSync = OtaCommands.buildDataSyncCmd(offset, crcVal, sz.toShort(), slice)
                                pending.addAll(dataSync.toList())
                                offset += chunkSize
                                writeChunked(dataSync)
                            }
                        }
                    }
                }

                // Reply to the header write. Data starts at firmware index 0, whose device offset
                // equals the header length.
                OtaCommand.OTA_CMD_HEAD_SYNC_ACK.code -> {
                    val err = data[12].toInt()
                    if (err != FcACKTypeInfo.OTA_ACK_OK.value) {
                        resultSubject.onNext(FcResultData(FcACKTypeInfo.fromInt(err)))
                        throw FcOtaAckException(FcACKTypeInfo.fromInt(err))
                    }
                    val slice = firmware.toList().subList(0, minOf(chunkSize, firmware.size)).toByteArray()
                    offset += header.size
                    val nextOffset = offset
                    val crcVal = CRCUtils.bdCrc16(slice, slice.size).toShort()
                    val sz = slice.size
                    val dataSync = OtaCommands.buildDataSyncCmd(nextOffset, crcVal, sz.toShort(), slice)
                    offset += slice.size
                    pending.addAll(dataSync.toList())
                    writeChunked(dataSync)
                }

                // Each good data ack reports progress for the bytes sent so far, then sends either
                // the end command or the next slice.
                OtaCommand.OTA_CMD_DATA_SYNC_ACK.code -> {
                    LogHolder.logger.setTag(LOG_TAG)
                    LogHolder.logger.logFormat("otaFileOffset===%s", offset)

                    val err = data[12].toInt()
                    if (err != FcACKTypeInfo.OTA_ACK_OK.value) {
                        resultSubject.onNext(FcResultData(FcACKTypeInfo.fromInt(err)))
                        throw FcOtaAckException(FcACKTypeInfo.fromInt(err))
                    }

                    reportProgress((1.0 * offset / totalSize * 100).toInt())

                    // Reached after the final slice, whose branch moves offset to the end of the
                    // data.
                    if (offset >= totalSize) {
                        writeChunked(OtaCommands.buildEndCmd())
                        return
                    }

                    // With totalSize 10064, header 64 and chunkSize 512, offset 9640 gives 10152 ≥
                    // 10064, so the remaining 424 firmware bytes go in one slice.
                    if (offset + chunkSize >= totalSize) {
                        LogHolder.logger.setTag(LOG_TAG)
                        LogHolder.logger.logFormat("lastOTAOffset===%s", offset.toString())
                        val slice = firmware.toList().subList(offset - header.size, firmware.size).toByteArray()
                        val crcVal = CRCUtils.bdCrc16(slice, slice.size).toShort()
                        val sz = slice.size
                        val dataSync = OtaCommands.buildDataSyncCmd(offset, crcVal, sz.toShort(), slice)
                        offset += slice.size
                        pending.addAll(dataSync.toList())
                        writeChunked(dataSync)
                    } else {
                        val slice = firmware.toList().subList(offset - header.size, minOf(offset + chunkSize - header.size, firmware.size)).toByteArray()
                        val crcVal = CRCUtils.bdCrc16(slice, slice.size).toShort()
                        val sz = slice.size
                        val dataSync = OtaCommands.buildDataSyncCmd(offset, crcVal, sz.toShort(), slice)
                        pending.addAll(dataSync.toList())
                        offset += chunkSize
                        writeChunked(dataSync)
                    }
                }

                // Fires stopSubject to end the setup stream before reporting success.
                OtaCommand.OTA_CMD_END_ACK.code -> {
                    stopSubject.onNext(Unit)
                    LogHolder.logger.setTag(LOG_TAG)
                    LogHolder.logger.info("OTA END")
                    resultSubject.onNext(FcResultData(FcACKTypeInfo.OTA_UPGRADE_SUCCESS))
                }

                // Ends the setup stream the same way and reports a cancelled upgrade.
                OtaCommand.OTA_CMD_ABORT_ACK.code -> {
                    stopSubject.onNext(Unit)
                    LogHolder.logger.setTag(LOG_TAG)
                    LogHolder.logger.info("OTA CANCEL")
                    resultSubject.onNext(FcResultData(FcACKTypeInfo.OTA_UPGRADE_CANCEL))
                }
            }
        }

        /**
         * Emits only when the whole percentage changes: 1064 of 10064 gives 10, and a later 10 is
         * skipped.
         */
        private fun reportProgress(progress: Int) {
            LogHolder.logger.setTag(LOG_TAG)
            LogHolder.logger.logFormat("progress===%s", progress)
            if (progressData.progress != progress) {
                progressData.progress = progress
                resultSubject.onNext(progressData)
            }
        }
    }
}
