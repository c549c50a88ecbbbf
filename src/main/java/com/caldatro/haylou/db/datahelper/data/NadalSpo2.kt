/*
 * Holds SpO2 items under a time key, together with maximum and minimum values that callers can
 * update.
 */
package com.caldatro.haylou.db.datahelper.data

import com.caldatro.lib_room.table.SpO2Item

data class NadalSpo2(
    val timeKey: String,
    var spo2Max: Int,
    var spo2Min: Int,
    val spo2List: ArrayList<SpO2Item>
) {

    /**
     * Only timeKey is compared, and hashCode matches it, so instances with the same key but
     * different readings count as equal in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NadalSpo2

        if (timeKey != other.timeKey) return false

        return true
    }

    override fun hashCode(): Int {
        return timeKey.hashCode()
    }

    override fun toString(): String {
        return "NadalSpo2(timeKey=$timeKey, spo2Max=$spo2Max, spo2Min=$spo2Min, spo2List=$spo2List)"
    }
}
