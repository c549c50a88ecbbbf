/*
 * Carries one user's menstrual record; periodDays is @Transient, so serializers that skip
 * transient fields leave it out.
 */
package com.caldatro.module_home.bean

import androidx.annotation.Keep

@Keep
data class WomanMenstrualBean(
    val oemId: String = "",
    val appId: String = "",
    val userId: String = "",
    val menstruationStart: Long = 0,  //经期开始时间
    val periodLength: Int = 0,  //周期长度
    val menstruationEnd: Long = 0, //经期结束时间
    @Transient val periodDays: Int = 0 //经期天数
)
