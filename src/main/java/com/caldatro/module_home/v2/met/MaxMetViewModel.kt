/*
 * Builds the max-MET statistics shown for the selected week, month or year, and exposes each as a
 * flow of view data. Each period flow from the base class is mapped through
 * loadStatisticsByPeriod, which checks a per-period cache of soft references first. On a miss it
 * asks the repository for server data and builds one entry per day (week, month) or per month
 * (year). Where the server has no entry, it falls back to the local VO2 max table, and zero fills
 * anything still missing. Only non-empty results are cached.
 */
package com.caldatro.module_home.v2.met

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import app.util2.DeviceDateUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.met.bean.DayDetails
import com.caldatro.module_home.v2.met.bean.MaxMetStatisticsViewData
import com.caldatro.module_home.v2.met.bean.StatisticsDetails
import com.caldatro.module_home.v2.met.bean.StatisticsTotal
import com.caldatro.module_home.v2.met.bean.toDayDetails
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import com.caldatro.lib_common.ktx.shanghaiZone
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The three public state flows wait for their first subscriber before running, so the cache maps
 * declared further down are already set when loadStatisticsByPeriod first runs.
 */
class MaxMetViewModel(application: Application) : BaseStatisticsViewModel(application) {

    /**
     * Created on first use, then shared by every query from this view model.
     */
    private val repository by lazy { HomeRepository() }
    /**
     * Each period the base flow emits triggers a new load. Before the first load finishes,
     * subscribers see an empty result for the current week. WhileSubscribed(5_000) keeps the
     * upstream alive for 5 seconds after the last subscriber leaves.
     */
    val weekStatistics = weekPeriodFlow.map {
        coroutineScope {
            loadStatisticsByPeriod(it)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MaxMetStatisticsViewData.NullStatisticsData(Period.WeekPeriod(LocalDate.now())))

    /**
     * Results are kept in separate maps per period type, so a week and a month with the same range
     * key cannot overwrite each other. Soft references let the runtime drop entries under memory
     * pressure, which forces a reload.
     */
    private val weekCache = hashMapOf<String, SoftReference<StatisticsDetails>?>()
    private val monthCache = hashMapOf<String, SoftReference<StatisticsDetails>?>()
    private val yearCache = hashMapOf<String, SoftReference<StatisticsDetails>?>()

    /**
     * Passes the caller's parameters straight to the repository and returns its result untyped,
     * without touching the caches.
     */
    suspend fun getMaxMetDayListData(paramsMap: ArrayMap<String, Any>): Any? {
        return repository.queryLatestMaxMetData(paramsMap)
    }

    /**
     * Same pattern as weekStatistics. Before its first load it shows an empty result for the
     * current month.
     */
    val monthStatistics = monthPeriodFlow.map {
        coroutineScope {
            loadStatisticsByPeriod(it)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MaxMetStatisticsViewData.NullStatisticsData(Period.MonthPeriod(
        LocalDate.now())))

    /**
     * Same pattern again. Before its first load it shows an empty result for the current year.
     */
    val yearStatistics = yearPeriodFlow.map {
        coroutineScope {
            loadStatisticsByPeriod(it)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MaxMetStatisticsViewData.NullStatisticsData(Period.YearPeriod(
        LocalDate.now())))

    private suspend fun loadStatisticsByPeriod(period: Period): MaxMetStatisticsViewData {
        // Start of the period at midnight in the device's default zone.
        val startDate = Date.from(period.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())

        // LocalTime.MAX is 23:59:59.999999999. Date keeps only milliseconds, so the end becomes
        // the day's last millisecond.
        val endDate = Date.from(period.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())

        var formatStr = ""
        val cacheKey = DeviceDateUtils.formatDateRange(startDate, endDate)
        // The when's value is used, so it must cover every Period type. Each branch also sets the
        // period label sent to the server.
        val cache = when (period) {
            is Period.WeekPeriod -> {
                formatStr = "WEEK"
                weekCache
            }
            is Period.MonthPeriod -> {
                formatStr = "MONTH"
                monthCache
            }
            is Period.YearPeriod -> {
                formatStr = "YEAR"
                yearCache
            }
        }
        val detailsChart = cache[cacheKey]
        // This is null both when the key was never stored and when the soft reference has been
        // cleared.
        val currentValue = detailsChart?.get()

        // A cache hit returns at once, with no network or database work.
        if (currentValue != null) {
            return MaxMetStatisticsViewData.StatisticsData(period, currentValue)
        }
        val deviceId = DeviceDateUtils.getDeviceId()
        val timeZone = DateUtils2.getLocalOffsetString()

        val paramsMap2 = hashMapOf<String, Any>()
        // Milliseconds are divided by 1000 to get seconds, dropping any remainder. For example,
        // 1,700,000,000,999 ms becomes 1,700,000,000.
        paramsMap2["startDate"] = startDate.time / 1000L
        paramsMap2["endDate"] = endDate.time / 1000L
        paramsMap2["period"] = formatStr
        paramsMap2["deviceId"] = deviceId
        paramsMap2["timeZone"] = timeZone

        // If the response has no data, a default bean is used instead, so the merge below still
        // runs.
        val dataBean = repository.getMaxMetDeviceData(paramsMap2).data ?: MaxMetDetailsBean()

        val startDate2 = period.startDate
        val endDate2: LocalDate = period.endDate

        var data: StatisticsDetails? = null
        val dayList = mutableListOf<DayDetails>()
        // All days are built from period.startDate and period.endDate as LocalDate values, not
        // from the Date bounds above.
        when (period) {
            is Period.WeekPeriod-> {
                // The walk includes both ends, so a 7-day week gives 7 entries in calendar order.
                var currentDate = startDate2
                while (currentDate <= endDate2) {
                    // The first server row whose numeric year, month and day match the current
                    // date is used.
                    val day2 = dataBean.list.firstOrNull {
                        it.year.toInt() == currentDate.year && it.month.toInt() == currentDate.monthValue && it.day.toInt() == currentDate.dayOfMonth
                    }
                    if (day2 == null) {
                        //基于本地数据计算
                        // The stored records are keyed at the day's start in the app's zone (DateUtils2.getDate).
                        val startOfDay = currentDate.atStartOfDay(shanghaiZone).toInstant().toEpochMilli()
                        // The Shanghai zone has no daylight saving, so midnight plus 86,400,000 ms
                        // (24×60×60×1000) always reaches the next midnight.
                        val endOfDay = startOfDay + 86400000L// 增加一天的毫秒数实现时间向后移一天
                        // The database is reopened and queried once for each day that has no
                        // server row.
                        val dao = AppDatabase.getInstance().vo2MaxDao()
                        val vo2max = dao.getDataByRange(startOfDay, endOfDay)
                        // Only the first row the DAO returns for the day is used. A day with no
                        // row at all is stored with maxMet 0 and timestamp 0L.
                        if (vo2max.size>0) {
                            dayList.add(
                                DayDetails(
                                    currentDate.year.toString(),
                                    currentDate.monthValue.toString(),
                                    currentDate.dayOfMonth.toString(),
                                    currentDate,
                                    null,
                                    vo2max[0].maxMet,
                                    vo2max[0].recordDate?.time ?: 0L
                                )
                            )
                        }else{
                            dayList.add(
                                DayDetails(
                                    currentDate.year.toString(),
                                    currentDate.monthValue.toString(),
                                    currentDate.dayOfMonth.toString(),
                                    currentDate,
                                    null,
                                    0,
                                    0L
                                )
                            )
                        }
                    }else{
                        // A server row takes priority over local data for the same day.
                        dayList.add(day2.toDayDetails())
                    }
                    currentDate = currentDate.plusDays(1) // 日期向后移一天
                }
                // The total always comes from the server bean, even when some days were filled
                // from local data.
                data = StatisticsDetails(
                    total = StatisticsTotal(
                        totalMaxMet = dataBean.total.totalMaxMet,
                    ),
                    list = dayList
                )
            }

            is Period.MonthPeriod-> {
                // Uses the same per-day merge as the week branch, across the whole month, for
                // example 31 entries for a 31-day month.
                var currentDate = startDate2
                while (currentDate <= endDate2) {
                    val day2 = dataBean.list.firstOrNull {
                        it.year.toInt() == currentDate.year && it.month.toInt() == currentDate.monthValue && it.day.toInt() == currentDate.dayOfMonth
                    }
                    if (day2 == null) {
                        //基于本地数据计算
                        val startOfDay = currentDate.atStartOfDay(shanghaiZone).toInstant().toEpochMilli()
                        val endOfDay = startOfDay + 86400000L// 增加一天的毫秒数实现时间向后移一天
                        val dao = AppDatabase.getInstance().vo2MaxDao()
                        val vo2max = dao.getDataByRange(startOfDay, endOfDay)
                        if (vo2max.size>0) {
                            dayList.add(
                                DayDetails(
                                    currentDate.year.toString(),
                                    currentDate.monthValue.toString(),
                                    currentDate.dayOfMonth.toString(),
                                    currentDate,
                                    null,
                                    vo2max[0].maxMet,
                                    vo2max[0].recordDate?.time ?: 0L
                                )
                            )
                        }else{
                            dayList.add(
                                DayDetails(
                                    currentDate.year.toString(),
                                    currentDate.monthValue.toString(),
                                    currentDate.dayOfMonth.toString(),
                                    currentDate,
                                    null,
                                    0,
                                    0L
                                )
                            )
                        }
                    }else{
                        dayList.add(day2.toDayDetails())
                    }
                    currentDate = currentDate.plusDays(1) // 日期向后移一天
                }
                // As in the week branch, the total comes only from the server bean.
                data = StatisticsDetails(
                    total = StatisticsTotal(
                        totalMaxMet = dataBean.total.totalMaxMet,
                    ),
                    list = dayList
                )
            }

            is Period.YearPeriod -> {
                // Returns the epoch-millisecond bounds of a month in the Shanghai zone. For a
                // 30-day month, the start is midnight on day 1. The end is midnight on day 30 plus
                // 86,400,000 ms, which is midnight on the first of the next month.
                fun getMonthRange(year: Int, month: Int): Pair<Long, Long> {
                    // 获取指定年份和月份的第一天日期
                    val startDate = LocalDate.of(year, month, 1)
                    // 获取指定月份的最后一天日期
                    val endDate = startDate.plusMonths(1).minusDays(1)

                    val startOfDay = startDate.atStartOfDay(shanghaiZone).toInstant().toEpochMilli()
                    val endOfDay = endDate.atStartOfDay(shanghaiZone).toInstant().toEpochMilli() + 86400000L// 增加一天的毫秒数实现时间向后移一天
                    return startOfDay to endOfDay
                }

                // Only the year of the period's start date is used, and one entry is built for
                // each of its 12 months.
                val startYear: Int = startDate2.year
                for (i in 1..12){
                    // Server rows are matched on year and month only. Their day value is ignored.
                    val day = dataBean.list.firstOrNull {
                        it.year.toInt() == startYear && it.month.toInt() == i
                    }
                    if (day == null) {
                        //基于本地数据计算
                        val (startOfDay, endOfDay) = getMonthRange(startYear, i)
                        val dao = AppDatabase.getInstance().vo2MaxDao()
                        // Takes the first local row in the month's range, or 0 if there is none.
                        val vo2max = dao.getDataByRange(startOfDay, endOfDay).firstOrNull()
                        // Local months are wrapped in the server row type and converted with the
                        // same toDayDetails as server rows. Each is given day "1" and timestamp
                        // 0L.
                        dayList.add(
                            MaxMetDetailsBean.MaxMetDetailsList(
                                startYear.toString(),
                                i.toString(),
                                "1",
                                "",
                                vo2max?.maxMet ?: 0,
                                0L
                            ).toDayDetails()
                        )
                    }else{
                        dayList.add(day.toDayDetails())
                    }
                }
                data = StatisticsDetails(
                    total = StatisticsTotal(
                        totalMaxMet = dataBean.total.totalMaxMet,
                    ),
                    list = dayList
                )
            }
        }

        // An empty list is treated the same as having no data.
        val dataEntity = if (data?.list.isNullOrEmpty()) null else data
        return if (dataEntity == null) {
            MaxMetStatisticsViewData.NullStatisticsData(period)
        } else {
            // Only non-empty results are cached, so an empty period is requested again on the next
            // load.
            cache[cacheKey] = SoftReference(dataEntity)
            MaxMetStatisticsViewData.StatisticsData(period, dataEntity)
        }
    }
}
