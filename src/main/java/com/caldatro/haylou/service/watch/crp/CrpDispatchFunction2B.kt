/*
 * A two-argument function object picked by id: 0 passes the sleep list in p2 to the helper's data
 * helper and skips the call if that is null; any other id forwards both arguments to
 * HrAutoMonitorActivity.onItemSelected, with target as the activity.
 */
package com.caldatro.haylou.service.watch.crp

import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.brarivia.protocol.haylou.common.HealthDataType

/**
 * 按 [id] 分发的两参数回调。
 */
class CrpDispatchFunction2B(
    val target: Any?,
    val id: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (id) {
            0 -> {
                val helper = target as CrpWatchControlHelper
                @Suppress("UNCHECKED_CAST")
                val list = p2 as List<Nothing>
                helper.crpDataHelper?.onGetHealthDataListSuccess(HealthDataType.SLEEP, list)
                Unit
            }
            else -> HrAutoMonitorActivity.onItemSelected(target as HrAutoMonitorActivity, p1 as Int?, p2 as String?)
        }
    }
}
