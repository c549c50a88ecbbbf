package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, not even null, though the element type is nullable.
 */
suspend fun FlowCollector<List<SosContact?>?>.getSosContacts() {
    // 不发送任何数据
}
