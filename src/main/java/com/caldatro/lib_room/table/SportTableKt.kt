@file:JvmName("SportTableKt")

package com.caldatro.lib_room.table

const val COMMON_TIME_SPAN = 1000

/** End time of the record in seconds, as a string. */
fun SportTable.getRecordTime(): String {
    // Throws if endTime is null. Milliseconds are cut to whole seconds, so 1500 ms gives "1".
    return (endTime!!.time / 1000).toString()
}
