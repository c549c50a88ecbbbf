package com.brivenor.module_mine.ui.activity

import app.error.AlertHandler
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.c
import com.chad.library.adapter.base.k
import com.brivenor.module_mine.bean.DeviceTicketResp
import com.brivenor.module_mine.viewmodel.SyncSportToWechatViewModel
import com.caldatro.haylou.manager.SleepScoreCalculator
import com.caldatro.haylou.ui.bg.BgClickDispatcher
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.sport.test.ActionClickListener2
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.fragment.DeviceActionClickListener
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.caldatro.module_home.view.activity.ClickHandler
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.SleepDeepNapClickListener
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.haylou.task.HaylouCmdTask
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.e
import app.util2.SleepScores

/**
 * Routes a single callback to one of several handlers. The kind chosen at construction decides how
 * target and value are cast, so a mismatched pair throws ClassCastException. Any kind not listed
 * falls through to the HaylouCmdTask branch.
 */
class ActionDispatcher(val target: Any, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Every branch has to produce a value because this implements Function1. Branches that only
     * have side effects end with Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> BindPhoneVerifyCodeActivity.observeStateCallbacks(
            target as BindPhoneVerifyCodeActivity, value as StateLiveData.Callbacks
        )
        1 -> OpenSourceLicenseActivity.appendLine(target as StringBuilder, value as String)
        2 -> {
            val viewModel = target as SyncSportToWechatViewModel
            val response = value as DeviceTicketResp?
            LogUtils.e("微信绑定设备")
            // weChatApi 是 lateinit，未初始化时直接跳过
            val weChatApi = try {
                viewModel.weChatApi
            } catch (ex: UninitializedPropertyAccessException) {
                null
            }
            // With no initialized API, nothing is sent and no toast is shown either.
            weChatApi?.let { wxApi ->
                if (response?.iLinkDeviceTicket.isNullOrEmpty()) {
                    showToastWithDuration("bind error", true)
                } else {
                    val ticket = response?.iLinkDeviceTicket
                    val request = WXLaunchMiniProgram.Req().apply {
                        userName = viewModel.miniProgramId
                        // The ticket is appended directly to the page path with no separator. For
                        // example, path "p?t=" and ticket "abc" give "p?t=abc".
                        path = viewModel.discoverPagePath + ticket
                        miniprogramType = 0
                    }

                    wxApi.sendReq(request)
                }
            }
            Unit
        }
        3 -> SplashActivity.setupLaunchCallbacks(target as SplashActivity, value as AlertHandler)
        4 -> {
            (target as DialDiyDynamicFragment).apply {
                viewModel.setPhotoPath(value as String)
            }
            Unit
        }
        5 -> AddAlarmActivity.onTagEntered(target as AddAlarmActivity, value as String)
        6 -> AddElectCardBlueActivity.onCameraPermissionResult(target as AddElectCardBlueActivity, value as Boolean)
        7 -> DeviceConfigActivity.onSyncLangStateChanged(target as DeviceConfigActivity, value as SyncLangState)
        8 -> {
            val viewModel = target as WomanHealthViewModel
            val response = value as ApiLsResponse
            // The cache is written only when data is present, so a null response leaves the last
            // cached config in place.
            if (response.data != null) {
                val dataList = ((response.data as List<WomanSymptomBean>?))
                CommonUtils.putValue("getSymptomsConfig", dataList?.let { com.google.gson.Gson().toJson(it) })
            }

            (response.data as List<WomanSymptomBean>?)?.forEach { symptomBean ->
                symptomBean.children.forEach { child ->
                    viewModel.symptomChildrenMap[child.symptomCode] = child
                }
            }
            // This is set after the map is filled, so observers of the LiveData see the updated
            // map. It is set even when data is null.
            viewModel.symptomsLiveData.value = response
        }
        9 -> {
            (target as HomeFragment).apply {
                val total: SportRecordTotal? = (value as SportRecordTotal?)
                val TAG = logTag
                LogUtil.log(TAG, "sportTotalLiveData1 $total")
                val list: ArrayList<ProviderMultiEntity>? =
                    homeViewModel.providerListData.value
                if (list != null) {
                    // Every item whose itemType is 9 gets the total, not just the first one. Each
                    // of those rows is refreshed on its own.
                    for ((index, s) in list.withIndex()) {
                        if (s.multiType.itemType == 9) {
                            LogUtil.log(TAG, "sportTotalLiveData2 $total")
                            if (total != null) {
                                // A null total is stored as an empty SportRecordTotal, so matching
                                // items never keep a null.
                                list[index].sportRecordTotal = total
                            } else {
                                list[index].sportRecordTotal = SportRecordTotal()
                            }
                            adapter.notifyItemChanged(index)
                        }
                    }
                }

            }
            Unit
        }
        10 -> {
            (target as SleepDetailsWeekFragment).apply {
                val sleepViewModel = viewModel as SleepViewModel
                val weeklySleep = value as com.caldatro.module_home.bean.SleepDetailsBean?
                val monday = selectedDate.with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))

                val startDate = java.util.Date.from(monday.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
                val weekDataList = mutableListOf<Any>()

                val processedSleepData = mutableListOf<com.caldatro.module_home.bean.SleepDetailsBean.SleepDetailsList>()
                // When there is no weekly data, the whole summary block is skipped. The chart
                // below is still given an empty list.
                weeklySleep?.let { sleepData ->
                    for (dayOffset in 0 until 7) {
                        val targetDate = DateUtils2.stripTime(DateUtils2.subtractDays(startDate, -dayOffset))
                        val dailySleep = SleepViewModel.findSleepByDate(sleepViewModel, sleepData.list, targetDate)
                        processedSleepData.add(dailySleep)
                        weekDataList.addAll(SleepViewModel.toWeekList(dailySleep))
                    }
                    binding.tvSleepDuration.text = LanguageHandler.intOrDash(0)
                    binding.tvSleepAverage.text = LanguageHandler.intOrDash(0)
                    // 只用有数据的天汇总各项睡眠指标
                    val totalSleep = com.caldatro.module_home.bean.SleepDetailsBean.SleepDetailsTotal().apply {
                        napSumDuration = sleepData.total.napSumDuration

                        // Days whose value is zero are filtered out before each field is derived.
                        lightSleepMinutes = com.google.common.collect.n.i(processedSleepData.filter { it.lightSleepMinutes > 0 }.map { it.lightSleepMinutes })

                        deepSleepMinutes = com.google.common.collect.n.i(processedSleepData.filter { it.deepSleepMinutes > 0 }.map { it.deepSleepMinutes })

                        awakeSleepMinutes = com.google.common.collect.n.i(processedSleepData.filter { it.awakeSleepMinutes > 0 }.map { it.awakeSleepMinutes })

                        remSleepMinutes = com.google.common.collect.n.i(processedSleepData.filter { it.remSleepMinutes > 0 }.map { it.remSleepMinutes })

                        totalMinutes = com.google.common.collect.n.i(processedSleepData.filter { it.totalMinutes > 0 }.map { it.totalMinutes })

                        napSumDuration = com.google.common.collect.n.i(processedSleepData.filter { it.napSumDuration > 0 }.map { it.napSumDuration.toInt() }).toFloat()

                        // Awake counts are kept only for days with night sleep (totalMinutes > 0),
                        // not for days where awakeTimes is positive.
                        awakeTimes = com.google.common.collect.n.i(processedSleepData.filter { it.totalMinutes > 0 }.map { it.awakeTimes })

                        sleepScore = com.google.common.collect.n.i(processedSleepData.filter { it.sleepScore > 0 }.map { it.sleepScore })

                        // This fallback runs only when no day contributed a positive score.
                        if (sleepScore == 0) {
                            sleepScore = SleepScoreCalculator.calculateSleepScore(totalMinutes, awakeSleepMinutes, deepSleepMinutes, awakeTimes, 0)
                        }
                    }

                    // 设置睡眠图标
                    binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_sleep)

                    // 处理午睡显示
                    if (totalSleep.napSumDuration > 0) {
                        binding.layoutLegend.block5.show()
                    } else {
                        binding.layoutLegend.block5.hide()
                    }

                    // 处理夜间/午睡状态显示
                    if (totalSleep.totalMinutes == 0 && totalSleep.napSumDuration > 0) {
                        binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_nap)
                        binding.layoutNapLegend.root.show()
                        binding.layoutLegend.root.hide()
                    } else {
                        binding.layoutNapLegend.root.hide()
                        binding.layoutLegend.root.show()
                    }
                    // The nap check truncates first, so a nap total below 1.0 counts as no nap
                    // here.
                    if (totalSleep.totalMinutes == 0 && totalSleep.napSumDuration.toInt() == 0) {
                        binding.layoutSleepDetail.visibility = View.GONE
                    } else {
                        binding.layoutSleepDetail.visibility = View.VISIBLE
                        if (totalSleep.totalMinutes > 0) {
                            binding.layoutNightSleep.root.visibility = View.VISIBLE
                            binding.layoutNapSleep.root.visibility = View.GONE
                            // isShowScore controls whether the score group is shown, regardless of
                            // the computed sleepScore.
                            binding.layoutNightSleep.groupSleepScore.visibility = if (totalSleep.isShowScore) View.VISIBLE else View.GONE

                            binding.layoutNightSleep.tvSleepScoreTitle.text = getString(R.string.home_sleep_avg_score_title)
                            binding.layoutNightSleep.tvSleepTimeTitle.text = getString(R.string.home_sleep_avg_time_night)
                            binding.layoutNightSleep.tvSleepScore.text = totalSleep.sleepScore.toString()
                            binding.layoutNightSleep.ivSleepScore.setImageResource(SleepScores.getSleepScoreIcon(totalSleep.sleepScore))
                            binding.layoutNightSleep.tvSleepScoreDesc.text = SleepScores.getSleepScoreText(totalSleep.sleepScore)
                            // Minutes are split into hours and minutes. For example, 452 gives 7
                            // and 32.
                            binding.layoutNightSleep.tvSleepHour.text = (totalSleep.totalMinutes / 60).toString()
                            binding.layoutNightSleep.tvSleepMinute.text = (totalSleep.totalMinutes % 60).toString()
                            binding.layoutNightSleep.layoutNap.tvNapState.setOnClickListener(
                                SleepDeepNapClickListener(
                                this@apply,
                                totalSleep,
                                1
                            ))
                            // The float nap total is truncated. For example, 30.9 becomes 30 and
                            // is then rated normal.
                            if (totalSleep.napSumDuration.toInt() == 0) {
                                binding.layoutNightSleep.layoutNap.root.hide()
                            } else {
                                val napMinutes = totalSleep.napSumDuration.toInt()
                                binding.layoutNightSleep.layoutNap.root.show()
                                binding.layoutNightSleep.layoutNap.tvNapValue.text = napMinutes.toString()
                                // Exactly 30 minutes counts as normal. Only 31 or more is flagged.
                                if (napMinutes > 30) {
                                    binding.layoutNightSleep.layoutNap.tvNapState.text = AppGlobals.getApp().getString(R.string.home_sleep_wake_state_more)
                                    binding.layoutNightSleep.layoutNap.tvNapState.setTextColor(ContextCompat.getColor(AppGlobals.getApp(), R.color.text_FF8F39))
                                } else {
                                    binding.layoutNightSleep.layoutNap.tvNapState.text = AppGlobals.getApp().getString(R.string.home_sleep_deep_state_normal)
                                    binding.layoutNightSleep.layoutNap.tvNapState.setTextColor(ContextCompat.getColor(AppGlobals.getApp(), R.color.text_1FCE6B))
                                }
                                binding.layoutNightSleep.layoutNap.napContainer.removeAllViews()
                            }
                            val sleepValues = arrayListOf(
                                totalSleep.deepSleepMinutes.toFloat(),
                                totalSleep.lightSleepMinutes.toFloat(),
                                totalSleep.remSleepMinutes.toFloat(),
                                totalSleep.awakeSleepMinutes.toFloat()
                            )

                            binding.layoutNightSleep.pieChart.setPieData(sleepValues)
                            SleepDetailsDayFragment.SleepStatsFormatter.bindDurationText(this@apply, binding.layoutNightSleep.tvSleepDeepTimeAvg, totalSleep.deepSleepMinutes)
                            SleepDetailsDayFragment.SleepStatsFormatter.bindDurationText(this@apply, binding.layoutNightSleep.tvSleepLightTimeAvg, totalSleep.lightSleepMinutes)
                            SleepDetailsDayFragment.SleepStatsFormatter.bindDurationText(this@apply, binding.layoutNightSleep.tvSleepWakeTimeAvg, totalSleep.awakeSleepMinutes)

                            // This single flag controls the REM rows, the REM legend block, and
                            // the REM state passed to bindSleepStates.
                            val isRemSupported = CommonUtil.isSupportedWatchModel()
                            if (isRemSupported) {
                                binding.layoutNightSleep.groupRem.show()
                                binding.layoutNightSleep.clRemTime.show()
                                binding.layoutLegend.block3.show()
                                SleepDetailsDayFragment.SleepStatsFormatter.bindDurationText(
                                    this@apply, binding.layoutNightSleep.tvSleepRemTimeAvg, totalSleep.remSleepMinutes
                                )
                            } else {
                                binding.layoutNightSleep.groupRem.hide()
                                binding.layoutNightSleep.clRemTime.hide()
                                binding.layoutLegend.block3.hide()
                                binding.layoutNightSleep.tvSleepRemTimeAvg.visibility = View.GONE
                            }
                            // Shares are whole percents of totalMinutes. For example, 90 deep of
                            // 450 total gives 20. If total is zero they stay 0, which avoids
                            // dividing by zero.
                            val deepSleepP = Ref.IntRef()
                            if (totalSleep.totalMinutes > 0) {
                                deepSleepP.element = (LanguageHandler.roundFloat(totalSleep.deepSleepMinutes.toFloat() / totalSleep.totalMinutes * 100, 0).toInt())
                            }
                            val lightSleepP = Ref.IntRef()
                            if (totalSleep.totalMinutes > 0) {
                                lightSleepP.element = (LanguageHandler.roundFloat(totalSleep.lightSleepMinutes.toFloat() / totalSleep.totalMinutes * 100, 0).toInt())
                            }
                            binding.layoutNightSleep.tvSleepWakeTimes.text = totalSleep.awakeTimes.toString()
                            // Hour bands: under 6 is short, 6 to 10 inclusive is normal, over 10
                            // is long. For example, 360 minutes is normal and 601 is long.
                            if (totalSleep.totalMinutes / 60.0f < 6) {
                                binding.layoutNightSleep.tvSleepTimeState.text = getString(R.string.home_sleep_time_night_state_short)
                                binding.layoutNightSleep.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
                            } else if (totalSleep.totalMinutes / 60.0f >= 6 && totalSleep.totalMinutes / 60.0f <= 10) {
                                binding.layoutNightSleep.tvSleepTimeState.text = getString(R.string.home_sleep_time_night_state_normal)
                                binding.layoutNightSleep.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
                            } else if (totalSleep.totalMinutes / 60.0f > 10) {
                                binding.layoutNightSleep.tvSleepTimeState.text = getString(R.string.home_sleep_time_night_state_long)
                                binding.layoutNightSleep.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
                            }
                            val remSleepP = Ref.IntRef()
                            if (totalSleep.totalMinutes > 0) {
                                remSleepP.element = (LanguageHandler.roundFloat(totalSleep.remSleepMinutes.toFloat() / totalSleep.totalMinutes * 100, 0).toInt())
                            }
                            SleepDetailsDayFragment.SleepStatsFormatter.bindSleepStates(
                                    isRemSupported,
                                    binding.layoutNightSleep.tvSleepDeepValue,
                                    binding.layoutNightSleep.tvSleepDeepReference,
                                    binding.layoutNightSleep.tvSleepDeepState,
                                    deepSleepP.element,
                                    binding.layoutNightSleep.tvSleepLightValue,
                                    binding.layoutNightSleep.tvSleepLightReference,
                                    binding.layoutNightSleep.tvSleepLightState,
                                    lightSleepP.element,
                                    binding.layoutNightSleep.tvSleepRemValue,
                                    binding.layoutNightSleep.tvSleepRemReference,
                                    binding.layoutNightSleep.tvSleepRemState,
                                    remSleepP.element
                            )

                            // Two or fewer awakenings is normal. Three or more is flagged.
                            if (totalSleep.awakeTimes <= 2) {
                                binding.layoutNightSleep.tvSleepWakeState.text = getString(R.string.home_sleep_wake_state_normal)
                                binding.layoutNightSleep.tvSleepWakeState.setTextColor(this@apply.resources.getColor(R.color.text_1FCE6B))
                            } else {
                                binding.layoutNightSleep.tvSleepWakeState.text = getString(R.string.home_sleep_wake_state_more)
                                binding.layoutNightSleep.tvSleepWakeState.setTextColor(this@apply.resources.getColor(R.color.text_FF8F39))
                            }

                            binding.layoutNightSleep.layoutDayDetail.visibility = View.GONE
                            binding.layoutNightSleep.layoutDayTip.visibility = View.GONE
                            binding.layoutNightSleep.tvSleepTimeState.setOnClickListener(DeviceActionClickListener(this@apply, totalSleep, 2))
                            binding.layoutNightSleep.tvSleepDeepState.setOnClickListener(BgClickDispatcher(1, this@apply, deepSleepP))
                            binding.layoutNightSleep.tvSleepRemState.setOnClickListener(ActionClickListener2(4, this@apply, remSleepP))
                            binding.layoutNightSleep.tvSleepLightState.setOnClickListener(c(1, this@apply, lightSleepP))
                            binding.layoutNightSleep.tvSleepWakeState.setOnClickListener(ClickHandler(1, this@apply, totalSleep))
                        } else {
                            binding.layoutNightSleep.root.visibility = View.GONE
                            binding.layoutNapSleep.root.visibility = View.VISIBLE
                            val napMinutes = totalSleep.napSumDuration.toInt()
                            binding.layoutNapSleep.layoutNap.root.show()
                            binding.layoutNapSleep.layoutNap.tvNapState.setOnClickListener(
                                k(
                                2,
                                this@apply,
                                totalSleep))
                            binding.layoutNapSleep.layoutNap.tvNapValue.text = napMinutes.toString()
                            if (napMinutes > 30) {
                                binding.layoutNapSleep.layoutNap.tvNapState.text = AppGlobals.getApp().getString(R.string.home_sleep_wake_state_more)
                                binding.layoutNapSleep.layoutNap.tvNapState.setTextColor(ContextCompat.getColor(AppGlobals.getApp(), R.color.text_FF8F39))
                            } else {
                                binding.layoutNapSleep.layoutNap.tvNapState.text = AppGlobals.getApp().getString(R.string.home_sleep_deep_state_normal)
                                binding.layoutNapSleep.layoutNap.tvNapState.setTextColor(ContextCompat.getColor(AppGlobals.getApp(), R.color.text_1FCE6B))
                            }
                            binding.layoutNapSleep.layoutNap.napContainer.removeAllViews()
                        }
                    }
                    // This compares the exact float, so a nap total between 0 and 1 keeps the
                    // legend items visible here.
                    if (totalSleep.totalMinutes == 0 && totalSleep.napSumDuration == 0.0f) {
                        binding.layoutLegend.layoutLegendItems.visibility = View.INVISIBLE
                        binding.layoutSummary.tvSummaryValue.text = ""
                    }
                }

                // This converts ISO day-of-week to a zero-based index, with Monday as 0 and Sunday
                // as 6.
                binding.sleepWeekChart.setWeekData(selectedDate.getDayOfWeek().getValue() - 1, weekDataList)
            }
            Unit
        }
        11 -> e(target as Constructor<*>, value as Throwable)
        else -> (target as HaylouCmdTask).let { task ->
            val requestId = value as Long?
            task.retryCount
            Unit
        }
    }
}
