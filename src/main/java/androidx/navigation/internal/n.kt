/*
 * A single callback type runs one of several actions, picked by the integer fixed at construction;
 * [i] is cast to the object that action needs, and the incoming value is cast to that action's
 * argument type. The actions are: scheduling a health-data timeout on a watch helper, ending the
 * home page's pull-to-refresh and reloading its widgets, passing a zero test on to a boolean
 * callback, filling the day view's step totals and bar chart, and disposing [i] as an Rx
 * Disposable. Apart from the two constructor fields, nothing is kept between calls, so one
 * instance can be invoked any number of times.
 */
package androidx.navigation.internal

import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.lib_base.utils.NumberFormatUtils as FormatUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.DeviceResponseDate
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.brarivia.hayloufun.R
import com.brarivia.protocol.haylou.common.HealthDataType

import io.reactivex.disposables.Disposable

import java.util.Date

import com.caldatro.haylou.utils.LanguageHandler

import app.context.UnitFormatter

/**
 * One-argument callback whose behaviour is chosen by [h_2]; [i] is the object it acts on.
 */
class n(@JvmField val i: Any?, @JvmField val h_2: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // h_2 is fixed when the callback is built, and it picks the branch. Every value above 16
        // falls through to the Disposable/Throwable branch. A cast that doesn't match the branch
        // throws ClassCastException.
        // branches no code constructs and that name another version's members are dropped
        when (h_2) {




            5 -> {
                // The helper is handed the data type, which it uses to start its timeout for that
                // kind of health data.
                val helper = i as CrpWatchControlHelper
                val type = value as HealthDataType
                helper.scheduleHealthDataTimeout(type)
                return Unit
            }





            10 -> {
                val fragment = i as HomeFragment
                val date = value as DeviceResponseDate
                // The refresh indicator is closed with the response's success flag, so a failed
                // load ends the refresh in its failed state instead of leaving it spinning.
                fragment.mBinding.smartRefreshLayout.finishRefresh(date.isSuccess)
                LogUtil.i(fragment.logTag, "\u5237\u65b0\u9996\u9875\u6570\u636e\uff1a$date")
                fragment.homeViewModel.loadWidgetsData()
                return Unit
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = i as Function1<Boolean, Any?>
                // Only 0 becomes true; any other value, for example 3 or -1, becomes false.
                callback.invoke((value as Int) == 0)
                return Unit
            }



            14 -> {
                val fragment = i as StepDetailsDayFragment
                // The value may be null. In that case all three totals are zero and the chart gets
                // an empty point list.
                val stepDetails = value as StepDetailsBean.StepDetailsList?
                val points = ArrayList<Pair<Float, Date>>()
                val stepTarget = UserInfoManager.instance.getStepTarget()
                val totalSteps: Int
                val totalDistance: Float
                val totalKcal: Float
                if (stepDetails != null) {
                    val steps = stepDetails.stepDetails.toList()
                    totalSteps = stepDetails.totalSteps
                    totalDistance = stepDetails.totalDistance
                    totalKcal = stepDetails.totalKcal
                    // Only 48 or 24 entries produce chart points. Any other length leaves the
                    // chart empty but still shows the totals.
                    if (steps.size == 48) {
                        // Half-hour slots
                        for (index in 0 until 48) {
                            // Entry index maps to hour index / 2 and minute (index % 2) * 30; for
                            // example, index 5 gives 02:30 on the selected day.
                            val date = DateUtils2.createDate(
                                fragment.selectedDate.year,
                                fragment.selectedDate.month.value, fragment.selectedDate.dayOfMonth, index / 2,
                                index % 2 * 30, 0
                            )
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
                // The percentage uses float division and is then truncated: 4000 steps against a
                // target of 8000 gives 50.0, so 50. Steps above the target give more than 100.
                val progress = totalSteps.toFloat() / stepTarget * 100.0f
                fragment.mBinding.totalDayBinding.progressBar.setProgress(progress.toInt())
                fragment.mBinding.totalDayBinding.tvTotalStepValue.text = FormatUtils.formatInt(totalSteps)
                fragment.mBinding.totalDayBinding.tvTotalStepTarget.text =
                    fragment.getString(R.string.home_consume_target) + LanguageHandler.intOrDash(stepTarget) +
                        fragment.getString(R.string.home_step_unit)
                fragment.mBinding.totalDayBinding.tvTotalDistanceValue.text =
                    UnitFormatter.formatDistance(totalDistance, 3, false)
                val distanceUnitView = fragment.mBinding.totalDayBinding.tvTotalDistance
                var unitRes = R.string.common_unit_km
                try {
                    // Only a stored value of exactly "unit_km" keeps kilometres. A missing key
                    // falls back to the default and, like any other stored value, selects miles.
                    // If the lookup throws, kilometres stay.
                    if ("unit_km" != CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                        unitRes = R.string.common_unit_mile
                    }
                } catch (e: Exception) {
                }
                val app = Utils.getApp()
                val unitText = app.getString(unitRes)
                distanceUnitView.text = unitText
                // The calorie total is cut to one decimal place and written into the tvStepUnit
                // view.
                fragment.mBinding.totalDayBinding.tvStepUnit.text = LanguageHandler.floatOrDash(UnitFormatter.truncateOneDecimal(totalKcal))
                fragment.mBinding.topTitleBinding.titleSub.text = ""
                fragment.mBinding.stepValue.text = FormatUtils.formatInt(0)
                // The points go to the chart together with the step target.
                fragment.mBinding.barChart.setData(points, stepTarget, true)
                return Unit
            }



            else -> {
                (i as Disposable).dispose()
                return Unit
            }
        }
    }
}
