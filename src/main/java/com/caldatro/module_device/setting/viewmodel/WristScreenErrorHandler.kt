/*
 * Shows the failure's message as a toast when the raise-wrist request throws. A null message is
 * passed as is, and nothing is emitted afterwards.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.flow.FlowCollector

/**
 * 抬腕亮屏设置失败时提示异常信息。
 */
internal class WristScreenErrorHandler : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        showToastWithDuration(e.message, true)
    }
}
