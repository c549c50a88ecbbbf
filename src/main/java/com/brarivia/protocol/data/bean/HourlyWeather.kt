/*
 * Carries one hour of forecast data as plain strings, and @Parcelize generates the Parcelable code
 * that lets it pass between Android components.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.time.ZoneOffset

/// 逐小时天气预报
@Parcelize
data class HourlyWeather(
    val date: String,
    val currTem: String,
    val wea: String,
    val weaDesc: String,
    val humidity: String,
    val wind360: String,
    val windDir: String,
    val windScale: String,
    val windSpeed: String,
    val pop: String,
    val precip: String,
    val pressure: String,
    val cloud: String,
    val dew: String
) : Parcelable {

    /**
     * 将天气日期转成 UTC 秒级时间戳
     */
    fun toEpochSecond(): Long {
        // The date must be an ISO offset date-time, or DateTimeParseException is thrown; for
        // example, 08:00+08:00 is 00:00 UTC.
        return OffsetDateTime.parse(date)
            .withOffsetSameInstant(ZoneOffset.UTC)
            .toEpochSecond()
    }
}
