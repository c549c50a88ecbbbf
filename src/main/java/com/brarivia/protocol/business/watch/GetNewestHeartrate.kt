/*
 * Emits nothing and returns at once, so collectors receive no heart-rate reading.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.RealHeart
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RealHeart>.getNewestHeartrate() {
    // 不发送任何数据
}
