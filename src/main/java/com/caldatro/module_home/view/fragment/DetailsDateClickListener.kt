/*
 * Turns a click into one of two actions chosen by kind: 0 moves a MaxMetDetailsYearFragment one
 * year forward and redraws it, and any other value opens SelectMonthCalendarActivity for a
 * SleepDetailsWeekFragment. The fragment must be the subclass matching kind, or the cast throws
 * ClassCastException.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.view.View
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity

class DetailsDateClickListener(
    private val fragment: BaseDetailsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val f = fragment as MaxMetDetailsYearFragment
                // The field is reassigned before updateYearView so the redrawn view and
                // selectedDate agree.
                f.selectedDate = f.selectedDate.plusYears(1)
                f.updateYearView(f.selectedDate)
            }
            else -> {
                val f = fragment as SleepDetailsWeekFragment
                val intent = Intent(f.context, SelectMonthCalendarActivity::class.java)
                intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, f.selectedDate)
                intent.putExtra(
                    SelectMonthCalendarActivity.Companion.DATETYPE,
                    SelectMonthCalendarActivity.Companion.SLEEP_TYPE
                )
                // Any result goes to the callback the fragment registered with activityLauncher,
                // not to this listener.
                f.activityLauncher.launch(intent)
            }
        }
    }
}
