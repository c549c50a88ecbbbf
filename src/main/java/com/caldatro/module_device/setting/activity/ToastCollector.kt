/*
 * Shows each emitted value's string form as a long toast, passing null through as is.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

object ToastCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ToastUtils.showLong(value?.toString())
    }
}
