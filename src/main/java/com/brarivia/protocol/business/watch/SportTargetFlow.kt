/*
 * Declares a suspending FlowCollector extension whose empty body leaves the collector without any
 * emitted value.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.sportTargetFlow() {

}
