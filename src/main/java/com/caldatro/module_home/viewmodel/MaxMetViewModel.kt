/*
 * Requests MaxMet figures per day, week, month and year from HomeRepository and publishes them
 * through LiveData. The day query asks for the latest record of one device address. The range
 * queries send start and end as epoch seconds plus a period tag, and they only run when the app's
 * BLE service reports a bound device. Month and year responses are also kept in soft-referenced
 * caches keyed by the formatted date range, and findMaxMet picks one day's value out of a loaded
 * list.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.collection.arrayMapOf
import app.callbacks.ActionDispatcher2
import com.brivenor.module_mine.ui.activity.MineLambdaHandler
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.SingleLiveEvent
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.bean.MaxMetDetailsBean.MaxMetDetailsList
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import app.util2.DeviceDateUtils
import java.lang.ref.SoftReference
import java.util.Date

class MaxMetViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use and then reused by every request.
     */
    val repository: HomeRepository by lazy {
        HomeRepository()
    }

    val dayLiveData = StateLiveData<MaxMetDetailsBean>()
    val weekLiveData = StateLiveData<MaxMetDetailsBean>()
    val monthLiveData = StateLiveData<MaxMetDetailsBean>()
    val yearLiveData = StateLiveData<MaxMetDetailsBean>()
    val vo2MaxListLiveData = SingleLiveEvent<List<Vo2MaxTable>>()

    /**
     * Keyed by the string from DeviceDateUtils.formatDateRange; values are SoftReferences, so the
     * garbage collector can clear an entry and a read must handle a null referent.
     */
    val dayCache = HashMap<String, SoftReference<MaxMetDetailsBean>>()
    val weekCache = HashMap<String, SoftReference<MaxMetDetailsBean>>()
    val monthCache = HashMap<String, SoftReference<MaxMetDetailsBean>>()
    val yearCache = HashMap<String, SoftReference<MaxMetDetailsBean>>()

    /**
     * 获取日列表数据
     */
    fun getMaxMetDayListData() {
        // 调试模式或开启网络日志时，优先使用已保存的测试设备ID
        val deviceAddress = (AppConfig.debugFlag || mmkv.decodeBool("net_http_log", false)).let {
            // With the flag on, a saved non-empty testDeviceId wins; an empty one yields null, and
            // the elvis after the block falls back to getDeviceTypePidMac.
            if (it) {
                val test = mmkv.decodeString("testDeviceId", "")
                return@let if (TextUtils.isEmpty(test)) null else test
            }
            CommonUtil.getDeviceTypePidMac()
        } ?: CommonUtil.getDeviceTypePidMac()
        val map = arrayMapOf(
            "deviceId" to deviceAddress,
            "timeZone" to DateUtils2.getLocalOffsetString(),
        )
        // The query result goes to ActionDispatcher2 built with this view model and 13; no cache
        // is written here.
        launchWithLoading(false, false, {
            repository.queryLatestMaxMetData(map)
        }, ActionDispatcher2(this, 13)::invoke, null)
    }

    /**
     * 获取月列表数据
     */
    fun getMaxMetMonthData(startDate: Date, endDate: Date) {
        val mApp: HyApplication = HyApplication.mApp;
        val watchBleComService = mApp.watchBleComService;
        val boundedDevice = watchBleComService?.boundedDevice
        // Without a bound device the request is skipped with only a log line, so monthLiveData
        // keeps its previous value.
        if (boundedDevice == null) {
            LogUtil.log(tag, "没有绑定设备")
            return
        }
        // Cache key for this range, computed before the launch so the success callback stores
        // under it.
        val s = DeviceDateUtils.formatDateRange(startDate, endDate)
        // Dates go out as whole seconds: a Date whose time is 90,500 ms is sent as 90, and integer
        // division drops the remainder.
        val map: MutableMap<String, Any> = arrayMapOf(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to DateUtils2.getLocalOffsetString(),
            "period" to "MONTH",
        )
        // On success the whole response is posted to monthLiveData, and only a non-null data
        // payload is cached.
        launchWithLoading(false, false, {
            repository.getMaxMetDeviceData(map)
        }, { monthLiveData.value = it; it.data?.let { data -> monthCache[s] = SoftReference(data) } }, null)
    }

    /**
     *  获取周列表数据
     * */
    fun getMaxMetWeekData(startDate: Date, endDate: Date) {
        val mApp: HyApplication = HyApplication.mApp;
        val watchBleComService = mApp.watchBleComService;
        val boundedDevice = watchBleComService?.boundedDevice
        if (boundedDevice == null) {
            LogUtil.log(tag, "没有绑定设备")
            return
        }
        val s = DeviceDateUtils.formatDateRange(startDate, endDate)
        // Same keys as the month and year requests, with period WEEK, built in a HashMap.
        val map = HashMap<String, Any>()
        map["startDate"] = startDate.time / 1000
        map["endDate"] = endDate.time / 1000
        map["period"] = "WEEK"
        map["deviceId"] = DeviceDateUtils.getDeviceId();
        map["timeZone"] = DateUtils2.getLocalOffsetString()
        // The response handler is MineLambdaHandler built with 3, this view model and the range
        // key, so weekCache is not written in this method.
        launchWithLoading(false, false, {
            repository.getMaxMetDeviceData(map)
        }, MineLambdaHandler(3, this@MaxMetViewModel, s)::invoke, null)
    }

    /**
     *  获取年列表数据
     * */
    fun getMaxMetYearData(startDate: Date, endDate: Date) {
        val mApp: HyApplication = HyApplication.mApp
        val watchBleComService = mApp.watchBleComService
        val boundedDevice = watchBleComService?.getBoundedDevice()
        if (boundedDevice == null) {
            LogUtil.log(tag, "没有绑定设备")
            return
        }
        val s = DeviceDateUtils.formatDateRange(startDate, endDate)
        val map: MutableMap<String, Any> = arrayMapOf(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to DateUtils2.getLocalOffsetString(),
            "period" to "YEAR",
        )
        // Same flow as the month request, writing yearLiveData and yearCache.
        launchWithLoading(false, false, {
            repository.getMaxMetDeviceData(map)
        }, { yearLiveData.value = it; it.data?.let { data -> yearCache[s] = SoftReference(data) } }, null)
    }

    companion object {
        @JvmStatic
        fun findMaxMet(date: Date, stepDataList: List<MaxMetDetailsList>): Int {
            val format = DateUtils2.formatDate(date, "MM/dd")
            var summary = MaxMetDetailsList()
            stepDataList.takeIf {
                it.isNotEmpty()
            }?.firstOrNull {
                ("${it.month}/${it.day}").contains(format)
            }?.let {
                summary = it
            }
            return summary.maxMet
        }
    }

}
