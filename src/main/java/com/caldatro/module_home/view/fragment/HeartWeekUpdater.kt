/*
 * Updates the heart week fragment's header date and value when a chart point is selected. The
 * index counts days from the Monday on or before selectedDate. The Date is built at the start of
 * that day in the system time zone. The flag picks either one number or a min~max range.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.formatDateWithPattern
import com.caldatro.haylou.utils.formatInt
import com.brarivia.hayloufun.R
import dial.elements.LocationHelpers
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

internal class HeartWeekUpdater(private val fragment: HeartDetailsWeekFragment) : af.q {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Unit {
        val x = p1 as Int
        val min = p2 as Int
        val max = p3 as Int
        val oxygen = p4 as Boolean
        val oxygen1 = p5 as Int
        // If selectedDate is a Wednesday, x = 0 is the Monday of that week and x = 6 its Sunday; a
        // Monday selectedDate counts from itself.
        val date = fragment.selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(x.toLong())
        val instant = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        var nounzore = Date.from(instant)
        fragment.binding.chartHeader.tvDate.text = nounzore.formatDateWithPattern(fragment.getString(R.string.home_DDMM))
        if (oxygen) {
            fragment.binding.tvValue.text = oxygen1.formatInt()
        } else {
            val textView = fragment.binding.tvValue
            LocationHelpers.setListFromResponse(min.formatInt(), "~", max.formatInt(), textView)
        }
    }
}
