/*
 * Shows the date and value of a selected chart point in the MaxMet month fragment. Of the four
 * arguments, only the index and the last value are used. The two middle ones are only cast to Int,
 * so a non-Int there throws. The index counts days from the first of selectedDate's month.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.formatDateWithPattern
import com.caldatro.haylou.utils.formatInt
import com.brarivia.hayloufun.R
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

internal class MaxMetMonthUpdater(private val fragment: MaxMetDetailsMonthFragment) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        val x = p1 as Int
        p2 as Int
        p3 as Int
        val value = p4 as Int
        val date = fragment.selectedDate.with(
            TemporalAdjusters.firstDayOfMonth()
        ).plusDays(x.toLong())
        val instant = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val nounzore = Date.from(instant)
        fragment.mBinding.topTitle.titleSub.text = nounzore.formatDateWithPattern(
            fragment.getString(R.string.home_DDMM)
        )
        fragment.mBinding.tvValue.text = value.formatInt()
    }
}
