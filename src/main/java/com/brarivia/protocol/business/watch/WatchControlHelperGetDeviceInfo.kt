/*
 * Returns immediately without emitting, so collectors receive no device info value.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.getDeviceInfo() {
}
