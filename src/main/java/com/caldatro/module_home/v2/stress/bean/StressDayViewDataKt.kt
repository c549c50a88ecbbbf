package com.caldatro.module_home.v2.stress.bean

import com.caldatro.module_home.bean.StressDetailsBean
import kotlin.jvm.internal.r

/**
 * date is built from the year, month and day strings; the other fields pass through unchanged.
 */
fun StressDetailsBean.StressDetailsList.toDayDetails(): StressDayDetails {
    return StressDayDetails(
        year = this.year,
        month = this.month,
        day = this.day,
        date = r.n(arrayOf(this.year, this.month, this.day)),
        maxPressure = this.maxPressure,
        items=this.items,
        minPressure =this.minPressure,
        avgPressure =this.avgPressure)
}
