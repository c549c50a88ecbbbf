package com.caldatro.module_home.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.kizitonwose.calendar.core.DayPosition
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider

/**
 * Click listener shared by the month calendar day cells (type 0) and the
 * sleep details awake-times entry (any other type).
 */
class ClickHandler(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // With type 0, first must be the day cell view and second its DayViewContainer.
                // Any other pairing throws ClassCastException.
                val dayView = first as View
                val container = second as SelectMonthWomanCalendarActivity.DayViewContainer
                val activity = dayView.context as Activity
                // Only days inside the displayed month return a result. Leading and trailing days
                // from nearby months ignore the tap.
                if (container.day.position == DayPosition.MonthDate) {
                    val intent = Intent()
                    intent.putExtra(
                        SelectMonthWomanCalendarActivity.SELECT_DAY_DATE,
                        container.day
                    )
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            else -> {
                // Any non-zero type expects a SleepDetailsWeekFragment and a SleepDetailsTotal, in
                // that order.
                val fragment = first as SleepDetailsWeekFragment
                val total = second as SleepDetailsBean.SleepDetailsTotal
                WebViewActivity.start(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_wake_time),
                    H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/awake-night-desc.html",
                    mapOf("times" to total.awakeTimes)
                )
            }
        }
    }
}
