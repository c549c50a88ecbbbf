/*
 * Acts as a flow collector for Boolean values that drops every value it receives.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到的值直接丢弃，啥也不做
 */
private object BleParamsFlowCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
    }
}
