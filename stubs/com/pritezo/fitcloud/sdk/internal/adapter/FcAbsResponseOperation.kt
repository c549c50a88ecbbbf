// Stand-in for the FitCloud SDK's send-and-await-reply operation base (vendor SDK, not served): sends
// [send] on the protocol queue; with no [receive] it emits Unit at once, else the first incoming packet
// that matches [receive] (same command and key), turned by [receiveCompose].
package com.pritezo.fitcloud.sdk.internal.adapter

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableTransformer

abstract class FcAbsResponseOperation<T> : FcProtocolOperation<T>() {

    abstract val send: FcProtocolPacket

    open val receive: FcProtocolPacket?
        get() = null

    /** Turns the matching reply into the operation's value; by default the reply as it is. */
    @Suppress("UNCHECKED_CAST")
    open var receiveCompose: ObservableTransformer<FcProtocolPacket, T> = ObservableTransformer { it.map { packet -> packet as T } }

    @Suppress("UNCHECKED_CAST")
    override fun protectedRun(emitter: ObservableEmitter<T>, releaseSemaphore: FcReleaseSemaphore, fcProtocolQueue: FcProtocolQueue) {
        val expected = receive
        if (expected == null) {
            fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
            emitter.onNext(Unit as T)
            emitter.onComplete()
            return
        }
        emitter.setDisposable(
            fcProtocolQueue.receiveProtocolPacket()
                .filter { it.match(expected) }
                .take(1)
                .compose(receiveCompose)
                .firstOrError()
                .subscribe({ emitter.onNext(it); emitter.onComplete() }, { emitter.tryOnError(it) })
        )
        fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
    }
}
