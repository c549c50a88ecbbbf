/*
 * Hands each untyped value to the wrapped collector as WatchFaceInfo. A null or any other type
 * makes the cast throw.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.FlowCollector

internal class WatchFaceInfoCollector(private val collector: FlowCollector<WatchFaceInfo>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { collector.emit(value as WatchFaceInfo) }
}
