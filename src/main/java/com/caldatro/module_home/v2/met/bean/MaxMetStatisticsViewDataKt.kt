package com.caldatro.module_home.v2.met.bean

import com.caldatro.module_home.bean.MaxMetDetailsBean

import kotlin.jvm.internal.r

/**
 * deviceId and recordTime are not set here and keep their defaults.
 */
fun MaxMetDetailsBean.MaxMetDetailsList.toDayDetails(): DayDetails {
    return DayDetails(
        year =year,
        month = month,
        day = day,
        date = r.n(year, month, day),
        maxMet = maxMet
    )
}
