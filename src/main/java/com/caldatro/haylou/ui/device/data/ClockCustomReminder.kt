/*
 * Lists the seven weekdays for custom alarm repeats, each with its label resource; ids run from
 * Monday as 0 to Sunday as 6, and the helpers sort by id.
 */
package com.caldatro.haylou.ui.device.data

import androidx.annotation.StringRes
import com.brarivia.hayloufun.R

enum class ClockCustomReminder(val id: Int, @StringRes val nameResId: Int) {
    MONDAY(0, R.string.clock_reminder_monday),
    TUESDAY(1, R.string.clock_reminder_tuesday),
    WEDNESDAY(2, R.string.clock_reminder_wednesday),
    THURSDAY(3, R.string.clock_reminder_thursday),
    FRIDAY(4, R.string.clock_reminder_friday),
    SATURDAY(5, R.string.clock_reminder_saturday),
    SUNDAY(6, R.string.clock_reminder_sunday)
}
