package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope

class NightSpo2ErrorCallback(
    private val done: BooleanRef,
    private val scope: ProducerScope<Any>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only the first outcome counts; an error after success or timeout is dropped.
        if (done.element) return
        done.element = true
        scope.close(e)
    }
}
