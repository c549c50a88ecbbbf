package com.pritezo.wearkit.base.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import logging.LogHolder
import java.util.concurrent.TimeUnit

/**
 * Delays each retry by [retryDelay] milliseconds, up to [retryMaxNum] retries,
 * for errors accepted by [predicate] (all errors if it is null).
 */
class ObservableRetryDelay(
    private val retryMaxNum: Int,
    private val retryDelay: Long,
    private val predicate: Predicate<Throwable>? = null
) : Function<Observable<Throwable>, Observable<*>> {

    companion object {
        fun retryAlways(retryDelay: Long) = ObservableRetryDelay(Int.MAX_VALUE, retryDelay, Predicate<Throwable> { true })
    }

    /**
     * Shared by every subscription using this instance and never reset.
     */
    private var retryCount = 0

    override fun apply(attempts: Observable<Throwable>): Observable<*> {
        return attempts.flatMap { throwable ->
            LogHolder.logger.logWarning(throwable, "retryNum:%d", retryCount)
            // Incremented first, so retryMaxNum counts retries, not attempts: with 2, the third
            // error is rethrown.
            retryCount++
            if (retryCount <= retryMaxNum) {
                //support time gaps between emissions
                if (predicate == null || predicate.test(throwable)) {
                    // The timer's emission triggers the resubscription after retryDelay
                    // milliseconds.
                    Observable.timer(retryDelay, TimeUnit.MILLISECONDS)
                } else {
                    //Will skip RetryDelay
                    Observable.error(throwable)
                }
            } else {
                Observable.error(throwable)
            }
        }
    }
}
