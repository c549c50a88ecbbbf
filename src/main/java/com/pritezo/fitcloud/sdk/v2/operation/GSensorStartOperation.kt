/*
 * Starts the device's gravity sensor and turns its raw frames into FcGSensorData records. The
 * start command (0x05, 0x58) is sent after the listener is subscribed. The first reply with key
 * 0x59 must arrive within 15 seconds and carry status byte 1. After that, raw mode is set on the
 * queue and each raw frame is mapped through the parser. Termination or disposal clears raw mode
 * and sends the stop command (0x05, 0x5B).
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcGSensorStartFailedException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcGSensorData
import com.pritezo.wearkit.base.utils.BytesUtil
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

internal class GSensorStartOperation : FcProtocolOperation<FcGSensorData>() {

    private object GSensorStartPacketPredicate : Predicate<FcProtocolPacket> {
        override fun test(t: FcProtocolPacket): Boolean {
            return t.cmdId == 0x05.toByte() && t.keyId == 0x59.toByte()
        }
    }

    private object GSensorDataParser : Function<ByteArray, FcGSensorData> {
        override fun apply(t: ByteArray): FcGSensorData {
            // Only an 8-byte frame whose first two bytes are 0x5A is decoded: type comes from
            // bytes 2–3, x from bytes 4–5 and y from bytes 6–7, each read as two bytes with
            // BytesUtil's flag set to true.
            if (t.size == 8 && t[0] == 0x5A.toByte() && t[1] == 0x5A.toByte()) {
                val type = BytesUtil.bytes2Short(t, 2, 2, true)
                val x = BytesUtil.bytes2Short(t, 4, 2, true)
                val y = BytesUtil.bytes2Short(t, 6, 2, true)
                return FcGSensorData(true, x, y, type)
            }
            // Any other frame, for example one of 7 bytes or with a different header, yields a
            // record marked invalid with zeroed fields instead of an error, so the stream keeps
            // running.
            return FcGSensorData(false, 0, 0, 0)
        }
    }

    private class GSensorStartRawStreamFunction(private val fcProtocolQueue: FcProtocolQueue) :
        Function<FcProtocolPacket, ObservableSource<out ByteArray>> {

        override fun apply(t: FcProtocolPacket): ObservableSource<out ByteArray> {
            val data = t.keyData
            // A missing or empty reply payload fails the chain with a format error; the stop
            // command is still sent through doOnTerminate.
            if (data == null || data.isEmpty()) {
                throw FcFormatException(t)
            }
            // A status byte other than 1 fails the chain before raw mode is switched on, so no raw
            // frames are read.
            if (data[0] != 1.toByte()) {
                throw FcGSensorStartFailedException()
            }
            fcProtocolQueue.receiveRawData = true
            return fcProtocolQueue.receiveProtocolRaw()
                .take(Long.MAX_VALUE, TimeUnit.SECONDS)
        }
    }

    override fun protectedRun(
        emitter: ObservableEmitter<FcGSensorData>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        val safeEmitter = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)

        fcProtocolQueue.receiveProtocolPacket()
            .filter(GSensorStartPacketPredicate)
            .timeout(15, TimeUnit.SECONDS)
            .firstOrError()
            .flatMapObservable(GSensorStartRawStreamFunction(fcProtocolQueue))
            .doOnTerminate {
                stopReceiving(
                    fcProtocolQueue,
                    releaseSemaphore
                )
            }
            .doOnDispose {
                stopReceivingOnDispose(
                    fcProtocolQueue,
                    releaseSemaphore
                )
            }
            .map(GSensorDataParser)
            .subscribe(safeEmitter)

        try {
            //Start Sensor
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    0x05,
                    0x58
                ), releaseSemaphore
            )
        } catch (e: Exception) {
            safeEmitter.onError(e)
        }
    }

    private fun stopReceiving(fcProtocolQueue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
        fcProtocolQueue.receiveRawData = false
        fcProtocolQueue.sendProtocolPacket(
            FcProtocolPacket(
                0x05,
                0x5B
            ), releaseSemaphore
        )
    }

    private fun stopReceivingOnDispose(fcProtocolQueue: FcProtocolQueue, releaseSemaphore: FcReleaseSemaphore) {
        fcProtocolQueue.receiveRawData = false
        fcProtocolQueue.sendProtocolPacket(
            FcProtocolPacket(
                0x05,
                0x5B
            ), releaseSemaphore
        )
    }
}
