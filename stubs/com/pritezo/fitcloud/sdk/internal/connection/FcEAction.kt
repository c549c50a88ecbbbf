// Stand-in for the FitCloud SDK's connection (vendor SDK, not served): runs the SDK's operations one at a
// time on the open link and carries its packets, each written as one of the SDK's protocol frames
// (ProtocolFrame: command, kind; ProtocolSegment: key, 16-bit length, data). Each received frame's
// segments are handed on as packets. No reassembly of frames split over notifications, no acks.
package com.pritezo.fitcloud.sdk.internal.connection

import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.internal.ThreadProvider
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.operation.FcOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.ProtocolFrame
import com.pritezo.fitcloud.sdk.internal.protocol.ProtocolSegment
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.wearkit.base.connector.BaseConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class FcEAction(
    private val threadProvider: ThreadProvider,
    private val sessionId: Int,
    private val receiveSubject: PublishSubject<FcProtocolPacket>,
    params: BaseConnection.Params
) : FcConnection(params), FcProtocolQueue {

    private val turn = Semaphore(1)
    private val queueScheduler = Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, "FcQueue-$sessionId") })
    private val rawSubject = PublishSubject.create<ByteArray>()
    private val terminated = PublishSubject.create<BleException>()

    @Volatile
    override var receiveRawData: Boolean = false

    private val receiveDisposable = notifyObservable.subscribe({ bytes ->
        if (receiveRawData) rawSubject.onNext(bytes)
        ProtocolFrame.parse(bytes)?.items?.forEach { receiveSubject.onNext(FcProtocolPacket(it.getCommandOf(bytes), it.type, it.payload)) }
    }, { error -> if (error is BleException) terminate(error) })

    private fun ProtocolSegment.getCommandOf(frame: ByteArray): Byte = frame[0]

    override fun <T> operation(operation: FcOperation<T>): Observable<T> = Observable.defer {
        turn.acquire()
        val released = AtomicBoolean(false)
        val semaphore = object : FcReleaseSemaphore {
            override fun release() {
                if (released.compareAndSet(false, true)) turn.release()
            }
        }
        val run: Observable<T> = if (operation is FcProtocolOperation<T>) {
            Observable.create { emitter -> operation.protectedRun(emitter, semaphore, this) }
        } else {
            operation.run(semaphore)
        }
        run.takeUntil(terminated.flatMap { Observable.error<T>(it) }).doFinally { semaphore.release() }
    }.subscribeOn(queueScheduler)

    override fun terminate(disconnectedException: BleException) {
        terminated.onNext(disconnectedException)
    }

    override fun sendProtocolPacket(packet: FcProtocolPacket, releaseSemaphore: FcReleaseSemaphore) {
        val frame = ProtocolFrame.build(packet.cmdId, ProtocolSegment.build(packet.keyId, packet.keyData))
        var offset = 0
        while (offset < frame.size) {
            val end = minOf(frame.size, offset + mtuMaxBatchSize)
            rxBleConnection.writeCharacteristic(writeCharacteristic, frame.copyOfRange(offset, end)).blockingGet()
            offset = end
        }
    }

    /** Ack frame: command 0, key 1 (error) or 0, the sequence id in two bytes. */
    override fun sendAckPacketAsync(error: Boolean, sequenceId: Int): Completable = Completable.fromAction {
        val data = byteArrayOf((sequenceId shr 8).toByte(), sequenceId.toByte())
        rxBleConnection.writeCharacteristic(writeCharacteristic, ProtocolFrame.build(0, ProtocolSegment.build(if (error) 1 else 0, data))).blockingGet()
    }

    override fun receiveProtocolPacket(): Observable<FcProtocolPacket> = receiveSubject

    override fun mockReceive(receive: FcProtocolPacket, delay: Long) {
        Observable.timer(delay, TimeUnit.MILLISECONDS).subscribe { receiveSubject.onNext(receive) }
    }

    override fun receiveProtocolRaw(): Observable<ByteArray> = rawSubject

    override fun release(disconnectedException: BleException) {
        receiveDisposable.dispose()
        terminate(disconnectedException)
        queueScheduler.shutdown()
    }
}
