/*
 * Shows each emitted OffArmLockInfo, or null, in a long toast; being an object, one stateless
 * instance serves every caller.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.ToastUtils
import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlinx.coroutines.flow.FlowCollector

object OffArmLockInfoCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ToastUtils.showLong("设置离腕${value as OffArmLockInfo?}  successfully")
    }
}
