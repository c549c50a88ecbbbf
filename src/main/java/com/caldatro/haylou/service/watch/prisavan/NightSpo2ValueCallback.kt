/*
 * Passes the first reply to the channel and closes it; the shared flag makes every later call do
 * nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class NightSpo2ValueCallback(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!flag.element) {
            flag.element = true
            scope.trySend(value)
            scope.close()
        }
    }
}
