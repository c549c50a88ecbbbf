/*
 * Holds one stress reading as an hour, a minute and a pressure value, built either from numbers or
 * from an "hh:mm" string. Equality and hashing use only the time, so two readings at the same
 * minute match whatever their pressure.
 */
package com.caldatro.lib_room.table

import android.text.TextUtils

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Objects

@Keep
class StressItem : Serializable {
    var hour = 0
    var min = 0
    var pressure = 0

    constructor(hour: Int, min: Int, value: Int) {
        this.hour = hour
        this.min = min
        pressure = value
    }

    // hh:mm的时间
    constructor(time: String, value: Int) {
        pressure = value
        // Pressure is already set, so it is kept even when the time is bad. An empty string or one
        // without a colon leaves hour and min at 0. A part that is not a number is caught and
        // logged, keeping any field already parsed. For example, "9:05" gives hour 9 and min 5.
        try {
            if (TextUtils.isEmpty(time) || !time.contains(":")) return
            val split = time.split(":").toTypedArray()
            hour = split[0].toInt()
            min = split[1].toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Minutes since midnight, so 9:05 gives 9 * 60 + 5 = 545.
     */
    fun allMin(): Int {
        return hour * 60 + min
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || StressItem::class.java != other.javaClass) return false
        val that = other as StressItem
        return hour == that.hour && min == that.min
    }

    override fun hashCode(): Int {
        return Objects.hash(hour, min)
    }

    override fun toString(): String {
        return "StressItem{" +
                "hour=" + hour +
                ", min=" + min +
                ", pressure=" + pressure +
                '}'
    }
}
