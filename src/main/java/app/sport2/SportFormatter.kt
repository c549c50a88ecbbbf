/*
 * Formats sport figures for display, choosing kilometres or miles from the key_unit_distance
 * setting in MMKV, which is read on every call.
 */
package app.sport2

import app.context.UnitFormatter
import com.blankj.utilcode.util.Utils
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.NumberFormatUtils

/**
 * Returns 3600 × distance / duration. The result is in miles whenever the setting is not unit_km,
 * including when it is missing; only a read error falls back to km. Example: distance 5 and
 * duration 1800 give 10 before formatting, or about 6.21 in miles.
 */
fun speed(duration: Long, distance: Float): String {
    if (duration <= 0L) {
        return "--"
    }
    val isKm = try {
        "unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        true
    }
    return if (isKm) {
        UnitFormatter.formatRoundedTwoDecimals(3600 * distance / duration)
    } else {
        val m = 3600 * distance * 0.6213712
        val pair = (m / duration).toString()
        UnitFormatter.formatRoundedTwoDecimals(pair.toFloat())
    }
}

/**
 * Non-km values are divided by 0.6213712, the reverse of the Float overload, and then truncated:
 * 100 becomes 160.
 */
fun Int.convertDistance(): Int {
    return try {
        val unitDistance = CommonUtils.mmkv
            .decodeString("key_unit_distance", "")
        if ("unit_km" == unitDistance) {
            this
        } else {
            (this / 0.6213712).toInt()
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        this
    }
}

fun Float.convertDistance(): Float {
    return try {
        val unitDistance = CommonUtils.mmkv
            .decodeString("key_unit_distance", "")
        if ("unit_km" == unitDistance) {
            this
        } else {
            this * 0.6213712f
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        this
    }
}

// 游泳泳姿
fun Int.swimStyleName(): String {
    // Codes 1 to 5 map to free style, breaststroke, backstroke, butterfly and medley; any other
    // code gives an empty string.
    return when (this) {
        1 -> Utils.getApp().getString(R.string.sport_swim_free_style)
        2 -> Utils.getApp().getString(R.string.sport_swim_breaststroke)
        3 -> Utils.getApp().getString(R.string.sport_swim_backstroke)
        4 -> Utils.getApp().getString(R.string.sport_swim_butterfly)
        5 -> Utils.getApp().getString(R.string.sport_swim_medley)
        else -> ""
    }
}

fun Int.formatTime(): String? {
    return if (this <= 0) {
        "--'--''"
    } else NumberFormatUtils.formatMinutesSeconds(this)
}
