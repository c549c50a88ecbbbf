package com.caldatro.haylou.service.watch.crp

import android.widget.PopupWindow
import com.caldatro.haylou.databinding.BasePopLayoutBinding
import com.caldatro.hayloufun.sport.v2.SportRecordActivity
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.brarivia.protocol.haylou.common.HealthDataType

/**
 * 按 [id] 分发的两参数回调。
 */
class CrpDispatchFunction2B(
    val target: Any?,
    val id: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The types of p1 and p2 depend on id. Every id other than 0 and 1 goes to
     * HrAutoMonitorActivity.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val helper = target as CrpWatchControlHelper
                @Suppress("UNCHECKED_CAST")
                val list = p2 as List<Nothing>
                // This mirrors the heart branch of CrpDispatchFunction2A but is tagged SLEEP. p1
                // is unused.
                helper.crpDataHelper?.onGetHealthDataListSuccess(HealthDataType.SLEEP, list)
                Unit
            }
            1 -> SportRecordActivity.setupPopup(
                target as SportRecordActivity,
                p1 as BasePopLayoutBinding,
                p2 as PopupWindow
            )
            else -> HrAutoMonitorActivity.onItemSelected(target as HrAutoMonitorActivity, p1 as Int?, p2 as String?)
        }
    }
}
