/*
 * Callback for a selected day on the blood-oxygen week chart. A positive minimum shows the date in
 * the home_DDMM pattern and min and max joined by the home_default_tilde string; otherwise the
 * header is cleared and the range takes the home_default_scope_value string.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.hayloufun.R
import java.util.Date

/**
 * 血氧--周数据监听
 */
class Spo2WeekUpdater(val fragment: Spo2DetailsWeekFragment) :
    (Int, Int, Int, Date) -> Unit {
    override fun invoke(index: Int, min: Int, max: Int, date: Date) {
        if (min > 0) {
            fragment.mBinding.topTitleBinding.titleSub.text = DateUtils2.formatDateWithPattern(date, fragment.getString(R.string.home_DDMM))
            fragment.mBinding.scopeText.text = "${LanguageHandler.intOrDash(min)}${fragment.getString(R.string.home_default_tilde)}${LanguageHandler.intOrDash(max)}"
        } else {
            fragment.mBinding.topTitleBinding.titleSub.text = ""
            fragment.mBinding.scopeText.text = fragment.getString(R.string.home_default_scope_value)
        }
    }
}
