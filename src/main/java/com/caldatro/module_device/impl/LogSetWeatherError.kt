/*
 * Logs a weather-setting failure together with the data source involved.
 */
package com.caldatro.module_device.impl

import logging.Logger2

internal fun setWeather(
    throwable: Throwable,
    source: WeatherDataHelper.WeatherDataSource
) {
    Logger2.error(
        "WeatherDataHelper",
        "setWeather catch $throwable  $source"
    )
}
