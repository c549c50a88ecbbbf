/*
 * Holds one blood-oxygen reading at an hour and minute, built either from numbers or from an
 * "HH:mm" string. Equality and hashing use only hour and min, so two readings at the same minute
 * are equal whatever their spo2 value.
 */
package com.caldatro.lib_room.table

import android.text.TextUtils
import java.util.Objects

class SpO2Item {
    var hour = 0
    var min = 0
    var spo2 = 0

    constructor(hour: Int, min: Int, spo2: Int) {
        this.hour = hour
        this.min = min
        this.spo2 = spo2
    }

    constructor(time: String, spo2: Int) {
        this.spo2 = spo2
        try {
            // Strings without a colon, such as "930", are skipped and leave hour and min at 0; a
            // non-numeric part throws, is printed, and leaves the unparsed fields at 0.
            if (!TextUtils.isEmpty(time) && time.contains(":")) {
                hour = time.split(":").toTypedArray()[0].toInt()
                min = time.split(":").toTypedArray()[1].toInt()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || SpO2Item::class.java != o.javaClass) return false
        val that = o as SpO2Item
        return hour == that.hour &&
                min == that.min
    }

    override fun hashCode(): Int {
        return Objects.hash(hour, min)
    }

    override fun toString(): String {
        return "SpO2Item{" +
                "hour=" + hour +
                ", min=" + min +
                ", spo2=" + spo2 +
                '}'
    }

    /**
     * hour * 60 + min, e.g. 7 and 15 give 435.
     */
    fun toTimeMinute(): Int {
        return hour * 60 + min
    }
}
