package com.pritezo.wearkit.base.rx

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import logging.LogHolder
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/** Retries an completable stream when it is completed with onError notification, up to [retryMaxNum] times,
 * and supports time gaps between emissions in the original stream */
class CompletableRetryDelay(
    private val retryMaxNum: Int,
    private val retryDelay: Long,
    private val predicate: Predicate<Throwable>? = null
) : Function<Flowable<Throwable>, Publisher<*>> {

    companion object {
        fun retryAlways(retryDelay: Long) = CompletableRetryDelay(Int.MAX_VALUE, retryDelay, Predicate<Throwable> { true })
    }

    /**
     * Never reset, so one instance counts errors across every subscription that uses it.
     */
    private var retryCount: Int = 0

    override fun apply(attempts: Flowable<Throwable>): Publisher<*> {
        return attempts
            .flatMap { throwable ->
                LogHolder.logger.logWarning(throwable, "retryNum:%d", retryCount)
                // Counted before the check: with retryMaxNum 3, errors one to three are retried
                // and the fourth is passed on.
                retryCount++
                if (retryCount <= retryMaxNum) {
                    //support time gaps between emissions
                    if (predicate == null || predicate.test(throwable)) {
                        // The timer's single emission triggers the resubscription; its value is
                        // ignored.
                        Flowable.timer(retryDelay, TimeUnit.MILLISECONDS)
                    } else {
                        //Will skip CompletableRetryDelay
                        Flowable.error(throwable)
                    }
                } else {
                    Flowable.error(throwable)
                }
            }
    }
}
