/*
 * Adapts one-argument callbacks that update the UI, with kind picking the branch. Kind 3 reports a
 * failure to a dispatcher and toasts the error. Kind 5 shows the current weather on the sport
 * screen. Every other kind attaches a success handler for weekly SpO2 data to a state callback
 * holder.
 */
package com.brivenor.module_mine.ui.activity


import com.brivenor.module_mine.viewmodel.ViewActionDispatcher
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.hayloufun.R
import app.context.UnitFormatter

class UiUpdateFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
  // branches no code constructs and that name another version's members are dropped
  override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val instance = (target as
                    ViewActionDispatcher)
            val it = p1 as
                    Throwable
            // The dispatcher hears false before the toast, and a null message is shown as the text
            // null.
            instance.invoke(false)
            showToastWithDuration(it.message.toString(), true)
        }

        5 -> {
            val instance = (
                target as SportFragment
                ) /* = SportFragment */
            val weatherInfo = p1 as WeatherInfo?
            weatherInfo?.apply {
                // A missing or non-numeric temperature falls back to 0 before formatting.
                instance.mDataBinding.temperatureText.text =
                    UnitFormatter.formatTemperature(((currTem ?: "0").toIntOrNull() ?: 0))
                instance.mDataBinding.ivSportType.setImageResource(
                    when ((wea?.toIntOrNull() ?: 0)) {
                            2, 3 -> R.drawable.ic_weather_cloudy
                                4 -> R.drawable.ic_weather_shower_daytime // 阵雨
                                5 -> R.drawable.ic_weather_thundershower // 雷阵雨
                                6 -> R.drawable.ic_weather_snow_and_rain // 雨夹雪
                                7 -> R.drawable.ic_weather_light_rain // 小雨
                                8 -> R.drawable.ic_weather_heavy_rain // 大雨
                                9 -> R.drawable.ic_weather_snow // 雪
                                10 -> R.drawable.ic_weather_sand_storm
                                11 -> R.drawable.ic_weather_haze
                                12 -> R.drawable.ic_weather_wind // 风
                                else -> R.drawable.ic_weather_sunny_day
                    }
                )
            }
            Unit
        }

        else -> {
            val instance = (target as
                    Spo2DetailsWeekFragment)
            @Suppress("UNCHECKED_CAST")
            val callbacks = p1 as
                    StateLiveData<Spo2DetailsBean>.Callbacks
            // Only onSuccess is set, and the other callback fields keep their values; each success
            // forwards the bean to onWeekData.
            callbacks.onSuccess = { instance.onWeekData(it) }
            Unit
        }
    }
}
