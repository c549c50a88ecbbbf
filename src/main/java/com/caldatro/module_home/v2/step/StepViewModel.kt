/*
 * Supplies the step screens with one day's details and with week, month and year statistics. Each
 * is exposed as a StateFlow that reloads whenever the base class's date or period flow emits. A
 * day is read from the local step table first and fetched from the server only when no local row
 * exists. A period is served from a per-kind soft-reference cache, or else fetched from the server
 * and merged with local rows: week and month overlay daily rows, while year adds today's row into
 * its month. An empty result becomes a null-data state.
 */
package com.caldatro.module_home.v2.step

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2 as DateFormatUtils
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.DateUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.step.bean.StepDayViewData
import com.caldatro.module_home.v2.step.bean.StepStatisticsViewData
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class StepViewModel(application: Application) : BaseStatisticsViewModel(application) {
    /**
     * Built on first access, so no repository exists until a server request is actually made.
     */
    val repository: Lazy<HomeRepository> = lazy {
        HomeRepository()
    }

    /**
     * Each date emitted by currentDateFlow is loaded on the IO dispatcher. WhileSubscribed(5000)
     * keeps the upstream running for five seconds after the last collector leaves. Until the first
     * load finishes, collectors see an empty day for today with both goals at zero.
     */
    val dayFlow: StateFlow<StepDayViewData> = currentDateFlow
        .map { d ->
            withContext(Dispatchers.IO) {
                loadDayDetailsData(d)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            StepDayViewData.NullDayData(LocalDate.now(), 0, 0)
        )

    /**
     * Same pattern for the week period flow, starting from empty data for the current week. Unlike
     * dayFlow, the load switches to no dispatcher of its own and runs in the context where stateIn
     * collects.
     */
    val weekFlow: StateFlow<StepStatisticsViewData> = weekPeriodFlow.map { p -> coroutineScope { loadStatisticsByPeriod(p) } }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            StepStatisticsViewData.NullData(Period.WeekPeriod(LocalDate.now()))
        )

    /**
     * Month counterpart of weekFlow, starting from empty data for the current month.
     */
    val monthFlow: StateFlow<StepStatisticsViewData> = monthPeriodFlow.map { p -> coroutineScope { loadStatisticsByPeriod(p) } }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            StepStatisticsViewData.NullData(Period.MonthPeriod(LocalDate.now()))
        )

    /**
     * Year counterpart of weekFlow, starting from empty data for the current year.
     */
    val yearFlow: StateFlow<StepStatisticsViewData> = yearPeriodFlow.map { p -> coroutineScope { loadStatisticsByPeriod(p) } }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            StepStatisticsViewData.NullData(Period.YearPeriod(LocalDate.now()))
        )

    /**
     * Keyed by the formatted start-end range of a period, one map per period kind. Soft references
     * let the garbage collector drop a bean under memory pressure, and a lookup then treats it as
     * a miss.
     */
    private val weekCache = hashMapOf<String, SoftReference<StepDetailsBean?>?>()
    private val monthCache = hashMapOf<String, SoftReference<StepDetailsBean?>?>()
    private val yearCache = hashMapOf<String, SoftReference<StepDetailsBean?>?>()

    companion object {
        // Rebuilds sums and averages from the list. Averages count only positive entries, e.g.
        // avgSteps [0, 4000, 6000] gives 5000. With no positive entries, average() is NaN, so
        // avgSteps and avgKcal become 0 while avgDistance becomes NaN.
        private fun fillTotals(
            viewModel: StepViewModel,
            stepGoal: Int,
            total: StepDetailsBean.StepDetailsTotal,
            list: List<StepDetailsBean.StepDetailsList>,
            p: Period
        ) {
            // Only the calorie goal is read here from the session; the step goal comes from the
            // caller.
            val sessionManager = UserSessionManager.getInstance()
            val kcalGoal = sessionManager.getKcalGoal()

            total.totalSteps = list.sumOf { it.totalSteps }
            total.totalKcal = list.sumOf { it.totalKcal.toDouble() }.toFloat()
            total.totalDistance = list.sumOf { it.totalDistance.toDouble() }.toFloat()
            total.avgSteps =
                list.filter { it.avgSteps > 0 }.map { it.avgSteps }
                    .average()
                    .toInt()
            total.avgKcal =
                list.filter { it.totalKcal > 0 }.map { it.totalKcal.toDouble() }
                    .average()
                    .takeIf { !it.isNaN() }?.toFloat() ?: 0f
            total.avgDistance =
                list.filter { it.totalDistance > 0 }.map { it.totalDistance.toDouble() }
                    .average().toFloat()

            // Goal and valid-day counts are not recomputed for yearly statistics
            if (p !is Period.YearPeriod) {
                // Steps use greater-or-equal, so with a goal of 8000 a day of exactly 8000 steps
                // is counted. Calories use strict greater-than.
                total.stepsReachDay = list.filter { it.totalSteps >= stepGoal }.size
                total.kcalReachDay = list.filter { it.totalKcal > kcalGoal }.size
                total.validDays = list.filter { it.totalSteps > 0 }.size
            }
        }
    }

    /**
     * Returns StepDayData from the local row when one exists. Otherwise it asks the server for
     * that day and accepts the reply only if it succeeded, has data and has more than zero steps.
     * Every other outcome yields an empty day that still carries both goals.
     */
    private suspend fun loadDayDetailsData(localDate: LocalDate): StepDayViewData {
        val date = DateUtils2.toDate(localDate)

        val stepDetails: StepDataTable? = CommonUtil.getStepDataByDate2(date)

        val stepGoal =
            UserSessionManager.Companion.getInstance().getStepGoal()

        val kcalGoal = UserSessionManager.Companion.getInstance().getKcalGoal()

        stepDetails?.let {
            val stepDetailsBean = HealthDetailsMapper.stepToDetails(it)
            return StepDayViewData.StepDayData(
                localDate,
                stepDetailsBean,
                stepGoal,
                kcalGoal
            )
        }
        // In debug builds, or when the MMKV flag net_http_log is on, a non-empty testDeviceId
        // stored in MMKV replaces the id from CommonUtil.getDeviceTypePidMac(). An empty or
        // missing value falls back to that id.
        val deviceId =
            if (AppConfig.debugFlag || mmkv.decodeBool("net_http_log", false)) {
                val spDeviceId = mmkv.decodeString("testDeviceId", "")
                spDeviceId?.takeIf { !TextUtils.isEmpty(spDeviceId) }
                    ?: CommonUtil.getDeviceTypePidMac()
            } else
                CommonUtil.getDeviceTypePidMac()
        val params = HashMap<String, Any>()
        // The request carries epoch seconds, so the day's start and end milliseconds are divided
        // by 1000, e.g. 86400000 ms becomes 86400.
        params["startDate"] = DateUtils2.getDayStart(date).time / 1000
        params["endDate"] = DateUtils2.getDayEnd(date).time / 1000
        params["deviceId"] = deviceId
        params["timeZone"] = DateFormatUtils.getLocalOffsetString()
        val apiResponse = repository.value.getStepQueryByDay(params)
        if (apiResponse.isSuccess && apiResponse.data != null) {
            if ((apiResponse.data?.totalSteps ?: 0) > 0) {
                apiResponse.data?.let {
                    // The accepted reply is stamped with the device id the request used.
                    it.deviceId = deviceId
                    return StepDayViewData.StepDayData(
                        localDate,
                        it,
                        stepGoal,
                        kcalGoal
                    )
                }
            }
        }
        return StepDayViewData.NullDayData(localDate, stepGoal, kcalGoal)
    }

    private suspend fun loadStatisticsByPeriod(p: Period): StepStatisticsViewData {
        // Bounds run from midnight of the period's first day to LocalTime.MAX on its last day,
        // both in the system zone, so the last day is fully covered.
        val startDate: Date = Date.from(p.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val stepGoal =
            UserSessionManager.getInstance().getStepGoal()
        val kcalGoal = UserSessionManager.getInstance().getKcalGoal()
        var viewData: StepStatisticsViewData.StatisticsData? =
            StepStatisticsViewData.StatisticsData(p, StepDetailsBean(), stepGoal)
        val endDate: Date = Date.from(p.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
        val key: String = DeviceDateUtils.formatDateRange(startDate, endDate)
        val period: String = when (p) {
            is Period.WeekPeriod -> "WEEK"
            is Period.MonthPeriod -> "MONTH"
            is Period.YearPeriod -> "YEAR"
        }
        val cache: HashMap<String, SoftReference<StepDetailsBean?>?> = when (p) {
            is Period.WeekPeriod -> weekCache
            is Period.MonthPeriod -> monthCache
            is Period.YearPeriod -> yearCache
        }
        // A live cached bean is returned as is. This skips the server call, the local merge and
        // the zero-steps check at the end.
        val softReference = cache.get(key)
        var stepDetailsBean = softReference?.get()
        stepDetailsBean?.let {
            LogUtil.log(tag, "loadStatisticsByPeriod  $period 内存$it")
            return StepStatisticsViewData.StatisticsData(p, it, stepGoal)
        }

        val params = HashMap<String, Any>()
        params["startDate"] = startDate.time / 1000
        params["endDate"] = endDate.time / 1000
        params["period"] = period
        params["deviceId"] = DeviceDateUtils.getDeviceId()
        params["timeZone"] = DateFormatUtils.getLocalOffsetString()
        params["targetSteps"] = stepGoal
        params["targetKcal"] = kcalGoal
        // Unlike the day query, this request also sends both goals.
        val apiResponse = repository.value.getStepDeviceData(params)
        if (apiResponse.isSuccess && apiResponse.data != null) {
            apiResponse.data?.let {
                // The Elvis operator binds inside the else branch. A non-empty remote list
                // therefore replaces viewData, while an empty list keeps the blank StatisticsData
                // built above.
                viewData =
                    if (it.list.isNotEmpty()) StepStatisticsViewData.StatisticsData(
                        p,
                        it,
                        stepGoal
                    ) else null
                    ?: viewData
            }
        }
        // Week and month read every local row in the range. Year reads only today's local row,
        // and only when the period contains today.
        val stepDetailsBeanList = if (p is Period.WeekPeriod || p is Period.MonthPeriod) {
            // The lower bound is one second before startOfDayMillis of the period start. For
            // example, if that start is 86400000 ms, the query runs from 86399000.
            val prev = startOfDayMillis(startDate.time) - 1000
            AppDatabase.getInstance().stepDataDao().getAllStartTime2EndTime(prev, endDate.time)
        } else if (!LocalDate.now().isBefore(p.startDate) && !LocalDate.now().isAfter(p.endDate)) {
            CommonUtil.getStepDataByDayString(
                DateFormatUtils.formatDateWithPattern(
                    Date(),
                    "yyyy-MM-dd"
                )
            )?.let { d -> listOf(d) } ?: listOf()
        } else {
            listOf<StepDataTable>()
        }
        if (stepDetailsBeanList.isNotEmpty()) {
            // Goals are read again from the session and shadow the outer values for the merge
            // below.
            val stepGoal = UserSessionManager.getInstance().getStepGoal()
            val kcalGoal = UserSessionManager.getInstance().getKcalGoal()
            viewData?.let { vd ->
                if (vd.date is Period.YearPeriod) {
                    val today = LocalDate.now()
                    // For a year the list holds at most today's single row.
                    val todayStepData = stepDetailsBeanList.first()

                    // Finds the monthly entry whose numeric year and month match today's.
                    val existingUnit =
                        vd.data.list.firstOrNull { it.year.toIntOrNull() == today.year && it.month.toIntOrNull() == today.monthValue }

                    // With no such month, today becomes a new one-day entry at the front, and its
                    // averages equal its own totals. The cast requires the remote list to be
                    // mutable at runtime.
                    if (existingUnit == null) {
                        (vd.data.list as MutableList).add(
                            0, HealthDetailsMapper.stepToDetails(todayStepData).apply {
                                avgSteps = todayStepData.totalSteps
                                avgKcal = todayStepData.totalKcal
                                validDays = 1
                            }
                        )
                    } else {
                        // Otherwise today's totals are added into the month and its averages are
                        // recomputed. For example, 30000 steps over 5 days plus 6000 today gives
                        // 36000 / 6 = 6000.
                        existingUnit.totalSteps += todayStepData.totalSteps
                        existingUnit.totalKcal += todayStepData.totalKcal
                        existingUnit.validDays += 1 // 累加有效天数
                        existingUnit.avgSteps =
                            existingUnit.totalSteps / existingUnit.validDays
                        existingUnit.avgKcal =
                            existingUnit.totalKcal / existingUnit.validDays
                    }

                    // Today's reach checks follow the same rules as fillTotals: steps use
                    // greater-or-equal, calories use strict greater-than.
                    if (todayStepData.totalSteps >= stepGoal) {
                        vd.data.total.stepsReachDay++ // 统计步数达标天数
                    }
                    if (todayStepData.totalKcal > kcalGoal) {
                        vd.data.total.kcalReachDay++ // 统计卡路里达标天数
                    }

                    // Year totals absorb today's values, and the averages are divided by the new
                    // valid-day count. For example, 100000 steps over 20 days plus 5000 today
                    // gives 105000 / 21 = 5000.
                    vd.data.total.totalSteps += todayStepData.totalSteps
                    vd.data.total.totalKcal += todayStepData.totalKcal
                    vd.data.total.totalDistance += todayStepData.totalDistance

                    vd.data.total.validDays++ // 累加总有效天数

                    vd.data.total.avgSteps =
                        vd.data.total.totalSteps / vd.data.total.validDays
                    vd.data.total.avgKcal =
                        vd.data.total.totalKcal / vd.data.total.validDays
                    vd.data.total.avgDistance =
                        vd.data.total.totalDistance / vd.data.total.validDays

                } else {
                    // Each local row becomes a daily entry whose averages are its own totals. The
                    // entries are indexed by "year-month-day" so they can be matched against
                    // server entries.
                    var localData =
                        stepDetailsBeanList.map { HealthDetailsMapper.stepToDetails(it).apply {
                            avgSteps = it.totalSteps
                            avgKcal = it.totalKcal
                        } }.toMutableList()
                    val map = HashMap<String, StepDetailsBean.StepDetailsList>()
                    localData.forEach { data ->
                        val key = "${data.year}-${data.month}-${data.day}"
                        map[key] = data
                    }
                    var hasData = false
                    // When the server has the same day, the local values overwrite the server's.
                    vd.data.list.forEach { remote ->
                        val key = "${remote.year}-${remote.month}-${remote.day}"
                        val localItem = map.get(key)
                        localItem?.let {
                            remote.totalKcal = it.totalKcal
                            remote.totalSteps = it.totalSteps
                            remote.totalDistance = it.totalDistance
                            remote.avgSteps = it.totalSteps
                            remote.avgKcal = it.totalKcal
                            hasData = true
                        }
                    }
                    // Local days that isSameDay matches to no server entry are appended at the
                    // end, and the list is not re-sorted. maxKcal is raised only for these
                    // appended days.
                    val ds: MutableList<StepDetailsBean.StepDetailsList> = ArrayList()
                    for (n in localData) {
                        if (vd.data.list.any { it.isSameDay(n) }) continue
                        ds.add(n)
                    }
                    if (ds.isNotEmpty()) {
                        for (d in ds) {
                            (vd.data.list as MutableList).add(d)
                            vd.data.total.maxKcal = Math.max(
                                d.totalKcal,
                                vd.data.total.maxKcal
                            )
                        }
                        hasData = true
                    }
                    // Any overwrite or addition triggers a full recount of sums, averages and
                    // reach counts through fillTotals. With no change, the server totals stay as
                    // they are.
                    if (hasData) {
                        val total = vd.data.total
                        fillTotals(
                            this,
                            stepGoal,
                            total,
                            vd.data.list,
                            vd.date
                        )
                        vd.data.total = total
                    }
                }
            }
                ?: let {
                    val stepDetailsBean = StepDetailsBean()

                    stepDetailsBean.list = stepDetailsBeanList.map { HealthDetailsMapper.stepToDetails(it) }
                        .toMutableList()

                    val total = stepDetailsBean.total
                    fillTotals(
                        this,
                        stepGoal,
                        total,
                        stepDetailsBean.list,
                        viewData!!.date
                    )
                    stepDetailsBean.total = total
                    viewData = StepStatisticsViewData.StatisticsData(
                        viewData!!.date,
                        stepDetailsBean,
                        UserSessionManager.getInstance().getStepGoal()
                    )
                }
        } else {
            // Only a result with no local rows is stored in the cache, so merged results are
            // rebuilt on every load.
            stepDetailsBean = viewData!!.data
            cache.put(key, SoftReference<StepDetailsBean?>(stepDetailsBean))
        }

        // A result with zero total steps, whether from an empty reply or an empty merge, is
        // reported as NullData for the period.
        return if (viewData!!.data.total.totalSteps == 0) StepStatisticsViewData.NullData(p) else viewData!!
    }
}
