package androidx.navigation.internal

import android.os.Bundle

import com.blankj.utilcode.util.Utils
import com.kizitonwose.calendar.core.CalendarMonth
import com.brivenor.module_mine.ui.activity.LogoutAccountActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.brivenor.module_mine.ui.activity.SyncSportToStravaActivity
import com.brivenor.module_mine.viewmodel.AccountAndSecurityModel
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.service.watch.fitcloud.FcWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.FormatUtils
import com.caldatro.haylou.view.dialog.TipDialog
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.lib_common.bean.ResponseBindInfo
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.MusicEntity
import com.caldatro.module_device.search.activity.AddDeviceGroupActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import com.caldatro.module_home.bean.DeviceResponseDate
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.ui.BaseVMActivity
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.haylou.common.HealthDataType

import io.reactivex.disposables.Disposable

import java.util.Date

import kotlin.collections.l
import com.caldatro.haylou.utils.LanguageHandler
import kotlin.jvm.internal.r

import kotlinx.coroutines.rx2.RxAwaitKt

import app.speech.SpeechProxy
import app.context.UnitFormatter

/**
 * One-argument callback whose behaviour is chosen by [h_2]; [i] is the object it acts on.
 */
class n(@JvmField val i: Any?, @JvmField val h_2: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // h_2 is fixed when the callback is built, and it picks the branch. Every value above 16
        // falls through to the Disposable/Throwable branch. A cast that doesn't match the branch
        // throws ClassCastException.
        when (h_2) {
            0 -> return NavDestinationImpl.a(i as Bundle, value as String)
            1 -> return LogoutAccountActivity.configureObserverState(
                i as LogoutAccountActivity,
                value as StateLiveData.Callbacks<*>
            )

            2 -> return PersonalInfoActivity.onFieldChanged(i as PersonalInfoActivity, value as String)

            3 -> return SyncSportToStravaActivity.finishOnAuthFailure(
                i as SyncSportToStravaActivity,
                value as Boolean
            )

            4 -> {
                val model = i as AccountAndSecurityModel
                @Suppress("UNCHECKED_CAST")
                val response = value as ApiLsResponse<ResponseBindInfo>
                val data = response.data
                // Bind info goes to the session before the result is posted, so observers see it
                // already saved. The response is posted even when data is null.
                if (data != null) {
                    UserSessionManager.getInstance().saveBindInfo(data)
                }
                model.bindInfoResult.setValue(response)
                return Unit
            }

            5 -> {
                val helper = i as CrpWatchControlHelper
                val type = value as HealthDataType
                helper.scheduleHealthDataTimeout(type)
                return Unit
            }

            6 -> {
                val fragment = i as SportNewFragment
                val state = value as Int
                // Only -10 is ignored outright. Zero starts the sport, and any other value shows
                // the start tip instead.
                if (state != -10) {
                    if (state != 0) {
                        // Nothing is shown if the fragment is detached.
                        if (fragment.isDetached) {
                            return Unit
                        }
                        val dialog = TipDialog()
                        val tip = fragment.getString(R.string.sport_watch_sport_start_tip)
                        dialog.content = tip
                        dialog.contentView?.text = tip
                        dialog.mode = 12
                        dialog.showCancelButton = false
                        val activity = fragment.activity
                        dialog.showDialog(activity?.supportFragmentManager)
                    } else {
                        // Sport scene depends on the connected watch protocol
                        if (getWatchControlHelper() is UteWatchControlHelper) {
                            SportCache.sportScene = 2
                        } else if (getWatchControlHelper() is HaylouWatchControlHelper) {
                            SportCache.sportScene = 1
                        } else if (getWatchControlHelper() is FcWatchControlHelper) {
                            SportCache.sportScene = 5
                        } else if (getWatchControlHelper() is PrisaVanWatchControlHelper) {
                            SportCache.sportScene = 3
                        } else if (getWatchControlHelper() is CrpWatchControlHelper) {
                            SportCache.sportScene = 6
                        } else {
                            SportCache.sportScene = 1
                        }
                        // The scene is written to SportCache before this check, so it stays set
                        // even when the fragment is detached and sport never starts.
                        if (fragment.isDetached) {
                            return Unit
                        }
                        // Voice is only unmuted here, never muted. Watches without exercise voice
                        // leave the current mute state untouched.
                        if (WatchDataHelper.watchData.watchConfig.isSupportExerciseVoice) {
                            SpeechProxy.getInstance().isMuted = false
                        }
                        fragment.startSport()
                    }
                }
                return Unit
            }

            7 -> return AddDeviceGroupActivity.onGroupResponse(
                i as AddDeviceGroupActivity,
                value as ApiLsResponse<*>
            )

            8 -> return AddMusicActivity.onMusicEntityAdded(
                i as AddMusicActivity,
                value as MusicEntity
            )

            9 -> return DeviceSettingsListActivity.onOtaInfoChanged(
                i as DeviceSettingsListActivity,
                value as DeviceOtaInfo
            )

            10 -> {
                val fragment = i as HomeFragment
                val date = value as DeviceResponseDate
                // The refresh indicator is closed with the response's success flag before the home
                // data reload is requested.
                fragment.binding.refreshLayout.finishRefresh(date.isSuccess)
                LogUtil.i(fragment.logTag, "\u5237\u65b0\u9996\u9875\u6570\u636e\uff1a$date")
                fragment.viewModel.refreshHomeData()
                return Unit
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = i as Function1<Boolean, Any?>
                // The caller receives true only for 0; every other value maps to false.
                callback.invoke((value as Int) == 0)
                return Unit
            }

            12 -> return WomanHealthDetailsActivity.onMonthChanged(
                i as WomanHealthDetailsActivity,
                value as CalendarMonth
            )

            13 -> {
                val fragment = i as com.caldatro.module_home.view.fragment.HomeFragment
                val state = value as Boolean
                fragment.updateState(state)
                return Unit
            }

            14 -> {
                val fragment = i as StepDetailsDayFragment
                // A null value gives zero totals and an empty chart.
                val stepDetails = value as StepDetailsBean.StepDetailsList?
                val points = ArrayList<Pair<Float, Date>>()
                val stepTarget = UserSessionManager.getInstance().getStepTarget()
                val totalSteps: Int
                val totalDistance: Float
                val totalKcal: Float
                if (stepDetails != null) {
                    val steps = l.n0(stepDetails.stepDetails)
                    totalSteps = stepDetails.totalSteps
                    totalDistance = stepDetails.totalDistance
                    totalKcal = stepDetails.totalKcal
                    // 48 entries are half-hour slots: index 13 becomes 6:30 (13 / 2 = 6, 13 % 2 *
                    // 30 = 30). Any length other than 48 or 24 adds no points, but the totals are
                    // still shown.
                    if (steps.size == 48) {
                        // Half-hour slots
                        for (index in 0 until 48) {
                            val date = DateUtils2.createDate(
                                fragment.selectedDate.year,
                                fragment.selectedDate.month.value, fragment.selectedDate.dayOfMonth, index / 2,
                                index % 2 * 30, 0
                            )
                            // Each count is truncated to Int before being turned into the chart's
                            // Float value.
                            points.add(Pair((steps[index] as Number).toInt().toFloat(), date))
                        }
                    } else if (steps.size == 24) {
                        // Hourly slots
                        for (index in 0 until 24) {
                            val date = DateUtils2.createDate(
                                fragment.selectedDate.year,
                                fragment.selectedDate.month.value, fragment.selectedDate.dayOfMonth, index, 0, 0
                            )
                            points.add(Pair((steps[index] as Number).toInt().toFloat(), date))
                        }
                    }
                } else {
                    totalDistance = 0.0f
                    totalSteps = 0
                    totalKcal = 0.0f
                }
                // Float division keeps fractions, e.g. 4000 steps against a target of 8000 gives
                // 50.0, shown as 50. Steps above the target give more than 100.
                val progress = totalSteps.toFloat() / stepTarget * 100.0f
                fragment.binding.stepSummary.progressBar.setProgress(progress.toInt())
                fragment.binding.stepSummary.stepCountText.text = FormatUtils.formatNumber(totalSteps)
                fragment.binding.stepSummary.stepTargetText.text =
                    fragment.getString(R.string.home_consume_target) + r.j(LanguageHandler.intOrDash(stepTarget)) +
                        fragment.getString(R.string.home_step_unit)
                fragment.binding.stepSummary.distanceText.text =
                    UnitFormatter.formatDistance(totalDistance, 3, false)
                val distanceUnitView = fragment.binding.stepSummary.distanceUnitText
                var unitRes = R.string.common_unit_km
                try {
                    // Any stored value other than "unit_km", including the missing-key default "",
                    // selects miles. If reading throws, kilometres stay selected.
                    if ("unit_km" != CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                        unitRes = R.string.common_unit_mile
                    }
                } catch (e: Exception) {
                }
                val app = Utils.getApp()
                val unitText = app.getString(unitRes)
                distanceUnitView.text = unitText
                fragment.binding.stepSummary.kcalText.text = r.k(LanguageHandler.floatOrDash(UnitFormatter.formatKcal(totalKcal)))
                // The new data replaces the chart, so the selected-bar labels are reset to no date
                // and zero steps.
                fragment.binding.chartInfo.selectedDateText.text = ""
                fragment.binding.selectedStepsText.text = FormatUtils.formatNumber(0)
                fragment.binding.stepChart.setData(points, stepTarget, fragment.onBarSelected)
                return Unit
            }

            15 -> {
                val model = i as Spo2ViewModel
                val response = value as ApiLsResponse<*>
                model.spo2DayData.setValue(response)
                LogUtil.d(model.logTag, "getSpo2DayData \u7f51\u7edc $response")
                return Unit
            }

            16 -> return BaseVMActivity.onShowLoading(i as BaseVMActivity, value as String)

            else -> return RxAwaitKt.a(i as Disposable, value as Throwable)
        }
    }
}
