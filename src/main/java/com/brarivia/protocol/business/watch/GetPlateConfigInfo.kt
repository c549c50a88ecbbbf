/*
 * Emits no WatchFaceInfo value, not even null, and returns immediately to the caller.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<WatchFaceInfo?>.getPlateConfigInfo() {
    // 不发送任何数据
}
