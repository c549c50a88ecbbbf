package com.caldatro.module_home.wight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * The consumption week tab's statistics line: shows the Monday-to-Sunday week of the date it is given.
 */
class RankStatisticsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setWeekCurrentDate(date: LocalDate) {
        text = "${date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))} - ${date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))}"
    }
}
