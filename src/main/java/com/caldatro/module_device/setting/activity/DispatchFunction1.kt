/*
 * Routes a one-argument callback to a target chosen by id. Id 0 treats the argument as a weather
 * response for a TestBleTaskViewModel. Id 1 passes a country list to DeviceAddClockCityActivity.
 * Every other id hands a nullable Int to DeviceConfigActivity.onBleStateChanged. The casts follow
 * the id, so a target or argument of the wrong type throws ClassCastException.
 */
package com.caldatro.module_device.setting.activity

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.lib_common.bean.WeatherData
import com.brarivia.lib_base.entity.ApiLsResponse

class DispatchFunction1(private val target: Any, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                (target as TestBleTaskViewModel).let { vm ->
                    (p1 as ApiLsResponse<WeatherData>).let { result ->
                        if (result.isSuccess && result.data != null) {
                            // Weather is sent to the watch and posted only when the response
                            // succeeded and its data has a non-empty list; a success with a null
                            // or empty list does nothing, not even a toast.
                            result.data?.let { data ->
                                if (!data.list.isNullOrEmpty()) {
                                    result.data?.let { data ->
                                        vm.sendBleWeatherInfo(data)
                                        (vm.weatherLiveData as MutableLiveData<in WeatherData>).postValue(result.data)
                                    }
                                }
                            }
                        } else {
                            //失败
                            ToastUtils.showLong(result.errorMsg)
                        }
                    }
                }
                return Unit
            }

            1 -> {
                return (target as DeviceAddClockCityActivity).onCountriesLoaded(p1 as List<*>)
            }
        }
        // Any id other than 0 and 1 reaches this line, including negative ids.
        return (target as DeviceConfigActivity).onBleStateChanged(p1 as Int?)
    }
}
