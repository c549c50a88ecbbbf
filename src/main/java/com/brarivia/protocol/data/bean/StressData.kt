/*
 * Holds one day's stress record: a date, the highest and lowest values, and a mutable list of
 * timed readings.
 */
package com.brarivia.protocol.data.bean

class StressData {
    var recordDate: Long = 0
    var max: Int = 0
    var min: Int = 0
    var items: MutableList<StressRecordItem> = mutableListOf()

    override fun toString(): String {
        return "StressData(recordDate=$recordDate, maxSpo2=$max, minSpo2=$min, items=$items)"
    }
}
