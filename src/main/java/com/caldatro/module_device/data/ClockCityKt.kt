/*
 * Converts stored, parsed and device-bound city models into each other and derives UTC offsets
 * from their text fields. getRawOffset reads a signed hh:mm timeZone plus a daylight-saving window
 * in epoch seconds and returns milliseconds. getTimeZone, timeZoneString and toBle all build on
 * that value, so each one reflects the clock at the moment of the call. toClockCity and
 * toDbClockCity translate to and from the ClockCityTable row, filling absent daylight fields with
 * "0".
 */
@file:JvmName("ClockCityKt")

package com.caldatro.module_device.data

import com.caldatro.lib_room.table.ClockCityTable
import com.caldatro.module_device.entity.CityTimeDetail
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.WorldClockCity
import kotlin.math.abs
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Same computation as the ClockCity version below, applied to a CityTimeDetail.
 */
fun CityTimeDetail.getRawOffset(): Int {
    val negative = timeZone.contains("+")
    // 夏
    val isUsed = isUsedDaylightSavingTime == "1"
    val startTime = daylightSavingStartTime.toLong()
    val endTime = daylightSavingEndTime.toLong()
    val now = System.currentTimeMillis() / 1000
    val daylight = isUsed && startTime <= now && now <= endTime
    val daylightTimeList: List<String> =
        timeZone.replace("-", "").replace("+", "").split(":")
    val daylightRawOffset = if (daylight) 3600000 else 0
    if (daylightTimeList.size == 2) {
        val daylightRawTime = daylightTimeList[0].toInt() * 60 + daylightTimeList[1].toInt()
        return (if (negative) daylightRawTime * 60 * 1000 else -daylightRawTime * 60 * 1000) + daylightRawOffset
    }
    return daylightRawOffset
}

fun ClockCity.getRawOffset(): Int {
    // Named negative, yet a "+" sign selects the positive branch below; any other string is
    // treated as west of UTC.
    val negative = timeZone.contains("+")
    // 夏
    val isUsed = isUsedDaylightSavingTime == "1"
    // Both bounds are epoch seconds compared inclusively with now; a non-numeric value makes
    // toLong throw NumberFormatException.
    val startTime = daylightSavingStartTime.toLong()
    val endTime = daylightSavingEndTime.toLong()
    val now = System.currentTimeMillis() / 1000
    val daylight = isUsed && startTime <= now && now <= endTime
    val daylightTimeList: List<String> =
        timeZone.replace("-", "").replace("+", "").split(":")
    val daylightRawOffset = if (daylight) 3600000 else 0
    // Example: "+08:00" becomes [08, 00], which is 480 minutes or 28,800,000 ms, and 32,400,000 ms
    // inside the window. Without exactly one colon, only the daylight hour is returned.
    if (daylightTimeList.size == 2) {
        val daylightRawTime = daylightTimeList[0].toInt() * 60 + daylightTimeList[1].toInt()
        return (if (negative) daylightRawTime * 60 * 1000 else -daylightRawTime * 60 * 1000) + daylightRawOffset
    }
    return daylightRawOffset
}

fun ClockCity.getCityName(isChineseLang: Boolean): String {
    return if (isChineseLang) cityCn.toString() else cityEn.toString()
}

/**
 * SimpleTimeZone without daylight rules fixes the offset computed now, so the zone will not shift
 * when the window later opens or closes.
 */
fun ClockCity.getTimeZone(): TimeZone {
    return SimpleTimeZone(getRawOffset(), cityCode)
}

val ClockCity.timeZoneString: String
    get() {
        val rawOffset = getRawOffset()
        val add: String = if (rawOffset >= 0) {
            "+"
        } else {
            "-"
        }
        // Example: -19,800,000 ms gives 330 minutes, so hour 5 and minutes 30, producing
        // UTC-05:30.
        val minute = abs(rawOffset) / 1000 / 60

        val hour = minute / 60
        val minutes = minute % 60
        return "UTC" + add + "%02d".format(hour) + ":" + "%02d".format(minutes)
    }

/**
 * Compares only the three daylight strings; offsets and names are ignored.
 */
fun ClockCity.isSameDaylight(to: CityTimeDetail?): Boolean {
    if (to == null) {
        return false
    }
    return daylightSavingEndTime == to.daylightSavingEndTime && daylightSavingStartTime == to.daylightSavingStartTime && isUsedDaylightSavingTime == to.isUsedDaylightSavingTime
}

fun ClockCity.toBle(isChineseLang: Boolean, latlngPoint: LatlngPoint? = null): WorldClockCity {
    return WorldClockCity(
        index ?: 0, if (isChineseLang) {
            cityCn.toString()
        } else {
            cityEn.toString()
        }, cityCode.toString(), getTimeZone(), bleId, latLng = latlngPoint
    )
}

/**
 * The "0" defaults keep the toLong parsing in getRawOffset working, and id must be numeric for
 * toInt.
 */
fun ClockCityTable.toClockCity(isZh: Boolean, bId: Int? = -1, bTimeZone: TimeZone? = null, jetLag: Int? = -1): ClockCity {
    return ClockCity(
        id.toInt(),
        cityCn,
        cityEn,
        cityCode,
        daylightSavingEndTime ?: "0",
        daylightSavingStartTime ?: "0",
        isUsedDaylightSavingTime ?: "0",
        timeZone ?: "",
        timeZoneName ?: "",
        null,
        isZh,
        bId,
        bTimeZone,
        jetLag
    )
}


/**
 * Only stored columns are written; pinyin1, isZh, bId, bTimeZone and jetLag are dropped.
 */
fun ClockCity.toDbClockCity(): ClockCityTable {
    return ClockCityTable(
        index.toString(),
        cityCn,
        cityEn,
        cityCode,
        daylightSavingEndTime,
        daylightSavingStartTime,
        isUsedDaylightSavingTime,
        timeZone,
        timeZoneName,
    )
}

fun CityLocation?.toLatlngPoint(): LatlngPoint? {
    if (this == null) return null
    return LatlngPoint(lat, lng)
}
