/*
 * Routes View clicks by a fixed integer selector to screen-specific actions, casting the stored
 * target to the type each selector needs. Selector values are sparse: any selector without a
 * branch, not only one past the highest, dismisses the target as a HeightImperialDialog, and that
 * throws if the target is another type. Several branches mirror ActionClickListener in the
 * opposite direction, stepping dates back where it steps them forward.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import app.function.ZeroArgFunction
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.brivenor.module_mine.view.HeightImperialDialog
import com.caldatro.haylou.view.dialog.WeightUserChooseDialog
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.v2.calendar.SelectDayCalendarFragment
import com.caldatro.module_home.v2.heart.HeartDetailsDayFragment
import com.caldatro.module_home.v2.step.ConsumeDetailsDayFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment

/** Shared click listener; [selector] picks which handler of [target] runs. */
class SwitchClickListener(val target: Any, val selector: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (selector) {
            // Steps the stress day back one day. The reassignment must come before bindDate so
            // that the new date is what gets bound.
            0 -> (target as StressDetailsDayFragment).let { it.selectedDate = it.selectedDate.minusDays(1); it.bindDate(it.selectedDate) }
            // The click does nothing when no callback is set; the dialog's selectedEntity goes to it.
            3 -> (target as WeightUserChooseDialog).let {
                it.config.callback?.accept(it.selectedEntity)
            }
            // Here the target is itself the action: a zero-argument function invoked on click,
            // with the view ignored.
            7 -> (target as ZeroArgFunction).invoke()
            11 -> (target as SelectDayCalendarFragment).let {
                // Reports today as a current-month day to the optional listener, then dismisses
                // whether or not a listener is set.
                it.listener?.onDayClick(CalendarDay(it.today, DayPosition.MonthDate))
                it.dismiss()
            }
            // Delegates to the view model, the reverse of ActionClickListener's nextDay branch for
            // the same fragment.
            12 -> (target as HeartDetailsDayFragment).viewModel.previousDay()
            13 -> (target as ConsumeDetailsDayFragment).viewModel.previousDay()
            16 -> (target as WomanHealthDetailsActivity).onNextMonthClick(view)
            // Advances the week by seven days, for example from one Monday to the next. The week
            // is then rebuilt from the new currentDate.
            18 -> (target as ConsumeDetailsWeekFragment)
                .let { it.currentDate = it.currentDate.plusDays(7); it.updateWeek(it.currentDate) }
            20 -> (target as SleepDetailsMonthFragment).let {
                val start = Intent(it.context, SelectMonthCalendarActivity::class.java)
                // The picker receives the fragment's selectedDate and the sleep type. It is
                // launched through the fragment's own activityLauncher, so the result returns to
                // that launcher.
                start.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, it.selectedDate)
                start.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.SLEEP_TYPE)
                it.activityLauncher.launch(start)
            }
            21 -> (target as Spo2DetailsDayFragment).let {
                // This is the same launch as selector 20, but tagged with the SPO2 type, so only
                // DATETYPE differs.
                val start = Intent(it.context, SelectMonthCalendarActivity::class.java)
                start.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, it.selectedDate)
                start.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.SPO2_TYPE)
                it.activityLauncher.launch(start)
            }
            else -> (target as HeightImperialDialog).dismiss()
        }
    }
}
