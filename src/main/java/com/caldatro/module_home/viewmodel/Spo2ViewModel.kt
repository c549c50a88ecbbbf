/*
 * Loads blood-oxygen summaries for a day, week, month or year and publishes each through its own
 * StateLiveData. A day load first reads the local table through CommonUtil.getSpo2ByDate and maps
 * the row with HealthDetailsMapper. Only when no row is stored does it query the server for that
 * day's start and end in seconds. Week, month and year loads first look up a soft-referenced cache
 * keyed by the formatted date range, then call getSpo2DeviceData with a period string. The
 * companion's findSpo2Range merges server and local extremes for one date.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.collection.arrayMapOf
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper
import java.lang.ref.SoftReference
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * 血氧数据视图模型，日数据优先走本地
 */
class Spo2ViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access, so a day load answered from the local table never builds it.
     */
    val repository by lazy { HomeRepository() }

    /**
     * 日、周、月、年 4种模式 数据
     */
    val dayData = StateLiveData<Spo2DetailsBean.Spo2DetailsList>()

    val weekData = StateLiveData<Spo2DetailsBean>()

    val monthData = StateLiveData<Spo2DetailsBean>()

    val yearData = StateLiveData<Spo2DetailsBean>()

    /**
     * Values are SoftReferences, so an entry can read as null after the garbage collector clears
     * it, and the load methods then treat it as a miss; keys come from
     * DeviceDateUtils.formatDateRange.
     */
    val weekCache = HashMap<String, SoftReference<Spo2DetailsBean>?>()

    val monthCache = HashMap<String, SoftReference<Spo2DetailsBean>?>()
    val yearCache = HashMap<String, SoftReference<Spo2DetailsBean>?>()

    //日数据加载方法，先查询本地数据库，没有再请求网络
    fun loadDayData(date: Date) {
        // A non-null row means the day is answered locally, with no request made.
        val localData = CommonUtil.getSpo2ByDate(date)
        if (localData != null) {
            val data: Spo2DetailsBean.Spo2DetailsList = HealthDetailsMapper.spo2ToDetails(localData)
            LogUtil.d(tag, "getSpo2DayData 数据库 $data")
            // The mapped local value is wrapped in ApiSuccessResponse so observers receive the
            // same type as from the network.
            dayData.value = ApiSuccessResponse(data)
            return
        }
        val map = HashMap<String, Any>()

        // Bounds are sent in seconds, with the day start and end milliseconds divided by 1000,
        // e.g. 86400000 ms becomes 86400.
        map["startDate"] = com.caldatro.lib_common.utils.DateUtils2.getDayStart(date).time / 1000
        map["endDate"] = com.caldatro.lib_common.utils.DateUtils2.getDayEnd(date).time / 1000

        // 调试模式或开启网络日志时可使用测试设备ID
        val isOpenHttpLog = AppConfig.debugFlag || CommonUtils.mmkv.decodeBool("net_http_log", false)
        // When the debug flag or the stored "net_http_log" switch is on, a non-empty
        // "testDeviceId" replaces the device id; an empty or absent test id falls back to
        // getDeviceTypePidMac.
        if (isOpenHttpLog) {
            val testId = CommonUtils.mmkv.decodeString("testDeviceId", "")
            if (!TextUtils.isEmpty(testId)) {
                map["deviceId"] = testId ?: CommonUtil.getDeviceTypePidMac()
            } else {
                map["deviceId"] = CommonUtil.getDeviceTypePidMac()
            }
        } else {
            map["deviceId"] = CommonUtil.getDeviceTypePidMac()
        }

        map["timeZone"] = com.caldatro.haylou.utils.DateUtils2.getLocalOffsetString()
        // Only the day request passes true as its first flag, while the range loads pass false;
        // the response is assigned to dayData unchanged.
        launchWithLoading(
            true,
            false,
            { repository.getSpo2QueryByDay(map) },
            { dayData.value = it },
            null
        )
    }


    //增加数据加载方法，先查询缓存数据，如果有直接返回，如果没有根据type和日期加载数据
    fun loadWeekData(startDate: Date, endDate: Date) {
        // 构建缓存key
        val cacheKey = DeviceDateUtils.formatDateRange(startDate, endDate)

        // 检查并尝试从缓存中获取数据
        weekCache[cacheKey]?.get()?.let { cachedData ->
            LogUtil.d(tag, "getSpo2WeekData 内存$cachedData")
            weekData.value = ApiSuccessResponse(cachedData)
            // Because let is inline, this return leaves loadWeekData itself, so a cache hit sends
            // no request.
            return
        }
        // Range bounds are converted from milliseconds to seconds without any rounding to day
        // start or end, and the device id comes from DeviceDateUtils.getDeviceId with no test
        // override.
        val map: MutableMap<String, Any> = HashMap()
        map["startDate"] = startDate.time / 1000
        map["endDate"] = endDate.time / 1000
        map["period"] = "WEEK"
        map["deviceId"] = DeviceDateUtils.getDeviceId()
        map["timeZone"] = com.caldatro.haylou.utils.DateUtils2.getLocalOffsetString()
        // 缓存未命中，进行网络请求
        launchWithLoading(
            false,
            false,
            { repository.getSpo2DeviceData(map) },
            { response ->
                weekData.value = response
            },
            null
        )
    }

    /**
     * Follows the same cache-then-network flow as loadWeekData, but uses monthCache and period
     * "MONTH".
     */
    fun loadMonthData(startDate: Date, endDate: Date) {
        // 构建缓存key
        val cacheKey = DeviceDateUtils.formatDateRange(startDate, endDate)
        // 检查并尝试从缓存中获取数据
        monthCache[cacheKey]?.get()?.let { cachedData ->
            LogUtil.d(tag, "getSpo2MonthData 内存$cachedData")
            monthData.value = ApiSuccessResponse(cachedData)
            return
        }

        // Builds the same five keys as the week map, in an ArrayMap.
        val map = arrayMapOf<String, Any>(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to com.caldatro.haylou.utils.DateUtils2.getLocalOffsetString(),
            "period" to "MONTH"
        )

        // 缓存未命中，进行网络请求
        launchWithLoading(
            false,
            false,
            { repository.getSpo2DeviceData(map) },
            { response ->
                monthData.value = response
            },
            null
        )
    }

    //增加年数据加载方法，先查询缓存数据，如果有直接返回，如果没有根据type和日期加载数据
    fun loadYearData(startDate: Date, endDate: Date) {
        // Follows the same flow again, with yearCache and period "YEAR".
        val cacheKey = DeviceDateUtils.formatDateRange(startDate, endDate)
        // 检查并尝试从缓存中获取数据
        yearCache[cacheKey]?.get()?.let { cachedData ->
            LogUtil.d(tag, "getSpo2YearData 内存$cachedData")
            yearData.value = ApiSuccessResponse(cachedData)
            return
        }
        val map = arrayMapOf<String, Any>(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to com.caldatro.haylou.utils.DateUtils2.getLocalOffsetString(),
            "period" to "YEAR"
        )
        // 缓存未命中，进行网络请求
        launchWithLoading(
            false,
            false,
            { repository.getSpo2DeviceData(map) },
            { response ->
                yearData.value = response
            },
            null
        )
    }

    companion object {


        //查询平台、本地血氧极值
        @JvmStatic
        fun findSpo2Range(
            model: Spo2ViewModel,
            spo2DataList: List<Spo2DetailsBean.Spo2DetailsList>,
            date: Date
        ): Triple<Int, Int, Date> {
            // Server entries are matched by month and day only, so the year of date is ignored; a
            // match needs fields that render as two-digit text such as 03/07.
            val dateFormat = DateUtils2.formatDate(date, "MM/dd")

            val platformData = spo2DataList.find {
                "${it.month}/${it.day}" == dateFormat
            }
            val todayFormat = DateUtils2.formatDate(Date(), "yyyy/MM/dd")
            // Local extremes are read only when the requested date is today.
            val localData: Spo2Table? = if (DateUtils2.formatDate(date, "yyyy/MM/dd") == todayFormat) {
                // The local row is read for the current moment, which matches date here because
                // both were compared as yyyy/MM/dd text.
                CommonUtil.getSpo2ByDate(Date())
            } else {
                null
            }

            // Without a local row, the server min and max are returned, each falling back to 0
            // when no entry matched.
            if (localData == null) {
                return Triple(
                    platformData?.minSpo2 ?: 0,
                    platformData?.maxSpo2 ?: 0,
                    date
                )
            }


            var minSpo2 = localData.minSpo2 //当天本地血氧极值
            var maxSpo2 = localData.maxSpo2

            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar2.time = date

            // The merge takes the lower min and the higher max: local 92..98 with server 90..97
            // gives 90..98. A missing server entry leaves the local values unchanged.
            if (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) {
                minSpo2 = min(platformData?.minSpo2 ?: minSpo2, minSpo2)
                maxSpo2 = max(platformData?.maxSpo2 ?: maxSpo2, maxSpo2)
            }

            // The requested date is returned unchanged as the third element.
            return Triple(
                minSpo2,
                maxSpo2,
                date
            )
        }
    }
}
