/*
 * Keeps the connected watch supplied with weather, throttled by an hour-long window on the shared
 * lastSyncTime stamp that several paths set or clear. Connection-state events from WatchDataHelper
 * either resend the cached WeatherData or start getSyncWeatherInfo. That call requests one
 * location fix, saves the coordinates, fetches weather from SportRepository and passes the result
 * to handleWeatherResponse. A successful response is stored in WatchDataHelper and pushed to the
 * watch by sendBleWeatherInfo, which also forwards the last stored position. Failed fetches clear
 * the stamp so the next trigger retries, and retryCount ends that after repeated failures.
 */
package com.caldatro.hayloufun.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import com.caldatro.haylou.ext.getWatchControlHelper as controlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady as isControlReady
import com.caldatro.haylou.ext.requestWhenConnected as runWithControl
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.LocationUtils
import com.caldatro.haylou.utils.resolveAddress
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.bean.WeatherLocationWarp
import com.caldatro.lib_common.ktx.WeatherInfoConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.NetworkUtils
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.PreferenceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.l0
import logging.Logger
import java.util.Locale

class WeatherViewModel(application: Application) : BaseViewModel(application) {
    
    /**
     * 懒加载创建 Repository 实例
     */
    private val repositoryLazy: Lazy<SportRepository> = lazy {
        SportRepository()
    }
    // 获取Repository实例
    private val sportRepository: SportRepository
        get() = repositoryLazy.value
    
    init {
        // The observer starts as soon as the view model is built, so a connection event that
        // arrives before any screen call can still trigger a sync.
        registerBleStateObserver()
    }

    /**
     * Epoch milliseconds of the last sync or send; 0 means no window is active, so the next
     * trigger passes every 3,600,000 ms check.
     */
    private var lastSyncTime: Long = 0L

    /**
     * Counts consecutive failed weather responses; a success resets it to 0, and from 2 upward a
     * failure keeps the hour window instead of clearing it.
     */
    private var retryCount: Int = 0

    fun registerWeatherDataObserver() = launch {
        WatchDataHelper.weatherDataUpdateObserver.collect {
            val currentTime = System.currentTimeMillis()
            // Example: a sync at 10:00 sets the stamp, so an update at 10:30 is 1,800,000 ms later
            // and dropped, while one at 11:00 passes.
            if (currentTime - lastSyncTime < 60 * 60 * 1000) {
                return@collect
            }
            handleWeatherData(it as WeatherData?)
        }
    }

    private fun handleWeatherData(requestWeatherData: WeatherData?) {
        // The stamp is set only when the watch is ready and data exists, so a skipped call leaves
        // the window open for the next update.
        if (!isControlReady() || requestWeatherData == null) return
        lastSyncTime = System.currentTimeMillis()
        sendBleWeatherInfo(requestWeatherData)
    }

    /**
     * Geocoder lookup blocks, so this runs on the dispatcher from l0.b(); it waits 5 s, then
     * stores the country code only when exactly one address comes back.
     */
    fun getAddress(latitude: Double, longitude: Double) = launch(dispatcher = l0.b()) {
        //delay 5s
        delay(5000)
        val geocoder = Geocoder(getApplication(), Locale.getDefault())
        val addresses = geocoder.getFromLocation(latitude, longitude, 1)
        if (!addresses.isNullOrEmpty() && addresses.size == 1) {
            PreferenceUtils.put("countryCode", addresses.first().countryCode)
        }
    }

    /**
     * 主动获取天气和位置信息
     */
    @SuppressLint("MissingPermission")
    fun getSyncWeatherInfo() = launch {
        // 检查网络是否可用
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            return@launch
        }
        // 添加节流控制
        val currentTime = System.currentTimeMillis()
        // Inside the window the call just returns; a retryCount of 2 or more is reset here, so the
        // next window allows fresh retries.
        if ((currentTime - lastSyncTime) < 60 * 60 * 1000) {
            if (retryCount >= 2) {
                retryCount = 0
            }
            return@launch
        }
        // Stamped before the location request so a second call in the same hour is rejected while
        // this one is still running.
        lastSyncTime = System.currentTimeMillis()

        // 获取位置数据
        callbackFlow {
            Logger.debug("WeatherViewModel getSyncWeatherInfo...")
                LocationUtils.requestLocation(0, 0 ,object : LocationUtils.OnLocationChangeListener {
                    override fun getLastKnownLocation(location: Location?) {
                        trySend(location)
                        close()
                    }
                    override fun onLocationChanged(location: Location?) {
                        trySend(location)
                        close()
                    }
                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

                    }
                })
            // 阻塞当前协程，直到channel关闭
            awaitClose {
            }
        }.catch { exception ->
            exception.printStackTrace()
            // Location updates are stopped on error, after mapping and after collecting, so the
            // listener does not keep running once a fix or failure arrives.
            LocationUtils.stop()
        }.map { location ->
            LocationUtils.stop()
            val appAddress = location?.resolveAddress()
            WeatherLocationWarp(location, appAddress)
        }.collect { weatherLocationWarp ->
            val location = weatherLocationWarp.location
            if (location == null) {
                LocationUtils.stop()
                return@collect
            }
            // Coordinates of exactly zero are treated as no real fix and skip the country lookup;
            // a stored non-empty code also skips it.
            if (location.latitude != 0.0 && location.longitude != 0.0) {
                val countryCode = PreferenceUtils.get("countryCode")
                if (countryCode.isNullOrEmpty()) {
                    getAddress(location.latitude, location.longitude)
                }
            }
            WatchDataHelper.updateWeatherLocation(location.latitude, location.longitude)
            // 发起网络请求
            request(sync = false, {
                // The stamp is refreshed again when the fetch itself runs, not only when the
                // location request starts.
                lastSyncTime = System.currentTimeMillis()
                val params = mutableMapOf<String, Any>()
                params["mlat"] = location.latitude.toString()
                params["mlng"] = location.longitude.toString()
                params["language"] = Locale.getDefault().language ?: "en"
                sportRepository.fetchWeather(params)
            }, {
                handleWeatherResponse(weatherLocationWarp, location, it)
            })
            LocationUtils.stop()
        }
    }

    private fun handleWeatherResponse(weatherLocationWarp: WeatherLocationWarp, location: Location, response: ApiLsResponse<WeatherData>) {
        LogUtil.d("GpsViewModel", "重试次数${retryCount}")
        // Trace: failures seen with retryCount 0 and 1 clear lastSyncTime so the next trigger
        // fetches again; a third failure sees 2, keeps the hour window and leaves retryCount at 3
        // until the throttle check in getSyncWeatherInfo or a success resets it.
        if (response.isSuccess() || retryCount >= 2) {
            lastSyncTime = System.currentTimeMillis()
        } else {
            lastSyncTime = 0
        }
        if (!response.isSuccess() || response.data == null) {
            retryCount++
            return
        }
        // The address resolved in the location step is copied onto the response before it is
        // stored and sent to the watch.
        response.data?.appAddress = weatherLocationWarp.appAddress
        retryCount = 0
        LogUtil.d("GpsViewModel", "天气数据获取成功，更新watchDataHelper天气数据!")
        WatchDataHelper.weatherDataUpdate(response.data, location)
        handleWeatherData(response.data)
    }
    
    /**
     * 检查BLE连接状态并发送天气数据
     */
    fun registerBleStateObserver() = launch {
        // 监听BLE连接状态并发送天气数据
        WatchDataHelper.connectStateObserver.collect {
            val string = it.toString(16)
            LogUtil.d( "GpsViewModel", "registerBleStateObserver, state is "+string)
            // A disconnect clears the window so the next ready state sends weather at once.
            if (it == WatchConstant.WatchBleState.DISCONNECTED) {
                lastSyncTime = 0
            } else if (it == WatchConstant.WatchBleState.BLE_INIT_SUCCESS ||
                it == WatchConstant.WatchBleState.CONNECTED_IDLE) {
                val currentTime = System.currentTimeMillis()
                // When cached weather exists it is sent directly without a new fetch; otherwise a
                // full location-and-network sync starts.
                val newestWeatherData = WatchDataHelper.weatherDataUpdateObserver.value as WeatherData?
                if (currentTime - lastSyncTime < 60 * 60 * 1000) {
                    return@collect
                }
                if (newestWeatherData != null) {
                    lastSyncTime = System.currentTimeMillis()
                    sendBleWeatherInfo(newestWeatherData)
                }else{
                    getSyncWeatherInfo()
                }
            }
        }
    }

    /**
     * Each list item is converted with WeatherInfoConverter and set on the watch through
     * runWithControl; a failure is only logged, while each collected emission stamps lastSyncTime
     * and forwards the last stored point.
     */
    fun sendBleWeatherInfo(requestWeatherData: WeatherData?) = launch {
        // 获取最新天气数据
        val weatherData = requestWeatherData ?: return@launch
        // 发送天气数据
        runWithControl {
            val address = weatherData.address
            val weatherInfo = weatherData.list.map { item ->
                WeatherInfoConverter.convert(item)
            }
            controlHelper()?.setWeather(address, weatherInfo)
        }.catch {
            Logger.print("GpsViewModel", "天气设置失败 " + it.message)
        }.collect{
            // 更新上次同步时间
            lastSyncTime = System.currentTimeMillis()
            Logger.print("GpsViewModel", "天气设置成功!")
            // 将最近的位置同步给手表
            val lastPoint = WatchDataHelper.lastlatlngPoint
            if (lastPoint != null) {
                controlHelper()?.sendAssistantLocation(lastPoint.latitude, lastPoint.longitude)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCleared() {
        super.onCleared()
        // Clearing the stamp resets throttling, and an exception from stop is swallowed so
        // onCleared still finishes.
        lastSyncTime = 0
        try {
            LocationUtils.stop()
        } catch (e: Exception) {
        }
    }

    companion object
}
