/*
 * Refreshes the weather on user request for the sync screen: progress and syncing text are shown
 * on the main thread, the refresh is awaited, then the cached weather or an empty state is shown
 * and loading is dismissed.
 */
package com.caldatro.module_device.setting.fragment

import androidx.lifecycle.lifecycleScope
import com.caldatro.module_device.impl.WeatherDataHelper
import com.brarivia.hayloufun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun updateWeather(fragment: SynWeatherFragment) {
    withContext(Dispatchers.Main) {
        // 显示进度条
        fragment.showProgress(true)
    }
    // Launched and not awaited, so this text update can land after the refresh has begun.
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        val str = fragment.getString(R.string.device_weather_sync)
        fragment.binding.tvSyncState.text = str
        fragment.binding.tvSyncHint.text =str
    }

    // 用户请求刷新天气数据
    WeatherDataHelper.refreshWeather(WeatherDataHelper.WeatherDataSource.BY_USER_REQ)
    withContext(Dispatchers.Main) {
        val todayWeatherInfo = WeatherDataHelper.weatherData
        if (null == todayWeatherInfo) {
           fragment.showNoWeather()
        } else {
            fragment.showWeather(todayWeatherInfo)
        }
        fragment.dismissLoading()
    }
}
