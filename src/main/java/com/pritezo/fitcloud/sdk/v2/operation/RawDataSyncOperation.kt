/*
 * Requests one raw data sync from the device and collects the raw byte frames it streams into a
 * list. protectedRun subscribes for the start packet first and only then sends the request. The
 * start packet turns on raw reception in the protocol queue and switches the subscription to raw
 * frames, which RawDataEmitter collects. A header frame followed by an end frame closes the
 * transfer: the byte total is checked, an ack and a result packet go back to the device, and then
 * the list is emitted or the sync fails.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcSyncTerminateException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.features.FcDataFeatureImpl
import com.pritezo.wearkit.base.utils.BytesUtil
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Yields every collected frame as one list, and tells listener the size of each frame as it is
 * stored.
 */
internal class RawDataSyncOperation(
    private val listener: FcDataFeatureImpl.SyncSizeListener,
    private val priority: FcPriority = FcPriority.NORMAL
) : FcProtocolOperation<List<ByteArray?>>() {

    /**
     * Matches the packet that confirms the sync has started; only the first match is used.
     */
    object StartPacketPredicate : Predicate<FcProtocolPacket> {
        override fun test(it: FcProtocolPacket): Boolean {
            return it.cmdId == 5.toByte()
                    && it.keyId == 7.toByte()
        }
    }

    private val syncKey = 7
    /**
     * Set once the start packet arrives; a frame seen while it is still false ends the sync with
     * FcSyncTerminateException.
     */
    private var syncStarted = false
    /**
     * Created only in the start-packet handler, so it must not be touched before that packet
     * arrives.
     */
    private lateinit var dataChunks: ArrayList<ByteArray>

    inner class RawDataEmitter(
        emitter: ObservableEmitter<List<ByteArray>>,
        private val semaphore2: FcReleaseSemaphore,
        private val protocolQueue: FcProtocolQueue,
    ) : FcQueueBaseEmitterWrapper<ByteArray, List<ByteArray>>(emitter, semaphore2) {

        // A header frame is held back for one step, because only the frame after it shows whether
        // it opens the end of the transfer or is ordinary data.
        private var pendingChunk: ByteArray? = null

        private fun isHeaderFrame(bytes: ByteArray): Boolean {
            return bytes.size == 8 && bytes[0] == 0xAB.toByte() && bytes[1].toInt() == 0 &&
                    bytes[2].toInt() == 0 && bytes[3].toInt() == 9
        }

        private fun isDataEndFrame(bytes: ByteArray): Boolean {
            return bytes.size == 9 && bytes[0].toInt() == 5 && bytes[1].toInt() == 0 &&
                    bytes[2].toInt() == 8 && bytes[3].toInt() == 0 && bytes[4].toInt() == 4
        }

        override fun onNext(t: ByteArray) {
            try {
                if (!syncStarted) {
                    onError(FcSyncTerminateException(syncKey))
                    return
                }
                if (pendingChunk != null && isDataEndFrame(t)) {
                    val endPendingChunk = pendingChunk!!
                    // Bytes 6 and 7 of the held header form a 16-bit flag for the ack; for example
                    // 0x12 and 0x34 give 0x1234.
                    val flag = ((0xFF and endPendingChunk[6].toInt()) shl 8 or (0xFF and endPendingChunk[7].toInt())) and 0xFFFF
                    // The expected total comes from bytes 5 to 8 of the end frame and must equal
                    // the summed length of every stored frame, including held headers that were
                    // stored as data.
                    val size = BytesUtil.bytes2Int(t, 5, 4, true)
                    val success = size == dataChunks.sumOf { it.size }
                    // Raw reception is switched off before the ack and the result packet are sent.
                    protocolQueue.receiveRawData = false
                    // Acknowledge the received raw data (errors suppressed)
                    protocolQueue.sendAckPacketAsync(false, flag).onErrorComplete().subscribe()
                    // Send the check result
                    protocolQueue.sendProtocolPacket(
                        FcProtocolPacket(
                            5,
                            0x20,
                            if (success) byteArrayOf(0) else byteArrayOf(1)
                        ), semaphore2
                    )
                    if (success) {
                        emitter.onNext(dataChunks)
                        onComplete()
                    } else {
                        onError(FcSyncTerminateException(syncKey))
                    }
                    return
                } else {
                    // A held header that is not followed by an end frame is stored as ordinary
                    // data and counted in the total.
                    if (pendingChunk != null) {
                        dataChunks.add(pendingChunk!!)
                        listener.onSyncSize(pendingChunk!!.size)
                        pendingChunk = null
                    }
                    if (isHeaderFrame(t)) {
                        pendingChunk = t
                        return
                    }
                }
                // A frame that matches the end pattern but has no held header before it also lands
                // here as data.
                dataChunks.add(t)
                listener.onSyncSize(t.size)
            } catch (throwable: Exception) {
                // Fatal errors are rethrown; any other error ends the sync.
                Exceptions.throwIfFatal(throwable)
                onError(throwable)
            }
        }
    }

    override fun definedPriority(): FcPriority {
        return priority
    }

    @Suppress("UNCHECKED_CAST")
    override fun protectedRun(
        emitter: ObservableEmitter<List<ByteArray?>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue,
    ) {
        val wrapper = RawDataEmitter(
            emitter as ObservableEmitter<List<ByteArray>>,
            releaseSemaphore,
            fcProtocolQueue
        )
        // The subscription is made before the request is sent so an early start packet is not
        // missed; 15 s without a start packet fails with a timeout.
        fcProtocolQueue
            .receiveProtocolPacket()
            .filter(StartPacketPredicate)
            .timeout(15, TimeUnit.SECONDS)
            .firstOrError()
            .flatMapObservable {
                syncStarted = true

                val capacity = if (it.keyData != null && it.keyData!!.size >= 4) {
                    BytesUtil.bytes2Int(it.keyData!!, 0, 4, true)
                } else {
                    //default 512 B
                    512
                }
                // The capacity hint assumes about 20 bytes per frame; the 512 default gives
                // ceil(25.6) = 26.
                dataChunks = ArrayList(ceil(capacity / 20f).toInt())
                fcProtocolQueue.receiveRawData = true

                // The 5 s timeout applies between frames, so a stalled stream fails instead of
                // hanging.
                fcProtocolQueue
                    .receiveProtocolRaw()
                    .timeout(5, TimeUnit.SECONDS)
            }
            .doOnTerminate {
                // The raw-reception flag is reset on completion, on error and on disposal alike.
                fcProtocolQueue.receiveRawData = false
            }
            .doOnDispose {
                fcProtocolQueue.receiveRawData = false
            }
            .subscribe(wrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(5, 1, byteArrayOf(syncKey.toByte())),
                releaseSemaphore
            )
        } catch (throwable: Exception) {
            // A failed send ends the operation through the wrapper, so the subscriber sees the
            // error.
            wrapper.onError(throwable)
        }
    }
}
