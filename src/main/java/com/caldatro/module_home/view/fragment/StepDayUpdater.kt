/*
 * Callback for a selected point on the step day chart: the header shows the point's time as HH:mm
 * and the value text shows the step count, with the Float truncated toward zero to an Int before
 * intOrDash.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import java.util.Date

/**
 * 步数--天数据监听
 */
class StepDayUpdater(val fragment: StepDetailsDayFragment) : (Int, Float, Date) -> Unit {
    override fun invoke(index: Int, value: Float, date: Date) {
        //时分
        fragment.binding.topTitleBinding.tvSelectedDate.text = DateUtils2.formatDateWithPattern(date, "HH:mm")
        //步数
        fragment.binding.tvValue.text = LanguageHandler.intOrDash(value.toInt())
    }
}
