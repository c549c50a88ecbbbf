/*
 * Handles a year response. If the range covers today and a stored record for today exists, today's
 * readings are merged into the entry for the current year and month, or appended as a new entry
 * when none exists. The response is then published to yearData and, when it carries data, cached
 * under key as a soft reference.
 */
package com.caldatro.module_home.stress.viewmodel

import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_home.bean.StressDetailsBean
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class YearDataCallback(
    val start: Date,
    val viewModel: StressViewModel,
    val end: Date,
    val key: String?
) :
    Function1<ApiLsResponse<StressDetailsBean>, Unit> {
    override fun invoke(response: ApiLsResponse<StressDetailsBean>): Unit {
        if (start.getTime() <= viewModel.today.time && viewModel
                .today.time <= end.getTime() && viewModel
                .stressTable != null
        ) {
            var bean = response.data
            bean = bean ?: StressDetailsBean()

            val calendar = Calendar.getInstance()

            val year = calendar.get(Calendar.YEAR)
            val date = calendar.getTime()
            val monthDay = DateUtils2.formatDate(date, "MM/dd")
            var month = monthDay.split("/")[0]
            var day: StressDetailsBean.StressDetailsList? = null
            // When several entries match the year and month, the last one is kept.
            for (d in bean.list) {
                if (d.year == year.toString() && d.month == month) {
                    day = d
                }
            }
            if (day == null) {
                // response.data is passed rather than bean, so a null response gets a fresh bean
                // inside appendTodayStress.
                bean = viewModel.appendTodayStress(response.data)
            } else {
                day.maxPressure =
                    max(
                        day.maxPressure,
                        StressTable.getStressMax(viewModel.stressTable!!.items!!)
                    )
                day.minPressure =
                    min(
                        day.minPressure, StressTable.getStressMin(
                            viewModel.stressTable!!.items!!
                        )
                    )
                // Averages over the month's stored total plus today's average, counting today as
                // one more valid day, e.g. a total of 300 over 5 days and today's 60 give 360 / 6
                // = 60.
                day.avgPressure = (day.avgPressureTotal + StressTable.getStressAvg(viewModel.stressTable!!.items!!)) / (day.validDays + 1)

                val total = bean.total

                // refreshTotal updates total in place with today's min, max and average.
                viewModel.refreshTotal(total)
                bean.total = total
            }
            response.data = bean
        }
        viewModel.yearData.value = response

        val data = response.data
        if (data != null) {
            viewModel.yearCache.put(key, SoftReference<StressDetailsBean?>(data))
        }
    }
}
