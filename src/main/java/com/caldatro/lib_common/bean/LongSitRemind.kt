/*
 * Holds the long-sitting reminder settings, with a noon no-disturb window nested as a NoDisturb,
 * and converts its HH:mm strings into a 12-hour display hour and an AM/PM tag.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import format.WatchFaceCustomImpl
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

/**
 * @description 长坐提醒
 **/
@Parcelize
data class LongSitRemind(var isEnable: Boolean = true,//开启
                         var startTime: String = "09:00",
                         var endTime: String = "21:00",
                         var duration: Int = 60,
                         var noonNoDisturb: NoDisturb = NoDisturb(true, "12:00", "14:00")  //中午免打扰
) : Parcelable {
    fun get12HTime(time: String): String {
        return try {
            val hour = time.split(":")[0].toInt()
            val minutes = time.split(":")[1]
            // Hours 1 to 12 stay as they are and other hours shift by 12, so "13:05" gives 1 and
            // "00:30" gives abs(-12) = 12; any parse failure returns an empty string.
            val abs = if (hour <= 12 && hour != 0) {
                hour
            } else {
                abs(hour - 12)
            }

            "${WatchFaceCustomImpl.formatTwoDigits(abs)}:$minutes"
        } catch (e: Exception) {
            ""
        }

    }


    fun get12HTimeUnit(time: String): String {
        return try {
            val hour = time.split(":")[0].toInt()
            val unit = if (hour < 12) "AM" else "PM"
            unit
        } catch (e: Exception) {
            ""
        }
    }
}
