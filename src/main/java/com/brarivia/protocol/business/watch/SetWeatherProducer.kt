/*
 * Sends a city's weather to the watch, with flags from the watch configure for humidity and
 * city-name support, then suspends until the channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WeatherInfo
import app.command.SetWeatherCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<*>.setWeather(helper: UteWatchControlHelper, cityName: String, list: List<WeatherInfo>) {
    // A missing configure counts as unsupported for both flags.
    val isSupportHumidity = helper.mWatchConfigure?.isSupportUteHumidity ?: false
    val isSupportCityName = helper.mWatchConfigure?.isSupportUteWeatherCity ?: false
    val weatherCmd: Command = SetWeatherCmd(cityName, list, isSupportHumidity, isSupportCityName)
    weatherCmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(weatherCmd)
    awaitClose { }
}
