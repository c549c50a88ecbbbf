/*
 * Declares a suspending FlowCollector extension that sends exactly one value, true, to the
 * collector and then returns.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.toDoListFlow() {

    // emit suspends until the downstream collector has processed the value, so the function
    // finishes only after that.
    emit(true)
}
