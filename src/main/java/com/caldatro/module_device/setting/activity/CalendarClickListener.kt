package com.caldatro.module_device.setting.activity

import android.util.Log
import android.view.View
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.format.DateTimeFormatter

/**
 * Shared click listener; [caseId] selects which action runs with [target] and [argument].
 */
class CalendarClickListener(
    val caseId: Int,
    val target: Any,
    val argument:Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val container = target as ToDoAddActivity.DayContainer
                val ac = argument as ToDoAddActivity

                // 如果点击的日期小于今天，不允许选择
                if (container.day.date.isBefore(ac.todayDate)) {
                    return
                }

                ac.refreshCalendarView(container.day.date)
                Log.i("ToDoAddActivity", container.day.date.toString())

                // The date pattern comes from a string resource, so each locale can format it
                // differently.
                ac.mBinder.dateLayout.tvSelectedDate.text = container.day.date.format(
                    DateTimeFormatter.ofPattern(ac.getString(R.string.device_yyyyMMDD))
                )
            }

            else -> {
                val context = target as SleepDetailsYearFragment
                val total = argument as SleepDetailsBean.SleepDetailsTotal
                // The nap duration is sent under the "proportion" key.
                WebViewActivity.open(
                    context = context.requireActivity(),
                    title = context.getString(R.string.home_sleep_nap_title),
                    url = H5UrlProvider.getSleepNapDescUrl(),
                    params = mutableMapOf(
                        "proportion" to total.napSumDuration
                    )
                )
            }
        }
    }
}
