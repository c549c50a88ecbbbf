package com.caldatro.haylou.db.datahelper.data

/**
 * Data class for Nadal step data aggregation by hour.
 *
 * @property timeKey Date key
 * @property startHour Starting hour
 * @property stepHour Array of step counts per hour
 * @property calorie Array of calories burned per hour
 * @property distance Array of distance traveled per hour
 */
data class NadalStepData(
    val timeKey: String,
    val startHour: Int,
    val stepHour: IntArray,
    val calorie: FloatArray,
    val distance: IntArray
) {

    /**
     * All three arrays start as 24 zeros. Hourly indexes must stay within 0–23.
     */
    constructor(timeKey: String, startHour: Int) :
        this(timeKey, startHour, IntArray(24), FloatArray(24), IntArray(24))

    /**
     * Only timeKey decides equality, unlike NadalStateItem. Two items with different startHour or
     * array values are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NadalStepData

        if (timeKey != other.timeKey) return false

        return true
    }

    override fun hashCode(): Int {
        return timeKey.hashCode()
    }

    /**
     * contentToString prints the array values instead of array identities.
     */
    override fun toString(): String {
        return "NadalStepData(timeKey=$timeKey, startHour=$startHour, stepHour=${stepHour.contentToString()}, calorie=${calorie.contentToString()}, distance=${distance.contentToString()})"
    }
}
