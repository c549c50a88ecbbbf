/*
 * Emits exactly one fixed value to the collector, then returns without further work.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.getPowerSavingModel() {
    emit(0)  // 默认返回0
}
