/*
 * Handles the automatic weather city switch. Turning it on without location permission requests
 * permission, shows the locating state, saves the passed info with isAutoAdapter true and returns
 * with the city rows unchanged. In every other case it copies the stored city info with the new
 * flag, swaps which city row is visible, saves it and refreshes the weather city.
 */
package com.caldatro.module_device.setting.fragment

import android.widget.CompoundButton
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherCityInfo
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show

class WeatherCityCheckListener(
    val f: SynWeatherFragment,
    val weatherCityInfo: WeatherCityInfo,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!PermissionHelper.hasLocationPermissions(f.requireContext())) {
                f.requestLocationPermission(true)
                f.setLocating(true)
                val newWeatherCityInfo = weatherCityInfo.copy(isAutoAdapter = isChecked)
                WatchDataHelper.saveWeatherCityInfo(newWeatherCityInfo)
                return
            }
        }
        // This copies the stored WatchDataHelper.weatherCityInfo, not the constructor's copy, so
        // anything saved since the listener was built is kept.
        val newWeatherCityInfo = WatchDataHelper.weatherCityInfo.copy(isAutoAdapter = isChecked)
        //隐藏选择城市先关控件，显示当前城市
        if (isChecked) {
            f.binding.llSelectCity.hide()
            f.binding.llCurrentCity.show()
        } else {
            f.binding.llSelectCity.show()
            f.binding.llCurrentCity.hide()
        }

        WatchDataHelper.saveWeatherCityInfo(newWeatherCityInfo)
        f.refreshWeatherCity()
    }
}
