/*
 * Holds float values per hour for a time key and start hour; equality and hashing use the key and
 * hour, never the array contents.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalStateItem(
    val timeKey: String,
    val startHour: Int,
    val sportTimeList: FloatArray
) {

    /**
     * Allocates 24 zeroed slots, indexed 0 to 23.
     */
    constructor(timeKey: String, startHour: Int) : this(timeKey, startHour, FloatArray(24))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NadalStateItem

        if (timeKey != other.timeKey) return false
        if (startHour != other.startHour) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timeKey.hashCode()
        result = 31 * result + startHour
        return result
    }

    override fun toString(): String {
        // contentToString prints the values; the default array toString shows only a reference.
        return "NadalStateItem(timeKey=$timeKey, startHour=$startHour, sportTimeList=${sportTimeList.contentToString()})"
    }


}
