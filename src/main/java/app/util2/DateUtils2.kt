/*
 * Helpers over epoch-millisecond Longs that snap a timestamp to a midnight, count whole days
 * between two stamps, and test a day-offset window around a base time.
 */
package app.util2

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Year, month and day are read in the device's default zone, then midnight of that date is taken
 * in the zone SHORT_IDS maps CTT to (Asia/Shanghai), so the result can differ from local midnight.
 */
fun Long.startOfDay(): Date {
    val time = Date(this)
    val simpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    val simpleDateFormatM = SimpleDateFormat("MM", Locale.getDefault())
    val simpleDateFormatD = SimpleDateFormat("dd", Locale.getDefault())
    val year = simpleDateFormat.format(time).toInt()
    val month = simpleDateFormatM.format(time).toInt()
    val day = simpleDateFormatD.format(time).toInt()

    return Date.from(
        LocalDate.of(year, month, day)
        .atStartOfDay(ZoneId.of("CTT", ZoneId.SHORT_IDS)).toInstant())
}

/** 两个时间戳之间差的天数。 */
fun Long.daysBetween(endMillis: Long): Int {
    val startMillis = this
    // Division truncates toward zero, so 36 hours gives 1, and an earlier endMillis gives a
    // negative count.
    return ((endMillis - startMillis) / (24L * 3600 * 1000)).toInt()
}

/**
 * 判断 timeMillis 是不是落在 [baseMillis + (today-19) 天, baseMillis + (today-10) 天] 这个窗口里。
 */
fun Long.isWithinDayWindow(baseMillis: Long, today: Int): Boolean {
    val timeMillis = this
    val minTime = (today - 19).toLong() * 24 * 3600 * 1000 + baseMillis
    val maxTime = (today - 10).toLong() * 24 * 3600 * 1000 + baseMillis
    return timeMillis in minTime..maxTime
}
