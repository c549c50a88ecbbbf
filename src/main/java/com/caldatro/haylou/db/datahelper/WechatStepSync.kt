/*
 * Reports today's step totals to a server as a device event. syncStepDataToWechat reads today's
 * StepDataTable row and stops early for one stored country domain or for a row without steps.
 * Otherwise it launches an IO coroutine that builds the request with buildReportRequest and sends
 * it through CommonRepository. The request combines the bound watch's device info with distance
 * and duration from the row and calories and steps from StepInfoProvider.
 */
package com.caldatro.haylou.db.datahelper

import androidx.lifecycle.MutableLiveData
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.StepInfoProvider
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.getWechatDeviceInfo
import com.caldatro.lib_common.bean.ReportDeviceEventRequest
import com.caldatro.lib_common.bean.ReportDeviceParams
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.utils.AppGlobals.scope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * 微信公众号数据同步工具类
 *
 * 功能：负责将本地的运动数据同步到微信公众号
 */
object WechatStepSync {
    // Taken at each call, so a report goes to the server address of the moment (the region switch changes it).
    private val commonRepository get() = CommonRepository()

    private var lastUploadTime: Long = 0
    private var reportParams: ReportDeviceParams? = null

    /**
     * 根据当天步数记录构建上报给微信的事件请求，失败时返回 null
     */
    fun buildReportRequest(table: StepDataTable): ReportDeviceEventRequest? {
        // Any exception while building is swallowed and null is returned.
        try {
            // The request is built from the bound watch's device info at each call (another watch may be bound
            // since the last one); if the info is null, null is returned.
            val info = getWechatDeviceInfo()
            val reportRequest = if (info == null) null else ReportDeviceEventRequest(
                info.deviceCode,
                info.deviceId,
                info.deviceModel,
                info.deviceName,
                info.deviceType
            )
            // Calories and steps come from StepInfoProvider, while distance and duration come from
            // the passed table.
            val stepInfo = StepInfoProvider.getTodayStepInfo()
            // Distance is scaled by 1000 and truncated (3.5 gives 3500); the timestamp is the
            // current time in seconds.
            val params = ReportDeviceParams(
                (table.totalDistance * 1000).toInt(),
                table.totalDur,
                null,
                (System.currentTimeMillis() / 1000).toInt(),
                0,
                stepInfo.calorieValue.toInt(),
                stepInfo.stepValue
            )
            val request = reportRequest
            if (request != null) {
                request.params = params
                return request
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 同步今日的步数数据到微信公众号
     */
    fun syncStepDataToWechat() {
        // With no stored value the default is empty, and syncing goes on.
        val countryDomain =
            CommonUtils.mmkv.decodeString("country_domain", "")

        // 国家域名包含 morefitappeur 时不同步数据
        if (!countryDomain.isNullOrEmpty() && countryDomain.contains("morefitappeur", true)) {
            return
        }

        val weightChartLiveData: MutableLiveData<WeightChartEntity> = HealthDbHelper.weightChartLiveData

        // 1. 获取今日步数记录
        val calendar0 = Calendar.getInstance().apply { time = (Date()) }
        // Calendar.MONTH is zero-based, so 1 is added before createDate builds today's key.
        val date = DateUtils2.createDate(
            calendar0[Calendar.YEAR],
            calendar0[Calendar.MONTH] + 1,
            calendar0[Calendar.DAY_OF_MONTH]
        )
        val stepData = AppDatabase.getInstance().stepDataDao().getStepDataByDate(date.time)

        // With no row for today, or zero steps, nothing is reported.
        if (stepData == null || stepData.totalSteps == 0) {
            return
        }

        // 2. 将本地的步数数据同步到微信公众号
        scope.launch(Dispatchers.IO) {
            // Without device info no request is built and the coroutine ends without sending.
            val request = buildReportRequest(stepData) ?: return@launch
            commonRepository.reportDeviceEvent(request)
        }
    }
}
