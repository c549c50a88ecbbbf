/*
 * Receives the month calendar activity's result for the blood-oxygen week screen. Only on
 * RESULT_OK is the returned CalendarDay read; its date becomes the fragment's selectedDate, which
 * is then passed to updateWeek to reload that week.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity

/**
 * 血氧--周日期控件回调
 */
class Spo2WeekResultCallback(val fragment: Spo2DetailsWeekFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The non-null cast throws if the intent is missing or no CalendarDay comes back.
            val calendarDay = result.data?.let { SelectMonthCalendarActivity.getReturnCalendar(it) } as CalendarDay
            fragment.selectedDate = calendarDay.date
            fragment.updateWeek(fragment.selectedDate)
        }
    }
}
