/*
 * Callback for a selected point on the calorie week chart: the header shows the point's date in
 * the pattern from the home_DDMM string resource, and the value text shows the calories truncated
 * to one decimal, then passed through floatOrDash.
 */
package com.caldatro.module_home.view.fragment

import app.context.UnitFormatter
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.hayloufun.R
import java.util.Date

/**
 * 卡路里--周数据监听
 */
class ConsumeWeekUpdater(val fragment: ConsumeDetailsWeekFragment) :
    (Int, Float, Date) -> Unit {
    override fun invoke(index: Int, value: Float, date: Date) {
        //日期
        fragment.binding.topTitleBinding.tvSelectedDate.text = DateUtils2.formatDateWithPattern(date, fragment.getString(R.string.home_DDMM))
        //卡路里
        fragment.binding.tvValue.text = LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(value))
    }
}
