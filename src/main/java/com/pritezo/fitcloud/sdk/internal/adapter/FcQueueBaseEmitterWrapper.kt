/*
 * Bridges an upstream Observer of T to a downstream emitter of U, and ties release of the
 * semaphore to every way the work can end. Cancel, completion and error each dispose the upstream
 * subscription and release the semaphore before anything is forwarded. Subclasses supply onNext to
 * turn T into U.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class FcQueueBaseEmitterWrapper<T, U>(
        val emitter: ObservableEmitter<U>,
        private val semaphore: FcReleaseSemaphore
) : Observer<T>, Cancellable {

    /**
     * Set in onSubscribe; while it is still null, the dispose calls below do nothing.
     */
    private var disposable: Disposable? = null

    init {
        // Registering here means disposing the downstream emitter calls cancel, which stops
        // upstream and releases the semaphore.
        emitter.setCancellable(this)
    }

    override fun cancel() {
        disposable?.dispose()
        semaphore.release()
    }

    override fun onComplete() {
        disposable?.dispose()
        semaphore.release()
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        disposable?.dispose()
        semaphore.release()
        emitter.tryOnError(e)
    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }

}
