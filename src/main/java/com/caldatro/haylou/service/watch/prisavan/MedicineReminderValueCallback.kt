/*
 * Emits the SDK's first reply as the flow's single value and closes the channel; the shared flag
 * makes later replies and errors no-ops.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class MedicineReminderValueCallback(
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
