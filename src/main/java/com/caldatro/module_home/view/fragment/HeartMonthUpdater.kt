/*
 * Updates the heart month fragment's header date and value when a chart point is selected. The
 * point index is added as days to the first of the selected month. The result is turned into a
 * Date at local midnight and formatted with the day-month pattern. The boolean flag picks either a
 * single number or a min~max range for the value.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.formatDateWithPattern
import com.caldatro.haylou.utils.formatInt
import com.brarivia.hayloufun.R
import dial.elements.LocationHelpers
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

internal class HeartMonthUpdater(private val fragment: HeartDetailsMonthFragment) : af.q {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Unit {
        val x = p1 as Int
        val min = p2 as Int
        val max = p3 as Int
        val oxygen = p4 as Boolean
        val oxygen1 = p5 as Int
        // Example: a selectedDate in March with x = 9 gives March 10.
        val date = fragment.selectedDate.with(TemporalAdjusters.firstDayOfMonth()).plusDays(x.toLong())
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
