/*
 * Receives the location permission result for DeviceWeatherSettingFragment and, only when location
 * access is confirmed, looks up the phone's position and sends weather for it. Any earlier lookup
 * job is cancelled first and the new one is stored in the fragment's locationJob, so a repeated
 * grant replaces the lookup instead of stacking it. A null location falls back to the last saved
 * one.
 */
package com.caldatro.module_device.search.fragment

import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.impl.WeatherDataHelper
import kotlinx.coroutines.launch
import rf.LogExporter

class LocationPermissionCallback(val fragment: DeviceWeatherSettingFragment) :
    OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        LogUtil.log("weatherSetting", "requestLocation 授权成功")
        fragment.locationJob?.cancel()
        fragment.showLoadingDialog(false)
        if (PermissionHelper.hasLocationPermissions(HyApplication.getContext())) {
            fragment.locationJob = fragment.lifecycleScope.launch {
                LogExporter.writeLog("requestLocation start", 4)
                val location = WeatherDataHelper.getLocation(
                    fragment.requireActivity(), fragment.lifecycle
                )
                if (location != null) {
                    fragment.requestCityWeather(location)
                } else {
                    fragment.requestLastWeather()
                }
            }
        }
    }
}
