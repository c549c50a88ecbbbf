/*
 * Loads weather for the sport screen. loadWeatherInfo checks location permissions and throttles
 * requests to one per hour using lastWeatherUpdate. It takes coordinates from its arguments or
 * from a one-shot location flow, then calls fetchWeatherData. That method saves the location,
 * stamps the time, asks the lazily created repository for the weather list and posts the first
 * entry to weatherInfo.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.utils.LocationUtils
import com.caldatro.haylou.utils.getAddressGeocoder
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.bean.WeatherLocationWarp
import com.caldatro.module_device.impl.WeatherDataHelper
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.base.LatlngPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import applog.AppLog
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

/**
 * 运动 vm
 */
class SportViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 天气信息
     */
    val weatherInfo = MutableLiveData<WeatherInfo>()

    private val repository by lazy { SportRepository() }

    // 重试次数
    private var retryCount: Int = 0

    // 上次获取天气信息的时间
    var lastWeatherUpdate = 0L

    fun registerWeatherDataObserver() {
        launchUI {

        }
    }

    override fun onCleared() {
        super.onCleared()
        lastWeatherUpdate = 0L
    }

    companion object {

        /**
         * Takes the model explicitly. A coordinate of 0.0 on either axis counts as not given and
         * triggers a device location lookup. showProgress wraps the work in the model's loading
         * indicator.
         */
        fun loadWeatherInfo(
            model: SportViewModel,
            latitude: Double = 0.0,
            longitude: Double = 0.0,
            showProgress: Boolean = false
        ) {
            model.launchUI {
                val application = model.getApplication<Application>()
                val permissions = arrayOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
                // Both coarse and fine location must be granted. If either is missing, the
                // coroutine returns before showing loading or making any request.
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(application, permission) != PackageManager.PERMISSION_GRANTED) {
                        return@launchUI
                    }
                }

                if (showProgress) {
                    model.showLoading()
                }

                // 距上次获取不足一小时则不再请求
                if (System.currentTimeMillis() - model.lastWeatherUpdate >= 3_600_000L) {
                    // This branch runs only when at least 3,600,000 ms have passed since
                    // lastWeatherUpdate. Its initial 0 lets the first call through, while a call
                    // 10 minutes later gives 600,000 ms and takes the else branch.
                    val callback = if (latitude != 0.0 && longitude != 0.0) {
                        val address = getAddressGeocoder(LatlngPoint(latitude, longitude))
                        fetchWeatherData(latitude, longitude, model, address)
                    } else {
                        // 获取定位
                        callbackFlow<Location?> {
                            AppLog.print("SportViewModel getWeatherInfo", 4)
                            // The listener sends the first fix, which may be null, then closes the
                            // flow, so only one value is collected. awaitClose stops location
                            // updates on close.
                            LocationUtils.requestLocation(object : LocationUtils.LocationChangeListener {
                                override fun onLocationChanged(location: Location?) {
                                    trySend(location)
                                    close()
                                }
                            })
                            awaitClose { LocationUtils.stopLocation() }
                        }
                            .catch {
                                // Location errors are printed and swallowed, so the flow completes
                                // without emitting and no weather fetch happens.
                                it.printStackTrace()
                                LocationUtils.stopLocation()
                            }
                            .map {
                                LocationUtils.stopLocation()
                                // A null location gives a wrapper with a null address, and the
                                // collector below then skips the fetch.
                                val appAddress = it?.let { location ->
                                    getAddressGeocoder(
                                        LatlngPoint(
                                            location.latitude,
                                            location.longitude
                                        )
                                    )
                                }
                                WeatherLocationWarp(
                                    location = it,
                                    appAddress = appAddress
                                )
                            }.collect {
                                LocationUtils.stopLocation()
                                it.location?.let { loc ->
                                    fetchWeatherData(
                                        loc.latitude,
                                        loc.longitude,
                                        model,
                                        it.appAddress
                                    )
                                }
                            }
                    }
                    callback
                    // collect suspends until the one-shot location flow ends, so in that path
                    // loading stays visible until a fix or an error arrives.
                    if (showProgress) {
                        model.stopLoading()
                    }
                } else {
                    // Throttled path: retryCount wraps to 0 once it reaches 2. The 2-second delay
                    // keeps the indicator visible briefly before it stops.
                    if (model.retryCount >= 2) {
                        model.retryCount = 0
                    }
                    delay(2_000.milliseconds)
                    if (showProgress) {
                        model.stopLoading()
                    }
                }
            }
        }

        private fun fetchWeatherData(
            latitude: Double,
            longitude: Double,
            model: SportViewModel,
            address: String?
        ) {
            // The location is persisted with the current time before the request, whatever the
            // request's outcome.
            WeatherDataHelper.saveLocation(latitude, longitude, System.currentTimeMillis())
            // The success handler publishes only the first list entry. Null data or an empty list
            // leaves weatherInfo unchanged.
            model.launchWithLoading(
                false,
                false,
                {
                    // Stamping at the start of the request is what the one-hour check compares
                    // against, so a request that fails still counts.
                    model.lastWeatherUpdate = System.currentTimeMillis()

                    // Coordinates are sent as strings, and language falls back to en. query24h
                    // comes from the watch config's 24-hour weather support flag.
                    val params = mutableMapOf<String, Any>(
                        "mlat" to latitude.toString(),
                        "mlng" to longitude.toString(),
                        "language" to (Locale.getDefault().language ?: "en"),
                        "query24h" to WatchDataHelper.watchData.watchConfig.isSupportWeather24h,
                    )
                    model.repository.getWeatherList(LinkedHashMap(params))
                },
                { response ->
                    response.data?.list?.firstOrNull()?.let { model.weatherInfo.value = it }
                }
            )
        }
    }
}
