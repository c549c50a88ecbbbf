/*
 * Holds one day's weather reading and turns the "HH:mm" sunrise and sunset strings into minutes
 * past midnight. Both conversions go through toHHMM, so a missing or malformed time becomes zero
 * instead of throwing.
 */
package com.brarivia.protocol.data.bean

data class WeatherInfo(

    /**
     * 日期
     */
    var date: String? = null,

    /**
     * 周几 1 2 3 4 5 6 7
     */
    val week: Int = 0,

    /**
     * 当前温度
     */
    val currTem: Int = 0,

    /**
     * 最高温度
     */
    val highTem: Int = 0,

    /**
     * 最低温度
     */
    val lowtem: Int = 0,

    /**
     * 天气
     */
    val wea: String,
    /**
     * 天气描述
     */
    val weaDesc: String? = "",

    /**
     * 空气质量
     */
    var air: Int = 0,

    /**
     * 空气质量等级
     */
    val airLevel: String,

    /**
     * 空气质量描述
     */
    val airDesc: String,

    /**
     * Pm2.5
     */
    val pm25: Int = 0,

    /**
     * ultraviolet
     * 紫外线等级
     */
    val uvIndex: Int = 0,

    /**
     * humidity
     * 空气湿度
     */
    val humidity: Int = 0,

    /**
     * pressure
     * 气压
     */
    var pressure: Int = 0,

    /**
     * win_speed
     * 风力
     */
    var windScale: Int = 0,

    /**
     * 能见度
     */
    var vis: Int = 0,

    /**
     * 降水量
     */
    var precip: Float = 0f,

    /**
     * 日暮时间 24小时制
     * "00:04"
     */
    val sunset: String? = null,


    /**
     * 日出时间 24小时制
     * "00:04"
     */
    val sunrise: String? = null,

    /**
     * 风向
     */
    val mwind360: Int? = 0
) {
    /**
     * The result is minutes since midnight, not an epoch timestamp. For example, "06:30" gives 6 *
     * 60 + 30 = 390, and a null sunrise counts as "00:00", giving 0.
     */
    fun sunriseTimestamp(): Long {
        val (hoursInt, minsInt) = toHHMM(sunrise ?: "00:00")
        return hoursInt * 60L + minsInt
    }

    fun sunsetTimestamp(): Long {
        val (hoursInt, minsInt) = toHHMM(sunset ?: "00:00")
        return hoursInt * 60L + minsInt
    }

    /**
     * Any failure, such as a missing colon, a non-number or an empty string, yields (0, 0). Parts
     * after the second are ignored, so "06:30:15" gives (6, 30).
     */
    fun toHHMM(text: String): Pair<Int, Int> {
        return try {
            val strList = text.split(":")
            Pair(strList[0].toInt(), strList[1].toInt())
        } catch (e: Exception) {
            Pair(0, 0)
        }
    }
}
