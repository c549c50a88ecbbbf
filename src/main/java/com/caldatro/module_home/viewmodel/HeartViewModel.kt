/*
 * Loads heart-rate details for day, week, month and year views and publishes each result into its
 * own StateLiveData for the UI to observe. Day data is read first from the local health database
 * and mapped into a details list; only when that record has no samples and a device is bound is
 * the day requested from the server. Week, month and year all use the same repository call,
 * differing only in the period tag, with Unix-second bounds. Week and month results are also
 * stored as soft references keyed by the formatted date range. The companion's extension functions
 * pick one day out of a loaded list and, for the current date, take values from the database
 * instead.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData

import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper.heartRateToDetails

import java.lang.ref.SoftReference
import java.util.Date
import java.util.HashMap

import kotlin.math.max
import kotlin.math.min

class HeartViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first request and then shared by every load in this view model.
     */
    val repositoryLazy = lazy { HomeRepository() }
    /**
     * Holds a single day's details list, while the other three hold whole beans whose data carries
     * a list of entries.
     */
    val dayLiveData = StateLiveData<HeartDetailsBean.HeartDetailsList>()
    val monthLiveData = StateLiveData<HeartDetailsBean>()
    val weekLiveData = StateLiveData<HeartDetailsBean>()
    val yearLiveData = StateLiveData<HeartDetailsBean>()
    /** The loaded year's months, empty until a year has loaded. */
    val yearListData: List<HeartDetailsBean.HeartDetailsList> get() = yearLiveData.value?.data?.list.orEmpty()

    /**
     * Keys come from DeviceDateUtils.formatDateRange. A SoftReference may be cleared by the
     * garbage collector under memory pressure, so an entry can be present yet return null.
     */
    val dayCache = hashMapOf<String, SoftReference<HeartDetailsBean>>()
    val weekCache = hashMapOf<String, SoftReference<HeartDetailsBean>>()
    val monthCache = hashMapOf<String, SoftReference<HeartDetailsBean>>()

    /**
     * 加载心率日数据
     * @param date 目标日期
     */
    fun loadHeartDayData(date: Date) {
        // A record whose items are null or empty counts as missing, and control falls through to
        // the network request.
        val data = HealthDbHelper.getHeartRateDataByDate(date)
        if (data?.items != null && data.items!!.isNotEmpty()) {
            LogUtil.d(tag, "getHeartDayData 数据库 $data")
            val heartRateToDetails = app.util2.HealthDetailsMapper.heartRateToDetails(data)
            // Database results are wrapped as ApiSuccessResponse, so observers receive the same
            // type whether the data came from the database or the server.
            dayLiveData.value = ApiSuccessResponse(heartRateToDetails)
            return
        }

        // Without a bound device, nothing is posted and the day view keeps its previous value.
        if (HyApplication.mApp.watchBleComService?.boundedDevice == null) {
            LogUtil.d(tag, "没有绑定设备")
            return
        }
        val params = HashMap<String, Any>()
        // Bounds are sent as Unix seconds; for example, 1,700,000,000,000 ms becomes
        // 1,700,000,000.
        params["startDate"] = DateUtils2.startOfDay(date).time / 1000
        params["endDate"] = DateUtils2.endOfDay(date).time / 1000
        // 调试模式或开启网络日志时优先使用测试设备 id
        val deviceId = if (AppConfig.isDebug || mmkv.decodeBool("net_http_log", false)) {
            val testDeviceId = mmkv.decodeString("testDeviceId", "")
            if (!TextUtils.isEmpty(testDeviceId)) {
                // Past the isEmpty check the value is non-null and non-empty, so the elvis
                // fallback only satisfies the nullable type.
                testDeviceId ?: CommonUtil.getDeviceTypePidMac()
            } else {
                CommonUtil.getDeviceTypePidMac()
            }
        } else {
            CommonUtil.getDeviceTypePidMac()
        }
        params["deviceId"] = deviceId
        params["timeZone"] = DateUtils2.getLocalOffsetString()
        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                return@launchWithLoading repositoryLazy.value.getHrmQueryByDay(params)
            },
            value = {
                dayLiveData.value = it
            },
            null
        )
    }

    /**
     * 加载心率月数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun loadHeartMonthData(startTime: Date, endTime: Date) {
        if (HyApplication.mApp.watchBleComService?.boundedDevice == null) {
            LogUtil.d(tag, "没有绑定设备")
            return
        }
        // Built from the same start and end as the request, so a later lookup with the same range
        // reaches this entry.
        val cacheKey = DeviceDateUtils.formatDateRange(startTime, endTime)
        val parameters: ArrayMap<String, Any> = arrayMapOf(
            "startDate" to startTime.time / 1000,
            "endDate" to endTime.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to DateUtils2.getLocalOffsetString(),
            "period" to "MONTH"
        )
        // Only non-null data is cached, but the LiveData is set even when data is null.
        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                return@launchWithLoading repositoryLazy.value.getHeartDeviceData(parameters)
            },
            value = {
                it.data?.let { data -> monthCache[cacheKey] = SoftReference(data) }
                monthLiveData.value = it
            },
            null
        )
    }

    /**
     * 加载心率周数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun loadHeartWeekData(startTime: Date, endTime: Date) {
        if (HyApplication.mApp.watchBleComService?.boundedDevice == null) {
            LogUtil.d(tag, "没有绑定设备")
            return
        }
        val cacheKey = DeviceDateUtils.formatDateRange(startTime, endTime)
        val params = HashMap<String, Any>()
        params["startDate"] = startTime.time / 1000
        params["endDate"] = endTime.time / 1000
        // Apart from using a HashMap instead of an ArrayMap, this period tag is the only
        // difference from the month request.
        params["period"] = "WEEK"
        params["deviceId"] = DeviceDateUtils.getDeviceId()
        params["timeZone"] = DateUtils2.getLocalOffsetString()
        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                return@launchWithLoading repositoryLazy.value.getHeartDeviceData(params)
            },
            value = {
                it.data?.let { data -> weekCache[cacheKey] = SoftReference(data) }
                weekLiveData.value = it
            },
            null
        )
    }

    /**
     * 加载心率年数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun loadHeartYearData(startTime: Date, endTime: Date) {
        if (HyApplication.mApp.watchBleComService?.boundedDevice == null) {
            LogUtil.d(tag, "没有绑定设备")
            return
        }
        // The key is only logged here. Year results are not stored in a cache and are read back
        // through yearListData from the LiveData.
        val cacheKey = DeviceDateUtils.formatDateRange(startTime, endTime)
        val parameters: ArrayMap<String, Any> = arrayMapOf(
            "startDate" to startTime.time / 1000,
            "endDate" to endTime.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to DateUtils2.getLocalOffsetString(),
            "period" to "YEAR"
        )
        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                return@launchWithLoading repositoryLazy.value.getHeartDeviceData(parameters)
            },
            value = {
                LogUtil.d(tag, "getHeartYearData $cacheKey")
                yearLiveData.value = it
            },
            null
        )
    }

    companion object {
        /**
         * Matches the first entry whose "month/day" string contains the date formatted as MM/dd;
         * for example, 5 March gives "03/05". If no entry matches, the defaults of an empty bean
         * are used. When compareDay returns 0, the list value is replaced by the mean of the
         * positive samples in the database record for Date(). A missing record gives 0, and so do
         * no positive samples, because the average of an empty list is NaN and NaN.toInt() is 0.
         * The computed mean is also written back onto that record's averageHeartRate.
         */
        fun HeartViewModel.averageHeartRateOf(
            detailsBeanList: List<HeartDetailsBean.HeartDetailsList>,
            date: Date
        ): Int {
            val currentDate = DateUtils2.formatDateWithPattern(date, "MM/dd")
            val detailsBean =
                detailsBeanList.firstOrNull { currentDate in (it.month + "/" + it.day) }
                    ?: HeartDetailsBean.HeartDetailsList()
            var average = detailsBean.averageHeartRate

            // Zero selects the database path; any other result keeps the list value.
            val currentDay = DateUtils2.compareDay(date)
            if (currentDay == 0){
                val heartRateBySqlDate = HealthDbHelper.getHeartRateDataByDate(Date())
                if (heartRateBySqlDate != null) {
                    heartRateBySqlDate.averageHeartRate =
                        heartRateBySqlDate.items?.filter { it > 0 }?.average()?.toInt() ?: 0
                }
                average = heartRateBySqlDate?.averageHeartRate ?: 0
            }
            return  average
        }

        /**
         * Finds the day the same way as averageHeartRateOf. When compareDay returns 0 and a
         * database record exists, each positive list value is combined with the database value
         * (lower minimum, higher maximum). A list value of zero or less is simply replaced by the
         * database value.
         */
        fun HeartViewModel.minMaxHeartRateOf(
            detailsBeanList: List<HeartDetailsBean.HeartDetailsList>,
            date: Date
        ): Pair<Int, Int> {
            val currentDate = DateUtils2.formatDateWithPattern(date, "MM/dd")
            val detailsBean =
                detailsBeanList.firstOrNull { currentDate in (it.month + "/" + it.day) }
                    ?: HeartDetailsBean.HeartDetailsList()
            var min = detailsBean.minHeartRate
            var max = detailsBean.maxHeartRate
            val currentDay = DateUtils2.compareDay(date)
            if (currentDay == 0){
                val heartRateBySqlDate = HealthDbHelper.getHeartRateDataByDate(Date())
                if (heartRateBySqlDate != null) {
                    if (min > 0) {
                        min = min(min, heartRateBySqlDate.minHeartRate)
                    } else {
                        min = heartRateBySqlDate.minHeartRate
                    }
                    if (max > 0) {
                        max = max(max, heartRateBySqlDate.maxHeartRate)
                    } else {
                        max = heartRateBySqlDate.maxHeartRate
                    }
                }
            }
            // Minimums from 1 to 39 are raised to 40, while 0 stays 0. For example, a list minimum
            // of 0 and a database minimum of 35 give 35, which then becomes 40. Maximums above 220
            // are capped at 220.
            if (min in 1..39) min = 40
            if (max > 220) max = 220
            return Pair(min, max)
        }
    }
}
