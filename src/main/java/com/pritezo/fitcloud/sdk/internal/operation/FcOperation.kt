package com.pritezo.fitcloud.sdk.internal.operation

import androidx.annotation.RestrictTo
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.Observable

/**
 * An operation that can be queued and run by the underlying implementation.
 *
 * Operations are ordered by their [definedPriority], higher priority first.
 *
 * @param T the operation return type
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface FcOperation<T> : Comparable<FcOperation<*>> {

    /**
     * The actual execution point.
     *
     * @param releaseSemaphore the semaphore of the queue that runs this operation
     * @return the `Observable` that runs the operation
     */
    fun run(releaseSemaphore: FcReleaseSemaphore): Observable<T>

    /**
     * Read by compareTo on each comparison; keep it constant while the operation is queued, or the
     * queue order becomes inconsistent.
     */
    fun definedPriority(): FcPriority

}
