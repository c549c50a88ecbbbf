package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Run from awaitClose so callbacks and the timeout firing afterwards do nothing.
 */
class NightSpo2FlagCallback(
    private val done: BooleanRef
) : () -> Unit {
    override fun invoke() {
        done.element = true
    }
}
