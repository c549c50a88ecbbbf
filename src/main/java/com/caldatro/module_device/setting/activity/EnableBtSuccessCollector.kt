/*
 * Shows a fixed success toast for every emitted value, ignoring the value itself.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

object EnableBtSuccessCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ToastUtils.showLong("enableBt successfully")
    }
}
