/*
 * Maps an integer id to its CoordType by scanning the values in declaration order; main only reads
 * GPS's ordinal.
 */
@file:JvmName("CoordTypeUtil")

package com.caldatro.haylou.bean

fun main() {
    CoordType.GPS.ordinal
}

fun withId(id: Int): CoordType {
    val types = CoordType.values()
    val count = types.size
    for (index in 0 until count) {
        val type = types[index]
        if (type.id == id) {
            return type
        }
    }
    // Ids matching no type fall back to DEFAULT.
    return CoordType.DEFAULT
}
