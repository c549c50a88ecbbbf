/*
 * Requests raw sleep data from the device and gathers the reply, a run of command-5 packets with
 * key ids 81 through 87. protectedRun subscribes SleepRawCollector to the filtered packet stream,
 * then sends the key-id-80 request. The collector keeps each payload in arrival order and, on key
 * id 87, decodes them together into a list of FcSleepRawItem, emits it and completes. A packet out
 * of sequence ends the sync with an error.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcSyncTerminateException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import com.pritezo.fitcloud.sdk.v2.protocol.data.DataListDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.SleepRawDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

internal class SleepRawOperation : FcProtocolOperation<List<FcSleepRawItem>>() {

    override fun protectedRun(
        emitter: ObservableEmitter<List<FcSleepRawItem>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val selEmitter = SleepRawCollector(emitter, releaseSemaphore)
        // The timeout raises an error when 15 seconds pass without a matching packet, counted from
        // subscription and then between packets.
        fcProtocolQueue.receiveProtocolPacket()
            .filter(SleepRawFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .subscribe(
                selEmitter
            )
        // The collector is already listening when the request goes out. A send failure is reported
        // through the collector rather than thrown from protectedRun.
        try {
            val packet = FcProtocolPacket(
                cmdId = 5,
                keyId = 80
            )
            fcProtocolQueue.sendProtocolPacket(packet, releaseSemaphore)
        } catch (e: Exception) {
            selEmitter.onError(e)
        }
    }

    /**
     * Accepts the sleep raw data packets, which use key ids 81 to 87.
     */
    private object SleepRawFilter : Predicate<FcProtocolPacket> {
        override fun test(t: FcProtocolPacket): Boolean =
            t.cmdId.toInt() == 5 && t.keyId >= 81 && t.keyId <= 87
    }

    private inner class SleepRawCollector(
        emitter: ObservableEmitter<List<FcSleepRawItem>>,
        releaseSemaphore: FcReleaseSemaphore
    ) :
        FcQueueBaseEmitterWrapper<FcProtocolPacket, List<FcSleepRawItem>>(
            emitter,
            releaseSemaphore
        ) {

        /**
         * Holds payloads in arrival order. Capacity 7 matches key ids 81 to 87.
         */
        private val packets = ArrayList<ByteArray>(7)
        /**
         * 0 means no packet has been accepted yet, so only key id 81 can start the run.
         */
        private var lastKeyId: Byte = 0

        override fun onNext(packet: FcProtocolPacket) {
            try {
                collect(packet)
            } catch (e: Exception) {
                // Fatal JVM errors are rethrown. All other failures, including decoding errors, go
                // to onError.
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        /**
         * Packets must arrive in consecutive key id order, starting at 81 and ending at 87.
         * Any gap terminates the sync.
         */
        @Throws(Exception::class)
        private fun collect(packet: FcProtocolPacket) {
            val keyId = packet.keyId
            // The run 81, 82, 83 is accepted. 81, 82, 84 fails because 84 - 82 = 2, and a repeated
            // 82 fails because the difference is 0.
            if (lastKeyId.toInt() == 0 && keyId.toInt() == 81 || keyId - lastKeyId == 1) {
                // A packet without keyData still advances lastKeyId, so it does not break the run.
                packet.keyData?.also {
                    packets.add(it)
                }
                lastKeyId = keyId
                if (keyId.toInt() == 87) {
                    // The whole batch is decoded once. A null result emits nothing, but the
                    // collector still completes.
                    DataListDecoder.decodeSleepRawCollection(
                        FcSyncData(2, packets, FcDeviceInfo(null)),
                        SleepRawDecoder()
                    )?.let {
                        emitter.onNext(it)
                    }
                    onComplete()
                }
            } else {
                onError(FcSyncTerminateException(2))
            }
        }
    }
}
