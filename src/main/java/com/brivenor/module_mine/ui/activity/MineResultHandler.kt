package com.brivenor.module_mine.ui.activity


import androidx.lifecycle.viewModelScope

import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.utils.DateUtils2 as DateUtils
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.hayloufun.sport.ui.activity.SportRecordActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_device.v2.FeedbackViewModel
import com.caldatro.module_device.v2.SubmitQAEventState
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.hayloufun.R

import datetime.LocalDateConverter

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.Pair
import kotlin.jvm.functions.Function1

/**
 * Single callback that dispatches on kind. Target and result are cast to the types that kind
 * expects, so pairing a kind with the wrong target or result throws ClassCastException. Any kind
 * outside 0..9 falls through to the WomanHealthViewModel branch.
 */
class MineResultHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            2 -> return (target as SportRecordActivity).onTotalUpdated(result as SportRecordTotal?)

            5 -> {
                val fragment = target as ContactListFragment
                @Suppress("UNCHECKED_CAST")
                val list = result as List<Nothing>?
                val list2 = fragment.contacts
                // Contacts are cleared before the check, so an empty result leaves the backing
                // list empty. The result must be non-null, or the !! below throws.
                list2.clear()
                if (list!!.isNotEmpty()) {
                    list2.addAll(list)
                    // Colours are assigned before setList, so the adapter receives entries that
                    // already carry them.
                    ContactListFragment.assignIndexColors(list2)
                    fragment.adapter.setList(list2)
                }
                return Unit
            }

            7 -> {
                val viewModel = target as FeedbackViewModel
                // trySend does not suspend, so this can run from a plain callback. The survey flag
                // is stored after the event is offered.
                viewModel.eventChannel.trySend(SubmitQAEventState.SubmitQAEventSuccess)
                WatchDataHelper.putData("SURVEY_TEMPLATE", java.lang.Boolean.TRUE)
                return Unit
            }

            9 -> {
                val heartYearFragment = target as HeartDetailsYearFragment
                val bean = result as HeartDetailsBean?
                val heartList = heartYearFragment.averageHeartList
                LogUtil.b(heartYearFragment.logTag, "heartYearDataEntity 服务端返回的数据:$bean")
                val yearStart = heartYearFragment.currentDate.with(TemporalAdjusters.firstDayOfYear())
                val heartCurrentDate = Date.from(yearStart.atStartOfDay(ZoneId.systemDefault()).toInstant())
                val yearValuesList = ArrayList<Pair<Int, Int>>()
                var yearMinHeartRate = 0
                var yearMaxHeartRate = 0
                // With a null bean nothing is appended, the range is formatted from 0 and 0, and
                // selectedType keeps its previous value.
                if (bean != null) {
                    // Each call appends twelve entries, one per monthOffset, to both heartList and
                    // yearValuesList. This keeps the two lists index-aligned for setChartData.
                    for (monthOffset in 0..11) {
                        val monthDate = DateUtils.getFirstDayOfMonth(
                            DateUtils.addMonths(
                                heartCurrentDate,
                                -monthOffset
                            )
                        )!!

                        val heartInfoList = bean.list
                        val heartCurrentYearDate1 = DateUtils.formatDate(monthDate, "yyyy/MM")
                        val heartYearDataEntity1 = heartInfoList.find { entity ->
                            "${entity.year}/${entity.month}".equals(heartCurrentYearDate1, false)
                        } ?: HeartDetailsBean.HeartDetailsList()

                        var heartYearAverageHeart = heartYearDataEntity1.averageHeartRate

                        // 今日数据处理：将今天的本地平均心率数据存入数组中
                        val calendarInstance = Calendar.getInstance()
                        val calendarEntity = Calendar.getInstance()
                        calendarInstance.timeInMillis = System.currentTimeMillis()
                        calendarEntity.time = monthDate
                        // For the month that contains today, today's local readings are folded
                        // into the server average. Today counts as one more valid day, hence
                        // validDays + 1 in the divisor, and the integer division truncates.
                        if (calendarInstance.get(Calendar.YEAR) == calendarEntity.get(Calendar.YEAR) && calendarInstance.get(
                                Calendar.MONTH
                            ) == calendarEntity.get(Calendar.MONTH)
                        ) {
                            //判断当前的月份为当前月份时
                            val todayHeartRate = HealthDbHelper.getHeartRateDataByDate(Date())
                            // Local data is merged only when today's stored average is positive.
                            // Otherwise the server value for the month stands.
                            if ((todayHeartRate?.averageHeartRate ?: 0) > 0) {
                                val localTotalHeart = heartYearDataEntity1.averageHeartRateTotal
                                val localItems = todayHeartRate?.items
                                val localItemsList = if (localItems != null) {
                                    com.google.common.collect.n.h(localItems.filter { it > 0 })
                                } else {
                                    0
                                }
                                heartYearAverageHeart = (localItemsList + localTotalHeart) / (heartYearDataEntity1.validDays + 1)
                            }
                        }
                        heartList.add(heartYearAverageHeart)

                        //添加最大值和最小值
                        val heartInfoList1 = bean.list
                        val heartCurrentMonth1 = DateUtils.formatDate(monthDate, "yyyy/MM")
                        var heartYearDataMaxMinEntity: HeartDetailsBean.HeartDetailsList? = null
                        if (heartInfoList1.isNotEmpty()) {
                            heartYearDataMaxMinEntity = heartInfoList1.find { entity ->
                                val date = "${entity.year}/${entity.month}"
                                date.equals(heartCurrentMonth1!!, false)
                            }
                        }

                        var minHeartRateTemp = heartYearDataMaxMinEntity?.minHeartRate ?: 0
                        var maxHeartRateTemp = heartYearDataMaxMinEntity?.maxHeartRate ?: 0
                        //判断当前的月份为当前月份时
                        if (heartCurrentMonth1 == DateUtils.formatDate(Date(), "yyyy/MM")) {
                            val currentRate = HealthDbHelper.getHeartRateDataByDate(Date())
                            if (currentRate != null) {
                                val minRateItem = currentRate.minHeartRate
                                val maxRateItem = currentRate.maxHeartRate
                                // A server min or max of 0 means the month has no data, so the
                                // local value is used as is. Otherwise the lower min and the
                                // higher max of the two are kept.
                                minHeartRateTemp = if (minHeartRateTemp > 0) Math.min(
                                    minHeartRateTemp,
                                    minRateItem
                                ) else minRateItem
                                maxHeartRateTemp =
                                    if (maxHeartRateTemp > 0) Math.max(maxHeartRateTemp, maxRateItem) else maxRateItem
                            }
                        }

                        //判断心率赋值为标准值
                        if (minHeartRateTemp in 1..39) {
                            minHeartRateTemp = 40
                        }
                        if (maxHeartRateTemp > 220) {
                            maxHeartRateTemp = 220
                        }

                        yearValuesList.add(Pair(minHeartRateTemp, maxHeartRateTemp))
                    }
                    LogUtil.b(heartYearFragment.logTag, "heartYearDataEntity 服务端的数据和本地当天数据averageHeartList:$heartList")
                    LogUtil.b(heartYearFragment.logTag, "heartYearDataEntity 服务端的数据和本地当天数据minMaxHeartList:$yearValuesList")
                    //判断上报的本地今日心率值大于0时 存放到列表中
                    val todayItems = HealthDbHelper.getHeartRateDataByDay(DateUtils.formatDate(Date(), "yyyy-MM-dd"))?.items
                    val todayValidCount = todayItems?.filter { it > 0 }?.size ?: 0
                    // When today has any positive local reading, the yearly summary is rebuilt
                    // from the merged monthly lists. Otherwise the server totals are shown
                    // unchanged.
                    if (todayValidCount > 0) {
                        if (heartList.isNotEmpty()) {
                            val averageHeartValid = heartList.filter { it > 0 }
                            heartYearFragment.selectedType = com.google.common.collect.n.h(averageHeartValid)
                        }
                        // Zero minimums mark months without data and are filtered out. The max
                        // needs no filter, because a 0 only wins when every month is 0, and then 0
                        // is shown.
                        if (yearValuesList.isNotEmpty()) {
                            //取最小值
                            val minMaxHeartValid = yearValuesList.filter { it.first > 0 }
                            //计算最小心率，取出符合要求的最小心率
                            yearMinHeartRate = minMaxHeartValid.map { it.first }.minOrNull() ?: 0

                            //计算最大心率，取出最大心率
                            yearMaxHeartRate =
                                yearValuesList.map { it.second }.maxOrNull() ?: 0

                        }
                    } else {
                        heartYearFragment.selectedType = bean.total.averageHeartRate
                        yearMinHeartRate = bean.total.minHeartRate
                        yearMaxHeartRate = bean.total.maxHeartRate
                    }
                }

                heartYearFragment.binding.heartSummary.tvHeartRange.text =
                    heartYearFragment.getString(
                        R.string.home_calendar_num_tilde_num,
                        NumberUtils.formatNumber(yearMinHeartRate),
                        NumberUtils.formatNumber(yearMaxHeartRate)
                    )
                heartYearFragment.binding.heartSummary.tvAverageHeart.text = NumberUtils.formatNumber(heartYearFragment.selectedType)
                heartYearFragment.binding.heartHeader.tvHeaderValue.text = ""
                heartYearFragment.binding.tvSecondaryValue.text = NumberUtils.formatNumber(0)

                // yearValuesList is copied with toList, while heartList is passed as the
                // fragment's own list.
                heartYearFragment.binding.heartChart.setChartData(yearValuesList.toList(), heartList)
                return Unit
            }

            else -> {
                // Any kind not listed above lands here, so target must be a WomanHealthViewModel
                // and result a LocalDate.
                val viewModel = target as WomanHealthViewModel
                val monthWeek = result as LocalDate
                LogUtil.a("更新日历  updateOneMonthCalendar 触发真实更新")
                // The same date is converted twice and passed as both arguments.
                PredictionManger.instance.updatePredictions(
                    LocalDateConverter.convert(monthWeek),
                    LocalDateConverter.convert(monthWeek),
                    viewModel.viewModelScope
                )
                return Unit
            }
        }
    }
}
