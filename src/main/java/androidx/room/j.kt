package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.callbacks.CallbackDispatcher
import app.context.UnitFormatter
import app.error.AlertHandler
import com.blankj.utilcode.util.Utils
import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
import com.brivenor.module_mine.ui.activity.MineResultHandler
import com.brivenor.module_mine.viewmodel.DispatchingLambda
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.ResponseBindInfo
import com.caldatro.lib_room.dao.NoDisturbModeDao_Impl
import com.caldatro.lib_room.dao.SportDao_Impl
import com.caldatro.lib_room.dao.StepDataDao_Impl
import com.caldatro.lib_room.table.WidgetStyle
import com.caldatro.module_device.dial.dynamic.WidgetSelectorView
import com.caldatro.module_device.setting.activity.AddCustomKeyActivity
import com.caldatro.module_device.setting.activity.DeviceWorldClockActivity
import com.caldatro.module_device.setting.activity.PopupCallbackFunction
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.v2.FeedbackViewModel
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment
import com.caldatro.module_home.viewmodel.StepViewModel
import com.caldatro.module_login.bean.UploadPicBean
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.haylou.common.HealthDataType
import com.brarivia.protocol.task.CmdTask
import dates.DateRangeUtil
import java.time.temporal.TemporalAdjusters
import kotlin.Pair
import kotlin.Triple
import kotlin.jvm.functions.Function1
import com.caldatro.haylou.utils.LanguageHandler
import kotlin.jvm.internal.r

/**
 * Dispatches on caseIndex. The types of target and p1 depend on the case, and a mismatch throws at
 * the cast.
 */
class j(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return RoomDatabase.c(
                target as RoomDatabase,
                p1 as SupportSQLiteDatabase
            )
            1 -> return AccountAndSecurityActivity.onBindInfoLoaded(
                target as AccountAndSecurityActivity,
                p1 as ResponseBindInfo
            )
            2 -> {
                (target as CrpWatchControlHelper).scheduleHealthDataTimeout(p1 as HealthDataType)
                return Unit
            }
            3 -> return NoDisturbModeDao_Impl.executeDeleteByMac(
                target as String,
                p1 as SQLiteConnection
            )
            4 -> return SportDao_Impl.loadLatestSport(
                target as SportDao_Impl,
                p1 as SQLiteConnection
            )
            5 -> return StepDataDao_Impl.runGetAll(
                target as StepDataDao_Impl,
                p1 as SQLiteConnection
            )
            6 -> return WidgetSelectorView.onStyleSelected(
                target as WidgetSelectorView,
                p1 as WidgetStyle
            )
            7 -> return AddCustomKeyActivity.onKeyTypeChanged(
                target as AddCustomKeyActivity,
                p1 as Int
            )
            8 -> return DeviceWorldClockActivity.onCityListChanged(
                target as DeviceWorldClockActivity,
                p1 as List<*>
            )
            9 -> {
                target as FeedbackViewModel
                val bean = p1 as AlertHandler
                // All three callbacks are bound to the same view model, each with its own case
                // index.
                bean.onSuccess = MineResultHandler(
                    target, 7
                )
                bean.onError = PopupCallbackFunction(target, 2
                )
                bean.onComplete = DispatchingLambda(target, 10)
                return Unit
            }

            10 -> {
                target as ConsumeDetailsWeekFragment
                val bean = p1 as StateLiveData.Callbacks
                bean.onSuccess = CallbackDispatcher(target, 8)
                return Unit
            }

            11 -> {
                target as StepDetailsMonthFragment
                // bean may be null. In that case no days are built, every total stays 0, and the
                // empty-state branch below is shown.
                val bean = p1 as StepDetailsBean?

                val allDaySteps = mutableListOf<Triple<Int, String, StepDetailsBean.StepDetailsList?>>()
                val stepGoal = UserSessionManager.instance.stepGoal
                val firstDayOfMonth = android.support.v4.media.d_2.e(
                    target.currentDate.with(TemporalAdjusters.firstDayOfMonth()),
                    "from(...)"
                )
                // This is the day count of currentDate's month. For a 30-day month the loop runs
                // for i = 0 to 29, one entry per day.
                val daysInMonth = target.currentDate
                    .with(TemporalAdjusters.lastDayOfMonth())
                    .dayOfMonth
                val monthNum = target.currentDate
                    .with(TemporalAdjusters.lastDayOfMonth()).monthValue

                var totalSteps = 0
                var totalKcal = 0f
                var totalDistance = 0f
                var avgSteps = 0
                var totalStepsReachDays = 0
                if (bean != null) {
                    for (i in 0 until daysInMonth) {
                        // Each i yields one date offset from firstDayOfMonth, with its time
                        // stripped so it lines up with the day lookups in buildStepSummary.
                        val date = DateUtils2.stripTime(
                            DateUtils2.subtractDays(firstDayOfMonth, -i)
                        )
                        val stepResult =
                            target.viewModel.value.buildStepSummary(bean.list, date)
                        allDaySteps.add(stepResult)
                    }
                    if (allDaySteps.isNotEmpty()) {
                        // These totals are summed from each day's third element. The !! throws if
                        // any day returns null details.
                        totalSteps = allDaySteps.map { it.third!!.totalSteps }.sum()
                        totalKcal  = allDaySteps.map { it.third!!.totalKcal }.sum()
                        totalDistance  = allDaySteps.map { it.third!!.totalDistance }.sum()
                         // Only days with a positive step count are passed on, so days without
                         // steps are left out of avgSteps. For daily steps of 1000, 0 and 3000,
                         // only 1000 and 3000 are passed.
                         avgSteps  = com.google.common.collect.n.h(
                             allDaySteps.map { it.third!!.totalSteps }
                                 .filter {
                                     it > 0
                                 })
                    } else {
                        totalSteps = bean.total.totalSteps
                        totalKcal = bean.total.totalKcal
                        totalDistance = bean.total.totalDistance
                        avgSteps = bean.total.avgSteps
                    }
                    // The reach-day count gets 1 added only when today's goal is reached and today
                    // falls within selectedRange. A null range passes nulls to isTodayInRange.
                    totalStepsReachDays = if (target.viewModel.value.isTodayGoalReached()) {
                        val dateRange = target.selectedRange
                        if (DateRangeUtil.isTodayInRange(
                                dateRange?.first,
                                dateRange?.second
                            )
                        ) {
                            bean.total.stepsReachDay + 1
                        } else {
                            bean.total.stepsReachDay
                        }
                    } else {
                        bean.total.stepsReachDay
                    }

                }

                // The empty state applies when no day has a nonzero first value and both the step
                // and kcal totals are 0. Distance is not part of this test.
                if (allDaySteps.filter {
                        it.first.toFloat() != 0f
                    }.isEmpty() && totalSteps == 0 && totalKcal == 0f) {
                    target.binding.statsLayout.tvTotalSteps.text = LanguageHandler.intOrDash(totalSteps)
                    target.binding.statsLayout.tvTotalKcal.text = LanguageHandler.intOrDash(totalKcal.toInt())
                    target.binding.statsLayout.tvTotalDistance.text = LanguageHandler.intOrDash(totalDistance.toInt())
                    target.binding.statsLayout.tvDistanceUnit.text = Utils.getApp().getString(
                        try {
                            // Any stored value other than "unit_km" shows miles, including the
                            // empty default when the key is absent. An exception while reading
                            // falls back to km.
                            if (CommonUtils.mmkv
                                    .decodeString("key_unit_distance", "") != "unit_km"
                            ) {
                                R.string.common_unit_mile
                            } else {
                                R.string.common_unit_km
                            }
                        } catch (e: Exception) {
                            R.string.common_unit_km
                        }
                    )
                    target.binding.statsLayout.tvReachDays.text = LanguageHandler.intOrDash(totalStepsReachDays)
                    target.binding.statsLayout.tvAvgSteps.text = LanguageHandler.intOrDash(avgSteps)

                    target.binding.headerLayout.tvSelectedValue.text = ""
                    target.binding.tvCurrentValue.text = "--"
                } else {
                    target.binding.statsLayout.tvTotalSteps.text = r.j(LanguageHandler.intOrDash(totalSteps))
                    // kcal is truncated to one decimal before formatting.
                    target.binding.statsLayout.tvTotalKcal.text = r.k(LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(totalKcal)))
                    target.binding.statsLayout.tvTotalDistance.text = UnitFormatter.formatDistance(totalDistance, 3, false)
                    target.binding.statsLayout.tvDistanceUnit.text = Utils.getApp().getString(
                        try {
                            if (CommonUtils.mmkv
                                    .decodeString("key_unit_distance", "") != "unit_km"
                            ) {
                                R.string.common_unit_mile
                            } else {
                                R.string.common_unit_km
                            }
                        } catch (e: Exception) {
                            R.string.common_unit_km
                        }
                    )
                    // In this branch reach days are shown with plain toString, unlike the empty
                    // state, which uses r.e.
                    target.binding.statsLayout.tvReachDays.text = totalStepsReachDays.toString()
                    target.binding.statsLayout.tvAvgSteps.text = r.j(LanguageHandler.intOrDash(avgSteps))

                    target.binding.headerLayout.tvSelectedValue.text =
                        ""
                    target.binding.tvCurrentValue.text = LanguageHandler.intOrDash(0)
                }
                // The chart gets the month and its day count before the data. Only the first two
                // fields of each day are plotted against stepGoal.
                target.binding.barChart.setMonth(monthNum, daysInMonth)
                target.binding.barChart.setChartData(
                    allDaySteps.map { Pair(it.first, it.second) },
                    stepGoal,
                    true
                )
                return Unit
            }

            12 -> return PersonalInfoPhotoActivity.onPhotoUploaded(target as UploadPicBean, p1 as String)
            13 -> return ResetPsdActivity.setupResetCallbacks(
                target as ResetPsdActivity,
                p1 as AlertHandler
            )
            else -> {
                target as CmdTask
                // Any caseIndex above 13 lands here. It ignores p1 and handles the timeout with
                // the task's own command.
                target.handleTimeout(target.command)
                return Unit
            }
        }
    }
}
