package com.caldatro.module_home.v2.womanhealth

import android.view.View
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.brarivia.hayloufun.R
import textcolor.setTextColorRes
import java.time.LocalDate
import java.time.ZoneId

/**
 * Day cells of the woman-health calendars: the period state of [healthDateMap] (keyed by
 * LocalDate.toString()), a dot for days in [selectedTimestamps] (epoch seconds of local midnight),
 * the selection ring and today's mark. A tap on a day of the shown month hands its date to
 * [onDateClick].
 */
class CalendarDayBinder(
    private val healthDateMap: Map<String, WomanHealthDateBean>,
    private val selectedTimestamps: Set<Long>,
    private val onDateClick: (LocalDate) -> Unit
) : MonthDayBinder<WomanHealthDayViewHolder> {

    var selectedDate: LocalDate? = null

    override fun create(view: View) = WomanHealthDayViewHolder(view) { day ->
        (day as CalendarDay).let {
            selectedDate = it.date
            onDateClick(it.date)
        }
    }

    override fun bind(container: WomanHealthDayViewHolder, data: CalendarDay) {
        container.day = data
        val binding = container.binding
        val inMonth = data.position == DayPosition.MonthDate
        binding.day.visibility = if (inMonth) View.VISIBLE else View.INVISIBLE
        binding.day.text = data.date.dayOfMonth.toString()
        binding.toDay.visibility = if (inMonth && data.date == LocalDate.now()) View.VISIBLE else View.INVISIBLE
        val seconds = data.date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        binding.dot.visibility = if (inMonth && selectedTimestamps.contains(seconds)) View.VISIBLE else View.GONE
        val state = healthDateMap[data.date.toString()]?.state
        binding.selectBg.visibility = if (inMonth && data.date == selectedDate) View.VISIBLE else View.INVISIBLE
        // States 5, 6 and 7 ring the selection in red, as the first version's calendar does.
        binding.selectBg.setImageResource(
            if (state == 5 || state == 6 || state == 7) R.mipmap.ic_female_selected_today_red else R.mipmap.ic_female_selected_today
        )
        binding.bg.visibility = if (inMonth && state in listOf(1, 3, 4, 5, 6, 7)) View.VISIBLE else View.INVISIBLE
        when (state) {
            4 -> {
                binding.day.setTextColorRes(R.color.white)
                binding.bg.setBackgroundResource(R.drawable.shape_conner_287eff)
            }
            3 -> {
                binding.day.setTextColorRes(R.color.mainBlue4)
                binding.bg.setBackgroundResource(R.drawable.shape_conner20_33287eff)
            }
            1 -> {
                // Period days ahead of today are outlined; today and past days are filled.
                binding.day.setTextColorRes(R.color.color_FB5385)
                binding.bg.setBackgroundResource(
                    if (data.date > LocalDate.now()) R.drawable.shape_stroke_33fb5385 else R.drawable.shape_circle_33fb5385
                )
            }
            5, 6, 7 -> {
                binding.day.setTextColorRes(R.color.color_FB5385)
                binding.bg.setBackgroundResource(R.drawable.shape_stroke_33fb5385)
            }
            else -> binding.day.setTextColorRes(R.color.black)
        }
    }
}
