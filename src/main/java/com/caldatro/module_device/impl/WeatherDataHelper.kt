package com.caldatro.module_device.impl

import android.app.Activity
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.utils.LocationUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.ktx.WeatherInfoConverter
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.base.LatlngPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Locates the phone, fetches the weather for the location (or the chosen city), keeps the last
 * result and pushes it to the connected watch.
 */
object WeatherDataHelper {
    private const val KEY_LOCATION = "WeatherLocation"

    enum class WeatherDataSource { BY_USER_REQ, BY_DEVICE_REQ }

    @Volatile
    var isLocating = false

    /** The last weather fetched, or null until one fetch succeeds. */
    @Volatile
    var weatherData: WeatherData? = null

    // Taken at each call, so a request goes to the server address of the moment.
    private val repository get() = DeviceRepository()

    /** The last saved location, kept in MMKV as "latitude,longitude,time". */
    fun fetchLocation(): LatlngPoint? {
        val parts = CommonUtils.mmkv.decodeString(KEY_LOCATION)?.split(",") ?: return null
        if (parts.size != 3) return null
        return LatlngPoint(parts[0].toDouble(), parts[1].toDouble()).apply { createdTime = parts[2].toLong() }
    }

    fun saveLocation(latitude: Double, longitude: Double, time: Long) {
        CommonUtils.mmkv.encode(KEY_LOCATION, "$latitude,$longitude,$time")
    }

    /** One location fix, saved for later refreshes; null when locating fails or times out. */
    suspend fun getLocation(activity: Activity, lifecycle: Lifecycle): Location? {
        if (isLocating || activity.isFinishing) return null
        isLocating = true
        val location = runCatching {
            suspendCancellableCoroutine<Location?> { continuation ->
                val job = lifecycle.coroutineScope.launch { locationTimeoutJob(continuation) }
                continuation.invokeOnCancellation { job.cancel(); LocationUtils.stopLocation() }
                if (!LocationUtils.requestLocation(OneShotLocationCallback(job, continuation))) {
                    job.cancel()
                    continuation.resume(null)
                }
            }
        }.getOrNull()
        isLocating = false
        location?.let { saveLocation(it.latitude, it.longitude, System.currentTimeMillis()) }
        return location
    }

    suspend fun fetchWeather(latitude: Double, longitude: Double): WeatherData? {
        val params = linkedMapOf<String, Any>(
            "mlat" to latitude.toString(),
            "mlng" to longitude.toString(),
            "language" to Locale.getDefault().language,
            "query24h" to WatchDataHelper.watchData.watchConfig.isSupportWeather24h,
        )
        val response = repository.getWeatherList(params)
        return if (response.isSuccess) response.data?.takeIf { it.list.isNotEmpty() } else null
    }

    /** Keeps the weather as the latest, then sends it to the watch. */
    suspend fun saveWeather(
        latitude: Double,
        longitude: Double,
        address: String?,
        data: WeatherData,
        source: WeatherDataSource
    ) {
        data.appAddress = address
        data.latitude = latitude
        data.longitude = longitude
        data.updateTime = System.currentTimeMillis()
        weatherData = data
        saveLocation(latitude, longitude, System.currentTimeMillis())
        sendToWatch(data, source)
    }

    private suspend fun sendToWatch(data: WeatherData, source: WeatherDataSource) {
        val controlHelper = getWatchControlHelper() ?: return
        controlHelper.setWeather(data.getAddress(), data.list.map { WeatherInfoConverter.convert(it) })
            .catch { setWeather(it, source) }
            .collect {}
    }

    /** Weather fetched elsewhere for the current location is kept and sent the same way. */
    fun updateWeather(latitude: Double, longitude: Double, address: String?, data: WeatherData) {
        AppGlobals.scope.launch(Dispatchers.IO) {
            saveWeather(latitude, longitude, address, data, WeatherDataSource.BY_USER_REQ)
        }
    }

    /** Fetches for the chosen city, or the last saved location when the city follows location. */
    suspend fun refreshWeather(source: WeatherDataSource) {
        val city = WatchDataHelper.getWeatherCityInfo()
        val point = if (city.isAutoLocation) fetchLocation() else LatlngPoint(city.latitude, city.longitude)
        if (point == null) return
        val address = if (city.isAutoLocation) {
            LocationUtils.getAddressFromLocation(point.latitude, point.longitude)
                ?.let { LocationUtils.extractLocality(it) }
        } else {
            city.geoCityName
        }
        val data = fetchWeather(point.latitude, point.longitude) ?: return
        saveWeather(point.latitude, point.longitude, address, data, source)
    }

    /** The watch asks for weather: an hour-old result is sent again, an older one is refetched. */
    suspend fun requestWeatherUpdate(source: WeatherDataSource) {
        val data = weatherData
        if (data != null && System.currentTimeMillis() - (data.updateTime ?: 0L) < 60 * 60 * 1000) {
            sendToWatch(data, source)
        } else {
            refreshWeather(source)
        }
    }
}
