package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.brivenor.module_mine.viewmodel.ThirdServiceViewModel
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.search.activity.SearchDeviceActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.fragment.FirstMenuSortFragment
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.stress.fragment.StressDetailsYearFragment
import com.caldatro.module_home.v2.healthanalysis.DeviceAiHealthHistoryActivity
import com.caldatro.module_home.v2.healthanalysis.HealthHistoryNodeItem
import com.caldatro.module_home.view.activity.DailyActDetailsActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
import com.caldatro.module_home.view.fragment.HeartDetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.haylou.common.HealthDataType
import app.util2.HealthDetailsMapper
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * One-argument callback whose behaviour is selected by [kind]; each kind works on its own captured [target].
 */
class IndexedFunction1(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every kind from 13 upward, and any negative kind, lands in the else branch and is cast
        // to Spo2DetailsYearFragment.
        return when (kind) {
            0 -> {
                val fragment = target as StressDetailsYearFragment
                p1 as StateLiveData.Callbacks<Boolean>
                // The observer is attached only after the call succeeds. Passing the fragment as
                // lifecycle owner removes it when the fragment is destroyed.
                p1.onSuccess = {
                        fragment.viewModel.stressMaxMinData.observe(
                            fragment,
                            fragment::stressMaxMinData,
                        )
                    }
                Unit
            }

            1 -> {
                // wechatQrCode is cast to MutableLiveData before it is assigned. Setting value
                // must happen on the main thread.
                val viewModel = target as ThirdServiceViewModel
                (viewModel.wechatQrCode as MutableLiveData<Any?>).value = p1 as ApiLsResponse<*>
                Unit
            }

            2 -> {
                val helper = target as CrpWatchControlHelper
                helper.requestHealthData(p1 as HealthDataType)
                Unit
            }

            3 -> SportDetailActivity.onRunningDataChanged(target as SportDetailActivity, p1 as SportRunningData)
            4 -> {
                val fragment = target as DialDiyDynamicFragment
                // -1 means no colour and clears the filter. Any other value tints the preview. A
                // null colour throws at color!! on either path.
                val color = p1 as Int?
                if (color != -1) {
                    fragment.mBinding.preview.ivColor.setColorFilter(color!!)
                } else {
                    fragment.mBinding.preview.ivColor.clearColorFilter()
                }
                // -1 is stored as the selection too. Every adapter item is then rebound so the
                // selection marks update.
                fragment.colorViewDelegate.selectedColor = color!!
                fragment.colorAdapter.notifyDataSetChanged()
                Unit
            }

            5 -> {
                val fragment = target as DialDiyFragment
                fragment.viewModel.setImagePath(p1 as String)
                Unit
            }

            6 -> SearchDeviceActivity.onDevicesFound(target as SearchDeviceActivity, p1 as List<Nothing>)
            7 -> DeviceConfigActivity.onConfigResult(target as DeviceConfigActivity, p1 as Boolean)
            8 -> {
                val fragment = target as FirstMenuSortFragment
                // Only true closes the host activity; false leaves the screen open.
                if (p1 as Boolean) {
                    fragment.requireActivity().finish()
                }
                Unit
            }

            9 -> DeviceAiHealthHistoryActivity.handleNodeClick(
                target as DeviceAiHealthHistoryActivity,
                p1 as HealthHistoryNodeItem,
            )
            10 -> DailyActDetailsActivity.onStepDataLoaded(target as DailyActDetailsActivity, p1 as StepDataTable)
            11 -> {
                val fragment = target as ConsumeDetailsDayFragment
                val table = p1 as StepDataTable?
                if (table != null) {
                    val recordDate = table.recordDate
                    // The conversion uses the device time zone, so today is the local day. A null
                    // recordDate never matches today.
                    val date = recordDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    // Only today's record replaces the shown data
                    if (date == LocalDate.now()) {
                        // isFirstLoad is cleared only when today's record was actually applied.
                        fragment.isFirstLoad = false
                        val list = HealthDetailsMapper.toStepDetailsList(table)
                        fragment.viewModel.stepDetailsData.value = ApiSuccessResponse(list)
                    }
                }
                Unit
            }

            12 -> {
                val fragment = target as HeartDetailsMonthFragment
                val bean = p1 as HeartDetailsBean?
                val monthStart = fragment.date.with(TemporalAdjusters.firstDayOfMonth())
                val firstDate = java.util.Date.from(monthStart!!.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
                val minMaxHeartList = ArrayList<Pair<Int, Int>>()
                val dayOfMonth = fragment.date.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                val month = fragment.date.with(TemporalAdjusters.lastDayOfMonth()).month.value
                var minHeart = 0
                var maxHeart = 0
                val averageHeartList = fragment.averageHeartList
                // The list is cleared before refilling so a repeated callback does not append a
                // second month. With a null bean it stays empty, min and max stay 0, and
                // averageHeart keeps its previous value.
                averageHeartList.clear()
                if (bean != null) {
                    // subtractDays with -i steps forward i days from the first of the month. A
                    // 30-day month gives 30 entries for days 1 to 30.
                    for (i in 0 until dayOfMonth) {
                        val day = DateUtils2.stripTime(DateUtils2.subtractDays(firstDate, -i))
                        averageHeartList.add(HeartViewModel.getAverageHeart(fragment.viewModel, bean.list, day!!))
                        minMaxHeartList.add(HeartViewModel.getMinMaxHeart(fragment.viewModel, bean.list, day))
                    }
                    if (averageHeartList.isNotEmpty()) {
                        // Only days with a positive average feed the value stored in averageHeart.
                        fragment.averageHeart = com.google.common.collect.n.h(averageHeartList.filter { it > 0 })
                    }
                    if (minMaxHeartList.isNotEmpty()) {
                        // Zero marks a day without readings, so it is excluded from the minimum.
                        // The maximum needs no filter because 0 never beats a real reading.
                        minHeart = minMaxHeartList.filter { it.first > 0 }.map { it.first }.minOrNull() ?: 0
                        maxHeart = minMaxHeartList.map { it.second }.maxOrNull() ?: 0
                    }
                }
                fragment.mBinding.stats.tvRange.text = LanguageHandler.intOrDash(minHeart) + "~" + LanguageHandler.intOrDash(maxHeart)
                fragment.mBinding.stats.tvAverage.text = LanguageHandler.intOrDash(fragment.averageHeart)
                fragment.mBinding.header.tvLabel.text = ""
                fragment.mBinding.tvValue.text = LanguageHandler.intOrDash(0)
                val chart = fragment.mBinding.chart
                // Month number padded to two digits for the x-axis labels
                val monthText = if (month < 10) "0$month" else month.toString()
                // For March this gives 03/01, 03/10, 03/20 and 03/31.
                val labels = arrayListOf("$monthText/01", "$monthText/10", "$monthText/20", "$monthText/$dayOfMonth")
                chart.dayCount = dayOfMonth
                chart.xLabels = labels
                fragment.mBinding.chart.setData(minMaxHeartList, averageHeartList)
                LogUtil.d(fragment.logTag, "minMaxHeartList= $minMaxHeartList   averageHeartList=$averageHeartList")
                Unit
            }

            else -> {
                val fragment = target as Spo2DetailsYearFragment
                val bean = p1 as Spo2DetailsBean?
                if (bean != null) {
                    bean.list.size
                    val list = ArrayList<Triple<Int, Int, Date>>()
                    val startYear = fragment.date.with(TemporalAdjusters.firstDayOfYear())
                    val firstDate = java.util.Date.from(startYear!!.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
                    // subtractMonths with -i steps forward, giving one entry for each month from
                    // January to December of the fragment's year.
                    for (i in 0 until 12) {
                        val currentDate = DateUtils2.stripTime(DateUtils2.subtractMonths(firstDate, -i))!!
                        val spo2DataList = bean.list
                        val monthKey = DateUtils2.formatDateWithPattern(currentDate, "yyyy/MM")
                        // monthKey pads the month to two digits, so a bean matches only if its
                        // year and month join into the same string.
                        val monthBean = spo2DataList.firstOrNull { "${it.year}/${it.month}" == monthKey }
                        // Today's local record is merged into the current month
                        val tableData = if (monthKey == DateUtils2.formatDateWithPattern(Date(), "yyyy/MM")) {
                            CommonUtil.getSpo2ByDate(Date())
                        } else {
                            null
                        }
                        val triple = if (tableData == null) {
                            Triple(monthBean?.minSpo2 ?: 0, monthBean?.maxSpo2 ?: 0, currentDate)
                        } else {
                            var minSpo2 = tableData.minSpo2
                            var maxSpo2 = tableData.maxSpo2
                            val systemCalendar = Calendar.getInstance()
                            val currentCalendar = Calendar.getInstance()
                            currentCalendar.time = currentDate
                            val isCurrentYear = systemCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                            if (isCurrentYear) {
                                if (monthBean != null) {
                                    // The server month and today's local record are merged by
                                    // keeping the lower minimum and the higher maximum.
                                    minSpo2 = min(monthBean.minSpo2, minSpo2)
                                }
                                if (monthBean != null) {
                                    maxSpo2 = max(monthBean.maxSpo2, maxSpo2)
                                }
                            }
                            Triple(minSpo2, maxSpo2, currentDate)
                        }
                        list.add(triple)
                    }
                    // Months with a minimum of 0 carry no data and are left out of the yearly
                    // minimum.
                    val yearMin = list.filter { it.first > 0 }.minOfOrNull { it.first } ?: 0
                    val yearMax = list.maxByOrNull { it.second }?.second ?: 0
                    fragment.mBinding.header.tvLabel.text = ""
                    fragment.mBinding.tvValue.text = LanguageHandler.intOrDash(0)
                    fragment.mBinding.stats.tvMin.text = LanguageHandler.intOrDash(yearMin)
                    fragment.mBinding.stats.tvMax.text = LanguageHandler.intOrDash(yearMax)
                    fragment.mBinding.chart.setDataAndAnimate(list, true)
                }
                Unit
            }
        }
    }
}
