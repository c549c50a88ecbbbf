/*
 * Produces HRV screen state from a chosen day and from chosen week, month and year periods, each
 * as a StateFlow shared in viewModelScope while something collects it. The day flow reads the
 * local health database first and asks the server only when no samples are stored for that day.
 * The three statistics flows run one shared pipeline: build a time range, return a cached result
 * for a past period, otherwise query the server and walk the period day by day (or month by month
 * for a year), filling gaps from the database. The per-period maps hold soft references, so an
 * entry may vanish under memory pressure and is then rebuilt on the next emission.
 */
package com.caldatro.module_home.v2.hrv

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.HrvDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.hrv.bean.HrvDayDetails
import com.caldatro.module_home.v2.hrv.bean.HrvDayViewData
import com.caldatro.module_home.v2.hrv.bean.HrvStatisticsDetails
import com.caldatro.module_home.v2.hrv.bean.HrvStatisticsViewData
import com.caldatro.module_home.v2.hrv.bean.toHrvDayDetails
import com.caldatro.module_home.v2.hrv.bean.toStatisticsTotal
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.util2.DeviceDateUtils

/**
 * Exposes its results only through the four StateFlow properties below, which recompute whenever
 * currentDateFlow, weekPeriodFlow, monthPeriodFlow or yearPeriodFlow emits.
 */
class HrvViewModel(application: Application) : BaseStatisticsViewModel(application){
    /**
     * Built on the first use of .value, which is the first server request in any of the flows, so
     * a screen served only from the local database and the caches never creates a HomeRepository.
     */
    private val repositoryLazy = lazy {
        HomeRepository()
    }
    /**
     * Keyed by the formatted start-to-end range of a period. Each value is a SoftReference, so
     * get() can return null after the garbage collector clears it, and the readers treat that the
     * same as a miss.
     */
    private val weekCache = hashMapOf<String, SoftReference<HrvStatisticsDetails>>()
    /**
     * Month results. Every statistics flow picks its map from the runtime type of the emitted
     * period, not from the flow it belongs to, so any flow that handles a Period.MonthPeriod
     * writes here.
     */
    private val monthCache = hashMapOf<String, SoftReference<HrvStatisticsDetails>>()
    /**
     * Year results under the same keying. These are plain HashMaps with no locking, read and
     * written from the flows' map blocks.
     */
    private val yearCache = hashMapOf<String, SoftReference<HrvStatisticsDetails>>()

    /**
     * Looks up one calendar day in the local health database and copies the record into the
     * server's HrvDetailsList shape, so local and remote days pass through the same
     * toHrvDayDetails conversion.
     */
    private fun getDayDetails(localDate: LocalDate): HrvDetailsBean.HrvDetailsList? {
        // The day is passed as the Date of local midnight in the device's current zone, so the
        // same LocalDate can map to a different instant after a zone change.
        val date = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val dbData = HealthDbHelper.getHrvDataByDate(date)

        if (dbData != null && !dbData.hrvList.isNullOrEmpty()) {
            // Year, month and day are written with Int.toString and no padding, so March becomes 3
            // rather than 03. The matching loops compare these fields with toInt, so padding would
            // not change a match.
            val hrvDayDetails = HrvDetailsBean.HrvDetailsList(
                year = localDate.year.toString(),
                month = localDate.monthValue.toString(),
                day = localDate.dayOfMonth.toString(),
                recordDate = dbData.recordTime,
                maxHrv = dbData.maxHrv,
                minHrv = dbData.minHrv,
                avgHrv = dbData.avgHrv,
                hrvList = dbData.hrvList,
            )
            return hrvDayDetails
        }

        // Null also covers a record whose sample list is null or empty, so a day with summary
        // values but no samples is treated as absent by every caller.
        return null
    }

    /**
     * Emits the chart state for the selected day, handling each date in order on Dispatchers.IO.
     * Local samples win, the server is asked only when none are stored, and NullData(date) results
     * otherwise. The upstream keeps running for 5 seconds after the last collector leaves, so a
     * quick reattach reuses the current value. The first value seen is NullData for today.
     */
    val dayData: StateFlow<HrvDayViewData> = currentDateFlow
        .map { date ->
            withContext(Dispatchers.IO) {
                // This java.util.Date form of the day is used only to build the server range
                // below.
                val date1 = DateUtils2.toDate(date)
                val localData = getDayDetails(date)

                if (localData != null && !localData.hrvList.isNullOrEmpty()) {
                    val hrvDayDetails = localData.toHrvDayDetails(date)
                    // Returning from withContext here skips the network request entirely for days
                    // already stored locally.
                    return@withContext HrvDayViewData.DayData(date, hrvDayDetails)
                }

                // Both bounds are sent in whole seconds: the millisecond times from DateUtils2 are
                // divided by 1000 and truncated, so 1700000000999 ms becomes 1700000000.
                val p = hashMapOf<String, Any>(
                    "startDate" to DateUtils2.startOfDay(date1).time / 1000L,
                    "endDate" to DateUtils2.endOfDay(date1).time / 1000L,
                    "deviceId" to if (AppConfig.debugFlag || mmkv.decodeBool("net_http_log", false)) {
                        val deviceId = mmkv.decodeString("testDeviceId", "")
                        // The elvis after the emptiness test only satisfies nullability.
                        // TextUtils.isEmpty returns true for null, so the string is non-null once
                        // that test has failed.
                        if (!TextUtils.isEmpty(deviceId)) deviceId ?: CommonUtil.getDeviceTypePidMac() else CommonUtil.getDeviceTypePidMac()
                    } else {
                        CommonUtil.getDeviceTypePidMac()
                    },
                    "timeZone" to DateUtils2.getLocalOffsetString()
                )
                // Runs inside the IO context. Nothing in this block catches an exception from the
                // call.
                val data = repositoryLazy.value.getHrvQueryByDay(p)

                // Only a successful response that carries a body counts. data is read a second
                // time on the next line, so the !! relies on that property not changing between
                // the check and the use.
                if (data.isSuccess && data.data != null) {
                    val hrvDayDetails = data.data!!.toHrvDayDetails(date)
                    return@withContext HrvDayViewData.DayData(date, hrvDayDetails)
                }

                // Emitted both for a day with no records anywhere and for an unsuccessful or empty
                // response. The UI cannot tell those cases apart from this value.
                HrvDayViewData.NullData(date)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HrvDayViewData.NullData(LocalDate.now())
        )

    /**
     * 使用ViewModel缓存优化后的本周统计数据（热数据）
     * 基于weekPeriodFlow自动重新计算
     */
    val weekStatistics: StateFlow<HrvStatisticsViewData> = weekPeriodFlow
        .map { period: Period ->
                coroutineScope {
                    val startDatetime = Date.from(period.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    // The period runs from the local start of its first day through LocalTime.MAX,
                    // 23:59:59.999999999, of its last day, both in the device zone.
                    val endDateTime = Date.from(period.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
                    // Two emissions of an equal period produce the same key and can share one
                    // cached result.
                    val dataCacheKey = DeviceDateUtils.formatDateRange(startDatetime, endDateTime)
                    // The server's period label follows the runtime type of the emitted period,
                    // not the flow. A MonthPeriod arriving here is still queried as MONTH.
                    val periodString = when (period) {
                        is Period.WeekPeriod -> "WEEK"
                        is Period.MonthPeriod -> "MONTH"
                        is Period.YearPeriod -> "YEAR"
                    }
                    // Also chosen by period type, so each result lands in the map for its own
                    // granularity.
                    val periodCache = when (period) {
                        is Period.WeekPeriod -> weekCache
                        is Period.MonthPeriod -> monthCache
                        is Period.YearPeriod -> yearCache
                    }
                    // A live cache entry of a past period ends the block early: no server call and
                    // no database reads.
                    periodCache[dataCacheKey]?.takeIf { period.endDate.isBefore(LocalDate.now()) }?.get()?.let {
                        return@coroutineScope HrvStatisticsViewData.StatisticsData(
                            period,
                            it
                        )
                    }

                    // startDate and endDate are Unix seconds. Because of LocalTime.MAX, the end
                    // truncates to the last whole second of the final day.
                    val p = hashMapOf<String, Any>(
                        "startDate" to startDatetime.time / 1000L,
                        "endDate" to endDateTime.time / 1000L,
                        "period" to periodString,
                        "deviceId" to DeviceDateUtils.getDeviceId(),
                        "timeZone" to DateUtils2.getLocalOffsetString()
                    )
                    // One server query covers the whole period. Its per-day or per-month entries
                    // are matched against the calendar below.
                    val data = repositoryLazy.value.getHrvDeviceData(p)
                    // A null body becomes an empty HrvDetailsBean, so the walk below still runs
                    // and can be filled from local data alone.
                    val total = data.data as HrvDetailsBean? ?: HrvDetailsBean()

                    // The running extremes start from the server totals and are adjusted by the
                    // local records found later. At the end they are written back into
                    // total.total.
                    var maxHrv = total.total.maxHrv
                    var minHrv = total.total.minHrv

                    var startDate = period.startDate
                    val endDate = period.endDate

                    val hrvList = total.list

                    // Holds one entry per calendar day for week and month periods, or one per
                    // month for a year, in calendar order. Days with no data anywhere still get an
                    // empty entry, so the chart keeps every slot.
                    val dayOneHrvProfileDetailsBeanList = mutableListOf<HrvDayDetails>()

                    // Starts true when the server returned any entries. Otherwise only a local
                    // record turns it on. It decides between a result and NullStatisticsData at
                    // the end.
                    var deviceHasData = hrvList.isNotEmpty()

                    // Year periods take a month-level path. Every other period is walked day by
                    // day.
                    if (period is Period.YearPeriod) {
                        val today = LocalDate.now()

                        // Builds twelve monthly slots for the year of startDate. A month is
                        // matched by year and month only, so the first server entry for that month
                        // is the one used.
                        IntRange(1, 12).forEach { month ->
                            val profileDetailsBean = hrvList.firstOrNull { day ->
                                day.year.toInt() == startDate.year && day.month.toInt() == month
                            }

                            // 否则使用数据库数据
                            val dbHrvData = when {
                                // Only the current month of the current year reads today's local
                                // record. Every other month relies on the server alone.
                                today.year == startDate.year && today.monthValue == month -> {
                                    HealthDbHelper.getHrvDataByDate(Date())
                                }

                                else -> null
                            }


                            // When a server month exists and it is the current month, its
                            // avgHrvTotal is recombined with today's local average, and the server
                            // bean is changed in place before conversion. Example: avgHrvTotal
                            // 200, validDays 4 and a local average of 50 give (50 + 200) / 5 = 50.
                            var toHrvDayDetails = if (profileDetailsBean != null) {
                                if (today.year == startDate.year && today.monthValue == month) {
                                    var avgHrvTotal = profileDetailsBean.avgHrvTotal
                                    var avgHrv = dbHrvData?.avgHrv ?: 0
                                    // A stored average of 0 is rebuilt from the samples above 0.
                                    if (avgHrv == 0) {
                                        // 计算有效数据的平均值
                                        val validHrv = dbHrvData?.hrvList?.filter { it.hrv > 0 }
                                        // The mean of the positive samples is truncated: samples
                                        // 0, 30 and 45 give 75 / 2.0 = 37.5, stored as 37. With no
                                        // positive sample the value stays 0, which skips the
                                        // update below.
                                        avgHrv = if (validHrv.isNullOrEmpty()) {
                                            0
                                        } else {
                                            validHrv.sumOf { it.hrv } / validHrv.size.toDouble()
                                        }.toInt()
                                    }
                                    if (avgHrv != 0) {
                                        profileDetailsBean.avgHrvTotal =
                                            (avgHrv + avgHrvTotal) / (profileDetailsBean.validDays + 1)
                                    }
                                }
                                profileDetailsBean.toHrvDayDetails()
                            } else {
                                // When no server month exists, a placeholder dated the 1st is
                                // built. It carries today's local extremes and average for the
                                // current month, and zeros for every other month.
                                HrvDetailsBean.HrvDetailsList(
                                    year = startDate.year.toString(),
                                    month = month.toString(),
                                    day = "1",
                                    maxHrv = dbHrvData?.maxHrv ?: 0,
                                    minHrv = dbHrvData?.minHrv ?: 0,
                                    avgHrv = dbHrvData?.avgHrv ?: 0,
                                ).toHrvDayDetails()
                            }

                            // 处理当前月和全年最大 的数据
                            if (today.year == startDate.year && today.monthValue == month) {
                                // Reads today's record again at the current instant. A record here
                                // marks the period as having data even when the server list was
                                // empty.
                                val dbHrvData = HealthDbHelper.getHrvDataByDate(Date())
                                if (dbHrvData != null) {
                                    maxHrv = minNonZero(maxHrv, dbHrvData.maxHrv)
                                    minHrv = maxNonZero(minHrv, dbHrvData.minHrv)
                                    deviceHasData = true
                                }

                                // This value is read after the in-place update above, so when a
                                // server month existed it already includes today's average.
                                val avgHrvTotal = toHrvDayDetails.avgHrvTotal
                                // The same rebuild rule as above: the mean of the samples above 0.
                                val avgHrv = if (dbHrvData != null && dbHrvData.avgHrv == 0) {
                                    // 计算有效数据的平均值
                                    val validHrv = dbHrvData.hrvList?.filter { it.hrv > 0 }
                                    // The same truncated mean of the positive samples, used only
                                    // when the stored average is 0.
                                    if (validHrv.isNullOrEmpty()) {
                                        0
                                    } else {
                                        validHrv.sumOf { it.hrv } / validHrv.size.toDouble()
                                    }.toInt()
                                } else {
                                    // A stored non-zero average is used as it is. No record gives
                                    // 0.
                                    dbHrvData?.avgHrv ?: 0
                                }

                                // The slot is rewritten only when today has a positive average.
                                // Its extremes combine the slot's values with today's through the
                                // two helpers, and avgHrvTotal uses the (avg + total) / (validDays
                                // + 1) rule.
                                if (avgHrv > 0) {
                                    toHrvDayDetails =
                                        toHrvDayDetails.copy(maxHrv = if (dbHrvData != null) minNonZero(
                                            toHrvDayDetails.maxHrv,
                                            dbHrvData.maxHrv
                                        ) else toHrvDayDetails.maxHrv,
                                            minHrv = if (dbHrvData != null) maxNonZero(
                                                toHrvDayDetails.minHrv,
                                                dbHrvData.minHrv
                                            ) else toHrvDayDetails.minHrv,
                                            avgHrvTotal = (avgHrv + avgHrvTotal) / (toHrvDayDetails.validDays + 1)
                                        )
                                }
                            }

                            dayOneHrvProfileDetailsBeanList.add(toHrvDayDetails)
                        }
                    } else while (startDate <= endDate) {
                        // On the day path, a server entry must match year, month and day. When
                        // duplicates exist, the first match wins.
                        val profileDetailsBean = hrvList.firstOrNull { bean ->
                            bean.year.toInt() == startDate.year
                                    && bean.month.toInt() == startDate.monthValue
                                    && bean.day.toInt() == startDate.dayOfMonth
                        }

                        // The server day is used first. Otherwise the local record for that day is
                        // read on Dispatchers.IO, which also adjusts the running extremes and
                        // marks data as present. If both are missing, an empty entry dated that
                        // day keeps its slot.
                        val day = if (profileDetailsBean != null) {
                            profileDetailsBean.toHrvDayDetails(startDate)
                        } else {
                            withContext(Dispatchers.IO) { getDayDetails(startDate) }?.let {
                                maxHrv = maxNonZero(maxHrv, it.maxHrv)
                                minHrv = minNonZero(minHrv, it.minHrv)
                                deviceHasData = true
                                it

                            }?.toHrvDayDetails(startDate) ?: HrvDetailsBean.HrvDetailsList(
                                startDate.year.toString(), startDate.monthValue.toString(), startDate.dayOfMonth.toString()
                            ).toHrvDayDetails(startDate)
                        }

                        dayOneHrvProfileDetailsBeanList.add(day)

                        // Includes endDate, so a seven-day period yields seven entries.
                        startDate = startDate.plusDays(1)
                    }


                    // No server entries and no local record anywhere yields NullStatisticsData
                    // instead of an all-empty chart.
                    val totalHrvDayDetails = if (!deviceHasData) {
                        null
                    } else {
                        // The period average is the plain mean of the slots with a positive
                        // avgHrv, so empty days do not pull it down. Slots 40, 0 and 60 give 100 /
                        // 2 = 50, truncated to Int when stored.
                        val days = dayOneHrvProfileDetailsBeanList.filter { it.avgHrv > 0 }
                        val totalAvgHrv = if (days.isNotEmpty()) {
                            days.sumOf { it.avgHrv } / days.size.toDouble()
                        } else {
                            0.0
                        }
                        // Overwrites the server's totals in place on the response object before
                        // converting them with toStatisticsTotal.
                        total.total.minHrv = minHrv
                        total.total.maxHrv = maxHrv
                        total.total.avgHrv = totalAvgHrv.toInt()
                        HrvStatisticsDetails(
                            total = total.total.toStatisticsTotal(),
                            list = dayOneHrvProfileDetailsBeanList,
                        )
                    }


                    // Current periods are cached too, though the check above only reads an entry
                    // back once its period has ended.
                    if (totalHrvDayDetails != null) {

                        // 存储到ViewModel缓存
                        periodCache[dataCacheKey] = SoftReference(totalHrvDayDetails)

                        HrvStatisticsViewData.StatisticsData(
                            date = period,
                            details = totalHrvDayDetails
                        )
                    } else {
                        // Carries the period, so the screen can label an empty range.
                        HrvStatisticsViewData.NullStatisticsData(period)
                    }
                }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HrvStatisticsViewData.NullStatisticsData(Period.WeekPeriod(LocalDate.now()))
        )

    /**
     * Runs the same pipeline as weekStatistics, fed by monthPeriodFlow, with an empty month period
     * for today as the first value. The branch taken inside still depends on the type of the
     * emitted period.
     */
    val monthStatistics: StateFlow<HrvStatisticsViewData> = monthPeriodFlow
        .map { period: Period ->
            coroutineScope {
                val startDatetime = Date.from(period.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                val endDateTime = Date.from(period.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
                val dataCacheKey = DeviceDateUtils.formatDateRange(startDatetime, endDateTime)
                val periodString = when (period) {
                    is Period.WeekPeriod -> "WEEK"
                    is Period.MonthPeriod -> "MONTH"
                    is Period.YearPeriod -> "YEAR"
                }
                val periodCache = when (period) {
                    is Period.WeekPeriod -> weekCache
                    is Period.MonthPeriod -> monthCache
                    is Period.YearPeriod -> yearCache
                }
                periodCache[dataCacheKey]?.takeIf { period.endDate.isBefore(LocalDate.now()) }?.get()
                    ?.let { return@coroutineScope HrvStatisticsViewData.StatisticsData(period,it) }

                val p = hashMapOf<String, Any>(
                    "startDate" to startDatetime.time / 1000L,
                    "endDate" to endDateTime.time / 1000L,
                    "period" to periodString,
                    "deviceId" to DeviceDateUtils.getDeviceId(),
                    "timeZone" to DateUtils2.getLocalOffsetString()
                )
                val data = repositoryLazy.value.getHrvDeviceData( p)
                // The same cast-or-empty fallback applies here: with no body, every day of the
                // month comes from the local database or is left as an empty slot.
                val total = data.data as HrvDetailsBean? ?: HrvDetailsBean()

                var maxHrv = total.total.maxHrv
                var minHrv = total.total.minHrv


                var startDate = period.startDate
                val endDate = period.endDate

                val hrvList = total.list

                val dayOneHrvProfileDetailsBeanList = mutableListOf<HrvDayDetails>()

                // Also decides the outcome here: a month with no server entries and no local day
                // emits NullStatisticsData.
                var deviceHasData = hrvList.isNotEmpty()

                if (period is Period.YearPeriod) {
                    val today = LocalDate.now()
                    IntRange(1, 12).forEach { month ->
                        val profileDetailsBean = hrvList.firstOrNull { day ->
                            day.year.toInt() == startDate.year && day.month.toInt() == month
                        }

                        // 否则使用数据库数据
                        val dbHrvData = when {
                            today.year == startDate.year && today.monthValue == month -> {
                                HealthDbHelper.getHrvDataByDate(Date())
                            }

                            else -> null
                        }


                        var toHrvDayDetails = if (profileDetailsBean != null) {
                            if (today.year == startDate.year && today.monthValue == month) {
                                var avgHrvTotal = profileDetailsBean.avgHrvTotal
                                var avgHrv = dbHrvData?.avgHrv ?: 0
                                if (avgHrv == 0) {
                                    // 计算有效数据的平均值
                                    val validHrv = dbHrvData?.hrvList?.filter { it.hrv > 0 }
                                    avgHrv = if (validHrv.isNullOrEmpty()) {
                                        0
                                    } else {
                                        validHrv.sumOf { it.hrv } / validHrv.size.toDouble()
                                    }.toInt()
                                }
                                if (avgHrv != 0) {
                                    profileDetailsBean.avgHrvTotal =
                                        (avgHrv + avgHrvTotal) / (profileDetailsBean.validDays + 1)
                                }
                            }
                            profileDetailsBean.toHrvDayDetails()
                        } else {
                            HrvDetailsBean.HrvDetailsList(
                                year = startDate.year.toString(),
                                month = month.toString(),
                                day = "1",
                                maxHrv = dbHrvData?.maxHrv ?: 0,
                                minHrv = dbHrvData?.minHrv ?: 0,
                                avgHrv = dbHrvData?.avgHrv ?: 0,
                            ).toHrvDayDetails()
                        }

                        // 处理当前月和全年最大 的数据
                        if (today.year == startDate.year && today.monthValue == month) {
                            // Today's record is read again here. Its presence alone marks the
                            // month view as having data.
                            val dbHrvData = HealthDbHelper.getHrvDataByDate(Date())
                            if (dbHrvData != null) {
                                maxHrv = minNonZero(maxHrv, dbHrvData.maxHrv)
                                minHrv = maxNonZero(minHrv, dbHrvData.minHrv)
                                deviceHasData = true
                            }

                            val avgHrvTotal = toHrvDayDetails.avgHrvTotal
                            val avgHrv = if (dbHrvData != null && dbHrvData.avgHrv == 0) {
                                // 计算有效数据的平均值
                                val validHrv = dbHrvData.hrvList?.filter { it.hrv > 0 }
                                if (validHrv.isNullOrEmpty()) {
                                    0
                                } else {
                                    validHrv.sumOf { it.hrv } / validHrv.size.toDouble()
                                }.toInt()
                            } else {
                                dbHrvData?.avgHrv ?: 0
                            }

                            if (avgHrv > 0) {
                                toHrvDayDetails =
                                    toHrvDayDetails.copy(maxHrv = if (dbHrvData != null) minNonZero(
                                        toHrvDayDetails.maxHrv,
                                        dbHrvData.maxHrv
                                    ) else toHrvDayDetails.maxHrv,
                                        minHrv = if (dbHrvData != null) maxNonZero(
                                            toHrvDayDetails.minHrv,
                                            dbHrvData.minHrv
                                        ) else toHrvDayDetails.minHrv,
                                        avgHrvTotal = (avgHrv + avgHrvTotal) / (toHrvDayDetails.validDays + 1)
                                    )
                            }
                        }

                        dayOneHrvProfileDetailsBeanList.add(toHrvDayDetails)
                    }
                } else while (startDate <= endDate) {
                    // 尝试从网络数据中查找
                    val dayBean = hrvList.firstOrNull { bean ->
                        bean.year.toInt() == startDate.year
                                && bean.month.toInt() == startDate.monthValue
                                && bean.day.toInt() == startDate.dayOfMonth
                    }

                    val toHrvDayDetails = if (dayBean != null) {
                        dayBean.toHrvDayDetails(startDate)
                    } else {
                        // Each day missing from the server costs one database read, so a 31-day
                        // month with no server entries makes 31 reads on Dispatchers.IO.
                        withContext(Dispatchers.IO) { getDayDetails(startDate) }?.let {
                            maxHrv = maxNonZero(maxHrv, it.maxHrv)
                            minHrv = minNonZero(minHrv, it.minHrv)
                            deviceHasData = true
                            it
                        }?.toHrvDayDetails(startDate) ?: HrvDetailsBean.HrvDetailsList(
                            startDate.year.toString(), startDate.monthValue.toString(), startDate.dayOfMonth.toString()
                        ).toHrvDayDetails(startDate)
                    }

                    dayOneHrvProfileDetailsBeanList.add(toHrvDayDetails)

                    // Advances by calendar day, so month lengths and leap days follow the
                    // LocalDate arithmetic.
                    startDate = startDate.plusDays(1)
                }


                val totalHrvDayDetails = if (!deviceHasData) {
                    null
                } else {
                    // A zero average counts as no data here, so a day whose only samples were 0
                    // does not lower the month mean.
                    val days = dayOneHrvProfileDetailsBeanList.filter { it.avgHrv > 0 }
                    val totalAvgHrv = if (days.isNotEmpty()) {
                        days.sumOf { it.avgHrv } / days.size.toDouble()
                    } else {
                        0.0
                    }
                    total.total.minHrv = minHrv
                    total.total.maxHrv = maxHrv
                    total.total.avgHrv = totalAvgHrv.toInt()
                    HrvStatisticsDetails(
                        total = total.total.toStatisticsTotal(),
                        list = dayOneHrvProfileDetailsBeanList,
                    )
                }


                if (totalHrvDayDetails != null) {

                    // 存储到ViewModel缓存
                    periodCache[dataCacheKey] = SoftReference(totalHrvDayDetails)

                    HrvStatisticsViewData.StatisticsData(
                        date = period,
                        details = totalHrvDayDetails
                    )
                } else {
                    HrvStatisticsViewData.NullStatisticsData(period)
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HrvStatisticsViewData.NullStatisticsData(Period.MonthPeriod(LocalDate.now()))
        )

    /**
     * Runs the same pipeline for yearPeriodFlow, with an empty year period for today as the first
     * value. Its month path differs from the other two flows in how the current month's slot is
     * rewritten.
     */
    val yearStatistics: StateFlow<HrvStatisticsViewData> = yearPeriodFlow
        .map { period: Period ->
            coroutineScope {
                val startDatetime = Date.from(period.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                val endDateTime = Date.from(period.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
                val dataCacheKey = DeviceDateUtils.formatDateRange(startDatetime, endDateTime)
                val periodString = when (period) {
                    is Period.WeekPeriod -> "WEEK"
                    is Period.MonthPeriod -> "MONTH"
                    is Period.YearPeriod -> "YEAR"
                }
                val periodCache = when (period) {
                    is Period.WeekPeriod -> weekCache
                    is Period.MonthPeriod -> monthCache
                    is Period.YearPeriod -> yearCache
                }
                // A finished year is served from yearCache without a server request as long as its
                // SoftReference is still live.
                periodCache[dataCacheKey]?.takeIf { period.endDate.isBefore(LocalDate.now()) }?.get()
                    ?.let { return@coroutineScope HrvStatisticsViewData.StatisticsData(period,it) }

                val p = hashMapOf<String, Any>(
                    "startDate" to startDatetime.time / 1000L,
                    "endDate" to endDateTime.time / 1000L,
                    "period" to periodString,
                    "deviceId" to DeviceDateUtils.getDeviceId(),
                    "timeZone" to DateUtils2.getLocalOffsetString()
                )
                val data = repositoryLazy.value.getHrvDeviceData( p)
                // With no body, only the current month can gain data, since no other month reads
                // the local database.
                val total = data.data as HrvDetailsBean? ?: HrvDetailsBean()

                var maxHrv = total.total.maxHrv
                var minHrv = total.total.minHrv


                var startDate = period.startDate
                val endDate = period.endDate

                val hrvList = total.list

                val dayOneHrvProfileDetailsBeanList = mutableListOf<HrvDayDetails>()

                var deviceHasData = hrvList.isNotEmpty()

                if (period is Period.YearPeriod) {
                    val today = LocalDate.now()
                    // Twelve slots are built whether or not the year has ended or the server
                    // returned any months.
                    IntRange(1, 12).forEach { month ->
                        val profileDetailsBean = hrvList.firstOrNull { day ->
                            day.year.toInt() == startDate.year && day.month.toInt() == month
                        }

                        // 否则使用数据库数据
                        val dbHrvData = when {
                            today.year == startDate.year && today.monthValue == month -> {
                                HealthDbHelper.getHrvDataByDate(Date())
                            }

                            else -> null
                        }


                        var toHrvDayDetails = if (profileDetailsBean != null) {
                            if (today.year == startDate.year && today.monthValue == month) {
                                var avgHrvTotal = profileDetailsBean.avgHrvTotal
                                var avgHrv = dbHrvData?.avgHrv ?: 0
                                if (avgHrv == 0) {
                                    // 计算有效数据的平均值
                                    val validHrv = dbHrvData?.hrvList?.filter { it.hrv > 0 }
                                    avgHrv = if (validHrv.isNullOrEmpty()) {
                                        0
                                    } else {
                                        validHrv.sumOf { it.hrv } / validHrv.size.toDouble()
                                    }.toInt()
                                }
                                if (avgHrv != 0) {
                                    profileDetailsBean.avgHrvTotal =
                                        (avgHrv + avgHrvTotal) / (profileDetailsBean.validDays + 1)
                                }
                            }
                            profileDetailsBean.toHrvDayDetails()
                        } else {
                            HrvDetailsBean.HrvDetailsList(
                                year = startDate.year.toString(),
                                month = month.toString(),
                                day = "1",
                                maxHrv = dbHrvData?.maxHrv ?: 0,
                                minHrv = dbHrvData?.minHrv ?: 0,
                                avgHrv = dbHrvData?.avgHrv ?: 0,
                            ).toHrvDayDetails()
                        }

                        // 处理当前月和全年最大 的数据
                        if (today.year == startDate.year && today.monthValue == month) {
                            // Today's record is read once more at the current instant, for the
                            // year totals and for this month's slot.
                            val dbHrvData = HealthDbHelper.getHrvDataByDate(Date())
                            if (dbHrvData != null) {
                                maxHrv = maxNonZero(maxHrv, dbHrvData.maxHrv)
                                minHrv = minNonZero(minHrv, dbHrvData.minHrv)
                                deviceHasData = true
                            }

                            val avgHrvTotal = toHrvDayDetails.avgHrvTotal
                            val avgHrv = if (dbHrvData != null && dbHrvData.avgHrv == 0) {
                                // 计算有效数据的平均值
                                val validHrv = dbHrvData.hrvList?.filter { it.hrv > 0 }
                                if (validHrv.isNullOrEmpty()) {
                                    0
                                } else {
                                    validHrv.sumOf { it.hrv } / validHrv.size.toDouble()
                                }.toInt()
                            } else {
                                dbHrvData?.avgHrv ?: 0
                            }

                            if (avgHrv > 0) {
                                // Here avgHrvTotal is kept as it is when a server month existed,
                                // since that bean was already updated with today's average above.
                                // Only a placeholder month gets the (avg + total) / (validDays +
                                // 1) rule. For example, avgHrvTotal 0 and validDays 0 with today's
                                // average of 42 give 42 / 1 = 42.
                                toHrvDayDetails =
                                    toHrvDayDetails.copy(maxHrv = if (dbHrvData != null) maxNonZero(
                                        toHrvDayDetails.maxHrv,
                                        dbHrvData.maxHrv
                                    ) else toHrvDayDetails.maxHrv,
                                        minHrv = if (dbHrvData != null) minNonZero(
                                            toHrvDayDetails.minHrv,
                                            dbHrvData.minHrv
                                        ) else toHrvDayDetails.minHrv,
                                        avgHrvTotal = if (profileDetailsBean != null) avgHrvTotal else (avgHrv + avgHrvTotal) / (toHrvDayDetails.validDays + 1)
                                    )
                            }
                        }

                        dayOneHrvProfileDetailsBeanList.add(toHrvDayDetails)
                    }
                } else while (startDate <= endDate) {
                    // 尝试从网络数据中查找
                    val dayBean = hrvList.firstOrNull { bean ->
                        bean.year.toInt() == startDate.year
                                && bean.month.toInt() == startDate.monthValue
                                && bean.day.toInt() == startDate.dayOfMonth
                    }

                    // The day path is reached only when a non-year period arrives on
                    // yearPeriodFlow. It matches server days by full date like the other flows.
                    val toHrvDayDetails = if (dayBean != null) {
                        dayBean.toHrvDayDetails(startDate)
                    } else {
                        getDayDetails(startDate)?.let {
                            maxHrv = minNonZero(maxHrv, it.maxHrv)
                            minHrv = maxNonZero(minHrv, it.minHrv)
                            deviceHasData = true
                            it
                        }?.toHrvDayDetails(startDate) ?: HrvDetailsBean.HrvDetailsList(
                            startDate.year.toString(), startDate.monthValue.toString(), startDate.dayOfMonth.toString()
                        ).toHrvDayDetails(startDate)
                    }

                    dayOneHrvProfileDetailsBeanList.add(toHrvDayDetails)

                    startDate = startDate.plusDays(1)
                }


                // As in the other flows, the year result is null only when neither the server nor
                // any local read supplied data.
                val totalHrvDayDetails = if (!deviceHasData) {
                    null
                } else {
                    // With monthly slots, the year average is the mean of the months with a
                    // positive average. Months 40 and 50 with ten empty months give 45.
                    val days = dayOneHrvProfileDetailsBeanList.filter { it.avgHrv > 0 }
                    val totalAvgHrv = if (days.isNotEmpty()) {
                        days.sumOf { it.avgHrv } / days.size.toDouble()
                    } else {
                        0.0
                    }
                    total.total.minHrv = minHrv
                    total.total.maxHrv = maxHrv
                    total.total.avgHrv = totalAvgHrv.toInt()
                    HrvStatisticsDetails(
                        total = total.total.toStatisticsTotal(),
                        list = dayOneHrvProfileDetailsBeanList,
                    )
                }


                // The year result is stored under its full-year range key in the map chosen by
                // period type.
                if (totalHrvDayDetails != null) {

                    // 存储到ViewModel缓存
                    periodCache[dataCacheKey] = SoftReference(totalHrvDayDetails)

                    HrvStatisticsViewData.StatisticsData(
                        date = period,
                        details = totalHrvDayDetails
                    )
                } else {
                    HrvStatisticsViewData.NullStatisticsData(period)
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HrvStatisticsViewData.NullStatisticsData(Period.YearPeriod(LocalDate.now()))
        )


}
