package androidx.navigation.internal

import android.view.View

import androidx.core.content.ContextCompat

import app.fenvabex.FenvaBex
import app.util2.CollectionUtils
import app.util2.HealthDetailsMapper
import app.util2.SleepScores
import ai.flash.task.AiMeetingHandler
import app.context.UnitFormatter

import com.caldatro.haylou.manager.SleepScoreCalculator
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.base.RoutedClickListener
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.setting.activity.CalendarClickListener
import com.caldatro.module_device.setting.activity.SwitchClickListener
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.homeV2.HomeWidgetReplacer
import com.caldatro.module_home.homeV2.widget.WidgetData
import com.caldatro.module_home.homeV2.widget.WidgetModel
import com.caldatro.module_home.v2.weight.WeightItemClickListener
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsActionClickListener
import com.caldatro.module_home.view.fragment.SleepDetailsClickListener
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.caldatro.module_home.view.fragment.SleepIndexInfoClickListener
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.qw.lib.data.ErrorCode
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals

import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import java.util.Date

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.r

/**
 * Function that runs one of several callbacks, chosen by [case], with [target] as the receiver.
 */
class o(
    val target: Any?,
    val case: Int
) : Function1<Any?, Any?> {
    /**
     * The case number decides both casts. A target or argument of another type throws
     * ClassCastException. Inline branches return Unit, and delegating branches return whatever the
     * delegate returns.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (case) {
        10 -> run {
            val widgetDataList = p1 as List<WidgetData>
            val fragment = target as HomeFragment
            // The adapter gets the current widget models before any observer is attached.
            fragment.multiAdapter.setDiffNewData(
                widgetDataList.map { it.widgetInfo.value!! } as MutableList<WidgetModel>?
            )

            widgetDataList.forEach {
                try {
                    it.widgetInfo.observe(
                        fragment.viewLifecycleOwner,
                        HomeFragment.CardObserver(HomeWidgetReplacer(fragment))
                        )
                } catch (e: IllegalArgumentException) {
                    // LiveData rejects an observer already bound to another lifecycle; skip that widget
                }
            }
            // Refresh is requested after the observers are attached, so the refreshed values reach
            // the observers registered above.
            fragment.getHomeViewModel().refreshWidgets()
            Unit
        }
        13 -> run {
            val fragment = target as ConsumeDetailsMonthFragment
            val viewModelLazy = fragment.viewModelLazy
            val data = p1 as StepDetailsBean?
            val startDate = android.support.v4.media.d_2.e(
                fragment.selectedDate.with(TemporalAdjusters.firstDayOfMonth()), "from(...)"
            )
            // The last day's day-of-month equals the month length, for example 29 for February
            // 2024 and 31 for March.
            val days =
                fragment.selectedDate.with(TemporalAdjusters.lastDayOfMonth()).getDayOfMonth()
            val monthNum =
                fragment.selectedDate.with(TemporalAdjusters.lastDayOfMonth()).getMonthValue()

            val kcalGoal = UserSessionManager.getInstance().getKcalGoal()
            var dayReached = 0
            var total = 0.0f
            var avg = 0.0f
            var max = 0.0f
            val kcalList = mutableListOf<Pair<Float, Float>>()
            if (data != null) {
                // Each index covers one day of the selected month, so kcalList ends up with one
                // pair per day.
                for (i in 0 until days) {
                    val date = DateUtils2.stripTime(DateUtils2.subtractDays(startDate, -i))
                    val pair = viewModelLazy.value.calcDayKcal(data.list, date)
                    kcalList.add(pair)
                }
                total = data.total.totalKcal
                avg = data.total.avgKcal
                // days is at least 28, so this branch runs whenever data is non-null. The per-day
                // values then replace the total and average read from the bean just above.
                if (kcalList.isNotEmpty()) {
                    max = kcalList.map { it.first }.maxOrNull() ?: 0f
                    total = kcalList.map { it.first }.sum()
                    avg = kcalList.map { it.first }.filter { it > 0f }.average().toFloat()

                    val hitToday = viewModelLazy.value.isTodayTargetReached
                    dayReached = if (hitToday) {
                        val selected = fragment.selectedRange
                        val isCurrentMonth = CollectionUtils.containsToday(selected?.first, selected?.second)
                        // Today is added to the bean's count only when today's goal is reached and
                        // the selected range contains today. For example, 12 becomes 13.
                        if (isCurrentMonth) data.total.kcalReachDay + 1 else data.total.kcalReachDay
                    } else data.total.kcalReachDay
                }
            }
            val hasValue = kcalList.any { it.first != 0f }
            // Nothing recorded for the month shows placeholder text in place of the formatted
            // figures.
            if (!hasValue && total == 0f) {
                fragment.mBinding.statsLayout.tvTotalKcal.text = LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(total))
                fragment.mBinding.statsLayout.tvMaxKcal.text = LanguageHandler.intOrDash(max.toInt())
                fragment.mBinding.statsLayout.tvAvgKcal.text = LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(avg))
                fragment.mBinding.statsLayout.tvReachDays.text = "--"
                fragment.mBinding.detailLayout.tvDetail.text = ""
                fragment.mBinding.tvSelectedValue.text = "--"
            } else {
                fragment.mBinding.statsLayout.tvTotalKcal.text = r.k(
                    LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(total))
                )
                fragment.mBinding.statsLayout.tvMaxKcal.text = r.k(
                    LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(max))
                )
                fragment.mBinding.statsLayout.tvAvgKcal.text = r.k(
                    LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(avg))
                )
                fragment.mBinding.statsLayout.tvReachDays.text = dayReached.toString()
                fragment.mBinding.detailLayout.tvDetail.text = ""
                fragment.mBinding.tvSelectedValue.text = LanguageHandler.intOrDash(0)
            }
            fragment.mBinding.barChart.setDayLabels(monthNum, days)
            fragment.mBinding.barChart.setData(kcalList.map { Pair(it.first, it.second) }, kcalGoal, true)
            Unit
        }
        14 -> run {
            val fragment = target as HeartDetailsWeekFragment
            val viewModelLazy = fragment.viewModelLazy
            val data = p1 as HeartDetailsBean?
            val focusDate = fragment.selectedDate
            val weekMean = fragment.selectedDays
            // The week starts on the Monday on or before the focused date and runs seven days
            // through Sunday.
            val weekMeter = android.support.v4.media.d_2.e(
                focusDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), "from(...)"
            )
            val dayRange = mutableListOf<Pair<Int, Int>>()

            var top = 0
            var floor = 0
            if (data != null) {
                // The shared list is cleared before refilling, so a repeated load doesn't append a
                // second week.
                weekMean.clear()
                for (offset in 0 until 7) {
                    val cursor = DateUtils2.stripTime(DateUtils2.subtractDays(weekMeter, -offset))
                    val avg = HeartViewModel.averageHeartRateOf(viewModelLazy.value, data.list, cursor)
                    weekMean.add(avg)

                    val range = HeartViewModel.minMaxHeartRateOf(viewModelLazy.value, data.list, cursor)
                    dayRange.add(range)

                }

                if (weekMean.isNotEmpty()) {
                    // Only days with a positive average are passed, so days without readings are
                    // left out.
                    fragment.selectedPosition = com.google.common.collect.n.h(weekMean.filter { v -> v > 0 })
                }
                if (dayRange.isNotEmpty()) {
                    // The floor skips ranges whose minimum is zero or less; the top is taken over
                    // all seven ranges.
                    val validRanges = dayRange.filter { it.first > 0 }
                    val bottomList = validRanges.map { it.first }.minOrNull()
                    floor = bottomList ?: 0
                    val topList = dayRange.map { it.second }.maxOrNull()
                    top = topList ?: 0
                }

            }
            fragment.mBinding.statsLayout.tvHeartRange.setText(
                "${LanguageHandler.intOrDash(floor)}~${LanguageHandler.intOrDash(top)}"

            )
            fragment.mBinding.statsLayout.tvHeartAvg.setText(
                LanguageHandler.intOrDash(fragment.selectedPosition)
            )
            fragment.mBinding.detailLayout.tvDetail.text = ""
            fragment.mBinding.tvSelectedValue.setText(
                LanguageHandler.intOrDash(0)
            )
            fragment.mBinding.heartChart.setData(dayRange, weekMean)
            Unit
        }
        15 -> run {
            (target as com.caldatro.module_home.view.fragment.HomeFragment).setNoticeVisible(p1 as Boolean)
            Unit
        }
        16 -> run {
            val fragment = target as SleepDetailsYearFragment
            val data = p1 as SleepDetailsBean?
            val startDate = android.support.v4.media.d_2.e(
                fragment.selectedDate.with(TemporalAdjusters.firstDayOfYear()), "from(...)"
            )
            val sleepWeeks = mutableListOf<SleepWeek>()
            if (data != null) {
                for (i in 0 until 12) {
                    // Twelve iterations, one per month from January of the selected year, so the
                    // chart always receives twelve entries.
                    val date = DateUtils2.stripTime(DateUtils2.subtractMonths(startDate, -i))
                    // The month lookup below runs on the fragment's view model, which is created on first access
                    fragment.viewModelLazy.value
                    val sleepDataList = data.list
                    val month = DateUtils2.formatDate(date, "yyyy/MM")
                    var sleepEntity = SleepDetailsBean.SleepDetailsList()
                    if (sleepDataList.isNotEmpty()) {
                        // A month with no matching entry keeps the empty SleepDetailsList, which
                        // gives a bar with zero in every stage.
                        val matched = sleepDataList.firstOrNull { "${it.year}/${it.month}" == month }
                        if (matched != null) {
                            sleepEntity = matched
                        }
                    }

                    val deepSleep = SleepWeek.SleepWeekItem(1, sleepEntity.deepSleepMinutes, 0L)
                    val lightSleep = SleepWeek.SleepWeekItem(2, sleepEntity.lightSleepMinutes, 0L)
                    val wakeSleep = SleepWeek.SleepWeekItem(3, sleepEntity.awakeSleepMinutes, 0L)
                    val remSleep = SleepWeek.SleepWeekItem(4, sleepEntity.remSleepMinutes, 0L)
                    // The nap item uses type 999 alongside the stage types 1 to 4.
                    val napSleep = SleepWeek.SleepWeekItem(999, sleepEntity.napSumDuration, 0L)

                    val items = mutableListOf<SleepWeek.SleepWeekItem>()
                    items.add(deepSleep)
                    items.add(lightSleep)
                    items.add(wakeSleep)
                    items.add(remSleep)
                    items.add(napSleep)

                    // The bar height includes the nap item as well as the four night stages.
                    val total = deepSleep.sleepValue+lightSleep.sleepValue+wakeSleep.sleepValue+remSleep.sleepValue+napSleep.sleepValue
                    sleepWeeks.add(SleepWeek(total,items))

                }

                // The nap legend block appears only when the year has any nap time.
                if (data.total.napSumDuration > 0f) {
                    fragment.mBinding.legendLayout.block5.show()
                } else {
                    fragment.mBinding.legendLayout.block5.hide()
                }
                // When the yearly total is zero, the stage minutes and score are filled from
                // today's sleep record, if one exists. These values then decide the layout below.
                if (data.total.totalMinutes == 0){
                    val today = Date()
                    val item = CommonUtil.getSleepDataByDate2(today)

                    if (item!=null){
                        val middleStatsData = HealthDetailsMapper.sleepToDetails(item)
                        data.total.apply {
                            lightSleepMinutes = middleStatsData.lightSleepMinutes
                            deepSleepMinutes = middleStatsData.deepSleepMinutes
                            awakeSleepMinutes = middleStatsData.awakeSleepMinutes
                            remSleepMinutes = middleStatsData.remSleepMinutes
                            totalMinutes = middleStatsData.totalMinutes
                            awakeTimes = middleStatsData.awakeTimes
                            sleepScore= middleStatsData.sleepScore
                            // A score of 0 means none was supplied, so one is computed from the
                            // minutes and wake count.
                            if (this.sleepScore==0){
                                sleepScore = SleepScoreCalculator.calculateSleepScore(
                                    totalMinutes,
                                    awakeSleepMinutes,
                                    deepSleepMinutes,
                                    awakeTimes,
                                    0
                                )
                            }
                        }
                    }
                }
                fragment.binding.tvSelectedHour.text = (LanguageHandler.intOrDash(0))
                fragment.binding.tvSelectedMinute.text = LanguageHandler.intOrDash(0)
                fragment.binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_sleep)
                // With neither night sleep nor nap time, the whole content area is removed.
                if (data.total.totalMinutes == 0 && data.total.napSumDuration == 0f) {
                    fragment.binding.sleepContentLayout.setVisibility(View.GONE)
                }else {
                    fragment.binding.sleepContentLayout.setVisibility(View.VISIBLE)
                    // Night sleep above zero shows the full sleep layout. Otherwise only naps
                    // exist, and the nap-only layout is used.
                    if (data.total.totalMinutes > 0) {
                        fragment.binding.sleepLayout.root.setVisibility(View.VISIBLE)
                        fragment.binding.napOnlyLayout.root.setVisibility(View.GONE)
                        fragment.binding.sleepLayout.groupSleepScore.visibility = if (data.total.isShowScore) View.VISIBLE else View.GONE
                        fragment.binding.sleepLayout.tvSleepScoreTitle.text = fragment.getString(R.string.home_sleep_avg_score_title )
                        fragment.binding.sleepLayout.tvSleepTimeTitle.text = fragment.getString(R.string.home_sleep_avg_time_night)
                        if (data.total.napSumDuration == 0f) {
                            fragment.binding.sleepLayout.napLayout.root.hide()
                        }else {
                            val napSumDuration = data.total.napSumDuration.toInt()
                            fragment.binding.sleepLayout.napLayout.root.show()
                            fragment.binding.sleepLayout.napLayout.tvNapDuration.text = (napSumDuration.toString())
                            when {
                                // napSumDuration is truncated by toInt() before this test, so 30.9
                                // minutes counts as 30 and is shown as normal.
                                napSumDuration <= 30 -> {
                                    fragment.binding.sleepLayout.napLayout.tvNapState.text = (AppGlobals.getApp().getString(R.string.home_sleep_deep_state_normal))
                                    fragment.binding.sleepLayout.napLayout.tvNapState.setTextColor(ContextCompat.getColor(AppGlobals.getApp(),R.color.text_1FCE6B))
                                }
                                else -> {
                                    fragment.binding.sleepLayout.napLayout.tvNapState.text = (AppGlobals.getApp().getString(R.string.home_sleep_wake_state_more))
                                    fragment.binding.sleepLayout.napLayout.tvNapState.setTextColor(ContextCompat.getColor(AppGlobals.getApp(),R.color.text_FF8F39))
                                }
                            }
                            fragment.binding.sleepLayout.napLayout.napChartContainer.removeAllViews()

                        }

                        // The stored score wins when it is non-zero; otherwise it is computed from
                        // totals, awake minutes, deep minutes and wake count.
                        val sleepScore = if (data.total.sleepScore != 0) data.total.sleepScore else {
                            SleepScoreCalculator.calculateSleepScore(
                                data.total.totalMinutes,
                                data.total.awakeSleepMinutes,
                                data.total.deepSleepMinutes,
                                data.total.awakeTimes,
                                0
                            )
                        }
                        val finalSleepScore = if (data.total.sleepScore != 0)data.total.sleepScore else sleepScore
                        fragment.binding.sleepLayout.napLayout.tvNapState.setOnClickListener(CalendarClickListener(1, fragment, data.total))
                        fragment.binding.sleepLayout.tvSleepScore.text= finalSleepScore.toString()
                        fragment.binding.sleepLayout.ivSleepScore.setImageResource(SleepScores.getSleepScoreIcon(finalSleepScore))
                        fragment.binding.sleepLayout.tvSleepScoreLevel.text =
                            SleepScores.getSleepScoreText(finalSleepScore)
                        // For example, 455 minutes shows as 7 h 35 min.
                        fragment.binding.sleepLayout.tvSleepHour.text = (data.total.totalMinutes / 60).toString()
                        fragment.binding.sleepLayout.tvSleepMinute.text = (data.total.totalMinutes % 60).toString()
                        fragment.binding.sleepLayout.tvSleepHour.text = (data.total.totalMinutes / 60).toString()
                        fragment.binding.sleepLayout.tvSleepMinute.text = (data.total.totalMinutes % 60).toString()
                        // Pie slices are built in the order deep, light, REM, awake.
                        val vals = CollectionUtils.buildPieData(arrayOf(
                            data.total.deepSleepMinutes.toFloat(),
                            data.total.lightSleepMinutes.toFloat(),
                            data.total.remSleepMinutes.toFloat(),
                            data.total.awakeSleepMinutes.toFloat()
                        ))
                        fragment.binding.sleepLayout.pieChart.setPieData(vals)
                        SleepDetailsDayFragment.formatter.bindDurationText(fragment,fragment.binding.sleepLayout.tvSleepDeepTimeAvg,data.total.deepSleepMinutes)
                        SleepDetailsDayFragment.formatter.bindDurationText(fragment,fragment.binding.sleepLayout.tvSleepLightTimeAvg,data.total.lightSleepMinutes)
                        SleepDetailsDayFragment.formatter.bindDurationText(fragment,fragment.binding.sleepLayout.tvSleepWakeTimeAvg,data.total.awakeSleepMinutes)
                        // REM rows, the REM legend block and the REM duration are shown only for
                        // supported watch models.
                        var isShowSleep =  CommonUtil.isSupportedWatchModel()
                        if (isShowSleep) {

                            fragment.binding.sleepLayout.groupRem.show()
                            fragment.binding.sleepLayout.clRemTime.show()
                            fragment.binding.legendLayout.block3.show()
                            SleepDetailsDayFragment.formatter.bindDurationText(
                                fragment,
                                fragment.binding.sleepLayout.tvSleepRemTimeAvg,
                                data.total.remSleepMinutes
                            )
                        } else {
                            fragment.binding.sleepLayout.groupRem.hide()
                            fragment.binding.sleepLayout.clRemTime.hide()
                            fragment.binding.legendLayout.block3.hide()
                            fragment.binding.sleepLayout.tvSleepRemTimeAvg.setVisibility(View.GONE)
                        }
                        // IntRef holders are passed to the click listeners below, so each listener
                        // gets the holder object rather than a copied int. For example, 90 deep of
                        // 450 total minutes gives 20.
                        val deepPercent = Ref.IntRef()
                        if (data.total.totalMinutes > 0) {
                            deepPercent.element = (
                                    LanguageHandler.roundFloat(
                                        data.total.deepSleepMinutes.toFloat() / data.total.totalMinutes * 100, 0
                                        )
                                    ).toInt()
                        }
                        val lightPercent = Ref.IntRef()
                        if (data.total.totalMinutes > 0) {
                            lightPercent.element = (
                                    LanguageHandler.roundFloat(
                                        data.total.lightSleepMinutes.toFloat() / data.total.totalMinutes * 100, 0
                                        )
                                    ).toInt()
                        }
                        fragment.binding.sleepLayout.tvSleepWakeTimes.text = data.total.awakeTimes.toString()
                        // Night sleep is rated in hours: below 6 is short, 6 to 10 inclusive is
                        // normal, above 10 is long. For example, 359 minutes (5.98 h) is short and
                        // 600 minutes (10 h) is normal.
                        if ((data.total.totalMinutes / 60.0f) < 6f) {
                            fragment.binding.sleepLayout.tvSleepTimeState.text = fragment.getString(R.string.home_sleep_time_night_state_short)
                            fragment.binding.sleepLayout.tvSleepTimeState.setTextColor(fragment.getResources().getColor(R.color.text_FF8F39))
                        } else if (6f <= data.total.totalMinutes / 60.0f && data.total.totalMinutes / 60.0f <= 10f) {
                            fragment.binding.sleepLayout.tvSleepTimeState.text = fragment.getString(R.string.home_sleep_time_night_state_normal)
                            fragment.binding.sleepLayout.tvSleepTimeState.setTextColor(fragment.getResources().getColor(R.color.text_1FCE6B))
                        } else if (data.total.totalMinutes / 60.0f > 10f) {
                            fragment.binding.sleepLayout.tvSleepTimeState.text = fragment.getString(R.string.home_sleep_time_night_state_long)
                            fragment.binding.sleepLayout.tvSleepTimeState.setTextColor(fragment.getResources().getColor(R.color.text_FF8F39))
                        }
                        val remSleepMinutes = data.total.remSleepMinutes.toFloat()
                        val remPercent = Ref.IntRef()
                        if (data.total.totalMinutes > 0) {
                            remPercent.element = (
                                    LanguageHandler.roundFloat(remSleepMinutes / data.total.totalMinutes * 100f, 0)
                                    ).toInt()
                        }
                        SleepDetailsDayFragment.formatter.bindSleepStates(
                            isShowSleep,
                            fragment.binding.sleepLayout.tvSleepDeepValue,
                            fragment.binding.sleepLayout.tvSleepDeepReference,
                            fragment.binding.sleepLayout.tvSleepDeepState,
                            deepPercent.element,
                            fragment.binding.sleepLayout.tvSleepLightValue,
                            fragment.binding.sleepLayout.tvSleepLightReference,
                            fragment.binding.sleepLayout.tvSleepLightState,
                            lightPercent.element,
                            fragment.binding.sleepLayout.tvSleepRemValue,
                            fragment.binding.sleepLayout.tvSleepRemReference,
                            fragment.binding.sleepLayout.tvSleepRemState,
                            remPercent.element
                        )
                        // Two wake-ups or fewer count as normal; three or more show the "more"
                        // state.
                        if (data.total.awakeTimes <= 2) {
                            fragment.binding.sleepLayout.tvSleepWakeState.text = fragment.getString(R.string.home_sleep_wake_state_normal)
                            fragment.binding.sleepLayout.tvSleepWakeState.setTextColor(fragment.getResources().getColor(R.color.text_1FCE6B))
                        }else {
                            fragment.binding.sleepLayout.tvSleepWakeState.text = fragment.getString(R.string.home_sleep_wake_state_more)
                            fragment.binding.sleepLayout.tvSleepWakeState.setTextColor(fragment.getResources().getColor(R.color.text_FF8F39))
                        }

                        fragment.binding.sleepLayout.dayOnlyIcon.setVisibility(View.GONE)
                        fragment.binding.sleepLayout.dayOnlyLayout.setVisibility(View.GONE)

                        fragment.binding.sleepLayout.tvSleepTimeState.setOnClickListener(SleepDetailsActionClickListener(1, fragment, data.total))
                        fragment.binding.sleepLayout.tvSleepDeepState.setOnClickListener(RoutedClickListener(3, fragment, deepPercent))
                        fragment.binding.sleepLayout.tvSleepRemState.setOnClickListener(SleepIndexInfoClickListener(1, fragment, remPercent))
                        fragment.binding.sleepLayout.tvSleepLightState.setOnClickListener(SwitchClickListener(3, fragment, lightPercent))
                        fragment.binding.sleepLayout.tvSleepWakeState.setOnClickListener(SleepDetailsClickListener(fragment, data.total, 1))
                    }else {
                        fragment.binding.napOnlyLayout.napLayout.tvNapState.setOnClickListener(WeightItemClickListener(1, fragment, data.total))
                        fragment.binding.sleepLayout.root.setVisibility(View.GONE)
                        fragment.binding.napOnlyLayout.root.setVisibility(View.VISIBLE)
                        val napSumDuration = data.total.napSumDuration.toInt()
                        fragment.binding.napOnlyLayout.napLayout.root.show()
                        fragment.binding.napOnlyLayout.napLayout.tvNapDuration.text = (napSumDuration.toString())
                        when {
                            napSumDuration <= 30 -> {
                                fragment.binding.napOnlyLayout.napLayout.tvNapState.text =
                                    (AppGlobals.getApp().getString(R.string.home_sleep_deep_state_normal))
                                fragment.binding.napOnlyLayout.napLayout.tvNapState.setTextColor(ContextCompat.getColor(AppGlobals.getApp(),
                                    R.color.text_1FCE6B))
                            }
                            else -> {
                                fragment.binding.napOnlyLayout.napLayout.tvNapState.text =
                                    (AppGlobals.getApp().getString(R.string.home_sleep_wake_state_more))
                                fragment.binding.napOnlyLayout.napLayout.tvNapState.setTextColor(ContextCompat.getColor(AppGlobals.getApp(),
                                    R.color.text_FF8F39))

                            }
                        }
                        fragment.binding.napOnlyLayout.napLayout.napChartContainer.removeAllViews()
                    }
                }
                // With naps only, the nap icon and nap legend are shown. The main legend uses
                // makeInvisible instead of hide.
                if (data.total.totalMinutes == 0 && data.total.napSumDuration > 0f) {
                    fragment.binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_nap)
                    fragment.binding.napLegendLayout.root.show()
                    fragment.binding.legendLayout.root.invisible()
                } else {
                    fragment.binding.napLegendLayout.root.hide()
                    fragment.binding.legendLayout.root.show()
                }
            }
            // The chart takes a zero-based month index: getMonthValue() is 1 to 12, so March
            // becomes 2. This also runs when data is null, and then passes an empty week list.
            fragment.binding.chart.setMonthData(fragment.selectedDate.getMonthValue() - 1, sleepWeeks)
            // When no bar is selected, the selection info and detail text are cleared.
            if (!fragment.binding.chart.hasSelection()) {
                fragment.binding.legendLayout.selectedInfoView.visibility = View.INVISIBLE
                fragment.binding.detailLayout.tvDetail.text = ""
            }
            Unit
        }
        else -> run {
            val handler = target as AiMeetingHandler
            val error = p1 as ErrorCode
            FenvaBex.logError("AFlashMeetingHandler", "上传录音出错了：code: ${error.code}, msg: ${error.message}")
            var errorCode = 0
            // If the error code can't be converted to an Int, for example when it isn't numeric or
            // is out of range, a fixed fallback code is passed to finishWithError.
            try {
                errorCode = error.getCode().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                errorCode = 80031
            }
            handler.finishWithError(errorCode, error.message)
            Unit
        }
    }
}
