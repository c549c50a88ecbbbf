/*
 * Groups one day's readings with their max and min values, and identifies the day by timeKey
 * alone.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalStressDay(
    val timeKey: String,
    var spo2Max: Int,
    var spo2Min: Int,
    val spo2List: ArrayList<NadalStress>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NadalStressDay

        // Only timeKey is compared, so days sharing a key match in sets and maps even when their
        // values and lists differ.
        if (timeKey != other.timeKey) return false

        return true
    }

    override fun hashCode(): Int {
        return timeKey.hashCode()
    }
}
