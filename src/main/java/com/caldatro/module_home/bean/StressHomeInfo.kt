/*
 * Carries home-screen stress data as a twelve-slot IntArray by default, plus the latest value and
 * its date; toString prints the array's elements, not its reference.
 */
package com.caldatro.module_home.bean

import java.util.Date

data class StressHomeInfo(
    var stressDataList: IntArray = IntArray(12),
    var stressLastValue: Int = 0,
    var stressLastDate: Date = Date(0)
) {
    override fun toString(): String =
        "StressHomeInfo(  stressDataList=${stressDataList.contentToString()}, stressLastValue=$stressLastValue, stressLastDate=$stressLastDate)"
}
