/*
 * Pushes weather to the watch in two messages: today's conditions from the list's final entry,
 * then a forecast with one item per entry in list order. It then emits true and closes the
 * channel.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.setWeather(
    list: List<WeatherInfo>,
    helper: CrpWatchControlHelper,
    city: String,
) {
    // last() throws on an empty list, so callers must pass at least one entry.
    val weatherInfo = list.last()
    val map = CRPTodayWeatherInfo()
    map.city = city
    // Weather codes are shifted down by one, so a wea of 3 is sent as 2.
    map.weatherId = weatherInfo.wea.toInt() - 1
    map.temp = weatherInfo.currTem
    map.pm25 = weatherInfo.pm25
    // Sunrise and sunset stay unset on the record when the source value is null.
    weatherInfo.sunrise?.let {
        val sunrise = weatherInfo.toHHMM(it)
        map.sunriseHour = sunrise.first
        map.sunriseMinute = sunrise.second
    }
    weatherInfo.sunset?.let {
        val sunset = weatherInfo.toHHMM(it)
        map.sunsetHour = sunset.first
        map.sunsetMinute = sunset.second
    }
    helper.bleConnection?.sendTodayWeather(map)
    val future = CRPFutureWeatherInfo()
    future.future = list.map {
        CRPFutureWeatherInfo.FutureBean().apply {
            weatherId = it.wea.toInt() - 1
            lowTemperature = it.lowtem
            highTemperature = it.highTem
        }
    }
    helper.bleConnection?.sendFutureWeather(future)
    trySend(true)
    close()
}
