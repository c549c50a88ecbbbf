/*
 * One-argument callback chosen by kind. Kind 0 asks the helper for stress data and ignores the
 * argument. Any other kind sends the helper's isOtaing flag to a CrpCallbackTask's channel and
 * closes it.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.haylou.common.HealthDataType

/** 健康数据类型回调（压力等） */
class HealthDataTypeCallback(private val helper: CrpWatchControlHelper, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // 请求压力数据
            0 -> helper.requestHealthData(HealthDataType.STRESS)
            // 回复任务：当前 isOtaing 状态
            else -> {
                val task = p1 as CrpCallbackTask
                task.scope.trySend(helper.isOtaing)
                task.scope.close()
            }
        }
    }
}
