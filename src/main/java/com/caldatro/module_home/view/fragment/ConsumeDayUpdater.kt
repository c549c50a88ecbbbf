/*
 * Callback for a selected point on the calorie day chart: it writes the point's time as HH:mm into
 * the header and the value, truncated to one decimal and passed through floatOrDash, into the
 * value text.
 */
package com.caldatro.module_home.view.fragment

import app.context.UnitFormatter
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import java.util.Date

/**
 * 卡路里--天数据监听
 */
class ConsumeDayUpdater(val fragment: ConsumeDetailsDayFragment) :
    (Int, Float, Date) -> Unit {
    override fun invoke(index: Int, value: Float, date: Date) {
        //时分
        fragment.binding.topTitleBinding.tvSelectedDate.text = DateUtils2.formatDateWithPattern(date, "HH:mm")
        //卡路里
        fragment.binding.tvValue.text = LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(value))
    }
}
