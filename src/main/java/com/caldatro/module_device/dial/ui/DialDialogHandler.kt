/*
 * Routes a three-argument call by kind. Kind 0 forwards to a dial center fragment's store item
 * click, and any other kind goes to the alarm screen's week selection.
 */
package com.caldatro.module_device.dial.ui

import app.function.SuspendErrorHandler
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.lxj.xpopup.core.BasePopupView

// kind selects which wrapped callback runs.
class DialDialogHandler(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : SuspendErrorHandler {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            (receiver as DialCenterFragment).onStoreItemClick(p1 as String, p2 as String?, p3 as String)
            // Kind 0 returns Unit, while other kinds return whatever onWeekSelect returns.
            Unit
        }
        else -> AddAlarmActivity.onWeekSelect(
            receiver as AddAlarmActivity,
            p1 as RepeatTime?,
            p2 as Int?,
            p3 as BasePopupView?
        )
    }
}
