/*
 * Sends a list of packets through the protocol queue in list order without waiting for any reply.
 * It then releases the semaphore and completes.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * 发送多条包，不接收回复
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FcGroupNoResponseOperation(private val packets: List<FcProtocolPacket>) : FcProtocolOperation<Unit>() {


    override fun protectedRun(emitter: ObservableEmitter<Unit>, releaseSemaphore: FcReleaseSemaphore, fcProtocolQueue: FcProtocolQueue) {
        try {
            packets.forEach {
                fcProtocolQueue.sendProtocolPacket(it, releaseSemaphore)
            }
            releaseSemaphore.release()
            emitter.onComplete()
        } catch (e: Exception) {
            // The semaphore is released on the failure path just as on success. tryOnError keeps
            // the error from being delivered if the emitter is already disposed.
            releaseSemaphore.release()
            emitter.tryOnError(e)
        }
    }
}
