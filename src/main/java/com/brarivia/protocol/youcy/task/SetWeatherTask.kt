/*
 * Encodes a city name and seven days of weather into packets with header byte 0x11 and writes them
 * in order: today (0x01), days 1–4 (0x02), days 5–6 (0x03), then, if asked, the city as UTF-8
 * (0xFF). The city packet, and the today packet when extended, go to the 61ff/6101 UUID pair; the
 * rest go to 60ff/6001. The task completes only when the watch answers with 0x11 0x03, the header
 * of the third packet.
 */
package com.brarivia.protocol.youcy.task

import android.text.TextUtils
import app.command.SetWeatherCmd
import com.brarivia.protocol.data.bean.WeatherInfo
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.math.abs

/**
 * UTE Watch-specific setWeatherTask.
 */
class SetWeatherTask : UteCmdTask() {

    override fun logStartTask() {
        val cmd = command
        if (cmd !is SetWeatherCmd) {
            handleTaskTimeout(cmdId, false)
            return
        }

        val city = cmd.cityName
        val infos: List<WeatherInfo> = cmd.weatherInfos
        // Exactly seven entries are needed, index 0 being today; any other count, or an empty or
        // null city, fails the task before anything is written.
        if (infos.size != 7 || TextUtils.isEmpty(city)) {
            // 直接返回失败
            handleTaskError(cmdId, Throwable("city or weather info is null"), false)
            return
        }

        // 1. today weather info
        val todayWeather = infos[0]
        // The extended layout puts humidity at byte 19 and UV index at byte 20, after the 8 city
        // bytes at 11–18.
        val todayLength = if (cmd.isExtended) 21 else 19
        val todayBytes = ByteArray(todayLength)
        todayBytes[0] = 0x11
        todayBytes[1] = 0x01

        // The weather code goes low byte first, while pm25 and air below go high byte first; for
        // example, code 258 gives 0x02 then 0x01.
        todayBytes[2] = (parseWeatherValue(todayWeather) and 0x00ff).toByte() // 今天天气类型表示值
        todayBytes[3] = (parseWeatherValue(todayWeather) shr 8 and 0x00ff).toByte() // 今天天气类型表示值
        todayBytes[4] = encodeSignedByte(todayWeather.currTem) // 当前实时温度
        todayBytes[5] = encodeSignedByte(todayWeather.highTem) // 当天最高温度
        todayBytes[6] = encodeSignedByte(todayWeather.lowtem) // 当天最低温度

        todayBytes[7] = (todayWeather.pm25 shr 8 and 0x00ff).toByte() // pm25
        todayBytes[8] = (todayWeather.pm25 and 0x00ff).toByte() // pm25

        todayBytes[9] = (todayWeather.air shr 8 and 0x00ff).toByte() // 空气质量
        todayBytes[10] = (todayWeather.air and 0x00ff).toByte() // 空气质量

        try {
            // UnicodeBigUnmarked is UTF-16 big-endian without a byte order mark, so the 8 copied
            // bytes hold at most the first four UTF-16 units of the city; shorter names leave the
            // rest zero.
            val cbs = Charset.forName("UnicodeBigUnmarked")
            val addrs = city.toByteArray(cbs!!)
            System.arraycopy(addrs, 0, todayBytes, 11, minOf(addrs.size, 8))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        if (cmd.isExtended) {
            todayBytes[20] = todayWeather.uvIndex.toByte()
            todayBytes[19] = todayWeather.humidity.toByte()
            writeValue(
                "000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb",
                todayBytes
            )
        } else {
            writeValue(
                "000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb",
                todayBytes
            )
        }


        // 2. 1-4 天天气信息
        val otherWeatherBytes = ByteArray(18)
        otherWeatherBytes[0] = 0x11
        otherWeatherBytes[1] = 0x02

        // Each of days 1–4 takes 4 bytes (code low, code high, high temp, low temp) starting at 2
        // + 4*(i-1); day 4 ends at byte 17, filling the 18-byte array.
        for (i in 1..4) {
            val weather = infos[i]
            otherWeatherBytes[2 + 4 * (i - 1)] =
                (parseWeatherValue(weather) and 0x00ff).toByte() // 第天天气类型表示值
            otherWeatherBytes[2 + 1 + 4 * (i - 1)] =
                (parseWeatherValue(weather) shr 8 and 0x00ff).toByte() // 第天天气类型表示值
            otherWeatherBytes[2 + 2 + 4 * (i - 1)] = encodeSignedByte(weather.highTem) // 第天最高温度
            otherWeatherBytes[2 + 3 + 4 * (i - 1)] = encodeSignedByte(weather.lowtem) // 第天最低温度
        }

        writeValue(
            "000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb",
            otherWeatherBytes
        )
        // 3.继续下发后续天天气信息
        val otherWeatherBytes1 = ByteArray(10)
        otherWeatherBytes1[0] = 0x11
        otherWeatherBytes1[1] = 0x03
        // Days 5 and 6 use the same 4-byte layout from offset 2, so day 6 fills bytes 6–9 of the
        // 10-byte array.
        for (i in 5..6) {
            val weather = infos[i]
            otherWeatherBytes1[2 + 4 * (i - 5)] =
                (parseWeatherValue(weather) and 0x00ff).toByte() // 第天天气类型表示值
            otherWeatherBytes1[2 + 1 + 4 * (i - 5)] =
                (parseWeatherValue(weather) shr 8 and 0x00ff).toByte() // 第天天气类型表示值
            otherWeatherBytes1[2 + 2 + 4 * (i - 5)] = encodeSignedByte(weather.highTem) // 第天最高温度
            otherWeatherBytes1[2 + 3 + 4 * (i - 5)] = encodeSignedByte(weather.lowtem) // 第天最低温度
        }

        writeValue(
            "000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb",
            otherWeatherBytes1
        )

        if (cmd.isSendCityUtf8) {
            // 4.如果需要则发送城市名信息
            val addrs = city.toByteArray(StandardCharsets.UTF_8)
            // The layout is 0x11 0xFF, one length byte, then the UTF-8 bytes; a 6-byte name gives
            // a 9-byte packet.
            val cityInfoBytes = ByteArray(addrs.size + 3)
            cityInfoBytes[0] = 0x11
            cityInfoBytes[1] = 0xFF.toByte()
            cityInfoBytes[2] = addrs.size.toByte()
            for (i in addrs.indices) {
                cityInfoBytes[3 + i] = addrs[i]
            }
            writeValue(
                "000061ff-0000-1000-8000-00805f9b34fb",
                "00006101-0000-1000-8000-00805f9b34fb",
                cityInfoBytes
            )
        }
    }

    companion object {
        /**
         * Sign-magnitude encoding: the absolute value sits in the low bits and bit 7 marks
         * negatives, so -5 becomes 0x85 and 5 stays 0x05.
         */
        fun encodeSignedByte(value: Int): Byte {
            val abs = abs(value)
            return if (value < 0) (abs or 0x80).toByte() else abs.toByte()
        }

        /**
         * Reads the weather code from the wea text; empty text or text that does not parse as an
         * integer gives 0.
         */
        fun parseWeatherValue(weatherInfo: WeatherInfo): Int {
            try {
                if (!TextUtils.isEmpty(weatherInfo.wea)) {
                    return weatherInfo.wea.toInt()
                }

            } catch (ignored: Exception) {
            }
            return 0
        }
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        if (originalData.size < 2) {
            // 直接返回失败
            handleTaskError(id, Throwable(""), false)
            return
        }
        // Replies with any other header are ignored and the task keeps waiting.
        if (originalData[0] != 0x11.toByte() ||
            originalData[1] != 0x03.toByte()) {
            return
        }
        // TODO: 有没有办法只在最后一个的时候才去结束
        handleTaskSuccess(cmdId, false)
        handleSuccess(null)
    }
}
