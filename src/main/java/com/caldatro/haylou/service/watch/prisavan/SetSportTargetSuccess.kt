/*
 * On its first call, emits the target and closes the flow normally, so the collector sees exactly
 * one value; later calls find isDone set and do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.SportTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SetSportTargetSuccess(
    private val isDone: Ref.BooleanRef,
    private val scope: ProducerScope<SportTarget>
) : (SportTarget) -> Unit {

    override fun invoke(sportTarget: SportTarget) {
        if (!isDone.element) {
            isDone.element = true
            scope.trySend(sportTarget)
            scope.close()
        }
    }

}
