/*
 * Holds the heart items listed under one time key, and compares instances by that key alone.
 */
package com.caldatro.haylou.db.datahelper.data

import java.util.ArrayList

data class NadalHeartRate(
    val timeKey: String,
    val spo2List: ArrayList<NadalHeartItem>
) {
    // Equality and hash depend on timeKey only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or any other type is never equal.
        if (javaClass != other?.javaClass) return false
        other as NadalHeartRate
        if (timeKey != other.timeKey) return false
        return true
    }

    override fun hashCode(): Int {
        return timeKey.hashCode()
    }
}
