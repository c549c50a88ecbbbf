/*
 * Sends a city's weather to the watch, stamped with the current time, and emits Unit once the
 * watch accepts it.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.caldatro.haylou.service.watch.fitcloud.data.ext.parse2FcRealWeatherInfo
import com.caldatro.haylou.service.watch.fitcloud.data.ext.parse2FcWeatherInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

internal suspend fun ProducerScope<Unit>.setWeather(
    weatherInfoList: List<WeatherInfo>,
    helper: FcWatchControlHelper,
    city: String
) {
    // Fewer than seven entries throw before anything is sent.
    if (weatherInfoList.size < 7) throw RuntimeException("weatherInfoList size < 7")
    // The first entry serves as current weather and is dropped from the forecast list, so 7
    // entries give 6 forecast entries.
    helper.getFcSDK().connector.settingsFeature().setWeather(
        city,
        System.currentTimeMillis(),
        weatherInfoList.first().parse2FcRealWeatherInfo(),
        weatherInfoList.map { it.parse2FcWeatherInfo() }.drop(1)
    ).await()
    trySend(Unit)
    close()
}
