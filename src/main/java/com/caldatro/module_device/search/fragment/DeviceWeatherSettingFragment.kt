/*
 * Shows the weather-sync settings screen and sends weather to the watch for the phone's location.
 * initView picks preview images by device shape and system language, and wires the apply button to
 * requestLocation. requestLocation asks for location permissions and hands the outcome to
 * LocationPermissionCallback. That callback stores its coroutine in locationJob and reports back
 * through requestCityWeather or requestLastWeather. locationJob is cancelled when the view or the
 * fragment is destroyed.
 */
package com.caldatro.module_device.search.fragment

import com.caldatro.module_device.util.ext.registerActivityResult
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.module_device.impl.WeatherDataHelper
import com.caldatro.module_device.databinding.DeviceFragmentWeatherSettingBinding
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.Job

class DeviceWeatherSettingFragment : BaseFragment(R.layout.device_fragment_weather_setting) {

    private val mBinder by viewBinding(DeviceFragmentWeatherSettingBinding::bind)
    internal val viewModel by activityViewModels<DeviceSettingViewModel>()
    /**
     * This is lateinit and is assigned in initView, so reading it before initView runs throws.
     */
    internal lateinit var permissionLauncher: ActivityResultLauncher<Any>
    /**
     * Holds the running location lookup, written by LocationPermissionCallback, and is null when
     * none has started or after cancelLocationJob.
     */
    var locationJob: Job? = null
    override fun initView() {
        // The second callback ignores both of its arguments and calls requestLocation again, which
        // restarts the permission and location flow.
        permissionLauncher = registerActivityResult({ }, { _, _ -> requestLocation() })

        // Any shape other than "SQUARE", including a null deviceModel, falls through to the circle
        // images.
        val isSquare = viewModel.deviceModel?.deviceShape == "SQUARE"
        val language = CommonUtil.getSystemLanguage()
        if (isSquare) {
            // This is a case-insensitive prefix test, so values such as "zh", "zh-CN" or "ZH_TW"
            // get the Chinese image and every other language gets the English one.
            if (language.startsWith("zh", true)) {
                mBinder.ivDeviceWatchSquare.setImageResource(R.drawable.device_weather_square)
            } else {
                mBinder.ivDeviceWatchSquare.setImageResource(R.drawable.device_weather_square_en)
            }
            mBinder.ivDeviceWatchband.setImageResource(R.drawable.device_square_watchband)
        } else {
            if (language.startsWith("zh", true)) {
                mBinder.ivDeviceWatchCircle.setImageResource(R.drawable.device_weather_circle)
            } else {
                mBinder.ivDeviceWatchCircle.setImageResource(R.drawable.device_weather_circle_en)
            }
            mBinder.ivDeviceWatchband.setImageResource(R.drawable.device_circle_watchband)
        }
        mBinder.deviceTvApplyLocation.setOnClickListener {
            requestLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelLocationJob()
    }

    /**
     * Cancelling in both onDestroyView and onDestroy does no harm, because cancelLocationJob sets
     * the field to null after the first call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelLocationJob()
    }

    internal fun requestLocation() {
        // The interceptor is given the weather explanation string. On a grant,
        // LocationPermissionCallback checks the permissions again before starting the lookup.
        XXPermissions.with(this)
            .permission(*PermissionHelper.getLocationPermissions())
            .interceptor(LocationPermissionInterceptor(R.string.common_location_content_weather))
            .unchecked()
            .request(LocationPermissionCallback(this))
    }

    /** Fetches and sends the weather for the point just located. */
    internal fun requestCityWeather(location: Location) {
        viewModel.setWeather(location.latitude, location.longitude)
    }

    /** Locating failed: the last saved location is used, when there is one. */
    internal fun requestLastWeather() {
        WeatherDataHelper.fetchLocation()?.let { viewModel.setWeather(it.latitude, it.longitude) }
    }

    @SuppressLint("MissingPermission")
    internal fun cancelLocationJob() {
        try {
            locationJob?.cancel()
            locationJob = null
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Returns true when either the GPS or the network provider is enabled, so GPS off with
         * network on still yields true.
         */
        fun isLocationEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return isGpsEnabled || isNetworkEnabled
        }
    }
}
