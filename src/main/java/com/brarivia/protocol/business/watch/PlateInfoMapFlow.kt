/*
 * Turns an untyped source flow into a WatchFaceInfo flow by wrapping each downstream collector in
 * WatchFaceInfoCollector, which casts every value.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlateInfoMapFlow(private val source: Flow<Any?>) : Flow<WatchFaceInfo> {
    override suspend fun collect(collector: FlowCollector<WatchFaceInfo>) {
        source.collect(WatchFaceInfoCollector(collector))
    }
}
