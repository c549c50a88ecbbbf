package com.brivenor.module_mine.ui.activity

import app.error.AlertHandler
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import app.util2.CollectionUtils
import app.util2.HealthDetailsMapper
import numbers.NumberUtils
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.jvm.functions.Function1

/**
 * One callback type serves many screens. `kind` picks the branch, and `target` and `p1` are cast
 * to the types that branch expects, so a mismatched pair throws ClassCastException. The inline
 * branches end in Unit because invoke must return a value.
 */
class ChangeHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (kind) {
        10 -> {
            val fragment = target as ConsumeDetailsYearFragment
            val bean = p1 as StepDetailsBean?
            val list = ArrayList<Triple<Float, Date, StepDetailsBean.StepDetailsList>>()
            val startDateOfYear = android.support.v4.media.d_2.e(fragment.currentDate.with(TemporalAdjusters.firstDayOfYear()), "from(...)")
            val kcalGoal = UserSessionManager.getInstance().kcalGoal
            var totalKcal = 0.0f
            var avgKcal = 0.0f
            var kcalReachDay = 0
            var maxKcal = 0.0f
            // With a null bean the list stays empty and every total stays zero, so the display
            // falls into the "--" branch.
            if (bean != null) {
                // This always builds twelve entries starting from the first day of currentDate's
                // year. A negative subtractMonths count moves forward, so month 3 gives the first
                // of April.
                for (month in 0..11) {
                    val monthDate = DateUtils2.stripTime(DateUtils2.subtractMonths(startDateOfYear, -month))!!
                    val details = bean.list
                    val monthText = DateUtils2.formatDateWithPattern(monthDate, "yyyy/MM")
                    val monthDetails = if (details.isNullOrEmpty()) {
                        null
                    } else {
                        // A month matches only when "year/month" renders exactly like the yyyy/MM
                        // text.
                        details.firstOrNull { "${it.year}/${it.month}" == monthText }
                    }

                    // A month without data gets a zero total and empty details, so the chart still
                    // gets twelve points.
                    var triple: Triple<Float, Date, StepDetailsBean.StepDetailsList> = Triple(
                        monthDetails?.totalKcal ?: 0.0f,
                        monthDate,
                        monthDetails ?: StepDetailsBean.StepDetailsList()
                    )
                    // The current month also counts today's not yet uploaded step data
                    if (monthText == DateUtils2.formatDateWithPattern(Date(), "yyyy/MM")) {
                        val stepData = CommonUtil.queryStepData(DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")) ?: StepDataTable()
                        val todayDetails = HealthDetailsMapper.stepToDetails(stepData)
                        // Today counts as one more valid day. For example, a month total of 300
                        // over 9 valid days plus 50 today gives 350 / 10 = 35.
                        if (stepData.totalKcal > 0.0f) {
                            val monthKcal = monthDetails?.totalKcal ?: 0.0f
                            todayDetails.totalKcal = stepData.totalKcal + monthKcal
                            todayDetails.avgKcal = todayDetails.totalKcal / ((monthDetails?.validDays ?: 0) + 1)
                        } else {
                            // With no kcal today, the month keeps its stored total and average.
                            todayDetails.totalKcal = monthDetails?.totalKcal ?: 0.0f
                            todayDetails.avgKcal = monthDetails?.avgKcal ?: 0.0f
                        }

                        triple = Triple(todayDetails.totalKcal, monthDate, todayDetails)
                    }

                    list.add(triple)
                }

                totalKcal = bean.total.totalKcal
                avgKcal = bean.total.avgKcal
                kcalReachDay = bean.total.kcalReachDay
                maxKcal = bean.total.maxKcal
                val todayStepData = CommonUtil.queryStepData(DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd"))
                // Year figures are recomputed only when today has kcal. Otherwise the totals from
                // bean.total are shown as they are.
                if ((todayStepData?.totalKcal ?: 0.0f) > 0.0f) {
                    val monthKcals = ArrayList<Float>(list.size)
                    for (triple in list) {
                        monthKcals.add(triple.third.totalKcal)
                    }

                    // This sums the twelve month totals. The current month's total already
                    // includes today's kcal.
                    totalKcal = monthKcals.sum()
                    val dateRange = fragment.dateRange
                    if (CollectionUtils.containsToday(dateRange?.first, dateRange?.second)) {
                        val stepData = CommonUtil.queryStepData(DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd"))
                        // The maximum is raised by today's value only when today lies in the
                        // fragment's date range.
                        maxKcal = Math.max(maxKcal, stepData?.totalKcal ?: 0.0f)
                    }

                    // The same +1 as the month average applies, e.g. 3650 / (99 + 1) = 36.5.
                    avgKcal = totalKcal / (bean.total.validDays + 1)
                    // One reach day is added only when today's goal is reached and today is inside
                    // the date range.
                    kcalReachDay = if (fragment.viewModel.isTodayGoalReached()) {
                        val range = fragment.dateRange
                        if (CollectionUtils.containsToday(range?.first, range?.second)) bean.total.kcalReachDay + 1 else bean.total.kcalReachDay
                    } else {
                        bean.total.kcalReachDay
                    }
                }
            }

            // Zero-kcal months are left out when choosing between real values and placeholders.
            val nonZeroMonths = list.filter { it.first != 0.0f }
            fragment.binding.let {
                // Values are shown if any month has kcal or the total is nonzero. Otherwise reach
                // days and tvValue show "--".
                if (!nonZeroMonths.isEmpty() || totalKcal != 0.0f) {
                    it.kcalStats.tvTotalKcal.setText(kotlin.jvm.internal.r.k(kotlin.jvm.internal.r.d(NumberUtils.round(totalKcal))))
                    it.kcalStats.tvMaxKcal.setText(kotlin.jvm.internal.r.k(kotlin.jvm.internal.r.d(NumberUtils.round(maxKcal))))
                    it.kcalStats.tvAvgKcal.setText(kotlin.jvm.internal.r.k(kotlin.jvm.internal.r.d(NumberUtils.round(avgKcal))))
                    it.kcalStats.tvReachDays.setText(kcalReachDay.toString())
                    it.chartHeader.tvSubtitle.setText("")
                    it.tvValue.text = com.caldatro.haylou.utils.LanguageHandler.intOrDash(0)
                } else {
                    it.kcalStats.tvTotalKcal.setText(kotlin.jvm.internal.r.d(NumberUtils.round(totalKcal)))
                    it.kcalStats.tvMaxKcal.setText(com.caldatro.haylou.utils.LanguageHandler.intOrDash(maxKcal.toInt()))
                    it.kcalStats.tvAvgKcal.setText(kotlin.jvm.internal.r.d(NumberUtils.round(avgKcal)))
                    it.kcalStats.tvReachDays.setText("--")
                    it.chartHeader.tvSubtitle.setText("")
                    it.tvValue.text = "--"
                }
            }
            val barChart = fragment.binding.barChart
            val chartData = ArrayList<Pair<Float, Date>>(list.size)
            for (triple in list)
                // Each bar plots the month's average rather than its total, drawn against
                // kcalGoal.
                chartData.add(Pair(triple.third.avgKcal, triple.second))

            barChart.setData(chartData, kcalGoal, true)
            Unit
        }
        else -> PersonInfoTargetActivity.configureAlert(target as PersonInfoTargetActivity, p1 as AlertHandler)
    }
}
