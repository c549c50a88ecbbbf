/*
 * Passes each upstream item unchanged to the emitter, because input and output types are the same.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * 简单封装，返回结果为同一类型
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FcQueueSimpleEmitterWrapper<T>(
        emitter: ObservableEmitter<T>,
        semaphore: FcReleaseSemaphore
) : FcQueueBaseEmitterWrapper<T, T>(emitter, semaphore) {

    override fun onNext(t: T) {
        emitter.onNext(t)
    }

}
