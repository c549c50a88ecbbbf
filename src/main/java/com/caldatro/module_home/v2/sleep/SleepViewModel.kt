/*
 * Builds the sleep screen's state: one day view and week, month and year statistics. Each is a
 * StateFlow derived from the base class's date and period flows and kept alive for five seconds
 * after the last subscriber leaves. Day data is read first from the local sleep table. When that
 * row has no sleep minutes, the day is fetched from the server, local naps are merged in, and a
 * valid result is written back to the database. Period statistics are served from a
 * per-granularity soft-reference cache when possible. Otherwise they come from the server, with
 * today's local record merged into the current period's list and total.
 */
package com.caldatro.module_home.v2.sleep

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.manager.SleepScoreCalculator
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.converter.SleepRecordItemConverter
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean.SleepDetailsList
import com.caldatro.module_home.bean.SleepDetailsBean.SleepDetailsTotal
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.sleep.bean.SleepDayViewData
import com.caldatro.module_home.v2.sleep.bean.SleepStatisticsViewData
import com.caldatro.module_home.v2.sleep.bean.toSleepDayDetailsBean
import app.util2.DeviceDateUtils
import com.brarivia.lib_base.utils.TAG
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import com.caldatro.lib_common.ktx.shanghaiZone
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * 睡眠页面的业务逻辑
 * 1.SleepDayView 管理日期,依赖 currentDateFlow(日期变化的响应流)
 * 2.SleepWeekChart 管理周期, 依赖 weekPeriodFlow
 * 3.SleepMonthChart 管理周期, 依赖 monthPeriodFlow
 * 4.SleepYearChart 管理周期, 依赖 yearPeriodFlow
 * */
class SleepViewModel(
    application: Application
) : BaseStatisticsViewModel(application) {
    /**
     * Created on first use, so no repository exists until a day or period load actually reaches
     * the network.
     */
    private val repository by lazy { HomeRepository() }
    //周期缓存
    private val weekCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    /**
     * All three caches are keyed by the formatted date range. SoftReference lets the collector
     * drop a bean under memory pressure; get() then returns null and the period is fetched again.
     */
    private val monthCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    private val yearCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    // ==================== SleepDayView 的数据 ====================
    val dayData: StateFlow<SleepDayViewData> = currentDateFlow.map { date ->
        withContext(Dispatchers.IO) {
            // Runs once for each date emitted by currentDateFlow, moving the database and network
            // work to the IO dispatcher. Collectors see NullDayData for today until the first load
            // finishes.
            loadSleepDetailsData(date)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SleepDayViewData.NullDayData(LocalDate.now(), CommonUtil.isSupportedWatchModel())
    )

    // ==================== SleepWeekChart 的数据 ====================
    val weekStatistics: StateFlow<SleepStatisticsViewData> = weekPeriodFlow.map { period ->
        coroutineScope {
            // coroutineScope adds no new dispatcher, so the load runs in the collector's context.
            // The month and year flows below follow the same pattern with their own period flows.
            loadSleepStatisticsByPeriod(period)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SleepStatisticsViewData.NullStatisticsData(
            Period.WeekPeriod(LocalDate.now()),
            CommonUtil.isSupportedWatchModel()
        )
    )
    /**
     * isLoading exposes this flag read-only.
     */
    internal val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()
    // ==================== SleepMonthChart 的数据 ====================
    val monthStatistics: StateFlow<SleepStatisticsViewData> = monthPeriodFlow.map { period ->
        coroutineScope {
            loadSleepStatisticsByPeriod(period)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SleepStatisticsViewData.NullStatisticsData(
            Period.MonthPeriod(LocalDate.now()),
            CommonUtil.isSupportedWatchModel()
        )
    )

    // ==================== SleepYearChart 的数据 ====================
    val yearStatistics: StateFlow<SleepStatisticsViewData> = yearPeriodFlow.map { period ->
        coroutineScope {
            loadSleepStatisticsByPeriod(period)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SleepStatisticsViewData.NullStatisticsData(
            Period.YearPeriod(LocalDate.now()),
            CommonUtil.isSupportedWatchModel()
        )
    )


    // ==================== 加载 SleepDayView 数据 ====================
    private suspend fun loadSleepDetailsData(date: LocalDate): SleepDayViewData {
        // This value is passed unchanged into every SleepDayViewData this method returns.
        val isNotSupport = CommonUtil.isSupportedWatchModel()
        val searchDate = DateUtils2.toDate(date)
        // A local row with positive totalMinutes is returned at once, with no network request.
        val sleepDataTable = CommonUtil.getSleepDataByDate2(searchDate)
        var hasNap = false
        if (sleepDataTable != null) {
            if (sleepDataTable.totalMinutes > 0) {
                return SleepDayViewData.SleepDayData(
                    date,
                    sleepDataTable.toSleepDayDetailsBean(),
                    isNotSupport
                )
            } else {
                // A local row with zero sleep minutes can still carry naps. hasNap is true only
                // when sleepDataTable is non-null, so the fallback at the end can safely use the
                // local row.
                hasNap = sleepDataTable.napDetails?.isNotEmpty() == true
            }
        }
        // In debug builds, or when the MMKV "net_http_log" flag is set, a non-empty "testDeviceId"
        // replaces the real device id. An empty or missing value falls back to
        // getDeviceTypePidMac().
        val deviceId =
            if (AppConfig.debugFlag || (mmkv.decodeBool("net_http_log", false))) {
                val mac = mmkv.decodeString("testDeviceId", "")
                if (!TextUtils.isEmpty(mac)) mac ?: CommonUtil.getDeviceTypePidMac()
                else CommonUtil.getDeviceTypePidMac()
            } else CommonUtil.getDeviceTypePidMac()
        // 网络请求
        val apiParams = hashMapOf<String, Any>(
            "startDate" to DateUtils2.startOfDay(searchDate).time / 1000,
            "endDate" to DateUtils2.endOfDay(searchDate).time / 1000,
            "deviceId" to deviceId,
            "timeZone" to DateUtils2.getTimeZone()
        )
        // The request covers the whole searched day, with its start and end converted from
        // milliseconds to epoch seconds.
        val result = repository.getSleepQueryByDay(apiParams)
        if (result.isSuccess && result.data != null) {
            val bean = result.data!!
            bean.deviceId = deviceId
            if (bean.totalMinutes > 0) {
                // startTime is derived from endTime in seconds. For example, endTime 1_700_000_000
                // with 480 minutes gives 1_700_000_000 − 28_800 = 1_699_971_200.
                bean.startTime = bean.endTime - (bean.totalMinutes * 60)
            }
            // If the server returned no naps, all local naps are copied. Otherwise a local nap is
            // appended only when contains() finds no equal entry, so repeated loads do not
            // duplicate naps.
            if (hasNap) {
                if (bean.napDetails == null) {
                    bean.napDetails = ArrayList()
                    sleepDataTable?.napDetails?.let { bean.napDetails?.addAll(it) }
                } else {
                    sleepDataTable?.napDetails?.forEach { nap ->
                        if (bean.napDetails?.contains(nap) != true) {
                            bean.napDetails?.add(nap)
                        }
                    }
                }
            }
            // preInit runs on every nap before durations are summed below.
            bean.napDetails?.forEach { napItem ->
                napItem.preInit()
            }
            // napSumDuration is overwritten only when at least one nap exists. With no naps, the
            // value from the server is kept.
            bean.napDetails?.takeIf { it.isNotEmpty() }?.sumOf { it.duration }?.let {
                bean.napSumDuration = it.toFloat()
            }
            // Only a bean that passes isValid is stored and returned. An invalid or failed
            // response drops through to the local fallback.
            if (bean.isValid()) {
                //插入数据库
                val sleepData = SleepDataTable().apply {
                    this.recordDate = DateUtils2.getDate(
                        date.year,
                        date.monthValue,
                        date.dayOfMonth
                    )
                    // The bean holds seconds while the table stores millisecond strings, hence the
                    // ×1000.
                    this.startTime = (bean.startTime * 1000).toString()
                    this.endTime = (bean.endTime * 1000).toString()
                    this.totalMinutes = bean.totalMinutes
                    this.awakeTimes = bean.awakeTimes
                    this.lightSleepMinutes = bean.lightSleepMinutes
                    this.deepSleepMinutes = bean.deepSleepMinutes
                    this.remSleepMinutes = bean.remSleepMinutes
                    this.awakeSleepMinutes = bean.awakeSleepMinutes
                    this.sleepScore = bean.sleepScore
                    this.napDetails = bean.napDetails?.toMutableList()
                    this.items = ArrayList<SleepRecordItem>()
                    // Each sleepDetails entry is [duration, state], and segments follow one
                    // another from bean.sleepTime in minutes. Example: sleepTime 1410 with a
                    // 60-minute first segment gives an item at 23:30. The next segment starts at
                    // 1470, so hours 24 wraps to 0 and the item is at 00:30.
                    var startMinute = bean.sleepTime
                    for (it in bean.sleepDetails) {
                        val duration = it[0]
                        val state = it[1]
                        val hours = startMinute / 60
                        val minute = startMinute % 60
                        val hours2 = if (hours >= 24) hours - 24 else hours
                        val sleepRecordItem =
                            SleepRecordItem(hours2, minute, state, 0, duration)
                        (this.items as? MutableList)?.add(sleepRecordItem)
                        startMinute += duration
                    }
                    this.bleAddress =
                        WatchDataHelper.curDeviceAddressObServer.value
                    // mergeItems runs only after the loop has collected every segment, and its
                    // result replaces the raw list.
                    this.items = SleepRecordItemConverter.mergeItems(this.items)
                }
                // The row is persisted first. The returned bean is then built from the stored row
                // together with the server bean.
                CommonUtil.insertSleepData(sleepData)
                return SleepDayViewData.SleepDayData(
                    date,
                    sleepData.toSleepDayDetailsBean(bean),
                    isNotSupport
                )
            }
        }
        // With no usable server data, a day whose local row had only naps is still shown from that
        // row. Any other day yields NullDayData.
        return run {
            val nullData = SleepDayViewData.NullDayData(date, isNotSupport)
            if (nullData is SleepDayViewData.NullDayData && hasNap) {
                SleepDayViewData.SleepDayData(
                    date,
                    sleepDataTable!!.toSleepDayDetailsBean(),
                    isNotSupport
                )
            } else
                nullData
        }
    }

    // ==================== 加载 周 月 年的数据 ====================
    private suspend fun loadSleepStatisticsByPeriod(period: Period): SleepStatisticsViewData {
        // The range runs from the first day's start to LocalTime.MAX on the last day, both in the
        // system zone.
        val startDate = Date.from(
            period.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        )
        // Only the current period looks up today's local record. Past periods never merge local
        // data.
        val localTable = if (period.isCurrent) {
            CommonUtil.getSleepDataByDate2(Date())
        } else {
            null
        }
        val isNotSupport = CommonUtil.isSupportedWatchModel()
        val endDate = Date.from(
            period.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
        )
        // The same range string can appear in different maps, because each granularity has its own
        // cache.
        val cacheKey = DeviceDateUtils.formatDateRange(startDate, endDate)
        //筛选 是周 月 还是 年
        val type = when (period) {
            is Period.WeekPeriod -> "WEEK"
            is Period.MonthPeriod -> "MONTH"
            is Period.YearPeriod -> "YEAR"
        }
        val cache = when (period) {
            is Period.WeekPeriod -> weekCache
            is Period.MonthPeriod -> monthCache
            is Period.YearPeriod -> yearCache
        }
        // A cache hit returns without a network call and without touching the loading state.
        val cachedData = cache[cacheKey]?.get()
        if (cachedData != null) {
            LogUtil.log(TAG, "loadSleepStatisticsByPeriod  $type 内存$cachedData")
            return SleepStatisticsViewData.SleepStatisticsData(
                period,
                cachedData,
                CommonUtil.isSupportedWatchModel(),
                null
            )
        }
        // 网络请求
        val deviceId = DeviceDateUtils.getDeviceId()
        // Same seconds-based bounds as the day request, plus the period type string.
        val apiParams = hashMapOf<String, Any>(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "period" to type,
            "deviceId" to deviceId,
            "timeZone" to DateUtils2.getTimeZone()
        )
        // Loading is shown only for network fetches and is cleared at the end of this method.
        showLoading()
        val result = repository.getSleepDeviceData(apiParams)
        // This stays the result when the request fails or the merged list is still empty.
        var data: SleepStatisticsViewData = SleepStatisticsViewData.NullStatisticsData(period, isNotSupport)
        if (result.isSuccess && result.data != null) {
            val statistics = result.data!!
            // An empty server list becomes just the local entry when one exists. Without a local
            // row it stays empty and the null data is returned.
            if (statistics.list.isEmpty()) {
                val (total, array) = mergePeriodData(
                    period,
                    localTable,
                    statistics.total,
                    statistics.list
                )
                statistics.total = total
                array?.let { statistics.list = it }

            }
            // This merge runs again after the empty-list branch. For week and month, the date
            // check in mergePeriodData keeps the local day from being added twice. For year, the
            // list is left unchanged.
            if (statistics.list.isNotEmpty()) {

                val (total, array) = mergePeriodData(
                    period,
                    localTable,
                    statistics.total,
                    statistics.list
                )
                statistics.total = total
                array?.let { statistics.list = it }
                // Only non-empty results are cached, so empty periods are requested again on the
                // next load.
                cache[cacheKey] = SoftReference(statistics)
                data = SleepStatisticsViewData.SleepStatisticsData(
                    period,
                    statistics,
                    isNotSupport
                )
            }
        }
        stopLoading()
        return data
    }

    companion object {
        // ==================== 默认值 ====================
        val defaultIndex = 0
        private val defaultDayData =
            SleepDayViewData.SleepDayData(
                LocalDate.now(),
                SleepDayViewData.SleepDayDetailsBean(
                    napDetails = listOf(
                        SleepNap("12:00", "12:30", 30),
                        SleepNap("13:00", "13:30", 30)
                    )
                ),
                true
            )

        /**
         * Turns the local table row into one SleepDetailsList dated by its record date. It then
         * adds that entry to the list and the total where the period allows it, and returns both
         * as a pair.
         */
        private fun mergePeriodData(
            period: Period,
            localTable: SleepDataTable?,
            totalData: SleepDetailsTotal,
            listData: MutableList<SleepDetailsList>?
        ): Pair<SleepDetailsTotal, MutableList<SleepDetailsList>?> {
            // With no local row, the server data passes through untouched.
            if (localTable == null) {
                return totalData to listData
            }
            var info: SleepDetailsList? = null
            val time = localTable.recordDate?.toInstant()
            if (time != null) {
                //进行数据的解析和合并
                // Records are keyed at the day's start in the app's zone (DateUtils2.getDate).
                val localDate =
                    time.atZone(shanghaiZone).toLocalDate()
                //睡眠评分
                var score = localTable.sleepScore
                // The score is recomputed only when none is stored and there was sleep. startTime
                // is a millisecond string, and a missing value becomes 0.
                if (score == 0 && localTable.totalMinutes > 0) {
                    val startTime = localTable.startTime?.toLong() ?: 0L
                    val startTimeStr = SleepScoreCalculator.toMinutesOfDay(startTime)
                    score = SleepScoreCalculator.INSTANCE.calculateSleepScore(
                        localTable.totalMinutes,
                        localTable.awakeSleepMinutes,
                        localTable.deepSleepMinutes,
                        localTable.awakeTimes,
                        startTimeStr
                    )
                }
                //小睡总时长
                val napSumDuration =
                    localTable.napDetails?.sumOf { it.duration }?.toFloat() ?: 0f
                // Month and day are zero-padded, for example 3 becomes "03" and 12 stays "12", so
                // they match the strings compared below.
                info = SleepDetailsList(
                    localDate.year.toString(),
                    localDate.monthValue.let {
                        if (it < 10) "0$it" else it.toString()
                    },
                    localDate.dayOfMonth.let {
                        if (it < 10) "0$it" else it.toString()
                    }, totalMinutes = localTable.totalMinutes,
                    awakeTimes = localTable.awakeTimes,
                    lightSleepMinutes = localTable.lightSleepMinutes,
                    deepSleepMinutes = localTable.deepSleepMinutes,
                    remSleepMinutes = localTable.remSleepMinutes,
                    awakeSleepMinutes = localTable.awakeSleepMinutes,
                    sleepScore = score,
                    napSumDuration = napSumDuration
                )
            }
            info!!
            // A null or empty list is replaced by a new list holding only the local entry, and the
            // total absorbs that entry.
            if (listData.isNullOrEmpty()) {
                val newList = ArrayList<SleepDetailsList>()
                totalData.addSleepDetails(info)
                newList.add(info)
                return totalData to newList
            }
            // Year lists are returned without the local entry.
            when (period) {
                is Period.YearPeriod -> {
                }

                is Period.WeekPeriod, is Period.MonthPeriod -> {
                    // A day is matched on year, month and day strings. Only an unmatched day is
                    // appended and added to the total, so the list and total grow together.
                    val exists = listData.any {
                        it.year == info.year &&
                                it.month == info.month &&
                                it.day == info.day
                    }
                    if (!exists) {
                        listData.add(info)
                        totalData.addSleepDetails(info)
                    }
                }
            }
            // listData is modified in place and returned along with the same total object.
            return totalData to listData
        }
    }


}
