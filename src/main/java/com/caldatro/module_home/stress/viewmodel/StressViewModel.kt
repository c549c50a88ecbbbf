/*
 * Loads stress details for a day, week, month or year and publishes each result to its own
 * StateLiveData. The week, month and year loaders first look in a soft-referenced cache keyed by
 * the formatted date range. Only on a miss do they send a request to HomeRepository, with bounds
 * in seconds, the device id, the time zone offset and a period name, and hand the response to a
 * callback object. The week and year callbacks merge today's stored stress readings, held in
 * stressTable, into the response through appendTodayStress and refreshTotal before publishing.
 */
package com.caldatro.module_home.stress.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.collection.arrayMapOf
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.ui.new_.ResultHandler
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.StressMonthCacheCallback
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper
import stress2.StressChartData
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.math.max
import kotlin.math.min

/**
 * 压力
 */
class StressViewModel(application: Application) :
    BaseViewModel(application) {
    val repository by lazy { HomeRepository() }

    val dayData = StateLiveData<StressDetailsBean.StressDetailsList>()

    val weekData = StateLiveData<StressDetailsBean>()
    val monthData = StateLiveData<StressDetailsBean>()
    val yearData = StateLiveData<StressDetailsBean>()
    /**
     * Each cache maps a range key to a soft reference, so the collector may clear an entry under
     * memory pressure; get() then returns null and the range is requested again.
     */
    val weekCache =
        HashMap<String?, SoftReference<StressDetailsBean?>>()
    val monthCache =
        HashMap<String?, SoftReference<StressDetailsBean?>>()
    val yearCache =
        HashMap<String?, SoftReference<StressDetailsBean?>>()

    /**
     * Midnight at the start of the current day in the system time zone, fixed when the view model
     * is created; the callbacks compare range bounds against it.
     */
    val today = Date.from(
        LocalDate.now().atStartOfDay(
            ZoneId.systemDefault()
        ).toInstant()
    )
    /**
     * Today's stored stress record, looked up once at construction and possibly null;
     * appendTodayStress and refreshTotal dereference it and its items with !!, so callers check it
     * first.
     */
    val stressTable = CommonUtil.getStressByDate(today)

    fun loadMonthData(start: Date, end: Date) {
        val key = DeviceDateUtils.formatDateRange(start, end)
        // A missing key and a cleared soft reference both fall through to the request.
        val cachedBean = monthCache.get(key)?.get()
        if (cachedBean != null) {
            LogUtil.b(tag, "getSpo2MonthData 内存$cachedBean")
            monthData.setValue(ApiSuccessResponse(cachedBean))
            return
        }
        // Request bounds are whole seconds since the epoch, e.g. 1700000000123 ms becomes
        // 1700000000.
        val startSec = start.time / 1000
        val endSec = end.time / 1000
        val deviceId = DeviceDateUtils.getDeviceId()
        val timeZone = DateUtils2.getLocalOffsetString()
        val requestMap = arrayMapOf<String, Any>(
            "startDate" to startSec,
            "endDate" to endSec,
            "deviceId" to deviceId,
            "timeZone" to timeZone,
            "period" to "MONTH"
        )
        // StressMonthCacheCallback receives the range and the cache key along with the response.
        this.launchWithLoading(
            false,
            false,
            {
                repository.getStressDeviceData(
                    requestMap
                )
            },
            StressMonthCacheCallback(
                start, this, end, key
            )::invoke,
            null
        )
    }


    fun loadWeekData(start: Date, end: Date) {
        val key = DeviceDateUtils.formatDateRange(start, end)
        val cachedBean = weekCache.get(key)?.get()
        if (cachedBean != null) {
            LogUtil.b(tag, "getSpo2WeekData 内存$cachedBean")
            weekData.setValue(ApiSuccessResponse(cachedBean))
            return
        }
        val requestMap = HashMap<String, Any>()
        requestMap["startDate"] = start.getTime() / 1000
        requestMap["endDate"] = end.getTime() / 1000
        requestMap["period"] = "WEEK"
        requestMap["deviceId"] = DeviceDateUtils.getDeviceId()
        requestMap["timeZone"] = DateUtils2.getLocalOffsetString()
        // WeekDataCallback appends today's readings when the range covers today, then publishes to
        // weekData.
        this.launchWithLoading(
            false,
            false,
            { repository.getStressDeviceData(requestMap) },
            WeekDataCallback(start, this, end),
            null
        )
    }


    fun loadYearData(start: Date, end: Date) {
        val key = DeviceDateUtils.formatDateRange(start, end)
        val cachedBean = yearCache.get(key)?.get()
        if (cachedBean != null) {
            LogUtil.b(tag, "getSpo2YearData 内存$cachedBean")
            yearData.value = ApiSuccessResponse(cachedBean)
            return
        }
        val startSec = start.time / 1000
        val endSec = end.time / 1000
        val deviceId = DeviceDateUtils.getDeviceId()
        val timeZone = DateUtils2.getLocalOffsetString()
        val requestMap = arrayMapOf<String, Any>(
            "startDate" to startSec,
            "endDate" to endSec,
            "deviceId" to deviceId,
            "timeZone" to timeZone,
            "period" to "YEAR"
        )
        // YearDataCallback merges today's readings into the current month and stores the result in
        // yearCache under key.
        this.launchWithLoading(
            false,
            false,
            { repository.getStressDeviceData(requestMap) },
            YearDataCallback(
                start, this, end, key
            ),
            null
        )
    }

    /**
     * The parameter shadows the today field, so any date can be loaded; a locally stored record
     * for that date is mapped and published without a request.
     */
    fun loadDayData(today: Date) {
        val stressByDate = CommonUtil.getStressByDate(today)
        if (stressByDate != null) {
            val spo2 = HealthDetailsMapper.stressToDetails(
                stressByDate
            )
            LogUtil.b(tag, "getSpo2DayData 数据库 $spo2")
            dayData.value = ApiSuccessResponse(spo2)
            return
        }

        val requestMap = HashMap<String, Any>()
        requestMap["startDate"] = DateUtils2.startOfDay(
            today
        ).time / 1000
        requestMap["endDate"] = DateUtils2.endOfDay(today).time / 1000
        // In debug builds, or when net_http_log is set in MMKV, a non-empty stored testDeviceId is
        // sent; otherwise the id from CommonUtil.getDeviceTypePidMac is used.
        requestMap["deviceId"] =
            if ((AppConfig.debugFlag
                        || mmkv.decodeBool("net_http_log", false))
            ) {
                val testDeviceId =
                    mmkv.decodeString("testDeviceId", "")
                if (!TextUtils.isEmpty(testDeviceId)) {
                    testDeviceId!!
                } else {
                    CommonUtil.getDeviceTypePidMac()
                }
            } else {
                CommonUtil.getDeviceTypePidMac()
            }
        requestMap["timeZone"] = DateUtils2.getLocalOffsetString()

        this.launchWithLoading(
            false,
            false,
            {
                repository.getStressQueryByDay(
                    requestMap
                )
            }, ResultHandler(
                this,
                9
            )::invoke,
            null
        )
    }

    /**
     * Adds one entry for the current calendar date, built from stressTable, to the bean's list,
     * creating an empty bean when null is passed, and folds today's values into bean.total in
     * place; stressTable and its items must be non-null.
     */
    fun appendTodayStress(bean: StressDetailsBean?): StressDetailsBean {
        var bean = bean
        if (bean == null) { //只有当前数据
            bean = StressDetailsBean()
        }
        val stressItems = stressTable!!.items!!
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val date = calendar.getTime()

        // The "MM/dd" text is split into month and day, e.g. "03/07" gives month "03" and day
        // "07".
        val data = DateUtils2.formatDate(date, "MM/dd")

        val total = bean.total

        bean.list.add(
            StressDetailsBean.StressDetailsList(
                year.toString(),
                data.split("/")[0],
                data.split("/")[1],
                stressTable!!.max,
                stressItems.toMutableList(),
                stressTable!!.min, StressTable.getStressAvg(stressTable!!.items!!)
            )
        )
        // refreshTotal mutates this same total object, so the reassignment below keeps the
        // reference unchanged.
        refreshTotal(total)

        bean.total = total
        return bean
    }

    /**
     * A stored value of zero or less counts as unset and is replaced by today's figure; otherwise
     * min and max widen the range, e.g. a stored min of 20 and today's 15 give 15.
     */
    fun refreshTotal(total: StressDetailsBean.StressDetailsTotal) {
        total.minPressure =
            if (total.minPressure > 0) min(
                total.minPressure,
                StressTable.getStressMin(stressTable!!.items!!)
            )
            else StressTable.getStressMin(stressTable!!.items!!)
        total.maxPressure = if (total.maxPressure > 0) max(
            total.maxPressure,
            StressTable.getStressMax(stressTable!!.items!!)
        )
        else StressTable.getStressMax(stressTable!!.items!!)
        // The new average is the plain mean of the stored average and today's, not weighted by day
        // count, e.g. 40 and 60 give 50.
        total.avgPressure = if (total.avgPressure > 0) (total.avgPressure + StressTable.getStressAvg(
            stressTable!!.items!!
        )) / 2
        else StressTable.getStressAvg(stressTable!!.items!!)
    }

    /**
     * Picks the first entry whose month/day text contains the day formatted as MM/dd, e.g. 03/07,
     * and builds chart data from its average, min and max; with no match it returns zeros for that
     * day.
     */
    fun summarizeSpo2Day(
        spo2DataList: List<StressDetailsBean.StressDetailsList>,
        day: Date
    ): StressChartData {
        val monthDay = DateUtils2.formatDate(day, "MM/dd")
        val d = spo2DataList.stream()
            .filter { it: StressDetailsBean.StressDetailsList ->
                (it.month + "/" + it.day).contains(
                    monthDay
                )
            }
            .map({ it: StressDetailsBean.StressDetailsList ->
                StressChartData(
                    it.avgPressure, it.minPressure, it.maxPressure,
                    day
                )
            })
            .findFirst()
            .orElse(StressChartData(0, 0, 0, day))
        return d
    }
}
