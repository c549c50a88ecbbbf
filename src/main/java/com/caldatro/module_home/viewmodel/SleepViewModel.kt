/*
 * Loads sleep statistics for the home screen and publishes them to the UI through LiveData, one
 * stream per view: day, week, month and year. A day request first tries the locally stored session
 * and asks the server only when that session is empty. Week, month and year requests check an
 * in-memory map of soft references first, then query the server and store any non-null result for
 * reuse. The companion helpers turn a single day's details into chart entries and pick a day's
 * record out of a list.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.ref.SoftReference
import java.util.Date

/**
 * Each query method either posts a cached or local result at once or starts a repository call
 * whose response is posted when it arrives.
 */
class SleepViewModel constructor(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use, so the repository exists only once a day, week, month or year request
     * needs the server.
     */
    private val repository by lazy {
        HomeRepository()
    }

    var isLoadingFlag = false

    val loadingLiveData = MutableLiveData<Boolean>()
    val bitmapLiveData = MutableLiveData<Bitmap>()
    val dayLiveData = StateLiveData<SleepDetailsBean.SleepDetailsList>()
    val weekLiveData = StateLiveData<SleepDetailsBean>()
    val monthLiveData = StateLiveData<SleepDetailsBean>()
    val yearLiveData = StateLiveData<SleepDetailsBean>()
    /**
     * Soft references let the garbage collector drop cached beans under memory pressure; a cleared
     * entry reads as null and triggers a fresh request.
     */
    val weekCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    val monthCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    val yearCache = HashMap<String, SoftReference<SleepDetailsBean>>()

    /**
     * Captures the chart and hands the bitmap to the share dialog through bitmapLiveData. The
     * capture is the same whether or not the day page shows naps only (isNap).
     */
    fun makeChartBitmap(isNap: Boolean, chart: View) {
        CommonUtil.captureViewBitmap(chart)?.let { bitmapLiveData.value = it }
    }

    fun getSleepDayData(date: Date) {
        val session = CommonUtil.getSleepDataByDate2(date)
        // Local data counts only if it has at least one nap or a positive total. For example,
        // totalMinutes 0 with an empty nap list falls through to the server query.
        if (session != null && (session.napDetails?.isNotEmpty() == true || session.totalMinutes > 0)) {
            val data = HealthDetailsMapper.sleepToDetails(session)
            dayLiveData.value = ApiSuccessResponse(data)
            return
        }
        val paramsMap: MutableMap<String, Any> = HashMap()
        // Boundaries are sent as whole epoch seconds, so 1700000000123 ms becomes 1700000000.
        paramsMap["startDate"] = DateUtils2.startOfDay(date).time / 1000
        paramsMap["endDate"] = DateUtils2.endOfDay(date).time / 1000
        // 测试开关打开时优先使用已保存的测试设备 ID
        val deviceId = if (AppConfig.isDebug || CommonUtils.mmkv.decodeBool("net_http_log", false)) {
            val testDeviceId = CommonUtils.mmkv.decodeString("testDeviceId", "")
            if (!TextUtils.isEmpty(testDeviceId)) {
                testDeviceId ?: CommonUtil.getDeviceTypePidMac()
            } else {
                CommonUtil.getDeviceTypePidMac()
            }
        } else {
            CommonUtil.getDeviceTypePidMac()
        }
        paramsMap["deviceId"] = deviceId
        paramsMap["timeZone"] = DateUtils2.getTimeZone()
        // Day results go straight to dayLiveData and are never cached, unlike the week, month and
        // year results.
        launchWithLoading(false, false, {
            repository.getSleepQueryByDay(paramsMap)
        }, {
            dayLiveData.value = it
        }, null)
    }

    fun getSleepWeekData(date: Date, date2: Date) {
        // The cache key covers both ends of the range, so two weeks sharing a start date but not
        // an end date are cached separately.
        val s = DeviceDateUtils.formatDateRange(date, date2)
        val bean = weekCache[s]?.get()
        if (bean != null) {
            LogUtil.b(tag, "getSleepWeekData 内存$bean")
            weekLiveData.value = ApiSuccessResponse(bean)
            return
        }
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["startDate"] = date.time / 1000
        paramsMap["endDate"] = date2.time / 1000
        paramsMap["period"] = "WEEK"
        paramsMap["deviceId"] = DeviceDateUtils.getDeviceId()
        paramsMap["timeZone"] = DateUtils2.getTimeZone()
        launchWithLoading(false, false, {
            repository.getSleepDeviceData(paramsMap)
        }, {
            // Only non-null data is cached, but the response is still posted, so observers see an
            // empty result too.
            it.data?.let { data -> weekCache[s] = SoftReference(data) }
            weekLiveData.value = it
        }, null)
    }

    fun getSleepMonthData(date: Date, date2: Date) {
        // This key is built from the start date alone, so date2 plays no part in the cache lookup.
        val s = DateUtils2.formatDate(date, "")
        val bean = monthCache[s]?.get()
        if (bean != null) {
            LogUtil.b(tag, "getSleepMonthData 内存$bean")
            monthLiveData.value = ApiSuccessResponse(bean)
            return
        }
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["startDate"] = date.time / 1000
        paramsMap["endDate"] = date2.time / 1000
        paramsMap["period"] = "MONTH"
        paramsMap["deviceId"] = DeviceDateUtils.getDeviceId()
        paramsMap["timeZone"] = DateUtils2.getTimeZone()
        launchWithLoading(false, false, {
            repository.getSleepDeviceData(paramsMap)
        }, {
            it.data?.let { data -> monthCache[s] = SoftReference(data) }
            monthLiveData.value = it
        }, null)
    }

    fun getSleepYearData(date: Date, date2: Date) {
        // As for weeks, the key spans both range ends.
        val s = DeviceDateUtils.formatDateRange(date, date2)
        val bean = yearCache[s]?.get()
        if (bean != null) {
            LogUtil.b(tag, "getStepWeekData 内存$bean")
            yearLiveData.value = ApiSuccessResponse(bean)
            return
        }
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["startDate"] = date.time / 1000
        paramsMap["endDate"] = date2.time / 1000
        paramsMap["period"] = "YEAR"
        paramsMap["deviceId"] = DeviceDateUtils.getDeviceId()
        paramsMap["timeZone"] = DateUtils2.getTimeZone()
        launchWithLoading(false, false, {
            repository.getSleepDeviceData(paramsMap)
        }, {
            it.data?.let { data -> yearCache[s] = SoftReference(data) }
            yearLiveData.value = it
        }, null)
    }

    companion object {
        /**
         * 将睡眠详情转换为周模式显示条目
         */
        fun toWeekList(list: SleepDetailsBean.SleepDetailsList): ArrayList<SleepWeek> {
            // Each stage becomes one item tagged by type: 1 deep, 2 light, 3 awake, 4 REM and 999
            // for the nap total. The minutes are converted to Float for charting.
            val deepSleep = SleepWeek.SleepWeekItem(1, list.deepSleepMinutes.toFloat(), 0L)
            val lightSleep = SleepWeek.SleepWeekItem(2, list.lightSleepMinutes.toFloat(), 0L)
            val awakeSleep = SleepWeek.SleepWeekItem(3, list.awakeSleepMinutes.toFloat(), 0L)
            val remDreamSleep = SleepWeek.SleepWeekItem(4, list.remSleepMinutes.toFloat(), 0L)
            val sum = SleepWeek.SleepWeekItem(999, list.napSumDuration, 0L)
            val arrayList = ArrayList<SleepWeek.SleepWeekItem>()
            val arrayList2 = ArrayList<SleepWeek>()
            arrayList.add(deepSleep)
            arrayList.add(lightSleep)
            arrayList.add(awakeSleep)
            arrayList.add(remDreamSleep)
            arrayList.add(sum)
            // The total is the sum of all five values; for example, deep 120, light 200, awake 10,
            // REM 60 and naps 30 give 420.
            val percent =
                (deepSleep.sleepValue + lightSleep.sleepValue + awakeSleep.sleepValue + remDreamSleep.sleepValue + sum.sleepValue).toFloat()
            // The result always holds exactly one SleepWeek, wrapping all five items.
            arrayList2.add(SleepWeek(percent, arrayList))
            return arrayList2
        }

        /**
         * 获取传入日期的睡眠数据
         */
        fun findSleepByDate(
            sleepViewModel: SleepViewModel,
            sleepDataList: List<SleepDetailsBean.SleepDetailsList>,
            date: Date
        ): SleepDetailsBean.SleepDetailsList {
            // A record matches when its month + "/" + day contains this text, so 5 March looks for
            // "03/05". The first match wins.
            val s = DateUtils2.formatDate(date, "MM/dd")
            // An empty list or no match returns a new, empty SleepDetailsList rather than null.
            var item = SleepDetailsBean.SleepDetailsList()
            sleepDataList.apply {
                if (sleepDataList.isNotEmpty()) {
                    item = sleepDataList.find { (it.month + "/" + it.day).contains(s) }
                        ?: SleepDetailsBean.SleepDetailsList()
                }
            }
            return item
        }
    }
}
