/*
 * Collector object for SportTarget values that discards each value it receives.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.FlowCollector

object SportTargetCollector : FlowCollector<SportTarget> {
    override suspend fun emit(value: SportTarget) {
        // Do nothing
    }
}
