/*
 * Holds the SpO2 screen state for the day, week, month and year views. Each of the four flows
 * becomes a StateFlow that starts with an empty placeholder and keeps its upstream running for
 * five seconds after the last subscriber leaves. loadStatisticsByPeriod serves all three
 * statistics flows. It checks a soft-reference cache for the period type, queries the repository,
 * and fills each slot from the response, from local records or with blank placeholders. It caches
 * only non-empty results. DayDataFlow also calls loadLocalDetails.
 */
package com.caldatro.module_home.v2.spo2

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.spo2.bean.Spo2DayDetails
import com.caldatro.module_home.v2.spo2.bean.Spo2DayViewData
import com.caldatro.module_home.v2.spo2.bean.Spo2StatisticsDetails
import com.caldatro.module_home.v2.spo2.bean.Spo2StatisticsTotal
import com.caldatro.module_home.v2.spo2.bean.Spo2StatisticsViewData
import com.caldatro.module_home.v2.spo2.bean.toDayDetails
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper

class Spo2ViewModel(application: Application) : BaseStatisticsViewModel(application) {

    val repository: Lazy<HomeRepository> = lazy { HomeRepository() }

    /**
     * Keyed by the formatted start–end range. SoftReference lets the garbage collector drop
     * entries under memory pressure, after which the period is fetched again.
     */
    private val weekCache = HashMap<String, SoftReference<Spo2StatisticsDetails>>()

    private val monthCache = HashMap<String, SoftReference<Spo2StatisticsDetails>>()

    private val yearCache = HashMap<String, SoftReference<Spo2StatisticsDetails>>()

    /**
     * The initial NullData uses the date at construction time and stays until the first real date
     * is loaded.
     */
    val dayData = DayDataFlow(currentDateFlow, this)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Spo2DayViewData.NullData(LocalDate.now())
        )


    val weekStatistics = WeekStatisticsFlow(
        weekPeriodFlow,
        this
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        Spo2StatisticsViewData.NullStatisticsData(Period.WeekPeriod(LocalDate.now()))
    )

    val monthStatistics = MonthStatisticsFlow(
        monthPeriodFlow,
        this
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        Spo2StatisticsViewData.NullStatisticsData(Period.MonthPeriod(LocalDate.now()))
    )
    val yearStatistics =
        YearStatisticsFlow(
            yearPeriodFlow,
            this
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Spo2StatisticsViewData.NullStatisticsData(Period.YearPeriod(LocalDate.now()))
        )


    suspend fun loadStatisticsByPeriod(period: Period): Spo2StatisticsViewData {
        val startDate =
            Date.from(period.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val endDate =
            Date.from(
                period.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
            )
        val cacheKey = DeviceDateUtils.formatDateRange(startDate, endDate)
        val periodString = when (period) {
            is Period.WeekPeriod -> "WEEK"
            is Period.MonthPeriod -> "MONTH"
            is Period.YearPeriod -> "YEAR"
        }
        val cache = when (period) {
            is Period.WeekPeriod -> weekCache
            is Period.MonthPeriod -> monthCache
            is Period.YearPeriod -> yearCache
        }
        // A cache hit returns at once, with no network or local reads. Empty periods are never
        // cached, so they are requested again every time.
        cache[cacheKey]?.get()?.let {
            return Spo2StatisticsViewData.StatisticsData(period, it)
        }
        val maps = HashMap<String, Any>().apply {
            put("startDate", startDate.time / 1000)
            put("endDate", endDate.time / 1000)
            put("period", periodString)
            put("deviceId", DeviceDateUtils.getDeviceId())
            put("timeZone", DateUtils2.getLocalOffsetString())
        }
        val deviceData = repository.value.getSpo2DeviceData(maps)
        val details = deviceData.data ?: Spo2DetailsBean()

        var maxSpo2 = details.total.maxSpo2
        var minSpo2 = details.total.minSpo2
        var currentDate = period.startDate
        val endDate1 = period.endDate

        val detailsList = mutableListOf<Spo2DayDetails>()
        // Week and month give one entry per calendar day from startDate to endDate inclusive: 7
        // entries for a week, 31 for a 31-day month.
        if (period is Period.WeekPeriod || period is Period.MonthPeriod) {
            while (currentDate <= endDate1) {
                // Year, month and day are parsed from the response strings with toInt, which
                // throws on non-numeric values.
                val matched = details.list.firstOrNull { item ->
                    item.year.toInt() == currentDate.year &&
                            item.month.toInt() == currentDate.monthValue &&
                            item.day.toInt() == currentDate.dayOfMonth
                }
                if (matched != null) {
                    detailsList.add(matched.toDayDetails())
                } else {
                    // Only days missing from the server list fold their local min and max into the
                    // totals. Days the server returned leave the totals as given in details.total.
                    val spo2DetailsList = loadLocalDetails(currentDate)
                        ?.also {
                            minSpo2 = minNonZero(minSpo2, it.minSpo2)
                            maxSpo2 = maxNonZero(maxSpo2, it.maxSpo2)
                        }
                        ?: Spo2DetailsBean.Spo2DetailsList(
                            currentDate.year.toString(),
                            currentDate.monthValue.toString(),
                            currentDate.dayOfMonth.toString()
                        )
                    detailsList.add(spo2DetailsList.toDayDetails())
                }
                currentDate = currentDate.plusDays(1)
            }
        } else {
            val now = LocalDate.now()
            // The year view gives 12 monthly entries for the year of period.startDate, which this
            // branch never advances. Month numbers are it + 1, so 1 to 12.
            repeat(12) {
                val uploadData = details.list.firstOrNull { data ->
                    data.year.toInt() == currentDate.year && data.month.toInt() == it + 1
                }

                val spo2DetailsList =
                    uploadData?.let {
                        // Inside this let, it is the matched server item, not the month index.
                        it.toDayDetails()
                    }
                        ?: Spo2DetailsBean.Spo2DetailsList(
                            currentDate.year.toString(),
                            (it + 1).toString(),
                            "1"
                        ).toDayDetails()
                val times =
                    now.year == currentDate.year && now.monthValue == it + 1
                // Only the month that contains today is topped up, and only with today's local
                // record from getSpo2ByDate(Date()). Other days of that month are not read
                // locally.
                if (times) {
                    val spo2Details = CommonUtil.getSpo2ByDate(Date())
                    if (spo2Details != null) {
                        val minSpo2_ = minNonZero(minSpo2, spo2Details.minSpo2)
                        val maxSpo2_ = maxNonZero(maxSpo2, spo2Details.maxSpo2)
                        minSpo2 = minSpo2_
                        maxSpo2 = maxSpo2_
                        detailsList.add(
                            spo2DetailsList.copy(
                                maxSpo2 = maxNonZero(spo2DetailsList.maxSpo2, spo2Details.maxSpo2),
                                minSpo2 = minNonZero(spo2DetailsList.minSpo2, spo2Details.minSpo2)
                            )
                        )
                    } else {
                        detailsList.add(spo2DetailsList)
                    }
                } else {
                    detailsList.add(spo2DetailsList)
                }
            }
        }
        // A zero maximum means no value came from the server or from local records, so the period
        // is reported as NullStatisticsData. For example, a server total of 0 with no local
        // records leaves maxSpo2 at 0.
        val statisticsDetails = if (maxSpo2 == 0) null else Spo2StatisticsDetails(
            Spo2StatisticsTotal(maxSpo2 = maxSpo2, minSpo2 = minSpo2),
            detailsList
        )
        return statisticsDetails?.let {
            cache[cacheKey] = SoftReference(it)
            Spo2StatisticsViewData.StatisticsData(period, it)
        } ?: Spo2StatisticsViewData.NullStatisticsData(period)
    }


    companion object {
        @JvmStatic
        fun loadLocalDetails(localDate: LocalDate): Spo2DetailsBean.Spo2DetailsList? {
            val startDate =
                Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            val spo2Details = CommonUtil.getSpo2ByDate(startDate)
            return spo2Details?.let { HealthDetailsMapper.spo2ToDetails(it) }
        }
    }
}
