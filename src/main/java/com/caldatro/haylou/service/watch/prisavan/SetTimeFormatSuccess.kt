/*
 * Emits the first reported value and closes the flow normally; the shared flag turns any later
 * call into a no-op.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SetTimeFormatSuccess(
    private val isDone: Ref.BooleanRef,
    private val scope: ProducerScope<Any>
) : (Any) -> Unit {

    override fun invoke(any: Any) {
        if (!isDone.element) {
            isDone.element = true
            scope.trySend(any)
            scope.close()
        }
    }

}
