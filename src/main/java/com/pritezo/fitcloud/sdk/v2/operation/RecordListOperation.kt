/*
 * Requests a record list of the given type and gathers the record packets the device returns.
 * protectedRun subscribes to matching packets first and then sends the request carrying
 * requestType. RecordEmitter waits for the start packet and appends the payload of each record. On
 * the end packet it compares the announced byte total with the collected bytes, reports the result
 * to the device, and then emits the list or fails.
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

/**
 * requestType is sent as one byte in the request and passed to FcSyncTerminateException on
 * failure.
 */
internal class RecordListOperation(
    private val requestType: Int,
    private val listener: FcDataFeatureImpl.SyncSizeListener,
    private val priority: FcPriority = FcPriority.NORMAL
) : FcProtocolOperation<List<ByteArray?>>() {

    /**
     * Lets through only keyIds 7, 48 and 8 of cmdId 5; all other packets on the queue are ignored.
     */
    object PacketFilterPredicate : Predicate<FcProtocolPacket> {
        override fun test(it: FcProtocolPacket): Boolean {
            return it.cmdId == 5.toByte()
                    && (it.keyId == 7.toByte()
                    || it.keyId == 48.toByte()
                    || it.keyId == 8.toByte())
        }
    }

    /**
     * With takeUntil, the end packet is still delivered and the stream then completes.
     */
    object EndPacketPredicate : Predicate<FcProtocolPacket> {
        override fun test(it: FcProtocolPacket): Boolean {
            return it.keyId == 8.toByte()
        }
    }

    private var syncStarted = false
    /**
     * Held by the operation itself and emitted as it is on success.
     */
    private val records = ArrayList<ByteArray>(128)

    inner class RecordEmitter(
        emitter: ObservableEmitter<List<ByteArray>>,
        private val semaphore3: FcReleaseSemaphore,
        private val protocolQueue: FcProtocolQueue,
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, List<ByteArray>>(emitter, semaphore3) {
        override fun onNext(data: FcProtocolPacket) {
            try {
                if (data.keyId == 7.toByte()) {
                    syncStarted = true
                    return
                }
                // A record or end packet that arrives before keyId 7 fails the sync.
                if (!syncStarted) {
                    onError(FcSyncTerminateException(requestType))
                    return
                }
                when (data.keyId.toInt()) {
                    48 -> {
                        // Record packets with null keyData are skipped and not counted.
                        data.keyData?.let {
                            records.add(it)
                            listener.onSyncSize(it.size)
                        }
                    }
                    8 -> {
                        // Any keyData that is not exactly 4 bytes long yields 0, which succeeds
                        // only if no record bytes were collected.
                        val capacity = if (data.keyData?.size == 4) {
                            BytesUtil.bytes2Int(data.keyData!!, true)
                        } else {
                            0
                        }
                        // For example, records of 20 and 12 bytes match an announced total of 32.
                        val success = capacity == records.sumOf { it.size }
                        // The result sent back is 0 on a match and 1 otherwise.
                        protocolQueue.sendProtocolPacket(
                            FcProtocolPacket(
                                5,
                                0x20,
                                if (success) byteArrayOf(0) else byteArrayOf(1)
                            ), semaphore3
                        )
                        if (success) {
                            emitter.onNext(records)
                            onComplete()
                        } else {
                            onError(FcSyncTerminateException(requestType))
                        }
                    }
                }
            } catch (throwable: Exception) {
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
        val wrapper =
            RecordEmitter(
                emitter as ObservableEmitter<List<ByteArray>>,
                releaseSemaphore,
                fcProtocolQueue
            )
        // The timeout restarts with each packet, so 15 s of silence fails the sync.
        fcProtocolQueue
            .receiveProtocolPacket()
            .filter(PacketFilterPredicate)
            .timeout(15, TimeUnit.SECONDS)
            .takeUntil(EndPacketPredicate)
            .subscribe(wrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    5,
                    1,
                    byteArrayOf(requestType.toByte())
                ),
                releaseSemaphore
            )
        } catch (throwable: Exception) {
            // A send failure is routed through the wrapper, so it ends the operation with that
            // error.
            wrapper.onError(throwable)
        }
    }
}
