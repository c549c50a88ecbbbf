/*
 * Holds one timestamped sample of low, med and high values, with equals and hashCode written out
 * over all four fields.
 */
package com.caldatro.lib_room.table

data class PaiItem(val time: Long, val low: Int, val med: Int, val high: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaiItem

        if (time != other.time) return false
        if (low != other.low) return false
        if (med != other.med) return false
        return high == other.high
    }

    override fun hashCode(): Int {
        // Folds the fields together with the multiplier 31, so items that are equal also hash
        // equal.
        var result = time.hashCode()
        result = 31 * result + low
        result = 31 * result + med
        result = 31 * result + high
        return result
    }
}
