/*
 * Closes the sport-target flow with the first error reported; the shared done flag turns any later
 * failure, success or timeout into a no-op.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.SportTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SetSportTargetError(
    private val isDone: Ref.BooleanRef,
    private val scope: ProducerScope<SportTarget>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (!isDone.element) {
            isDone.element = true
            scope.close(throwable)
        }
    }

}
