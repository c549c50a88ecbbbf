/*
 * Closes the time-format flow with the first reported error; once the shared flag is set, later
 * calls do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SetTimeFormatError(
    private val isDone: Ref.BooleanRef,
    private val scope: ProducerScope<Any>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (!isDone.element) {
            isDone.element = true
            scope.close(throwable)
        }
    }

}
