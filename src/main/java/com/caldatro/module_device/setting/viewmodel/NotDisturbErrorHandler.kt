/*
 * Swallows any upstream exception from the do-not-disturb query, so the flow ends without an
 * emission and the collector is never called.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 勿扰模式查询的异常静默。
 */
internal class NotDisturbErrorHandler : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
    }
}
