/*
 * One chart-selection callback serves two detail screens, and the constructor's type chooses how
 * the three generic arguments are read. Type 0 casts the fragment to the calorie month screen,
 * reads the third argument as the Date and the second as the Float calories. Any other type casts
 * the fragment to the sleep year screen and reads a month offset, an average sleep minute count
 * and a nap flag. These casts are checked only at runtime, so a mismatched fragment or argument
 * throws ClassCastException.
 */
package com.caldatro.module_home.view.fragment

import app.context.UnitFormatter
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.hayloufun.R
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * 详情选中监听
 */
class DetailsUpdater<in T: Any, in V: Any, in K: Any>(
    val fragment: BaseDetailsFragment,
    private val type: Int
) : (T, V, K) -> Unit {
    override fun invoke(value: T, mmValue: V, data: K) {
        // Type 0 never reads the first argument.
        when (type) {
            0 -> {
                //卡路里
                fragment as ConsumeDetailsMonthFragment
                data as Date
                //日期
                fragment.binding.topTitleBinding.tvSelectedDate.text =
                    DateUtils2.formatDateWithPattern(data, fragment.getString(R.string.home_DDMM))
                //卡路里
                fragment.binding.tvValue.text = LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(mmValue as Float))
            }
            else -> {
                //睡眠
                fragment as SleepDetailsYearFragment
                val offsetMonth = value as Int
                val averageSleepMin = mmValue as Float
                val hasNaps = data as Boolean

                //月
                val month =
                    fragment.selectedDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths(offsetMonth.toLong())

                // The month is the offset added to January of the selected date's year, so offset
                // 0 shows 01 and offset 11 shows 12.
                fragment.binding.topTitleBinding.tvSelectedDate.text = fragment.getString(
                    R.string.home_calendar_year_month_avg,
                    month.format(DateTimeFormatter.ofPattern("MM"))
                )

                // The average is truncated to whole minutes first: 455.7 becomes 455, giving 7
                // hours and 35 minutes.
                val averageHours = averageSleepMin.toInt() / 60
                val averageMinutes = averageSleepMin.toInt() % 60
                // Only an exact zero average goes through intOrDash; any nonzero average, even
                // below one minute, shows plain digits such as 0 and 0.
                if (averageSleepMin == 0F) {
                    fragment.binding.tvHour.text = LanguageHandler.intOrDash(averageHours)
                    fragment.binding.tvMinute.text = LanguageHandler.intOrDash(averageMinutes)
                } else {
                    fragment.binding.tvHour.text = averageHours.toString()
                    fragment.binding.tvMinute.text = averageMinutes.toString()
                }

                // The icon depends only on the nap flag, not on the average value.
                if (hasNaps) {
                    //午睡
                    fragment.binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_nap)
                } else {
                    //夜晚睡眠
                    fragment.binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_sleep)
                }
            }
        }

    }
}
