/*
 * Groups max MET values, level text, a colour resource and run data; it does not implement
 * SportDetailsCardInfo.
 */
package com.caldatro.hayloufun.sport.v2.bean

import androidx.annotation.ColorRes
import com.caldatro.haylou.bean.MaxMetBean
import com.caldatro.hayloufun.sport.bean.SportRunningData

data class SportDetailsMet(
    val maxMetValue: Int,
    val maxMetBean: MaxMetBean,
    val epocStr: String,
    val levelString: String,
    @ColorRes val levelColor: Int,
    val sportInfo: SportRunningData
)
