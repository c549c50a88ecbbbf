package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * No value is emitted; collectors get completion only, and first() throws NoSuchElementException.
 */
suspend fun FlowCollector<ArmLockInfo>.getOffArmLockInfo() {
    // 不发送任何数据
}
