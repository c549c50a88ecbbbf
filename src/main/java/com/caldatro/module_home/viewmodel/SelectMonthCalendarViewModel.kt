/*
 * Builds request parameters for one local day and asks the repository which dates have health data
 * of a given kind, for drawing a calendar. The type string picks the repository call, and the
 * shared parameter map is adjusted for that type before the call.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import android.text.TextUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.caldatro.module_home.bean.CalendarDateBean
import java.util.Calendar
import java.util.Date

class SelectMonthCalendarViewModel(application: Application) : BaseViewModel(application) {


    private val repository: HomeRepository by lazy {
        HomeRepository()
    }


    /**
     *  查询有数据的日期，用来绘制日历UI
     */
    suspend fun queryHealthData(type: String?, date: Date): ApiLsResponse<List<CalendarDateBean>?> {
        val params = hashMapOf<String, Any>()
        val mCalendar = Calendar.getInstance()
        mCalendar.time = date
        // Clearing hour through millisecond moves the date to local midnight; a date at 14:30
        // becomes that day's 00:00, which is sent in seconds as startDate.
        mCalendar.set(Calendar.HOUR_OF_DAY, 0)
        mCalendar.set(Calendar.MINUTE, 0)
        mCalendar.set(Calendar.SECOND, 0)
        mCalendar.set(Calendar.MILLISECOND, 0)
        val timeMillis = mCalendar.timeInMillis
        params["startDate"] = timeMillis / 1000
        // In debug builds or with HTTP logging enabled, a non-empty testDeviceId replaces the real
        // device id; otherwise getDeviceTypePidMac supplies it.
        val deviceId: String = if (AppConfig.debugFlag || CommonUtils.mmkv.decodeBool("net_http_log", false)) {
            val testDeviceId = CommonUtils.mmkv.decodeString("testDeviceId", "")
            if (!TextUtils.isEmpty(testDeviceId)) testDeviceId ?: CommonUtil.getDeviceTypePidMac() else CommonUtil.getDeviceTypePidMac()
        } else {
            CommonUtil.getDeviceTypePidMac()
        }
        params["deviceId"] = deviceId

        params["timeZone"] = DateUtils2.getLocalOffsetString()
        when (type) {
            "hrm" -> {
                return repository.getHrmQueryCalendar(params)
            }
            "hrv" -> {
                return repository.getHrvQueryCalendar(params)
            }
            "step" -> {
                return repository.getStepQueryCalendar(params)
            }
            "sleep" -> {
                return repository.getSleepQueryCalendar(params)
            }
            "spo2" -> {
                return repository.getSpo2QueryCalendar(params)
            }
            "vitalityIndex" -> {
                return repository.getVitalityIndexQueryCalendar(params)
            }

            "stress" -> {
                return repository.getStressQueryCalendar(params)
            }
            "maxMet" -> {
                return repository.getMaxMetQueryCalendar(params)
            }
            "weight" -> {
                // Weight queries go out without a device id, unlike every other type.
                params.remove("deviceId")
                return repository.getWeightQueryCalendar(params)
            }

            else -> return repository.getStepQueryCalendar(params)

        }
    }


}
