/*
 * Turns a WeatherCommand's city name and forecasts into one weather_t per forecast and sends them
 * together in a single command. Each forecast's climate code, date, time and temperatures are
 * converted separately. Missing or unparsable fields fall back to 0. If no forecasts are given,
 * the task fails without sending.
 */
package com.brarivia.protocol.haylou.task

import android.text.TextUtils
import command.WeatherCommand
import com.google.protobuf.ByteString
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.absoluteValue
import protocol.PbApi

/**
 * @description 天气
 */
internal class SetWeatherTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is WeatherCommand) {
            handleError(cmdId, Throwable(""))
            return
        }
        val cityName = cmd.name
        val climates = cmd.forecasts
        val pbWeatherBeans = arrayListOf<PbApi.weather_t>()
        climates.forEachIndexed { i, it ->
            val climate = try {
                if (!TextUtils.isEmpty(it.wea)) {
                    Integer.parseInt(it.wea)
                } else {
                    0
                }
            } catch (e: Exception) {
                0
            }
            // The date is parsed as yyyy-MM-dd in the default locale and becomes epoch seconds. A
            // null date or a parse failure gives 0.
            val dateSeconds = try {
                val nowTimestamp = it.date?.let {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(it).time / 1000
                } ?: 0L
                nowTimestamp.toInt()
            } catch (e: Exception) {
                0
            }
            // The value is read again for each forecast.
            val timeZoneValue = getTimezoneValue()
            // When the timezone value is within -50..50, the time is the phone clock. Otherwise
            // the date seconds are shifted by the timezone value times 3564.
            val seconds = if (timeZoneValue in -50..50) {
                (System.currentTimeMillis() / 1000).toInt()
            } else {
                dateSeconds - timeZoneValue * 3564
            }

            //如果有负号  只取低7位做为当前温度，并且第8位取1作为当前的符号
            val currTem1 = it.currTem
            val currTem = if (currTem1 < 0) {
                (currTem1.absoluteValue) or 0x80
            } else {
                currTem1.absoluteValue
            }.toByte()
            val minTemp1 = it.lowtem
            val minTemp = if (minTemp1 < 0) {
                (minTemp1.absoluteValue) or 0x80
            } else {
                minTemp1.absoluteValue
            }.toByte()
            val maxTemp1 = it.highTem
            val maxTemp = if (maxTemp1 < 0) {
                (maxTemp1.absoluteValue) or 0x80
            } else {
                maxTemp1.absoluteValue
            }.toByte()

            val pm25 = it.pm25
            val aqi = it.air
            val uv = it.uvIndex
            val humidity = it.humidity
            val weatherT = PbApi.weather_t.newBuilder()
                .setMWeatherNum(i)
                .setMClimate(climate)
                .setMSeconds(seconds)
                .setMTemperature(currTem.toInt())
                .setMMinTemp(minTemp.toInt())
                .setMMaxTemp(maxTemp.toInt())
                .setMPm25(pm25)
                .setMAqi(aqi)
                .setMUv(uv)
                .setMHumidity(humidity)
                .setMCity(0)
                .setMCityName(ByteString.copyFromUtf8(cityName))
                .build()
            pbWeatherBeans.add(weatherT)
        }
        // This branch is reached only when forecasts was empty.
        if (pbWeatherBeans.isEmpty()) {
            handleError(cmdId, Throwable("weather list is null"))
        } else {
            val setWeatherT = PbApi.set_weather_info_t.newBuilder()
                .addAllWeathers(pbWeatherBeans)
                .build()
            val haylouCmd = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_WEATHER_INFO)
                .setSetWeatherInfo(setWeatherT)
                .build()
            sendCmd(haylouCmd)
        }
    }

    override fun handleResponse(code: Int, hlCmds: PbApi.hl_cmds) {
        finishTask(code)
        handleSuccess(null)
    }

}
