/*
 * Gives queued operations a shared base: run wraps the subclass's protectedRun in
 * Observable.create, so the work starts again on each subscription. Any exception thrown there
 * becomes an error on the emitter and a log line rather than escaping. Priority defaults to
 * NORMAL, and compareTo puts higher priority first.
 */
package com.pritezo.fitcloud.sdk.internal.operation

import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.internal.RxBleLog
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class FcBaseOperation<T> : FcOperation<T> {

    @Throws(Throwable::class)
    abstract fun protectedRun(emitter: ObservableEmitter<T>, releaseSemaphore: FcReleaseSemaphore)

    override fun definedPriority(): FcPriority {
        return FcPriority.NORMAL
    }

    final override fun run(releaseSemaphore: FcReleaseSemaphore): Observable<T> {
        return Observable.create { emitter ->
            try {
                protectedRun(emitter, releaseSemaphore)
            } catch (throwable: Throwable) {
                // tryOnError drops the error, rather than passing it to the global RxJava handler,
                // when the subscriber has already ended or disposed.
                emitter.tryOnError(throwable)
                RxBleLog.e(throwable, "QueueOperation terminated with an unexpected exception")
            }
        }
    }

    override fun compareTo(other: FcOperation<*>): Int {
        // Subtracts this priority from the other's, so HIGH (100) against NORMAL (50) gives -50
        // and sorts first in ascending order.
        return other.definedPriority().priority - definedPriority().priority
    }

}
