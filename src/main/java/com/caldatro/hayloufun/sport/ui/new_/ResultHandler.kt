package com.caldatro.hayloufun.sport.ui.new_

import app.error.AlertHandler
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.internal.n
import androidx.navigation.internal.o
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.Widget
import com.caldatro.lib_room.table.updateWidget
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.setting.activity.AddAlbumActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.DeviceAppQuickReplyActivity
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.hayloufun.R
import app.context.UnitFormatter
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.a

/**
 * Dispatches on kind: each case casts target and p1 to its own types, and a mismatched pair throws
 * ClassCastException. It returns Unit, null, or the delegated call's result.
 */
class ResultHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            0 -> {
                val fragment = target as SportNewFragment
                // A null WeatherInfo leaves both views unchanged and still returns Unit.
                val weatherInfo = p1 as WeatherInfo?
                if (weatherInfo != null) {
                    val tvTemperature = fragment.binding.tvTemperature
                    val currTem = weatherInfo.currTem
                    // A missing temperature is formatted as "0".
                    tvTemperature.text = UnitFormatter.formatTemperature((currTem?.toIntOrNull() ?: 0))
                    val ivWeather = fragment.binding.ivWeather
                    val wea = weatherInfo.wea
                    // Weather code to icon
                    val iconRes = when ((wea?.toIntOrNull() ?: 0)) {
                        2, 3 -> R.drawable.ic_weather_cloudy
                        4 -> R.drawable.ic_weather_shower_daytime
                        5 -> R.drawable.ic_weather_thundershower
                        6 -> R.drawable.ic_weather_snow_and_rain
                        7 -> R.drawable.ic_weather_light_rain
                        8 -> R.drawable.ic_weather_heavy_rain
                        9 -> R.drawable.ic_weather_snow
                        10 -> R.drawable.ic_weather_sand_storm
                        11 -> R.drawable.ic_weather_haze
                        12 -> R.drawable.ic_weather_wind
                        else -> R.drawable.ic_weather_sunny_day
                    }
                    ivWeather.setImageResource(iconRes)
                }
                Unit
            }
            1 -> {
                val fragment = target as DialDiyDynamicFragment
                val widget = p1 as Widget
                val value = fragment.viewModel.otherConfig.value
                // Returns null instead of Unit when no config is loaded, and the widget is not
                // applied.
                if (value != null) {
                    value.updateWidget(widget)
                    val model = fragment.viewModel
                    // Posts the same mutated object back so that observers of otherConfig are
                    // notified.
                    model.otherConfig.postValue(value)
                    Unit
                } else {
                    null
                }
            }
            2 -> {
                val fragment = target as DialDiyFragment
                val dialDetail = p1 as DialDetail
                val addedDials = fragment.addedDials
                val adapter = fragment.adapter
                // The added dial is recorded before its entries are removed from the displayed
                // list.
                addedDials.add(dialDetail)
                val dialItems = fragment.dialItems
                // Removing through the iterator drops every item with the same plateId without a
                // ConcurrentModificationException.
                val iterator = dialItems.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().plateId == dialDetail.plateId) {
                        iterator.remove()
                    }
                }
                adapter.items = dialItems
                // Full refresh, because the removed positions are not tracked.
                adapter.notifyDataSetChanged()
                Unit
            }
            3 -> {
                val progress = p1 as Float
                AddAlbumActivity.updateProgress(target as AddAlbumActivity, progress)
            }
            4 -> {
                val musics = p1 as List<Nothing>
                AddMusicActivity.handleMusicResult(target as AddMusicActivity, musics)
            }
            5 -> {
                val listDevice = p1 as List<Nothing>
                DeviceAppQuickReplyActivity.refreshList(target as DeviceAppQuickReplyActivity, listDevice)
            }

            6 -> {
                val fragment: Fragment = target as SynWeatherFragment
                val intent = p1 as Intent
                // Turns the passed intent, in place, into an app-details settings intent for this
                // app's package.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
                Unit
            }

            7 -> {
                val hourFormat24 = p1 as Boolean
                DeviceSettingsListActivity.updateHour24UI(target as DeviceSettingsListActivity, hourFormat24)
            }

            8 -> {
                val fragment = target as HomeFragment
                val status = p1 as List<*>?
                if (!status.isNullOrEmpty()) {
                    fragment.viewModel.refreshData()
                }
                Unit
            }

            9 -> {
                val model = target as StressViewModel
                val response = p1 as ApiLsResponse
                model.dayData.value = response
                LogUtil.d(model.tag, "getSpo2DayData \u7f51\u7edc $response")
                Unit
            }

            10 -> {
                val fragment = target as ConsumeDetailsMonthFragment
                val callbacks = p1 as StateLiveData.Callbacks
                // Assignment replaces any onSuccess handler set earlier on these callbacks.
                callbacks.onSuccess = o(fragment, 13)
                Unit
            }

            11 -> {
                val fragment = target as HeartDetailsWeekFragment
                val callbacks = p1 as StateLiveData.Callbacks
                callbacks.onSuccess = o(fragment, 14)
                Unit
            }

            12 -> {
                // Fully qualified because the imported HomeFragment is a different class from the
                // homeV2 package.
                val fragment = target as com.caldatro.module_home.view.fragment.HomeFragment
                val visible = p1 as Boolean
                // GONE rather than INVISIBLE, so the hidden view takes no layout space.
                fragment.binding.layoutHrAuth.hrAuthView.visibility = if (visible) View.VISIBLE else View.GONE
                Unit
            }

            13 -> {
                val fragment = target as SleepDetailsYearFragment
                val callbacks = p1 as StateLiveData.Callbacks
                callbacks.onSuccess = o(fragment, 16)
                Unit
            }

            14 -> {
                val fragment = target as StepDetailsDayFragment
                val callbacks = p1 as StateLiveData.Callbacks
                callbacks.onSuccess = n(fragment, 14)
                Unit
            }

            15 -> {
                val model = target as Spo2ViewModel
                val response = p1 as ApiLsResponse
                model.monthData.value = response
                LogUtil.d(model.tag, "getSpo2MonthData \u7f51\u7edc$response")
                Unit
            }

            16 -> {
                // Returns whatever handleMailSendResult returns.
                ResetPsdActivity.handleMailSendResult(target as ResetPsdActivity, p1 as AlertHandler)
            }
            else -> a(target as ReceiveChannel<*>, p1 as Throwable?)
        }
    }
}
