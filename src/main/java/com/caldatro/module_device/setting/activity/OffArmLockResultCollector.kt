/*
 * A singleton collector that confirms the off-wrist password 1111 with a fixed toast.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal object OffArmLockResultCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any non-Boolean value, null included, throws ClassCastException here, so the toast is
        // skipped.
        value as Boolean
        ToastUtils.showLong("设置离腕密码1111  successfully")
    }
}
