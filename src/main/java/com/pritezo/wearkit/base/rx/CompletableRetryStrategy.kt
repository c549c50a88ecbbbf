/*
 * Factory whose create() returns a function turning an error Flowable into a retry-signal
 * Publisher.
 */
package com.pritezo.wearkit.base.rx

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

fun interface CompletableRetryStrategy {
    fun create(): Function<Flowable<Throwable>, Publisher<*>>
}
