package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing; toList() on a flow running this gives an empty list.
 */
suspend fun FlowCollector<ConfigInfo>.getPlateConfigInfo() {
    // 不发送任何数据
}
