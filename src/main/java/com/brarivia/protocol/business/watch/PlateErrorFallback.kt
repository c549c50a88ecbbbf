/*
 * Recovers a watch-face flow by emitting a single null in place of any error.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<WatchFaceInfo?>.emitPlateFallback(error: Throwable) {
    emit(null)
}
