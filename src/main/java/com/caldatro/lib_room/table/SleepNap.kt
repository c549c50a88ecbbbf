/*
 * Holds one nap as "HH:mm" start and end strings plus a duration, and derives start and end as
 * minutes since midnight. The init block parses them at construction, and preInit can parse again
 * later. Because endTime is mutable and start and end are never refreshed on their own, a caller
 * must use preInit(true) after changing endTime. Equality, hashing and toString ignore the parsed
 * minutes.
 */
package com.caldatro.lib_room.table

data class SleepNap(
    val startTime: String,
    var endTime: String,
    var duration: Int = 0,
) {
    var start=0
        set(value) {
            field =value
        }

    var end=0

    init {
        try {
            val arrayStart = startTime.split(":")
            val arrayEnd = endTime.split(":")
            // "13:05" gives 13*60+5 = 785; a bad string is only printed, leaving unassigned values
            // at 0.
            start = arrayStart[0].toInt() * 60 + arrayStart[1].toInt()
            end = arrayEnd[0].toInt() * 60 + arrayEnd[1].toInt()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SleepNap

        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + duration
        return result
    }

    public fun preInit(isChange:Boolean=false){
        if (isChange){
            start=0
            end=0
        }
        // Without isChange this reparses only while both are 0, so stale nonzero values survive an
        // endTime change.
        if (start==0&&end==0){
            try {
                val arrayStart = startTime.split(":")
                val arrayEnd = endTime.split(":")
                start = arrayStart[0].toInt() * 60 + arrayStart[1].toInt()
                end = arrayEnd[0].toInt() * 60 + arrayEnd[1].toInt()
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun toString(): String {
        return "$startTime--$endTime--$duration"
    }

}
