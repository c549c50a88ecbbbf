/*
 * Processes a weather API response for SportViewModel. Loading stops and lastWeatherUpdate gets
 * the current time when the call succeeds or the view model's retryCount is already 2 or more;
 * otherwise the timestamp is set to 0. A success with data resets retryCount. If its list is
 * non-empty, the first entry is posted to weatherInfo, and for auto-located cities the whole data
 * is saved through WeatherDataHelper with the coordinates and address. Any other response
 * increments retryCount.
 */
package com.caldatro.hayloufun.sport.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.impl.WeatherDataHelper
import com.brarivia.lib_base.entity.ApiLsResponse

class WeatherResponseCallback(
    private val latitude: Double,
    private val longitude: Double,
    private val viewModel: SportViewModel,
    private val address: String
) : (ApiLsResponse<WeatherData>) -> Unit {

    override fun invoke(response: ApiLsResponse<WeatherData>) {
        val currentRetryCount = viewModel.retryCount
        LogUtil.log("GpsViewModel", "重试次数${currentRetryCount}")

        // Stop loading and stamp the time once the request succeeds or has been retried twice
        val newCacheTimestamp = if (response.isSuccess || currentRetryCount >= 2) {
            viewModel.stopLoading()
            System.currentTimeMillis()
        } else {
            0L
        }
        // Example: a first failure with retryCount 0 stores 0, while a third failure with count 2
        // stores the current time.
        viewModel.lastWeatherUpdate = newCacheTimestamp;

        if (response.isSuccess && response.data != null) {
            viewModel.retryCount = 0
            response.data?.let { weatherData ->
                if (weatherData.list != null && weatherData.list!!.isNotEmpty()) {
                    response.data?.appAddress = address
                    viewModel.stopLoading()
                    viewModel.weatherInfo.postValue(response.data?.list?.firstOrNull())
                    if (WatchDataHelper.weatherCityInfo.isAutoLocation) {
                        WeatherDataHelper.updateWeather(
                            latitude,
                            longitude,
                            address,
                            response.data!!
                        )
                    }
                }
            }
        } else {
            viewModel.retryCount++
        }
    }
}
