/*
 * Collector for nullable SportTarget values that discards each one, so collecting into it only
 * runs the flow.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.FlowCollector

val EmptySportTargetCollector = object : FlowCollector<SportTarget?> {
    override suspend fun emit(value: SportTarget?) {

    }
}
