/*
 * Emits no list at all, not even an empty one, then returns.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<String>>.getQuickReplyList() {
    // 不发送任何数据
}
