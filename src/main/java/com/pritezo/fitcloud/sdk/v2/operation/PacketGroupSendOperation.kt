/*
 * Sends a list of group packets through the protocol queue in order and reports cumulative
 * progress after each one. It then releases the semaphore and completes; an empty list completes
 * at once with no progress.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import com.pritezo.fitcloud.sdk.v2.protocol.group.GroupPacketHolder
import io.reactivex.rxjava3.core.ObservableEmitter

internal class PacketGroupSendOperation(val packets: List<GroupPacketHolder>) :
    FcProtocolOperation<FcIndexProgress>() {

    override fun protectedRun(
        emitter: ObservableEmitter<FcIndexProgress>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        try {
            var index = 0
            packets.forEach {
                fcProtocolQueue.sendProtocolPacket(it.packet, releaseSemaphore)
                // The running index adds each holder's own index, and the percentage uses the
                // current holder's count. With index 1 and count 4 per holder, the first packet
                // reports index 0 at 25%.
                index += it.index
                val process = index.toFloat() / it.count * 100
                emitter.onNext(FcIndexProgress(index - 1, process.toInt()))
            }
            releaseSemaphore.release()
            emitter.onComplete()
        } catch (e: Exception) {
            // The semaphore is released on both paths before the emitter is finished.
            releaseSemaphore.release()
            emitter.tryOnError(e)
        }
    }
}
