/*
 * Fails the medicine reminder flow with the SDK's error, unless a reply, error or timeout already
 * set the shared flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class MedicineReminderErrorCallback(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val error = value as Throwable
        if (!flag.element) {
            flag.element = true
            scope.close(error)
        }
    }
}
