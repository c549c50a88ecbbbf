/*
 * Click handler whose actionType picks one of three actions on target. Type 0 builds custom
 * weather data from the SynWeatherFragment inputs and syncs it in a coroutine. Type 1 switches
 * ContactListFragment into edit mode. Any other type runs a LanguageSelectAction. Each branch
 * casts target to the type it expects, so a wrong target throws ClassCastException when clicked.
 */
package com.caldatro.module_device.setting.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.impl.WeatherDataHelper
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.launch

class WeatherContactClickListener(
    val target: Any,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val f = target as SynWeatherFragment
                val selectWeatherType = f.binding.spWeatherType.selectedItem as SynWeatherFragment.WeatherType
                val cityName = f.binding.etCityName.text.toString()
                val cityDesc = f.binding.etDesc.text.toString()
                val weatherData = WeatherDataHelper.weatherData
                // With no weather data available yet, the click only shows a toast and sends
                // nothing.
                if (weatherData == null) {
                    showToastWithDuration("请等待获取天气", true)
                } else {
                    // Every entry keeps its other fields but takes the selected type's label, its
                    // code as a string and the description text. The address becomes the typed
                    // city name.
                    val newWeatherData = weatherData.copy(
                        address = cityName, list = weatherData.list.map { weatherInfo ->
                            weatherInfo.copy(
                                weather = selectWeatherType.label,
                                weatherText = cityDesc,
                                weatherType = selectWeatherType.code.toString()
                            )
                        })
                    f.lifecycleScope.launch { f.synWeatherInit6(cityName, newWeatherData) }
                }
            }

            1 -> {
                val f = target as ContactListFragment
                f.binding.rlEditContact.show()
                f.binding.rlShowContact.hide()
                f.binding.rlDelete.show()
                f.binding.tvTips.hide()

                // Enabling checkProvider and then calling notifyDataSetChanged makes every row
                // rebind with the provider enabled.
                f.adapter.checkProvider.apply { enabled = true }
                f.adapter.notifyDataSetChanged()
            }

            else -> {
                // This branch lets the listener wrap a language choice and run it on click.
                val action = target as LanguageSelectAction
                action.invoke()
            }
        }
    }
}
