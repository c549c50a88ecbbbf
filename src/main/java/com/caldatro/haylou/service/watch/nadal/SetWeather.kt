/*
 * Pushes weather to the watch in two BLE calls. The first sends today's conditions from the first
 * WeatherInfo. The second sends a future set with one day entry per WeatherInfo and one hour entry
 * per HourlyWeather. Both calls share one timestamp in epoch seconds. An empty list sends nothing,
 * and the collector gets true either way, because call results are only logged.
 */
package com.caldatro.haylou.service.watch.nadal

import com.caldatro.module_device.util.ext.mmkv
import com.yc.nadalsdk.bean.FutureWeatherConfig
import com.yc.nadalsdk.bean.TodayWeatherConfig
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 设置未来天气数据到手表
 */
internal suspend fun FlowCollector<Boolean>.setWeather(
    weatherInfos: List<WeatherInfo>,
    helper: NadalWatchControlHelper,
    cityName: String,
    hourlyWeatherList: List<HourlyWeather>? = null
) {
    // Kept in seconds so it fits the Int fields it is stored in below.
    val timestamp = System.currentTimeMillis() / 1000
    // Parses yyyy-MM-dd strings as midnight in the device's default time zone; text in any other
    // format makes parse throw.
    val tStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).also {
        it.timeZone = Calendar.getInstance().timeZone
    }
    // 设置今日天气
    if (weatherInfos.isNotEmpty()) {
        val todayWeather = weatherInfos.first()

        val todayWeatherConfig = TodayWeatherConfig().also {
            // 今日最高气温
            it.highest = todayWeather.highTem
            // 今日最低气温
            it.lowest = todayWeather.lowtem
            // 城市名称
            it.cityName = cityName
            // 现象
            it.phenomenon = NadalWatchControlHelper.mapToDeviceCode(todayWeather.wea.toInt())
            // 发布时间戳
            it.publishTime = timestamp.toInt()
            // PM2.5
            it.pm25 = todayWeather.pm25
            // 当前温度
            it.currentTemperature = todayWeather.currTem
            // 湿度
            it.hum = todayWeather.humidity
            // 紫外线指数
            it.uv = todayWeather.uvIndex
            // 风向
            it.setWind(todayWeather.mwind360 ?: 0, todayWeather.windScale)
            // 空气质量指数
            it.aqi = todayWeather.air
            // 0“摄氏度”，1“华氏度”
            it.unit = if (mmkv.decodeString("key_unit_distance", "unit_km").toString() == "unit_mile") {
                1
            } else {
                0
            }
        }

        val todayWeatherResult = helper.bleConnection.setTodayWeather(todayWeatherConfig)
        Logger2.log(helper.getLogTag(), "setTodayWeather result ${com.google.gson.Gson().toJson(todayWeatherConfig)}:${todayWeatherResult.isSuccess}")

        //未来7天天气数据
        val dayWeatherList = ArrayList<FutureWeatherConfig.DayWeather>()
        val hourWeatherList = ArrayList<FutureWeatherConfig.HourWeather>()
        // map is used only to fill dayWeatherList; the first entry, already sent as today, is
        // included again here.
        weatherInfos.map {
            val dayWeatherItem = FutureWeatherConfig.DayWeather()

            // A null date leaves the day's timestamp and sun times at their defaults.
            it.date?.let { dateStr ->
                val dateTs = tStr.parse(dateStr)?.time
                dayWeatherItem.timestamp = (dateTs!! / 1000).toInt()
            }
            // The sun values are treated as minutes after midnight: 1080 adds 64800 seconds, which
            // gives 18:00 of that day.
            val date = it.date?.let { dateStr -> tStr.parse(dateStr) }
            // 日落时间戳
            date?.let { d -> dayWeatherItem.sunsetTime = ((d.time / 1000 + 60L * it.sunsetTimestamp()).toInt()) }
            // 日出时间戳
            date?.let { d -> dayWeatherItem.sunriseTime = ((d.time / 1000 + 60L * it.sunriseTimestamp()).toInt()) }
            dayWeatherItem.phenomenon = NadalWatchControlHelper.mapToDeviceCode(it.wea.toInt())
            dayWeatherItem.lowestTemperature = it.lowtem
            dayWeatherItem.hum = it.humidity
            dayWeatherItem.uv = it.uvIndex
            dayWeatherItem.highestTemperature = it.highTem

            dayWeatherList.add(dayWeatherItem)
        }

        // A null hourly list sends an empty hour list.
        hourlyWeatherList?.onEach { hourlyWeather ->
            val hourWeatherItem = FutureWeatherConfig.HourWeather().also {
                // 时间戳
                it.timestamp = hourlyWeather.toEpochSecond().toInt()
                it.phenomenon = NadalWatchControlHelper.mapToDeviceCode(hourlyWeather.wea.toInt())
                // currTem must be a plain integer string; parseInt throws on text such as "21.5".
                it.temperature = Integer.parseInt(hourlyWeather.currTem)
            }
            hourWeatherList += hourWeatherItem
        }

        val futureWeatherConfig = FutureWeatherConfig().also {
            it.weatherUpdateTimeStamp = timestamp.toInt()
            it.dayWeatherList = dayWeatherList
            it.setHourWeatherList(hourWeatherList)
        }

        Logger2.log(this.getLogTag(), "setFutureWeather hourWeatherList ${com.google.gson.Gson().toJson(futureWeatherConfig.hourWeatherList)}")
        val futureWeatherResult = helper.bleConnection.setFutureWeather(futureWeatherConfig)
        Logger2.log(
            this.getLogTag(),
            "setFutureWeather 设置未来7天天气 result:${futureWeatherResult.isSuccess}")
    }
    // Emitted even when the list was empty or either BLE call failed.
    emit(true)
}
