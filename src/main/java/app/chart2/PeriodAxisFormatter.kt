/*
 * Turns chart x-axis values into labels by mapping each value to a date in xAxisDates and
 * formatting it by period type: a weekday label for weeks, a lazily built formatter for months,
 * and a two-digit month number for years. Any failure yields an empty label.
 */
package app.chart2

import com.github.mikephil.charting.formatter.ValueFormatter
import com.brivenor.module_mine.ui.fragment.MineFragmentSupplier
import com.caldatro.module_home.v2.base.Period
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.LazyThreadSafetyMode

class PeriodAxisFormatter(
    @JvmField val periodHealth: Period,
    @JvmField val weekLabels: Array<String>?,
    @JvmField val xAxisDates: List<LocalDate>
) : ValueFormatter() {
    /**
     * Built on first use without thread synchronization, and cast to DateTimeFormatter where it is
     * used.
     */
    @JvmField
    val dateFormatter: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, MineFragmentSupplier(10))

    override fun getFormattedValue(value: Float): String {
        if (xAxisDates.isEmpty()) return ""

        try {
            // The value is truncated and capped at the last index, so 9.7 with five dates reads
            // index 4; a value of -1 or lower throws and is caught, giving "".
            val index = minOf(value.toInt(), xAxisDates.size - 1)
            val date = xAxisDates[index]

            // Week labels are indexed from Monday at 0 through ISO dayOfWeek, so a null or
            // too-short weekLabels array throws and yields "".
            return when (periodHealth) {
                is Period.WeekPeriod -> weekLabels!![date.dayOfWeek.value - 1]
                is Period.MonthPeriod -> date.format(dateFormatter.value as DateTimeFormatter)
                is Period.YearPeriod -> {
                    val month = date.monthValue
                    // Months are zero-padded to two digits, so March gives "03" and November gives
                    // "11".
                    if (month < 10) "0$month" else "$month"
                }
            }
        } catch (e: Exception) {
            return ""
        }
    }
}
