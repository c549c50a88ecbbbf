/*
 * Used as the collector in collectBattery, so collecting the battery flow consumes every emitted
 * value.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收电量字符串，不做处理
 */
object BatteryCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {
    }
}
