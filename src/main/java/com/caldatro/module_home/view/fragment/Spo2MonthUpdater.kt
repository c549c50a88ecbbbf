/*
 * Callback for a selected day on the blood-oxygen month chart. A positive minimum counts as data:
 * the header gets the date in the home_DDMM pattern and the range reads min~max; a minimum of zero
 * or less clears the header and shows --~--.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.hayloufun.R
import java.util.Date

/**
 * 血氧--月数据监听
 */
class Spo2MonthUpdater(val fragment: Spo2DetailsMonthFragment) :
    (Int, Int, Int, Date) -> Unit {
    override fun invoke(index: Int, min: Int, max: Int, date: Date) {
        if (min > 0) {
            fragment.mBinding.topTitleBinding.titleSub.text = DateUtils2.formatDateWithPattern(date, fragment.getString(R.string.home_DDMM))
            fragment.mBinding.scopeText.text = "${LanguageHandler.intOrDash(min)}~${LanguageHandler.intOrDash(max)}"
        } else {
            fragment.mBinding.topTitleBinding.titleSub.text = ""
            fragment.mBinding.scopeText.text = "--~--"
        }
    }
}
