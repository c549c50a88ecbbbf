/*
 * Menstrual data with millisecond timestamps; @Parcelize generates the Parcelable code so it can
 * pass through Intents or Bundles.
 */
package com.caldatro.module_home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WomanMenstrualUiBean(
    val menstruationStartMs: Long = 0L,  //经期开始时间戳（毫秒）
    val periodLength: Int = 0, //周期长度
    val menstruationEndMs: Long = 0L, //经期结束时间戳（毫秒）
    val periodDays: Int = 0 //经期天数
) : Parcelable
