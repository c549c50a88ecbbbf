/*
 * collect is empty and returns as soon as it is called.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新运动状态的数据流块，不发出任何数据。
 */
class UpdateSportStateFlow {

    suspend fun collect(collector: FlowCollector<*>) {}
}
