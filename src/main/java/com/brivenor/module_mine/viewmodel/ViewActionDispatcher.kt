package com.brivenor.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.context.UnitFormatter
import app.util2.CollectionUtils
import app.util2.HealthDetailsMapper
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.caldatro.module_device.dial.viewmodel.DialDetailViewModel
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.jvm.internal.r

/**
 * Runs one of many callbacks, chosen by caseId. target and arg are cast to the types that case
 * expects, so a mismatch throws ClassCastException. A case returns its own result or falls through
 * to Unit.
 */
class ViewActionDispatcher(
    val target: Any?,
    val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Any caseId not listed here goes to the else branch, which treats target as a
        // HomeViewModel.
        // branches no code constructs and that name another version's members are dropped
        when (caseId) {
            14 -> (target as StepDetailsYearFragment).let { fragment ->
                val stepYearDataEntity = arg as StepDetailsBean?
                fragment.logTag.let { tag ->
                    LogUtil.b(tag, "stepYearDataEntity 服务端返回的数据:$stepYearDataEntity")
                    // first holds the month's total steps and is used only to filter out empty
                    // months. second is the month's date and third is the detail the chart reads.
                    val barList = mutableListOf<Triple<Float, Date, StepDetailsBean.StepDetailsList>>()

                    // 获取步数目标
                    val stepGoal =
                        UserSessionManager.getInstance().stepGoal
                    val firstDayOfYear = fragment.selectedDate.with(TemporalAdjusters.firstDayOfYear())
                    val yearStart = android.support.v4.media.d_2.e(firstDayOfYear, "from(...)")
                    var maxAvgLy = 0
                    var maxDayStepLong = 0
                    var hjBu = 0
                    var gql = 0.0f
                    var distance = 0.0f

                    if (stepYearDataEntity != null) {
                        // Always builds 12 bars, one for each monthId from 0 to 11, counted from
                        // the first day of the selected year. This happens even when the server
                        // list is shorter or empty.
                        for (monthId in 0..<12) {
                            val dayTime = DateUtils2.stripTime(DateUtils2.subtractMonths(yearStart, -monthId))

                            // 查找对应月份的服务端数据（StepDetailsList 类型）
                            val monthString = DateUtils2.formatDateWithPattern(dayTime, "yyyy/MM")
                            // Matches only when "year/month" equals the "yyyy/MM" text exactly, so
                            // the month value must be in the same two-digit form. A month with no
                            // match gets a default StepDetailsList and 0 steps.
                            val monthData = stepYearDataEntity.list?.firstOrNull {
                                "${it.year}/${it.month}" == monthString
                            }

                            // 直接使用 StepDetailsList 类型，无数据时创建默认实例
                            var triple = Triple(
                                first = monthData?.totalSteps?.toFloat() ?: 0f,
                                second = dayTime,
                                third = monthData ?: StepDetailsBean.StepDetailsList()
                            )
                            // Only the current calendar month has today's local steps merged in.
                            // Other months show server data alone.
                            if (monthString == DateUtils2.formatDateWithPattern(Date(), "yyyy/MM")) {
                                val dayData = CommonUtil.getStepDataByDayString(
                                    DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")
                                ) ?: StepDataTable()
                                val todayDetails = HealthDetailsMapper.stepToDetails(dayData)
                                // 合并服务端数据和本地当天数据
                                if (dayData.totalSteps > 0) {
                                    // Today counts as one extra valid day. For example, 30000
                                    // server steps over 10 valid days plus 5000 local steps gives
                                    // 35000 total and 35000 / 11 = 3181 (integer division).
                                    todayDetails.totalSteps = dayData.totalSteps + (monthData?.totalSteps ?: 0)
                                    todayDetails.avgSteps =
                                        todayDetails.totalSteps / ((monthData?.validDays ?: 0) + 1)
                                } else {
                                    // With no local steps today, the server's total and average
                                    // are used unchanged.
                                    todayDetails.totalSteps = monthData?.totalSteps ?: 0
                                    todayDetails.avgSteps = monthData?.avgSteps ?: 0
                                }
                                triple = Triple(
                                    todayDetails.totalSteps.toFloat(),
                                    dayTime,
                                    todayDetails
                                )
                            }
                            barList.add(triple)
                        }


                        // Totals start from the server values. They are replaced below only when
                        // today is in range and has local steps. maxAvgLy carries total steps and
                        // maxDayStepLong carries the daily average.
                        maxAvgLy = stepYearDataEntity.total.totalSteps
                        gql = stepYearDataEntity.total.totalKcal
                        distance = stepYearDataEntity.total.totalDistance
                        maxDayStepLong = stepYearDataEntity.total.avgSteps
                        hjBu = stepYearDataEntity.total.stepsReachDay

                        // 服务端返回了数据（即使可能是空列表）
                        LogUtil.b(tag, "stepYearDataEntity 服务端的数据和本地当天数据:$barList")

                        // 计算总计数据（包含本地当天数据）
                        val dayDataStep =
                            if (CollectionUtils.isTodayInRange(fragment.dateRange?.first, fragment.dateRange?.second)) {
                                CommonUtil.getStepDataByDayString(
                                    DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")
                                )?.totalSteps ?: 0
                            } else {
                                0
                            }
                        val dayDataKcal =
                            if (CollectionUtils.isTodayInRange(fragment.dateRange?.first, fragment.dateRange?.second)) {
                                CommonUtil.getStepDataByDayString(
                                    DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")
                                )?.totalKcal ?: 0f
                            } else {
                                0f
                            }
                        val dayDataDistance =
                            if (CollectionUtils.isTodayInRange(fragment.dateRange?.first, fragment.dateRange?.second)) {
                                CommonUtil.getStepDataByDayString(
                                    DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")
                                )?.totalDistance ?: 0f
                            } else {
                                0f
                            }
                        if (dayDataStep > 0) {
                            maxAvgLy = stepYearDataEntity.total.totalSteps + dayDataStep
                            gql = stepYearDataEntity.total.totalKcal + dayDataKcal
                            distance = stepYearDataEntity.total.totalDistance + dayDataDistance
                            // The average is recomputed with today as an extra valid day, using
                            // the same arithmetic as the monthly merge.
                            maxDayStepLong = maxAvgLy / (stepYearDataEntity.total.validDays + 1)
                            // 只有当今天有数据且刚好达到目标时才+1
                            if (fragment.viewModel.hasReachedStepTarget()) {
                                if (CollectionUtils.isTodayInRange(fragment.dateRange?.first, fragment.dateRange?.second))
                                    hjBu = stepYearDataEntity.total.stepsReachDay + 1
                            }
                        }

                    }

                    // 过滤掉步数为0的数据
                    val filterBarList = barList.filter { it.first != 0f }
                    // Empty state applies when no month has steps and the step and kcal totals are
                    // zero. Values are shown raw and the max-step field shows "--".
                    if (filterBarList.isEmpty() && maxAvgLy == 0 && gql == 0f) {
                        fragment.binding.includeTotal.tvTotalSteps.setText(com.caldatro.haylou.utils.LanguageHandler.intOrDash(maxAvgLy))
                        fragment.binding.includeTotal.tvTotalKcal.setText(com.caldatro.haylou.utils.LanguageHandler.intOrDash(gql.toInt())) // 消耗卡路里
                        fragment.binding.includeTotal.tvTotalDistance.setText(com.caldatro.haylou.utils.LanguageHandler.intOrDash(distance.toInt()))  // 总里程
                        // 距离单位，读取失败时默认公里
                        val unitRes = try {
                            // Any stored value other than exactly "unit_km", including a missing
                            // key (read as ""), shows miles. Only a failed read falls back to km.
                            if ("unit_km" != CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                                R.string.common_unit_mile
                            } else {
                                R.string.common_unit_km
                            }
                        } catch (e: Exception) {
                            R.string.common_unit_km
                        }
                        fragment.binding.includeTotal.tvDistanceUnit.setText(
                            Utils.getApp().getString(unitRes),
                        )
                        fragment.binding.includeTotal.tvReachDays.setText(com.caldatro.haylou.utils.LanguageHandler.intOrDash(hjBu))  // 达标次数
                        fragment.binding.includeTotal.tvAvgSteps.setText(com.caldatro.haylou.utils.LanguageHandler.intOrDash(maxDayStepLong))  // 日平均步数
                        fragment.binding.includeHeader.tvSelectValue.setText("")
                        fragment.binding.tvMaxStep.setText("--")
                    } else {
                        // Non-empty state: the totals go through the same formatters used for
                        // populated years.
                        fragment.binding.includeTotal.tvTotalSteps.setText(r.j(com.caldatro.haylou.utils.LanguageHandler.intOrDash(maxAvgLy)))
                        fragment.binding.includeTotal.tvTotalKcal.setText(
                            r.k(r.d(UnitFormatter.formatCalorie(gql)))
                        ) // 消耗卡路里
                        fragment.binding.includeTotal.tvTotalDistance.setText(
                            UnitFormatter.formatDistance(
                                distance,
                                3,
                                false
                            )
                        )  // 总里程
                        // 距离单位，读取失败时默认公里
                        val unitRes = try {
                            if ("unit_km" != CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                                R.string.common_unit_mile
                            } else {
                                R.string.common_unit_km
                            }
                        } catch (e: Exception) {
                            R.string.common_unit_km
                        }
                        fragment.binding.includeTotal.tvDistanceUnit.setText(
                            Utils.getApp().getString(unitRes),
                        )
                        fragment.binding.includeTotal.tvReachDays.setText(hjBu.toString())  // 达标次数
                        fragment.binding.includeTotal.tvAvgSteps.setText(r.j(com.caldatro.haylou.utils.LanguageHandler.intOrDash(maxDayStepLong)))  // 日平均步数
                        fragment.binding.includeHeader.tvSelectValue.setText("")
                        fragment.binding.tvMaxStep.setText(com.caldatro.haylou.utils.LanguageHandler.intOrDash(0))
                    }


                    // The chart plots each month's avgSteps, not the totalSteps used for
                    // filtering. If the server returned null, barList is empty and the chart gets
                    // an empty list.
                    val stepData = barList.map { Pair(it.third.avgSteps.toFloat(), it.second) }

                    // 设置数据并标记这是带日期的数据
                    // 更新柱状图数据
                    fragment.binding.barChart.setData(
                        stepData,
                        stepGoal,
                        true
                    )
                }
            }
            5 -> (target as DialDetailViewModel).let { viewModel ->
                val resp = arg as ApiLsResponse<*>
                @Suppress("UNCHECKED_CAST")
                val liveData = viewModel.dialDetailData as MutableLiveData<Any?>
                liveData.value = resp.data
            }
            0 -> (target as StravaConnectViewModel).let { viewModel ->
                val it = arg as Boolean
                if (it) {
                    // Only true clears the status. false leaves it untouched. postValue may be
                    // called from any thread.
                    viewModel.authorityStatus.postValue(null)
                }
            }
            else -> (target as HomeViewModel).let { viewModel ->
                @Suppress("UNCHECKED_CAST")
                val data = arg as List<SportRecordUiModel>
                // Wraps the list in a response that carries only data, so observers read it the
                // same way as a network result.
                val apiResponse: ApiLsResponse<List<SportRecordUiModel>> = ApiLsResponse(
                    data = data
                )

                // postValue lets this run off the main thread. Only the last value posted before
                // dispatch is delivered.
                viewModel.sportRecordListLiveData.postValue(apiResponse)
            }
        }
        return Unit
    }
}
