/*
 * Supplies a heart-rate screen with one day's readings and week, month and year statistics, each
 * exposed as a StateFlow mapped from a date or period flow of the base class. A day prefers the
 * local health database and only asks the repository when the local record has no hrs values.
 * Period statistics are built per day (week, month) or per month (year) by merging the remote list
 * with local database rows, then an average and min/max are written into the remote total. Results
 * are cached per period type under soft references keyed by the formatted date range.
 */
package com.caldatro.module_home.v2.heart

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.DateTimeUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.HeartDetailsBean.HeartDetailsList
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.heart.bean.HeartDayDetails
import com.caldatro.module_home.v2.heart.bean.HeartDayViewData
import com.caldatro.module_home.v2.heart.bean.HeartDayViewData.DayData
import com.caldatro.module_home.v2.heart.bean.HeartDayViewData.NullData
import com.caldatro.module_home.v2.heart.bean.HeartStatisticsDetails
import com.caldatro.module_home.v2.heart.bean.HeartStatisticsViewData
import com.caldatro.module_home.v2.heart.bean.HeartStatisticsViewData.NullStatisticsData
import com.caldatro.module_home.v2.heart.bean.HeartStatisticsViewData.StatisticsData
import com.caldatro.module_home.v2.heart.bean.toHeartDayDetails
import com.caldatro.module_home.v2.heart.bean.toStatisticsTotal
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

/**
 * Relies on BaseStatisticsViewModel for currentDateFlow and the week, month and year period flows
 * that drive the four state flows below.
 */
class HeartViewModel(
    application: Application,
) : BaseStatisticsViewModel(application) {

    private val repository: HomeRepository by lazy {
        HomeRepository()
    }

    // 添加缓存Map，按周/月/年分类存储
    private val weekCache = HashMap<String, SoftReference<HeartStatisticsDetails>>()
    /**
     * Entries are soft references, so the garbage collector may clear them and the next request
     * for that range goes to the network again; nothing in this class removes an entry.
     */
    private val monthCache = HashMap<String, SoftReference<HeartStatisticsDetails>>()
    private val yearCache = HashMap<String, SoftReference<HeartStatisticsDetails>>()

    /**
     * Each new date is loaded on the IO dispatcher; the upstream stays active for five seconds
     * after the last collector leaves, so a quick resubscription reuses it, and NullData for today
     * is shown until the first load completes.
     */
    val dayData: StateFlow<HeartDayViewData> = currentDateFlow
        .map {  withContext(Dispatchers.IO){loadDetailsDataByDay(it) } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = NullData(LocalDate.now())
        )
    /**
     * Unlike dayData there is no withContext switch here, so loadStatisticsByPeriod, including its
     * database reads, runs on viewModelScope's dispatcher.
     */
    val weekData: StateFlow<HeartStatisticsViewData> = weekPeriodFlow
        .map { loadStatisticsByPeriod(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = NullStatisticsData(Period.WeekPeriod(LocalDate.now()))
        )

    val monthData: StateFlow<HeartStatisticsViewData> = monthPeriodFlow
        .map { loadStatisticsByPeriod(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = NullStatisticsData(Period.MonthPeriod(LocalDate.now()))
        )

    val yearData: StateFlow<HeartStatisticsViewData> = yearPeriodFlow
        .map { loadStatisticsByPeriod(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = NullStatisticsData(Period.YearPeriod(LocalDate.now()))
        )

    /**
     * Starts true; internal so other classes in the module can set it.
     */
    internal val mutableLoading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = mutableLoading
    /**
     * One flow per calendar type, created with true by getLoadingState; loadStatisticsByPeriod
     * only sets a flow that already exists here.
     */
    private val loadingByCalendarType = HashMap<Int, MutableStateFlow<Boolean>>()

    private suspend fun loadDetailsDataByDay(date: LocalDate): HeartDayViewData {
        val time = DateTimeUtils.toDate(date)
        // A local record without hrs values counts as missing, so the remote query is made
        // instead.
        val localData = getLocalHeartDetails(date)?.takeIf {
            !it.hrs.isNullOrEmpty()
        }
        val emptyDayData = NullData(date)

        if (localData != null) {
            return DayData(date, localData.toHeartDayDetails())
        } else {
            val paramsMap: HashMap<String, Any> = HashMap()
            // Milliseconds are divided down to epoch seconds, e.g. 1,700,000,000,000 ms becomes
            // 1,700,000,000.
            val startCurrDateLong = DateTimeUtils.getStartOfDay(time).time / 1000L
            val endCurrDateLong = DateTimeUtils.getEndOfDay(time).time / 1000L
            paramsMap["startDate"] = startCurrDateLong
            paramsMap["endDate"] = endCurrDateLong
            // In debug builds or with the net_http_log flag set, a non-empty stored testDeviceId
            // replaces the device id; an empty or missing one falls back to getDeviceTypePidMac.
            val deviceMAC: String = if (AppConfig.debugFlag || CommonUtils.mmkv.decodeBool("net_http_log", false)) {
                // 测试旹获取缓存蓝牙mac id
                val testDeviceMac =
                    CommonUtils.mmkv.decodeString("testDeviceId", "")
                if (!TextUtils.isEmpty(testDeviceMac)) testDeviceMac ?: CommonUtil.getDeviceTypePidMac() else CommonUtil.getDeviceTypePidMac()
            } else {
                // 正式接口这里获取蓝牙mac id
                CommonUtil.getDeviceTypePidMac()
            }
            paramsMap["deviceId"] = deviceMAC
            paramsMap["timeZone"] = DateUtils2.getLocalOffsetString()
            // 云端没有则返回
            val apiResponse = repository.getHrmQueryByDay(paramsMap)
            // A failed response or one with null data yields NullData for the date rather than an
            // error.
            return if (apiResponse.isSuccess && apiResponse.data != null) {
                DayData(date, apiResponse.data!!.toHeartDayDetails())
            } else {
                // 请求没有返回的情况下、就默认空数据
                emptyDayData
            }
        }
    }

    /**
     * Checks the cache, otherwise queries the repository, fills every day or month of the period
     * from the remote list or the local database, and returns NullStatisticsData only when neither
     * source had any data.
     */
    private suspend fun loadStatisticsByPeriod(period: Period)
    : HeartStatisticsViewData = coroutineScope {

        // loading 正在获取数据
        loadingByCalendarType[period.calendarType]?.value = true
        // 转换为 Date 对象
        val startDate = Date.from(
            period.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        )
        // LocalTime.MAX is 23:59:59.999999999; Date keeps milliseconds, so after dividing by 1000
        // the end is the last second of the period's final day.
        val endDate = Date.from(
            period.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
        )

        // 创建唯一的缓存键
        val cacheKey = DeviceDateUtils.formatDateRange(startDate, endDate)
        // Sent as the period parameter; the when is exhaustive over the three Period kinds.
        val timePeriodType = when (period) {
            is Period.WeekPeriod -> "WEEK"
            is Period.MonthPeriod -> "MONTH"
            is Period.YearPeriod -> "YEAR"
        }
        
        // 获取对应类型的缓存Map
        val cache = when (period) {
            is Period.WeekPeriod -> weekCache
            is Period.MonthPeriod -> monthCache
            is Period.YearPeriod -> yearCache
        }

        // 检查缓存
        cache[cacheKey]?.get()?.let {
            // A cache hit returns at once without calling the repository; separate maps keep the
            // same date range apart for different period types.
            return@coroutineScope StatisticsData(period, it) // 使用缓存数据
        }

        // Prepare parameters for remote API
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["startDate"] = startDate.time / 1000L
        paramsMap["endDate"] = endDate.time / 1000L
        paramsMap["period"] = timePeriodType
        // The statistics request takes its device id from DeviceDateUtils, unlike the day query,
        // which builds it from CommonUtil.
        paramsMap["deviceId"] = DeviceDateUtils.getDeviceId()
        paramsMap["timeZone"] = DateUtils2.getLocalOffsetString()

        // 异步获取远程数据
        val apiResponse = repository.getHeartDeviceData(paramsMap)

        // Process data
        val apiData = apiResponse.data ?: HeartDetailsBean()
        // This total object is mutated near the end of the method and becomes part of the cached
        // details.
        val total = apiData.total

        val dailyDataList: List<HeartDayDetails>
        // Start from the remote totals and are widened with local values for days or the current
        // month that the remote list lacks.
        var minHeartRate = total.minHeartRate
        var maxHeartRate = total.maxHeartRate
        var currentDate: LocalDate = period.startDate
        val periodEndDate: LocalDate = period.endDate
        // True if the remote list has entries; local rows can only switch it on, never off.
        var hasData: Boolean = apiData.list.isNotEmpty()
        val list = ArrayList<HeartDayDetails>()
        dailyDataList = when (period) {
            // WeekPeriod 和 MonthPeriod 是按照天
            is Period.WeekPeriod, is Period.MonthPeriod -> {
                // Inclusive of the end date, so a 7-day week yields 7 entries and a 31-day month
                // 31.
                while (currentDate <= periodEndDate) {
                    // 根据startDate和endDate必须和api返回数据同步
                    val dayStats = apiData.list.find {
                        // The date fields are strings parsed with toInt, so a non-numeric value
                        // throws NumberFormatException.
                        it.year.toInt() == currentDate.year && it.month.toInt() == currentDate.monthValue && it.day.toInt() == currentDate.dayOfMonth
                    } ?: run {
                        // The local database is consulted only for days the remote list does not
                        // contain.
                        val localInfo = getLocalHeartDetails(currentDate)
                        if (localInfo != null) {
                            hasData = true
                            // api列表里面没有的数据时候、
                            maxHeartRate = maxNonZero(maxHeartRate, localInfo.maxHeartRate)
                            minHeartRate = minNonZero(minHeartRate, localInfo.minHeartRate)
                            localInfo
                        } else {
                            // Placeholder carrying just the date; its other fields take the
                            // constructor defaults.
                            HeartDetailsList(currentDate.year.toString(), currentDate.monthValue.toString(), currentDate.dayOfMonth.toString())
                        }
                    }
                    list.add(dayStats.toHeartDayDetails())
                    currentDate = currentDate.plusDays(1L)
                }
                list
            }
            // YearPeriod 是按照月
            is Period.YearPeriod -> {
                val today = LocalDate.now()
                // Always produces twelve entries, one per month of the start date's year.
                for (month in 1..12) {
                    // 根据 startDate 和 endDate 对齐 api 返回的数据
                    val dayStats = apiData.list.find {
                        it.year.toInt() == period.startDate.year && it.month.toInt() == month
                    }
                    // True only for the current month of the current year; only that month merges
                    // today's local record.
                    val isCurrentDate = today.year == period.startDate.year && today.monthValue == month
                    val firstDayOfCurrentMonthData = if (isCurrentDate) HealthDbHelper.getHeartRateDataByDate(Date()) else null
                    // When the remote list has this month, apply mutates that bean in place,
                    // averaging today's local value into its total, e.g. total 210 with validDays
                    // 3 and local 72 gives 282 / 4.
                    val monthStats =  dayStats?.apply {
                        // 当前日期的月数据是云端报告里面的、我们需要把本地的数据覆盖到这个月的数据里面
                        if (isCurrentDate) {
                            // 加上本地数据
                            val totalValue = averageHeartRateTotal
                            val local = firstDayOfCurrentMonthData?.averageHeartRate ?: 0
                            // A stored average of 0 falls back to a value computed from the
                            // positive items; if that is also absent the local value is 0 and
                            // nothing is merged.
                            val realLocalValue = if (local == 0) {
                                firstDayOfCurrentMonthData?.items?.filter { it > 0 }?.run {
                                    com.google.common.collect.n.h(ArrayList<Number>(this))
                                } ?: 0
                            } else {
                                local
                            }
                            if (realLocalValue != 0) {
                                averageHeartRateTotal = (totalValue + realLocalValue) / (validDays + 1)
                            }
                        }
                    }?.let {
                        // Months missing from the remote list fall to the run branch, a day-1
                        // placeholder whose figures come from today's record in the current month
                        // and are 0 otherwise.
                        it.toHeartDayDetails()
                    } ?: run {
                        // 没有数据的月份显示为0
                        HeartDetailsList(period.startDate.year.toString(), month.toString(), "1",
                            maxHeartRate = firstDayOfCurrentMonthData?.maxHeartRate ?: 0,
                            minHeartRate = firstDayOfCurrentMonthData?.minHeartRate ?: 0,
                            averageHeartRate = firstDayOfCurrentMonthData?.averageHeartRate ?: 0,
                        ).toHeartDayDetails()
                    }.also {
                        // 把本月的数据先找出来再更新最大值和最小值
                        if (isCurrentDate) {
                            // Re-reads today's record, shadowing the earlier value, to widen the
                            // period min and max and set hasData.
                            val firstDayOfCurrentMonthData = HealthDbHelper.getHeartRateDataByDate(Date())
                            if (firstDayOfCurrentMonthData != null) {
                                maxHeartRate = maxNonZero(maxHeartRate, firstDayOfCurrentMonthData.maxHeartRate)
                                minHeartRate = minNonZero(minHeartRate, firstDayOfCurrentMonthData.minHeartRate)
                                hasData = true
                            }
                            // 当前日期的月数据是云端报告里面的、我们需要把本地的数据覆盖到这个月的数据里面
                            val totalValue = it.averageHeartRateTotal
                            val local = firstDayOfCurrentMonthData?.run {
                                val local = firstDayOfCurrentMonthData.averageHeartRate
                                if (local == 0) {
                                    firstDayOfCurrentMonthData.items?.filter { it > 0 }?.run {
                                        com.google.common.collect.n.h(ArrayList<Number>(this))
                                    } ?: 0
                                } else {
                                    local
                                }
                            } ?: 0
                            // Only a positive local value produces a modified copy; when the
                            // remote month existed its total was already merged by apply above, so
                            // it is kept rather than averaged twice.
                            if (local > 0) {
                                it.copy(
                                    maxHeartRate = firstDayOfCurrentMonthData?.let { data ->
                                        maxNonZero(it.maxHeartRate, data.maxHeartRate)
                                    } ?: it.maxHeartRate,
                                    minHeartRate = firstDayOfCurrentMonthData?.let { data ->
                                        minNonZero(it.minHeartRate, data.minHeartRate)
                                    } ?: it.minHeartRate,
                                    averageHeartRateTotal = if (dayStats != null) totalValue else (totalValue + local) / (it.validDays + 1),
                                ).also { modifiedData ->
                                    list.add(modifiedData)
                                }
                            } else {
                                // Current month with no usable local value is added unchanged.
                                list.add(it)
                            }
                        } else {
                            list.add(it)
                        }
                    }
                }
                list
            }
        }

        // Averages only entries with a positive averageHeartRate, e.g. days of 70, 0 and 80 give
        // (70 + 80) / 2 = 75; hasData true with all zeros gives 0.0, and no data at all gives
        // null.
        val dailyAverageHeartRate = if (hasData) {
            val hasDataList = dailyDataList.filter { it.averageHeartRate > 0 }
            if (hasDataList.isNotEmpty()) hasDataList.size.takeIf { it != 0 }?.let {
                hasDataList.sumOf { it.averageHeartRate } / it
            }?.toDouble() ?: 0.0 else 0.0
        } else {
            null
        }
        // Writes the widened min/max and the average into the response total before wrapping it
        // with the per-day or per-month list.
        val details = dailyAverageHeartRate?.let { avg ->
            // 更新 total
            total.minHeartRate = minHeartRate
            total.maxHeartRate = maxHeartRate
            total.averageHeartRate = avg.toInt()
            HeartStatisticsDetails(total.toStatisticsTotal(), dailyDataList)
        }
        // Empty results are not cached, so the period is requested again on its next emission.
        if (details == null) {
            NullStatisticsData(period)
        } else {
            // 缓存结果
            cache[cacheKey] = SoftReference(details)
            StatisticsData(period, details)
        }
    }

    /**
     * Creates the flow for a calendar type on first request, starting at true, and returns the
     * same instance afterwards.
     */
    fun getLoadingState(calendarType: Int): StateFlow<Boolean> = loadingByCalendarType.getOrPut(calendarType) { MutableStateFlow(true) }

    /** Sets a selection flow handed out by [loading] or [getLoadingState] (both are the mutable flows). */
    fun updateState(state: StateFlow<Boolean>, selected: Boolean) {
        (state as MutableStateFlow<Boolean>).value = selected
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun getLocalHeartDetails(localDate: LocalDate): HeartDetailsList? {
            // Queries the database by the start of the day in the system time zone.
            val date = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            val localWeightData = HealthDbHelper.getHeartRateDataByDate(date)
            // Returns null when newItems is null or empty and items is null or empty; a null
            // record satisfies both checks.
            return if (localWeightData?.newItems.isNullOrEmpty() && (localWeightData?.items?.isEmpty() ?: true)) {
                null
            } else  {
                // The non-null assertion holds because a null record would have taken the null
                // branch above.
                val heartRateInfo = HealthDetailsMapper.heartRateToDetails(localWeightData!!)
                // Stamps the requested date onto the mapped details and sets averageHeartRateTotal
                // to that day's own average.
                heartRateInfo.copy(
                    year = localDate.year.toString(), month = localDate.monthValue.toString(), day = localDate.dayOfMonth.toString(),
                    averageHeartRateTotal = heartRateInfo.averageHeartRate
                )
            }
        }
    }
}
