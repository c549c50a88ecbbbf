/*
 * Turns the device's accelerometer raw feed into a stream of byte arrays. It sends a start
 * command, waits up to 15 seconds for the matching reply and checks that the reply reports
 * success, then forwards raw frames from the protocol queue until the stream ends or is disposed.
 * The queue's receiveRawData flag is switched on only after a successful reply. It is switched
 * off, and a stop command (0x05, 0x32) is sent, on termination or disposal. The packet listener is
 * subscribed before the start command goes out, so the reply cannot arrive unobserved.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcGSensorStartFailedException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

internal class GSensorRawDataOperation : FcProtocolOperation<ByteArray>() {

    /**
     * Matches only the start reply, command 0x05 with key 0x33; other traffic on the queue is
     * ignored.
     */
    private object GSensorRawDataPacketPredicate : Predicate<FcProtocolPacket> {
        override fun test(t: FcProtocolPacket): Boolean {
            return t.cmdId == 0x05.toByte() && t.keyId == 0x33.toByte()
        }
    }

    private class GSensorRawDataStreamFunction(private val fcProtocolQueue: FcProtocolQueue) :
        Function<FcProtocolPacket, ObservableSource<out ByteArray>> {

        override fun apply(t: FcProtocolPacket): ObservableSource<out ByteArray> {
            val data = t.keyData
            // An absent or empty payload fails the chain with a format error, which then triggers
            // the stop command through doOnTerminate.
            if (data == null || data.isEmpty()) {
                throw FcFormatException(t)
            }
            // The first payload byte is the device's status: only 1 opens the raw stream, and any
            // other value fails with a start error.
            if (data[0] != 1.toByte()) {
                throw FcGSensorStartFailedException()
            }
            fcProtocolQueue.receiveRawData = true
            // The timed take is bounded by Long.MAX_VALUE seconds, so in practice the raw stream
            // ends only by error, by completion of the source or by disposal.
            return fcProtocolQueue.receiveProtocolRaw()
                .take(Long.MAX_VALUE, TimeUnit.SECONDS)
        }
    }

    override fun protectedRun(
        emitter: ObservableEmitter<ByteArray>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val safeEmitter = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)

        fcProtocolQueue.receiveProtocolPacket()
            .filter(GSensorRawDataPacketPredicate)
            .timeout(15, TimeUnit.SECONDS)
            .firstOrError()
            .flatMapObservable(GSensorRawDataStreamFunction(fcProtocolQueue))
            .doOnTerminate {
                stopRawStream(
                    fcProtocolQueue,
                    releaseSemaphore
                )
            }
            .doOnDispose {
                stopRawStreamOnDispose(
                    fcProtocolQueue,
                    releaseSemaphore
                )
            }
            .subscribe(safeEmitter)

        try {
            //Start Sensor
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    0x05,
                    0x31
                ), releaseSemaphore
            )
        } catch (e: Exception) {
            safeEmitter.onError(e)
        }
    }

    private fun stopRawStream(fcProtocolQueue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
        fcProtocolQueue.receiveRawData = false
        fcProtocolQueue.sendProtocolPacket(
            FcProtocolPacket(0x05, 0x32), releaseSemaphore
        )
    }

    private fun stopRawStreamOnDispose(
        fcProtocolQueue: FcProtocolQueue,
        releaseSemaphore: FcReleaseSemaphore
    ) {
        fcProtocolQueue.receiveRawData = false
        fcProtocolQueue.sendProtocolPacket(
            FcProtocolPacket(0x05, 0x32), releaseSemaphore
        )
    }
}
