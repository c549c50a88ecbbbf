/*
 * Emits no list, empty or otherwise, and returns at once to the caller.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<SportData>>.getSportDataOnSportEnd() {
    // 不发送任何数据
}
