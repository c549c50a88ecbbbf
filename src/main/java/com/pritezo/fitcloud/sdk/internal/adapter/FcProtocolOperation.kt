/*
 * Base for operations that need the protocol queue to do their work.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.operation.FcBaseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class FcProtocolOperation<T> : FcBaseOperation<T>() {
    /**
     * This overload is final and always throws UnsupportedOperationException, so subclasses cannot
     * run without a queue.
     */
    final override fun protectedRun(emitter: ObservableEmitter<T>, releaseSemaphore: FcReleaseSemaphore) {
        throw java.lang.UnsupportedOperationException()
    }

    /**
     * Subclasses implement this overload instead, and receive the queue alongside the emitter and
     * semaphore.
     */
    abstract fun protectedRun(emitter: ObservableEmitter<T>, releaseSemaphore: FcReleaseSemaphore, fcProtocolQueue: FcProtocolQueue)
}
