package com.caldatro.module_device.setting.fragment

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.bean.GeoLocationData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherCityInfo
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.module_device.databinding.DeviceSynWeatherBinding
import com.caldatro.module_device.impl.WeatherDataHelper
import com.caldatro.module_device.v2.SelectCityMapActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The weather sync screen (hosted by HostActivity): the city follows the phone's location or one
 * picked on the map, and the weather fetched for it is shown and sent to the watch.
 */
class SynWeatherFragment : BaseFragment(R.layout.device_syn_weather) {

    internal val binding by viewBinding(DeviceSynWeatherBinding::bind)

    /** The map picker's result: the picked city becomes the fixed weather city. */
    private val cityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val geo = result.data?.getParcelableExtra<GeoLocationData>(SelectCityMapActivity.KEY_GEO_LOCATION_DATA)
        if (result.resultCode == Activity.RESULT_OK && geo != null) {
            WatchDataHelper.saveWeatherCityInfo(WeatherCityInfo(false, geo.latitude, geo.longitude, geo.city))
            refreshWeather()
        }
    }

    override fun initView() {
        // llDebug (spinner, city, temperature, send) has no job on this screen.
        binding.timeLayout.isVisible = false
        binding.enableSwitch.isChecked = WatchDataHelper.getWeatherCityInfo().isAutoLocation
        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            WatchDataHelper.saveWeatherCityInfo(WatchDataHelper.getWeatherCityInfo().copy(isAutoLocation = isChecked))
            refreshWeather()
        }
        binding.switchRowLayout.setOnClickListener {
            cityLauncher.launch(SelectCityMapActivity.newIntent(requireContext()))
        }
        WeatherDataHelper.weatherData?.let { showWeather(it) }
        refreshWeather()
    }

    /** Shows the city choice, then fetches (locating first when the city follows location). */
    fun refreshWeather() {
        val city = WatchDataHelper.getWeatherCityInfo()
        // Auto location shows the located city (llCurrentCity); else the picked one (llSelectCity).
        binding.cityLayout.isVisible = city.isAutoLocation
        binding.switchRowLayout.isVisible = !city.isAutoLocation
        binding.timeLabel.text = city.geoCityName
        if (city.isAutoLocation && !PermissionHelper.hasLocationPermissions(requireContext())) {
            XXPermissions.with(this)
                .permission(*PermissionHelper.getLocationPermissions())
                .interceptor(LocationPermissionInterceptor(R.string.common_location_content_weather))
                .unchecked()
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (context != null && PermissionHelper.hasLocationPermissions(requireContext())) fetchWeather(true)
                    }
                })
            return
        }
        fetchWeather(city.isAutoLocation)
    }

    private fun fetchWeather(locate: Boolean) {
        showLoadingDialog(true)
        lifecycleScope.launch {
            // A fresh fix is saved by getLocation; refreshWeather falls back to the last saved one.
            if (locate) WeatherDataHelper.getLocation(requireActivity(), lifecycle)
            withContext(Dispatchers.IO) {
                runCatching { WeatherDataHelper.refreshWeather(WeatherDataHelper.WeatherDataSource.BY_USER_REQ) }
            }
            WeatherDataHelper.weatherData?.let { showWeather(it) }
            dismissLoading()
        }
    }

    private fun showWeather(data: WeatherData) {
        val today = data.list.firstOrNull() ?: return
        binding.cityLabel.text = data.getAddress()
        binding.timeValueText.text = getString(weatherWord(today.wea))
        binding.cityValueText.text = today.currTem ?: "${today.lowTem}~${today.highTem}"
    }

    /** The word of the weather's code, as the sport tab's weather icon names the codes. */
    private fun weatherWord(wea: String?) = when (wea?.toIntOrNull() ?: 0) {
        2, 3 -> R.string.device_weather_cloudy
        4 -> R.string.device_weather_shower
        5 -> R.string.device_weather_thundershower
        6 -> R.string.device_weather_sleet
        7 -> R.string.device_weather_light_rain
        8 -> R.string.device_weather_heavy_rain
        9 -> R.string.device_weather_snow
        10 -> R.string.device_weather_sand_storm
        11 -> R.string.device_weather_haze
        12 -> R.string.device_weather_wind
        else -> R.string.device_weather_sunny
    }
}
