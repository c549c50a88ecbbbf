/*
 * Builds a weather packet from a place name and a list of forecast days and hands it to the
 * Bluetooth manager, answering on this producer channel. A call made within 6 s of the helper's
 * stored lastReportTime gets null and a closed channel, with nothing sent. A list of two or fewer
 * entries closes the channel with an error. Otherwise each entry becomes one forecast item, and
 * this scope is passed to SettingCallback along with the send.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleWeather
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger2
import java.util.ArrayList
import kotlin.math.absoluteValue

internal suspend fun ProducerScope<Any?>.setWeather(
    helper: DongxinWatchControlHelper,
    place: String,
    list: List<WeatherInfo>
) {
    // Weather sent less than 6 s ago is not sent again
    if (helper.lastReportTime.minus(System.currentTimeMillis()).absoluteValue <= 6000) {
        trySend(null)
        close()
        return
    }
    // Stamped before the size check, so even a rejected short list blocks another send for the
    // next 6 s.
    helper.lastReportTime = System.currentTimeMillis()
    val weather = EABleWeather().apply {
        temperatureUnit = EABleWeather.TemperatureUnit.centigrade
        this.place = place
    }
    // At least three entries are required, and list[0] supplies the current temperature.
    if (list.size > 2) {
        weather.current_temperature = list[0].currTem
        val dx = ArrayList<EABleWeather.EABleWeatherItem>()
        list.forEach { info ->
            EABleWeather.EABleWeatherItem().apply {
                air_grade = info.air
                // Air index bands: 75 falls in 51..100 and maps to good, while anything above 100
                // or below 0 maps to bad.
                e_air = when (info.air) {
                    in 0..50 -> EABleWeather.AirQuality.excellent
                    in 51..100 -> EABleWeather.AirQuality.good
                    else -> EABleWeather.AirQuality.bad
                }

                air_humidity = info.humidity
                min_temperature = info.lowtem
                max_temperature = info.highTem
                min_wind_power = info.windScale
                max_wind_power = info.windScale
                // A null date becomes an empty string, and a null parse result makes the !! throw.
                val dayStart = com.blankj.utilcode.util.TimeUtils.string2Date(info.date ?: "", "yyyy-MM-dd")!!
                // Seconds since epoch: the day start in ms / 1000 plus the minute offset times 60,
                // e.g. 1,700,000,000 s plus 1,080 min gives 1,700,064,800 s.
                sunset_timestamp = dayStart.time / 1000 + info.sunsetTimestamp() * 60L
                sunrise_timestamp = dayStart.time / 1000 + info.sunriseTimestamp() * 60L
                // UV bands: 6 is strong, while 10 or more and any negative value are super_strong.
                e_rays = when (info.uvIndex) {
                    in 0..2 -> EABleWeather.RaysLevel.weak
                    in 3..4 -> EABleWeather.RaysLevel.medium
                    in 5..6 -> EABleWeather.RaysLevel.strong
                    in 7..9 -> EABleWeather.RaysLevel.very_strong
                    else -> EABleWeather.RaysLevel.super_strong
                }
                uv_index = info.uvIndex
                // parseInt throws on null or non-numeric text, and codes outside 1..12 fall back
                // to clear.
                e_day_type = when (Integer.parseInt(info.wea)) {
                    1 -> EABleWeather.WeatherType.clear
                    2 -> EABleWeather.WeatherType.cloudy
                    3 -> EABleWeather.WeatherType.gloomy
                    4 -> EABleWeather.WeatherType.moderate_rain
                    5 -> EABleWeather.WeatherType.thunderstorm
                    6 -> EABleWeather.WeatherType.sleet
                    7 -> EABleWeather.WeatherType.drizzle
                    8 -> EABleWeather.WeatherType.heavy_rain
                    9 -> EABleWeather.WeatherType.light_snow
                    10 -> EABleWeather.WeatherType.sandstorm
                    11 -> EABleWeather.WeatherType.dust
                    12 -> EABleWeather.WeatherType.typhoon
                    else -> EABleWeather.WeatherType.clear
                }
            }.let(dx::add)
        }
        weather.s_day = dx
        Logger2.info("Dongxin", "setWeather ${com.google.gson.Gson().toJson(weather)}")
        EABleManager.getInstance().setWeather(
            weather,
            DongxinWatchControlHelper.SettingCallback("setWeather", this, true)
        )
    } else {
        // awaitClose below then returns at once, because the channel is already closed.
        close(RuntimeException("天气列表size异常 " + list.size))
    }
    // Keeps the producer suspended until SettingCallback or the consumer closes the channel.
    awaitClose {
    }
}
