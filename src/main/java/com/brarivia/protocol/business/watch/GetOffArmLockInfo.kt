/*
 * Returns without emitting, so no OffArmLockInfo, not even null, reaches the collector.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<OffArmLockInfo?>.getOffArmLockInfo() {
    // 不发送任何数据
}
