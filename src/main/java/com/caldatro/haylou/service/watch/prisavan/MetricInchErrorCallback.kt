/*
 * Closes the unit-setting channel with the SDK's error, unless a reply, error or timeout already
 * set the shared flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class MetricInchErrorCallback(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val e = value as Throwable
        if (!flag.element) {
            flag.element = true
            scope.close(e)
        }
    }
}
