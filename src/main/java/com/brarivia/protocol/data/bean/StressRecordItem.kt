/*
 * Holds one stress reading at a clock time. Equality and hashing use only hour and min, so two
 * readings at the same time count as duplicates in sets or maps, whatever their stressValue or
 * time.
 */
package com.brarivia.protocol.data.bean

class StressRecordItem(val hour: Int, val min: Int, var stressValue: Int, val time: Long = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StressRecordItem

        if (hour != other.hour) return false
        if (min != other.min) return false

        return true
    }

    /**
     * Uses only the fields that equals compares. For example, 10:30 gives 31*10+30 = 340.
     */
    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + min
        return result
    }

    override fun toString(): String {
        return "StressRecordItem(hour=$hour, min=$min, stress=$stressValue)"
    }

}
