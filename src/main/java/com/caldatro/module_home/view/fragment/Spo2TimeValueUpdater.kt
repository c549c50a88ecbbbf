/*
 * Invoked with minute, min, avg and time, it updates a Spo2DetailsDayFragment's subtitle and
 * average text; minute is never read.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import app.function.QuadFunction
import java.util.Date

class Spo2TimeValueUpdater(
    private val fragment: Spo2DetailsDayFragment
) : QuadFunction<Int, Int, Int, Date, Unit> {
    override fun invoke(minute: Int, min: Int, avg: Int, time: Date) {
        // Only when min exceeds 80 are time (as HH:mm) and avg shown; otherwise both are cleared
        // to empty and "--".
        if (min > 80) {
            fragment.mBinding.topTitleBinding.titleSub.text = DateUtils2.formatDateWithPattern(time, "HH:mm")
            fragment.mBinding.avgSpo2Text.text = LanguageHandler.intOrDash(avg)
        } else {
            fragment.mBinding.topTitleBinding.titleSub.text = ""
            fragment.mBinding.avgSpo2Text.text = "--"
        }
    }
}
