/*
 * Loads step counts for a day, week, month or year and publishes each result on its own
 * StateLiveData. Day data is read from the local step store first and requested from the
 * repository only when no row exists. Week, month and year data are first looked up in per-period
 * soft-reference caches keyed by the formatted date range, then requested with a period name and
 * the user's step goal. Each network result goes to a callback object built with this view model
 * and, for periods, the cache key. buildStepSummary and hasReachedStepTarget combine stored rows
 * with today's local totals.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper
import com.brivenor.module_mine.ui.activity.DispatchingCallback
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.crp.PermissionProvider
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.ApiCacheCallback
import com.caldatro.lib_room.dao.MultiActionLambda
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.HashMap
import kotlin.Triple

/**
 * 步数 viewmodel
 */
class StepViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access from a PermissionProvider built with 6, cast to a factory of
     * HomeRepository.
     */
    @Suppress("UNCHECKED_CAST")
    private val repository: HomeRepository by lazy(PermissionProvider(6) as () -> HomeRepository)

    //日数据
    val dayData = StateLiveData<StepDetailsBean.StepDetailsList>()

    //周数据
    val weekData = StateLiveData<StepDetailsBean>()

    //月数据
    val monthData = StateLiveData<StepDetailsBean>()

    //年数据
    val yearData = StateLiveData<StepDetailsBean>()

    /**
     * Entries are SoftReferences, so get() may return null after the garbage collector clears them
     * under memory pressure, and the load methods then fall back to a request.
     */
    internal val weekCache = HashMap<String, SoftReference<StepDetailsBean>>()
    internal val monthCache = HashMap<String, SoftReference<StepDetailsBean>>()
    internal val yearCache = HashMap<String, SoftReference<StepDetailsBean>>()

    /**
     * Returns true only when DateUtils2.compareDay on the current date gives 0 and today's stored
     * totalSteps reach the target. A missing step row counts as 0 steps.
     */
    fun hasReachedStepTarget(): Boolean {
        if (DateUtils2.compareDay(Date()) == 0) {
            val userInfo = HealthDbHelper.getFirstUserInfo()
            // With no user info or target the goal is 8000, and the Float-to-Int step truncates a
            // fraction, so 8500.7 becomes 8500.
            val stepTarget = userInfo?.stepTarget?.toFloat()?.toInt() ?: 8000
            val preStepData = CommonUtil.getStepDataByDayString(
                DateUtils2.formatDateWithPattern(
                    Date(), "yyyy-MM-dd"
                )
            )
            if ((preStepData?.totalSteps ?: 0) >= stepTarget) {
                return true
            }
        }
        return false
    }

    /**
     * A local row wins: it is mapped and published at once, with no request.
     */
    fun loadDayData(date: Date) {
        val dateStr = DateUtils2.formatDateWithPattern(date, "yyyy-MM-dd")
        val stepDataByDayString = CommonUtil.getStepDataByDayString(dateStr)
        if (stepDataByDayString != null) {
            LogUtil.log(tag, "getStepDayData 数据库 $stepDataByDayString")
            val toStepDetails = HealthDetailsMapper.stepToDetails(stepDataByDayString)
            dayData.value = ApiSuccessResponse(toStepDetails)
            return
        }
        val params = HashMap<String, Any>().apply {
            // Bounds are the day's start and end converted from milliseconds to epoch seconds.
            put("startDate", DateUtils2.startOfDay(date).time / 1000)
            put("endDate", DateUtils2.endOfDay(date).time / 1000)
            put("deviceId", DeviceDateUtils.getDeviceId())
            put("timeZone", DateUtils2.getLocalOffsetString())
        }
        // No dialog or timeout is used, and the response is handed to DispatchingCallback with
        // code 12.
        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                repository.getStepQueryByDay(params)
            },
            value = DispatchingCallback(this, 12)::invoke,
            null,
        )
    }

    fun loadMonthData(startDate: Date, endDate: Date) {
        //缓存
        val key = DeviceDateUtils.formatDateRange(startDate, endDate)
        val cache = monthCache[key]?.get()
        // A cache hit publishes the stored bean immediately and returns without a request.
        if (null != cache) {
            LogUtil.log(tag, "getStepMonthData 内存$cache")
            monthData.value = ApiSuccessResponse(cache)
            return
        }

        // Month, week and year requests share these parameters and differ only in period and
        // callback. Timestamps are seconds, so 1,700,000,000,000 ms is sent as 1,700,000,000.
        val params = arrayMapOf(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to DateUtils2.getLocalOffsetString(),
            "period" to "MONTH",
            "targetSteps" to UserSessionManager.getInstance().getStepGoal()
        )

        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                repository.getStepDeviceData(params)
            },
            value = MultiActionLambda(3, this, key)::invoke,
            null,
        )
    }

    fun loadWeekData(startDate: Date, endDate: Date) {
        //缓存
        val key = DeviceDateUtils.formatDateRange(startDate, endDate)
        val cache = weekCache[key]?.get()
        if (null != cache) {
            LogUtil.log(tag, "getStepWeekData 内存$cache")
            weekData.value = ApiSuccessResponse(cache)
            return
        }

        val params = HashMap<String, Any>().apply {
            put("startDate", startDate.time / 1000)
            put("endDate", endDate.time / 1000)
            put("period", "WEEK")
            put("deviceId", DeviceDateUtils.getDeviceId())
            put("timeZone", DateUtils2.getLocalOffsetString())
            put("targetSteps", UserSessionManager.getInstance().getStepGoal())
        }

        // Week results go to ApiCacheCallback with code 4 and the range key.
        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                repository.getStepDeviceData(params)
            },
            value = ApiCacheCallback(4, this, key)::invoke,
            null,
        )
    }

    fun loadYearData(startDate: Date, endDate: Date) {
        //缓存
        val key = DeviceDateUtils.formatDateRange(startDate, endDate)
        val cache = yearCache[key]?.get()
        if (null != cache) {
            LogUtil.log(tag, "getStepWeekData 内存$cache")
            yearData.value = ApiSuccessResponse(cache)
            return
        }

        val params = arrayMapOf(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to DateUtils2.getLocalOffsetString(),
            "period" to "YEAR",
            "targetSteps" to UserSessionManager.getInstance().getStepGoal()
        )

        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                repository.getStepDeviceData(params)
            },
            value = androidx.navigation.compose.i0(3, this, key)::invoke,
            null,
        )
    }

    /**
     * Returns the total steps as a Float, the given date, and the matching day entry. The first
     * list entry whose year, month and day fall at local midnight equal to date is used. Because
     * the Date comparison is exact, a date that is not local midnight never matches. Without a
     * match, an empty entry labelled with date as MM/dd gives 0 steps.
     */
    fun buildStepSummary(
        stepDataList: List<StepDetailsBean.StepDetailsList>, date: Date,
    ): Triple<Float, Date, StepDetailsBean.StepDetailsList> {
        var stepDetailsList = StepDetailsBean.StepDetailsList(
            DateUtils2.formatDateWithPattern(date, "MM/dd")
        )
        if (stepDataList.isNotEmpty()) {
            for (step in stepDataList) {
                // LocalDate.of throws DateTimeException for an impossible combination such as
                // month 13 or February 30.
                val localDate = LocalDate.of(
                    /* year = */
                    step.year.toInt(), /* month = */ step.month.toInt(),
                    /* dayOfMonth = */
                    step.day.toInt()
                )
                val systemDefault = ZoneId.systemDefault()
                val instant = localDate.atStartOfDay(systemDefault).toInstant()
                val infoDate: Date = Date.from(instant)
                LogUtil.log(
                    tag,
                    "getStepMWViewDates infoDate: $infoDate   date: $date"
                )
                if (infoDate == date) {
                    stepDetailsList = step
                    break
                }
            }
        }
        var defalut = Triple(
            stepDetailsList.totalSteps.toFloat(), date,
            stepDetailsList
        )
        // When date is today, the list result is replaced by today's locally stored row mapped to
        // details. An empty StepDataTable is used if no row exists, so today's figures always come
        // from the device store.
        if (DateUtils2.compareDay(date) == 0) {
            val stepDataByDayString = CommonUtil.getStepDataByDayString(
                DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")
            ) ?: StepDataTable()
            val stepDetails = HealthDetailsMapper.stepToDetails(stepDataByDayString)
            defalut = Triple(
                stepDataByDayString.totalSteps.toFloat(), date,
                stepDetails
            )
        }
        return defalut
    }
}
