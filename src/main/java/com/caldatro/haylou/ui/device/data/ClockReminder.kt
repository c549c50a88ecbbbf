/*
 * Lists the repeat types an alarm can use, each with its label resource.
 */
package com.caldatro.haylou.ui.device.data

import androidx.annotation.StringRes
import com.brarivia.hayloufun.R

/**
 * 手环 闹钟提醒类型枚举类
 */
enum class ClockReminder(@StringRes val nameResId: Int) {
    ONCE(R.string.clock_reminder_once),
    WORK_DAY(R.string.clock_reminder_work_day),
    EVERY_DAY(R.string.clock_reminder_every_day),
    CUSTOMS(R.string.clock_reminder_custom),
    /**
     * EMPTY has no label resource (0) and stands for a blank repeat text or code 0.
     */
    EMPTY(0)
}
