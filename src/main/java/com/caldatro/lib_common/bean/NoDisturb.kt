/*
 * Holds a no-disturb window as HH:mm strings and splits a time into a 12-hour display hour and an
 * AM/PM tag.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import format.WatchFaceCustomImpl
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

/**
 * @description 免打扰
 **/
@Parcelize
data class NoDisturb(var isEnable: Boolean = false,//开启
                     var startTime: String = "12:00",//开始时间
                     var endTime: String = "14:00"):Parcelable {

    fun get12HTime(time: String): String {
        // There is no try block here, so a missing colon or a non-numeric hour throws to the
        // caller; "00:15" maps to 12:15 and "12:15" stays 12.
        val hour = time.split(":")[0].toInt()
        val minutes = time.split(":")[1]
        val abs = if (hour <= 12 && hour != 0) {
            hour
        } else {
            abs(hour - 12)
        }

        return "${WatchFaceCustomImpl.formatTwoDigits(abs)}:$minutes"
    }

    fun get12HTimeUnit(time: String): String {
        val hour = time.split(":")[0].toInt()
        return if (hour < 12) "AM" else "PM"
    }
}
