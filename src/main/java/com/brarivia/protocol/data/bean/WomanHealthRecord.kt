/*
 * Stores one period record whose start is in epoch seconds, and toString shows that start as a
 * readable date.
 */
package com.brarivia.protocol.data.bean

import com.brarivia.lib_base.utils.DateFormatUtils
import java.util.Date

data class WomanHealthRecord(
    val mStartPeriod: Int = 0,
    val mPeriodDays: Int = 0,
    val mAllDays: Int = 0
) {
    override fun toString(): String {
        // Multiplying by 1000L turns seconds into the milliseconds that Date expects, and does the
        // math in Long.
        val time = Date(mStartPeriod * 1000L)
        val format = DateFormatUtils.getFormat("yyyy-MM-dd HH:mm:ss")
        val sTime = format.format(time)
        return  "WomanHealthRecord(mStartPeriod=$sTime" +
                " mStartPeriod =$mStartPeriod" +
                ", mPeriodDays=$mPeriodDays" +
                ", mAllDays=$mAllDays)"
    }
}
