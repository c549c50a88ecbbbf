/*
 * Callback for a selected month on the blood-oxygen year chart. The header always shows the month,
 * formatted with the home_yyyyMM pattern inside the home_calendar_year_month string, even when
 * that month has no data; the range reads min~max only for a positive minimum, otherwise --~--.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.hayloufun.R
import java.util.Date

/**
 * 血氧--年数据监听
 */
class Spo2YearUpdater(val fragment: Spo2DetailsYearFragment) :
    (Int, Int, Int, Date) -> Unit {
    override fun invoke(index: Int, min: Int, max: Int, date: Date) {
        fragment.mBinding.topTitleBinding.titleSub.text = fragment.getString(
            R.string.home_calendar_year_month,
            DateUtils2.formatDateWithPattern(date, fragment.getString(R.string.home_yyyyMM))
        )
        if (min > 0) {
            fragment.mBinding.scopeText.text = "${LanguageHandler.intOrDash(min)}~${LanguageHandler.intOrDash(max)}"
        } else {
            fragment.mBinding.scopeText.text = "--~--"
        }
    }
}
