/*
 * Sends a city name with its weather list to the watch as one WeatherCommand, holding the producer
 * open until its channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WeatherInfo
import command.WeatherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.setWeatherProducer(
    city: String,
    weatherList: List<WeatherInfo>,
    helper: HaylouWatchControlHelper
) {
    val cmd = WeatherCommand(city, weatherList).apply {
        // The labelled this is the producer scope, because inside apply a bare this is the
        // command.
        cmdConfigure = helper.createCommonConfigure(this@setWeatherProducer)
    }
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
