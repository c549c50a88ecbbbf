/*
 * Turns a selected day, week, month or year into stress chart data for the screen, reading locally
 * stored records and the server. Four StateFlows map the base class's date and period flows
 * through two loaders: a day loader that reads the local record first and asks the server
 * otherwise, and a period loader that merges server totals with per-day or per-month slots. Day
 * records returned by the server are inserted into the local database. Finished period results are
 * kept in per-period soft-reference caches keyed by the formatted date range, so a repeated period
 * skips the request.
 */
package com.caldatro.module_home.v2.stress

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.Period.MonthPeriod
import com.caldatro.module_home.v2.base.Period.WeekPeriod
import com.caldatro.module_home.v2.base.Period.YearPeriod
import com.caldatro.module_home.v2.stress.bean.StressDayDetails
import com.caldatro.module_home.v2.stress.bean.StressDayViewData
import com.caldatro.module_home.v2.stress.bean.StressStatisticsDetails
import com.caldatro.module_home.v2.stress.bean.StressStatisticsTotal
import com.caldatro.module_home.v2.stress.bean.StressStatisticsViewData
import com.caldatro.module_home.v2.stress.bean.toDayDetails
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class StressViewModel(application: Application) : BaseStatisticsViewModel(application) {

    /**
     * Created on first access, so no repository exists until a loader first needs the server.
     */
    val repository by lazy { HomeRepository() }

    /**
     * Keyed by the string from DeviceDateUtils.formatDateRange. The garbage collector may clear a
     * SoftReference, and then get() returns null, which the period loader treats as a miss. No
     * entry is removed here, so a cached period is not requested again while this ViewModel lives.
     */
    val weekCache = HashMap<String, SoftReference<StressStatisticsDetails>>()
    val monthCache = HashMap<String, SoftReference<StressStatisticsDetails>>()
    val yearCache = HashMap<String, SoftReference<StressStatisticsDetails>>()

    /**
     * 接收设备数据答复的日主流
     */
    val dayFlow: StateFlow<StressDayViewData> = currentDateFlow.map { date ->
        withContext(Dispatchers.IO) {
            // The day loader reads the database and calls the repository, so it runs on the IO
            // dispatcher. Until it finishes, collectors see the NullData for today given to
            // stateIn, which keeps the upstream alive for 5 seconds after the last subscriber
            // leaves.
            loadDetailsDataByDay(date)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), StressDayViewData.NullData(
        LocalDate.now()))

    /**
     * 接收设备数据答复的周统计主流
     */
    val weekFlow: StateFlow<StressStatisticsViewData> =
        weekPeriodFlow.map { loadStatisticsByPeriod(it) }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            StressStatisticsViewData.NullStatisticsData(
                WeekPeriod(
                    LocalDate.now()
                )
            )
        )

    /**
     * 接收设备数据答复的月统计主流
     */
    val monthFlow: StateFlow<StressStatisticsViewData> =
        monthPeriodFlow.map { loadStatisticsByPeriod(it) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                StressStatisticsViewData.NullStatisticsData(
                    MonthPeriod(
                        LocalDate.now()
                    )
                )
            )

    /**
     * 接收设备数据答复的年统计主流
     */
    val yearFlow: StateFlow<StressStatisticsViewData> =
        yearPeriodFlow.map { loadStatisticsByPeriod(it) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                StressStatisticsViewData.NullStatisticsData(
                    YearPeriod(
                        LocalDate.now()
                    )
                )
            )

    /**
     * Looks up the stored record for the start of the given day in the system zone and maps it to
     * the details shape. It returns null when no record exists. Both loaders use it as their local
     * source.
     */
    fun findDetailsByDate(localDate: LocalDate): StressDetailsBean.StressDetailsList? {
        val startDate =
            Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val data = CommonUtil.getStressByDate(startDate)
        return if (data != null) {
            HealthDetailsMapper.stressToDetails(data)
        } else {
            null
        }
    }

    /**
     * Resolves one day's data. A local hit returns at once; otherwise it makes one server request
     * and persists a usable answer.
     */
    private suspend fun loadDetailsDataByDay(k: LocalDate): StressDayViewData {
        val startDate = DateUtils2.toDate(k)

        //查数据库，有数据就直接返回
        val detailsData = findDetailsByDate(k)
        // A stored record with no items counts as missing, so that day is requested from the
        // server again.
        if (detailsData != null && detailsData.items.isNotEmpty()) {
            val details = detailsData.toDayDetails()
            return StressDayViewData.DayData(k, details)
        }
        var result: StressDayViewData = StressDayViewData.NullData(k)
        val map = HashMap<String, Any>().apply {
            // Both bounds are sent as epoch seconds, for example 1,700,000,000,000 ms / 1000 =
            // 1,700,000,000.
            put("startDate", DateUtils2.startOfDay(startDate).time / 1000)
            put("endDate", DateUtils2.endOfDay(startDate).time / 1000)
            // When debugFlag or the stored "net_http_log" flag is true, a non-empty stored
            // "testDeviceId" is sent. An empty one falls back to getDeviceTypePidMac(), which is
            // also used in every other case.
            put("deviceId",
                if (AppConfig.debugFlag || CommonUtils.mmkv.decodeBool(
                        "net_http_log",
                        false
                    )
                ) {
                    CommonUtils.mmkv
                        .decodeString("testDeviceId", "")
                        .takeIf { !TextUtils.isEmpty(it) } ?: CommonUtil.getDeviceTypePidMac()
                } else {
                    CommonUtil.getDeviceTypePidMac()
                })
            put("timeZone", DateUtils2.getLocalOffsetString())
        }
        //请求数据
        val serverData = repository.getStressQueryByDay(map)
        if (serverData.isSuccess && serverData.data != null) {
            // A server day whose minPressure is 0 or less is treated as no data: nothing is stored
            // and the result stays NullData.
            if (serverData.data!!.minPressure > 0) {
                StressTable().apply {
                    recordDate = startDate
                    max = serverData.data!!.maxPressure
                    min = serverData.data!!.minPressure
                    avg = serverData.data!!.avgPressure
                    items = serverData.data!!.items
                }.let { table ->
                    AppDatabase.getInstance().stressDao().insert(table)

                    //刷新数据
                    serverData.data!!.toDayDetails().let { details ->
                        result = StressDayViewData.DayData(k, details)
                    }
                }
            }
        }
        // NullData is returned when the request fails, carries no data, or has a minPressure that
        // is not positive.
        return result
    }

    private suspend fun loadStatisticsByPeriod(k: Period): StressStatisticsViewData = coroutineScope {
        // The window runs from 00:00 on the first day to LocalTime.MAX on the last, so the last
        // day is fully included; Date keeps only milliseconds of that end.
        val startDate = Date.from(k.startDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
        val endDate = Date.from(k.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())

        val details = ArrayList<StressDayDetails>()

        val map = HashMap<String, Any>().apply {
            put("startDate", startDate.time / 1000)
            put("endDate", endDate.time / 1000)
            // The period label sent to the server follows the Period subtype; the when has no else
            // branch, so any new subtype must be added here and in both cache switches.
            put("period", when (k) {
                is WeekPeriod -> "WEEK"
                is MonthPeriod -> "MONTH"
                is YearPeriod -> "YEAR"
            })
            // The device id here comes from DeviceDateUtils, not from the debug-aware choice used
            // by the day loader.
            put("deviceId", DeviceDateUtils.getDeviceId())
            put("timeZone", DateUtils2.getLocalOffsetString())
        }

        val dateRange = DeviceDateUtils.formatDateRange(startDate, endDate)

        //从缓存拿
        val cacheData = when (k) {
            is WeekPeriod -> weekCache[dateRange]?.get()
            is MonthPeriod -> monthCache[dateRange]?.get()
            is YearPeriod -> yearCache[dateRange]?.get()
        }

        // A cache hit returns the stored details without sending the request built above.
        if (cacheData != null) {
            //刷新数据
            return@coroutineScope StressStatisticsViewData.StatisticsData(k, cacheData)
        }

        val serverData = repository.getStressDeviceData(map)
        // A failed or empty response becomes an empty bean, so the totals start from its defaults
        // and every slot falls back to local or placeholder data.
        val historyData = serverData.data ?: StressDetailsBean()
        // Server totals seed the running values, and only days filled from local or placeholder
        // data adjust them further.
        var maxValue = historyData.total.maxPressure
        var minValue = historyData.total.minPressure
        var avgValue = historyData.total.avgPressure

        //填充数据框架
        var date = k.startDate
        val endDate1 = k.endDate
        when(k){
            is WeekPeriod, is MonthPeriod ->{
                // One slot per calendar day, inclusive of endDate1. Server entries are matched by
                // comparing their year, month and day strings as integers.
                while (date <= endDate1) {
                    //从服务器数据中寻找
                    val serverDetails = historyData.list.firstOrNull { it.year?.toInt() == date.year && it.month?.toInt() == date.monthValue && it.day?.toInt() == date.dayOfMonth }
                    // Server days are added unchanged because the server totals already include
                    // them.
                    if (serverDetails != null) {
                        details.add(serverDetails.toDayDetails())
                    } else {
                        //从数据库中寻找，没有则用空数据，并计入统计值
                        val stressDetails = (findDetailsByDate(date) ?: StressDetailsBean.StressDetailsList(
                            date.year.toString(),
                            date.monthValue.toString(),
                            date.dayOfMonth.toString()
                        )).toDayDetails()
                        // The value 0 means no minimum yet. For example, minValue 0 then a day min
                        // of 30 gives 30, and a later 25 gives 25; days with 0 are skipped.
                        maxValue = maxOf(maxValue, stressDetails.maxPressure)
                        if (stressDetails.minPressure > 0) {
                            minValue = if (minValue == 0)
                                stressDetails.minPressure
                            else
                                minOf(minValue, stressDetails.minPressure)
                        }
                        // The average is halved pairwise, so later days weigh more: 40 then 60
                        // gives 50, and a following 20 gives 35. Days with no average leave the
                        // value unchanged.
                        avgValue =
                            if (avgValue > 0 && stressDetails.avgPressure > 0)
                                (avgValue + stressDetails.avgPressure) / 2
                            else
                                if (stressDetails.avgPressure > 0)
                                    stressDetails.avgPressure
                                else
                                    avgValue
                        details.add(stressDetails)
                    }

                    date = date.plusDays(1)
                }
            }
            is YearPeriod ->{
                // Year view always has 12 monthly slots. A month is matched by year and month
                // only, and a placeholder dated the 1st fills months the server lacks.
                val now = LocalDate.now()
                for (month in 1..12) {
                    //从服务器数据中寻找，没有则用空数据
                    var stressDetails: StressDayDetails = historyData.list.firstOrNull { it.year?.toInt() == date.year && it.month?.toInt() == month}
                        ?.toDayDetails()
                        ?: StressDetailsBean.StressDetailsList(
                            date.year.toString(),
                            month.toString(),
                            "1"
                        ).toDayDetails()
                    //当月数据合并今天数据库中的数据，并计入统计值
                    if (now.year == date.year && now.month.value == month) {
                        // Only the current month's slot merges today's local record: the smaller
                        // positive minimum, the larger maximum, and today's average in place of
                        // the month's.
                        CommonUtil.getStressByDate(Date())?.let {
                            val tempMinValue = if (it.min > 0) {
                                if (stressDetails.minPressure > 0) {
                                    minOf(stressDetails.minPressure, it.min)
                                } else {
                                    it.min
                                }
                            } else {
                                stressDetails.minPressure
                            }

                            val tempMaxValue = if (it.max > 0) {
                                maxOf(stressDetails.maxPressure, it.max)
                            } else {
                                stressDetails.maxPressure
                            }

                            stressDetails = stressDetails.copy(
                                maxPressure = tempMaxValue,
                                minPressure = tempMinValue,
                                avgPressure = it.avg
                            )

                            // A slot maximum that is at least the running one replaces it.
                            if (stressDetails.maxPressure >= maxValue)
                                maxValue = stressDetails.maxPressure
                            if (stressDetails.minPressure > 0) {
                                if (minValue == 0 )
                                    minValue = stressDetails.minPressure
                                if (stressDetails.minPressure <= minValue)
                                    minValue = stressDetails.minPressure
                            }
                            // The running average is first raised to the slot's average if that is
                            // at least as large, then averaged with it: running 60 and slot 50
                            // gives 55, while running 40 and slot 50 becomes 50, then (50+50)/2 =
                            // 50.
                            if (stressDetails.avgPressure >= avgValue)
                                avgValue = stressDetails.avgPressure
                            if (avgValue > 0 && stressDetails.avgPressure > 0)
                                avgValue = (stressDetails.avgPressure + avgValue) / 2
                            else if (stressDetails.avgPressure > 0)
                                avgValue = stressDetails.avgPressure
                        }
                    }

                    details.add(stressDetails)
                }
            }
        }

        // maxValue 0 counts as an empty period. It returns NullStatisticsData and caches nothing,
        // so an empty period is requested again the next time it is selected.
        val data = if (maxValue != 0) StressStatisticsDetails(StressStatisticsTotal(maxValue, minValue, avgValue), details) else null
        if (data == null) {
            return@coroutineScope StressStatisticsViewData.NullStatisticsData(k)
        } else {
            //放入缓存
            when (k) {
                is WeekPeriod -> weekCache[dateRange] =
                    SoftReference(data)

                is MonthPeriod -> monthCache[dateRange] =
                    SoftReference(data)

                is YearPeriod -> yearCache[dateRange] =
                    SoftReference(data)
            }
            return@coroutineScope StressStatisticsViewData.StatisticsData(k, data)
        }
    }
}
