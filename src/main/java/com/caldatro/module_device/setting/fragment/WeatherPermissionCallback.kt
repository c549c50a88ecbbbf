/*
 * Handles the result of a location permission request for the weather sync screen. Both callbacks
 * re-check the real location permission instead of trusting their arguments. Only when it is held
 * does onGranted pass control to the fragment. Otherwise the stored weather flag is turned off,
 * the switch and UI are refreshed, and launchRequest decides whether resultLauncher starts.
 */
package com.caldatro.module_device.setting.fragment

import com.hjq.permissions.OnPermissionCallback
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.bean.WatchDataHelper

/**
 * 天气同步页面的权限回调
 */
class WeatherPermissionCallback(
    val fragment: SynWeatherFragment,
    val launchRequest: Boolean
) : OnPermissionCallback {


    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // requireContext() below would throw once the fragment is detached, so a null context ends
        // handling here.
        if (fragment.context == null) return
        if (!PermissionHelper.hasLocationPermissions(fragment.requireContext())) {
            WatchDataHelper.saveWeatherCityInfo(
                WatchDataHelper.weatherCityInfo.copy(weather = false)
            )
            fragment.updateSwitchState(false)
            fragment.refreshUi()

            if (launchRequest)
                fragment.resultLauncher?.launch("")
        }
    }


    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
        if (fragment.context == null) return
        // onGranted can fire when only some permissions were granted (allGranted false), so the
        // live location permission state picks the branch.
        val isHasPermission = PermissionHelper.hasLocationPermissions(fragment.requireContext())
        if (isHasPermission) {
            fragment.onPermissionGranted()
        } else {
            WatchDataHelper.saveWeatherCityInfo(
                WatchDataHelper.weatherCityInfo.copy(weather = false)
            )
            fragment.updateSwitchState(false)
            fragment.refreshUi()
            if (launchRequest)
                fragment.resultLauncher?.launch("")
        }
    }
}
