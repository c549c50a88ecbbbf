/*
 * Dispatches one callback on an integer kind, casting the captured target and the argument to
 * whatever that kind expects. Kind 1 publishes an API response into a view model's LiveData, kind
 * 2 asks a watch helper for one health data type, and kind 8 finishes the hosting activity on
 * true. Every other kind draws a yearly SpO2 chart: it builds twelve monthly (min, max, date)
 * triples from the fragment's selected year, merges today's local reading into the current month,
 * then fills the header with yearly extremes. A target or argument of the wrong type makes the
 * cast throw.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.brivenor.module_mine.viewmodel.ThirdServiceViewModel
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_device.setting.fragment.FirstMenuSortFragment
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.protocol.haylou.common.HealthDataType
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
        // branches no code constructs and that name another version's members are dropped
        return when (kind) {

            1 -> {
                // The LiveData is viewed as MutableLiveData<Any?> so it can be assigned, and
                // assigning value this way must happen on the main thread.
                val viewModel = target as ThirdServiceViewModel
                (viewModel.wechatQrCode as MutableLiveData<Any?>).value = p1 as ApiLsResponse<*>
                Unit
            }

            2 -> {
                val helper = target as CrpWatchControlHelper
                helper.requestHealthData(p1 as HealthDataType)
                Unit
            }



            8 -> {
                val fragment = target as FirstMenuSortFragment
                // A null argument makes this non-null cast throw; false does nothing.
                if (p1 as Boolean) {
                    fragment.requireActivity().finish()
                }
                Unit
            }



            else -> {
                val fragment = target as Spo2DetailsYearFragment
                // A null bean skips every update and the callback still returns Unit.
                val bean = p1 as Spo2DetailsBean?
                if (bean != null) {
                    bean.list.size
                    val list = ArrayList<Triple<Int, Int, Date>>()
                    val startYear = fragment.selectedDate.with(TemporalAdjusters.firstDayOfYear())
                    // January 1 of the selected year, at local midnight, is the base that every
                    // month in the loop is offset from.
                    val firstDate = java.util.Date.from(startYear!!.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
                    for (i in 0 until 12) {
                        // Each of the twelve indices offsets the base by -i through the helper,
                        // and a null result makes !! throw.
                        val currentDate = DateUtils2.stripTime(DateUtils2.subtractMonths(firstDate, -i))!!
                        val spo2DataList = bean.list
                        val monthKey = DateUtils2.formatDateWithPattern(currentDate, "yyyy/MM")
                        // The first entry whose year and month form the same key wins, and no
                        // match gives null.
                        val monthBean = spo2DataList.firstOrNull { "${it.year}/${it.month}" == monthKey }
                        // Today's local record is merged into the current month
                        val tableData = if (monthKey == DateUtils2.formatDateWithPattern(Date(), "yyyy/MM")) {
                            CommonUtil.getSpo2ByDate(Date())
                        } else {
                            null
                        }
                        val triple = if (tableData == null) {
                            // A month with no entry is stored as 0 and 0, which the yearly minimum
                            // below ignores.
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
                                    // Example: a month entry of 92 to 98 merged with today's 90 to
                                    // 97 gives 90 and 98.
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
                    // Zero minimums are dropped so empty months cannot pull the year down. For
                    // example, mins 0, 95 and 93 give 93, and all zeros give 0.
                    val yearMin = list.filter { it.first > 0 }.minOfOrNull { it.first } ?: 0
                    // No filter is needed here because a 0 never beats a real reading, and the
                    // list always has twelve entries.
                    val yearMax = list.maxByOrNull { it.second }?.second ?: 0
                    fragment.mBinding.topTitleBinding.titleSub.text = ""
                    fragment.mBinding.scopeText.text = LanguageHandler.intOrDash(0)
                    fragment.mBinding.totalYmwBinding.firstTextView.text = LanguageHandler.intOrDash(yearMin)
                    fragment.mBinding.totalYmwBinding.secondTextView.text = LanguageHandler.intOrDash(yearMax)
                    // The chart receives all twelve months, including the zero ones.
                    fragment.mBinding.spo2Chart.setDataAndAnimate(list, true)
                }
                Unit
            }
        }
    }
}
