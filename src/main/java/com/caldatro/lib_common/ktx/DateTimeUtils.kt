/*
 * Converts between epoch milliseconds, Date and LocalDate where day boundaries are kept in
 * Asia/Shanghai but the phone may be in any zone. Most helpers find a calendar day in one zone and
 * return its midnight in another, or shift a timestamp by a zone offset so its UTC reading shows
 * another zone's wall clock. DateTimeUtils only forwards to the top-level functions under other
 * names.
 */
package com.caldatro.lib_common.ktx

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.AppGlobals
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@JvmField
val shanghaiZone: ZoneId = ZoneId.of("Asia/Shanghai")

/** The app-zone (Asia/Shanghai) day of this record, at the phone's midnight. */
fun Date.shanghaiDayAtLocalMidnight(): Date =
    Date.from(toInstant().atZone(shanghaiZone).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant())

/** The call forms that callers write as DateTimeUtils.x(value), on the functions of this file. */
object DateTimeUtils {
    fun startOfDayMillis(millis: Long) = millis.startOfDayMillis()
    fun toDayStart(millis: Long) = millis.startOfDayMillis()
    fun toDayStartMillis(millis: Long) = millis.startOfDayMillis()
    fun normalizeMillis(millis: Long) = millis.startOfDayMillis()
    fun normalizeTime(millis: Long) = millis.startOfDayMillis()
    fun toLocalDate3(date: Date) = date.toLocalDate3()
    fun toUtc8Millis(millis: Long) = millis.toUtc8Millis()
    fun convertMillis(millis: Long) = millis.toUtc8Millis()
    fun toMillis(date: LocalDate) = date.toStartOfDayMillis()
    fun toUtc8TimeStamp(date: LocalDate) = date.toStartOfDayMillis()
    fun toLocalTimeMillis(millis: Long) = millis.toLocalTimeMillis()
    fun toLocalMillis(millis: Long) = millis.toLocalTimeMillis()
    fun subtractLocalOffset(millis: Long) = millis.subtractLocalOffset()
    fun adjustMillis(millis: Long) = millis.subtractLocalOffset()
}

/**
 * Gives the extension its own JVM name, since it and the top-level startOfDayMillis(Long) would
 * otherwise both compile to startOfDayMillis(long).
 */
@JvmName("startOfDayMillisOf")
fun Long.startOfDayMillis(): Long = startOfDayMillis(this)

/**
 * Takes the day in the phone's zone and returns that day's Shanghai midnight: on a UTC phone,
 * 20:00 UTC gives its own UTC day, whose Shanghai midnight is 16:00 UTC the day before.
 */
fun startOfDayMillis(millis: Long): Long {
    val instant = Instant.ofEpochMilli(millis)
    val zone = ZoneId.systemDefault()
    val localDate: LocalDate = instant.atZone(zone).toLocalDate()
    return localDate.atStartOfDay(shanghaiZone).toInstant().toEpochMilli()
}

/**
 * 只取日期（年月日，去掉时分秒），返回 LocalDate。
 * 使用系统时区。
 */
fun Date.toLocalDate3(): LocalDate {
    val zone = ZoneId.systemDefault()
    val date =
        Instant.ofEpochMilli(this.time.toUtc8Millis()).atZone(zone).toLocalDate()
    return date
}

/**
 * 在时间戳上加上 GMT+08 时区的偏移量（含夏令时偏移）。
 */
fun Long.toUtc8Millis(): Long {
    val utc8 = TimeZone.getTimeZone("GMT+08")
    val cal = Calendar.getInstance()
    cal.timeZone = utc8
    cal.timeInMillis = this
    // GMT+08 has no daylight saving, so the offset is always 28,800,000 and 0 becomes 28,800,000.
    val offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)
    cal.add(Calendar.MILLISECOND, offset)
    return cal.timeInMillis
}

fun LocalDate.toStartOfDayMillis(): Long {
    return this.atStartOfDay(shanghaiZone)
        .toInstant()
        .toEpochMilli()
}


fun Long.toLocalTimeMillis(): Long {
    // Zero is returned unshifted; other values gain the phone zone's offset, e.g. 3,600,000 on a
    // UTC+1 phone.
    if (this == 0L) {
        return 0
    }
    val mCalendar = Calendar.getInstance()
    mCalendar.timeInMillis = this
    val offset = mCalendar.get(Calendar.ZONE_OFFSET) + mCalendar.get(Calendar.DST_OFFSET)
    mCalendar.add(Calendar.MILLISECOND, offset)
    return mCalendar.timeInMillis
}

/**
 * Reads this instant's UTC year, month and day, then returns that day's midnight in CTT, which
 * ZoneId.SHORT_IDS maps to Asia/Shanghai.
 */
fun Long.normalizeToUtcDate(): Long {

    val date = Date(this)
    val yearFormat: DateFormat = SimpleDateFormat("yyyy")
    val monthFormat: DateFormat = SimpleDateFormat("MM")
    val dayFormat: DateFormat = SimpleDateFormat("dd")
    yearFormat.timeZone = TimeZone.getTimeZone("UTC")
    monthFormat.timeZone = TimeZone.getTimeZone("UTC")
    dayFormat.timeZone = TimeZone.getTimeZone("UTC")
    val year = yearFormat.format(date).toInt()
    val month = monthFormat.format(date).toInt()
    val day = dayFormat.format(date).toInt()

    // 把 UTC 的时间转成同一个"本地时间数字"，再按目标时区解释
    val sourceTime: ZonedDateTime = LocalDate.of(
        year, month, day
    ).atStartOfDay(ZoneId.of("CTT", ZoneId.SHORT_IDS))

    val dateFromTimeZone = Date.from(sourceTime.toInstant())
    val parseToLong = dateFromTimeZone.time

    LogUtil.logWithTag(
        AppGlobals.formatTimestamp(this),
        "saveDevicePredictionRecord2DB year$year month$month day$day  data $parseToLong"
    )
    return parseToLong
}

fun Long.subtractLocalOffset(): Long {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this
    val offset = cal[Calendar.ZONE_OFFSET] + cal[Calendar.DST_OFFSET]
    // Subtracts the phone zone's offset, so on a UTC+1 phone 3,600,000 becomes 0.
    cal.add(Calendar.MILLISECOND, -offset)
    return cal.timeInMillis
}
