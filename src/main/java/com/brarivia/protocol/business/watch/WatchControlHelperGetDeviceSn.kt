/*
 * Completes without emitting anything, so collectors receive no device Sn value.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.getDeviceSn() {
}
