package com.brarivia.protocol.haylou.core.parser

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

interface IHistoryDataParser {

    /**
     * 清空已解析的历史记录
     */
    fun clearHistory()

    /**
     * 获取已解析的历史记录
     */
    fun getHistoryData(): List<Any>?

    /**
     * 解析历史记录
     *
     * @param date       日期
     * @param unitLength 单条数据长度
     * @param healthData 历史记录数据
     */
    fun parseHistoryData(date: Long, unitLength: Int, healthData: ByteArray)

    /**
     * 将秒转为 [Calendar]，并减去本地时区与夏令时偏移
     *
     * @param seconds 秒
     */
    fun parseSecond2Calendar(seconds: Long): Calendar {
        val calendar = Calendar.getInstance()
        // Offsets are read before the time is set, so they are for now, not for the target
        // instant.
        val zoneOffset = calendar[Calendar.ZONE_OFFSET]
        val dstOffset = calendar[Calendar.DST_OFFSET]
        calendar.timeInMillis = seconds * 1000
        // Treats the seconds as local wall-clock time. In UTC+8, seconds = 0 becomes 1970-01-01
        // 00:00 local instead of 08:00.
        calendar.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset))
        return calendar
    }

    /**
     * 将毫秒转为指定的 Date 格式 (格式为Coordinated Universal Time 时区的日期)
     *
     * @param format SimpleDateFormat 支持的格式，为空时使用 yyyy-MM-dd
     * @return Date 格式的字符串
     */
    fun millis2String(millis: Long, format: String?): String {
        var pattern: String? = format
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd"
        }
        // Locale.ENGLISH keeps month names and digits the same on every device locale.
        val dateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        // Formatting in UTC keeps the output independent of the device zone. For example, millis =
        // 0 always gives "1970-01-01".
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date(millis))
    }
}
