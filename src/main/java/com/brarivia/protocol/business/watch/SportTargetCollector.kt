/*
 * Emit only casts each value to SportTarget, throwing ClassCastException for other types, and
 * keeps nothing.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.FlowCollector

object SportTargetCollector : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        value as SportTarget
    }
}
