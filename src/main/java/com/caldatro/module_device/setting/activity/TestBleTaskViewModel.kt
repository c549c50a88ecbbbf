/*
 * Fetches weather for a coordinate through the repository, then pushes the result to the watch
 * over BLE and publishes it in weatherLiveData. getWeatherInfo passes each successful result to
 * sendBleWeatherInfo before setting the LiveData. The watch send runs in its own coroutine and
 * only logs its outcome.
 */
package com.caldatro.module_device.setting.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.module_device.repository.MineRepository
import com.brarivia.lib_base.base.BaseViewModel
import logging.Logger2
import java.util.Locale
import kotlinx.coroutines.flow.catch

class TestBleTaskViewModel(application: Application) : BaseViewModel(application) {
    private val repository: MineRepository by lazy {
        MineRepository.instance
    }
    /**
     * 天气请求
     */
    val weatherLiveData = MutableLiveData<WeatherData>()
    fun getWeatherInfo(latitude: Double, longitude: Double) {
        launchUI {
            launchWithLoading(false, false, {
                val params = mutableMapOf<String, Any>().apply {
                    put("mlat", latitude.toString())
                    put("mlng", longitude.toString())
                    // Coordinates go as strings, but this flag is put in as the watch config value
                    // itself.
                    put("query24h", WatchDataHelper.watchData.watchConfig.isSupportWeather24h)
                    put("language", Locale.getDefault().language ?: "en")     //请求的语言国际化字段
                }
                repository.fetchWeather(params)
            }, {
                // This starts a separate coroutine, so the LiveData is set without waiting for the
                // watch.
                sendBleWeatherInfo(it)
                weatherLiveData.value = it
            }, null)
        }
    }
    private fun sendBleWeatherInfo(weatherData: WeatherData?) {
        launchUI {
            // A null result sends nothing to the watch.
            weatherData ?: return@launchUI
            // Sends the weather to the watch once it is connected
            requestWhenConnected(true) {
                val weatherAddress =
                    weatherData.address
                val dailyList = weatherData.list.map { kotlin.reflect.p.c(it) }
                val hourlyList =
                    weatherData.hourlyList?.let { list -> list.map { it.toBle() } }
                // If no control helper is available, setWeather is skipped.
                getWatchControlHelper()?.setWeather(
                    weatherAddress,
                    dailyList,
                    hourlyList
                )
            }
                .catch {
                    Logger2.d("GpsViewModel", "天气设置失败 ${it.message}")
                }
                .collect {
                    Logger2.d("GpsViewModel", "天气设置成功!")
                }
        }
    }
}
