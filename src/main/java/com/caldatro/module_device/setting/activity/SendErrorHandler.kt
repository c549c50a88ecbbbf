package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

// Send errors are ignored.
internal suspend fun FlowCollector<*>.sendErrorHandler(it: Throwable) {
}
