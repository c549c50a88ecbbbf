/*
 * Returns without emitting, so no SosInfo, not even null, reaches the collector.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SosInfo?>.getSosContacts() {
    // 不发送任何数据
}
