package com.brarivia.protocol.youcy.bean

/**
 * Step data
 *
 * @param type                  Data type
 * @param recordDate            Record date
 * @param stepSportItems        Step data
 * @param kcalItems             Kilocalorie data
 * @param distance              Distance
 */
data class SportStepData(
        var type: Int,
        var recordDate: Long = 0,
        var stepSportItems: IntArray?= null,
        var kcalItems: IntArray?= null,
        var distance: Float = 0F)
{

    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SportStepData

        if (type != other.type) return false
        if (recordDate != other.recordDate) return false
        // Two null arrays compare equal, but null and an empty array do not.
        if (!stepSportItems.contentEquals(other.stepSportItems)) return false
        if (!kcalItems.contentEquals(other.kcalItems)) return false
        return distance == other.distance
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + recordDate.hashCode()
        result = 31 * result + stepSportItems.contentHashCode()
        result = 31 * result + kcalItems.contentHashCode()
        // Distance is truncated, so 1.2F and 1.9F hash alike. Equal objects still hash equally.
        result = 31 * result + distance.toInt()
        return result
    }
}
