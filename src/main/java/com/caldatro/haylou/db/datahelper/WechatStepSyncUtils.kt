/*
 * Uploads today's step totals from the wearable to a WeChat device endpoint, with deduplication
 * and a rate limit kept in one singleton. uploadLatestStep reads today's record, and
 * uploadStepData2Wechat checks it on a coroutine, registers the device once and stores the result
 * in preferences. It then builds the request with buildReportRequest and sends it. lastStep,
 * lastUploadTime and lastParams are shared by every call and decide whether the next call uploads.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.manager.HealthDataManager
import com.caldatro.haylou.utils.WechatDeviceUtils
import com.caldatro.lib_common.bean.ReportDeviceEventRequest
import com.caldatro.lib_common.bean.ReportDeviceParams
import com.caldatro.lib_common.ktx.toDayTimestamp
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_common.utils.DateUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UploadPolicy
import com.caldatro.lib_room.table.StepDataTable
import com.brarivia.lib_base.utils.ActivityTagUtils
import com.brarivia.lib_base.utils.PreferenceUtils
import datasource.ActivityDataSource
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.l0
import kotlinx.coroutines.launch
import logging.Logger

object WechatStepSyncUtils {

    // 用于跨天和重复数据判断的步数记录
    private var lastStep: StepDataTable? = null
    /**
     * Time in milliseconds of the last attempt that finished, set on success and on failure. It
     * starts at 0, so the first call is never throttled.
     */
    private var lastUploadTime: Long = 0
    /**
     * Params of the last request sent; cleared on failure so that a retry with the same values is
     * not skipped.
     */
    private var lastParams: ReportDeviceParams? = null
    /**
     * Built the first time device info is available and reused after that; each call overwrites
     * only its params.
     */
    private var cachedRequest: ReportDeviceEventRequest? = null // 缓存请求模板

    private val repository by lazy { createRepository() }

    private fun createRepository() = CommonRepository()

    /**
     * Returns null if device info has never been available, since cachedRequest then stays null,
     * or if any step throws.
     */
    private fun buildReportRequest(currentStep: StepDataTable): ReportDeviceEventRequest? {
        return try {
            if (cachedRequest == null) {
                WechatDeviceUtils.getDeviceInfo()?.let { deviceInfo ->
                    cachedRequest = ReportDeviceEventRequest(
                        deviceId = deviceInfo.deviceCode,
                        macId = deviceInfo.deviceId,
                        brandId = deviceInfo.deviceModel,
                        deviceTypeName = deviceInfo.deviceName,
                        deviceTypeId = deviceInfo.deviceType,
                    )
                }
            }

            val healthDataManager = HealthDataManager.getInstance()
            val deviceStatus: HealthDataManager.DeviceStatus = healthDataManager.getDeviceStatus()

            // Distance is multiplied by 1000 and truncated, so 2.5 becomes 2500. updateTime is in
            // whole seconds, so 1700000000999 ms becomes 1700000000.
            val params = ReportDeviceParams(
                todayDistance = (currentStep.totalDistance * 1000).toInt(),
                todayEnergy = currentStep.totalDur,
                updateTime = (System.currentTimeMillis() / 1000).toInt(),
                todayStep = currentStep.totalSteps,
                batteryLevel = deviceStatus.batteryLevel().toInt(),
                isCharging = deviceStatus.isCharging()
            )

            // Changes the shared cached instance, so any reference returned earlier now carries
            // these params too.
            return cachedRequest?.apply {
                this.params = params
            }
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Does nothing when uploads are blocked, when today has no record or when the step total is 0.
     */
    fun uploadLatestStep() {
        if (UploadPolicy.isUploadBlocked()) return
        val stepData = ActivityDataSource.queryStepData(Date()) ?: return
        if (stepData.totalSteps == 0) return
        uploadStepData2Wechat(stepData, repository)
    }

    /**
     * 设备未注册时先注册，然后上报步数数据
     */
    fun uploadStepData2Wechat(stepData: StepDataTable, repository: CommonRepository) {
        ActivityTagUtils.getCoroutineScope().launch(l0.b()) {
            // Each return@launch leaves the whole coroutine, so a skipped upload runs neither
            // handler and leaves lastUploadTime unchanged.
            runCatching {
                // 跨天不上传
                if (lastStep != null) {
                    val todayTimestamp = DateUtils.toDate(LocalDate.now()).time.toDayTimestamp()
                    // A remembered record from an earlier day is dropped and this call is skipped;
                    // the next call passes both checks because lastStep is then null.
                    if (lastStep?.recordDate?.time != todayTimestamp) {
                        Logger.write("uploadStepData2Wechat 跨天 todayTimestamp:$todayTimestamp  stepTime:${lastStep?.recordDate?.time}")
                        lastStep = null
                        return@launch
                    }
                }

                // 重复数据不上传
                if (lastStep != null && lastStep?.totalSteps == stepData.totalSteps) {
                    Logger.write("uploadStepData2Wechat 重复数据 ${stepData.totalSteps}")
                    return@launch
                }

                // Whether the key exists, not its value, decides if the remote check runs, so a
                // stored false also stops later checks.
                val isRegister = PreferenceUtils.contains("device_is_register")

                if (!isRegister) {
                    LogUtil.debug("WechatStepSyncUtils", "uploadStepData2Wechat local not save")

                    // 注册设备
                    val deviceInfo = WechatDeviceUtils.getDeviceInfo() ?: return@launch
                    val isDeviceRegister = repository.checkDeviceRegister(deviceInfo)
                    LogUtil.debug("WechatStepSyncUtils", "uploadStepData2Wechat isDeviceRegister:$isDeviceRegister")

                    if (isDeviceRegister.isSuccess()) {
                        if (isDeviceRegister.data != null) {
                            PreferenceUtils.put("device_is_register", isDeviceRegister.data)
                        }
                    }
                }

                LogUtil.debug("WechatStepSyncUtils", "uploadStepData2Wechat ---------->")
                // A missing key, which happens when the check failed or returned no data, reads as
                // false and stops the upload.
                val isRegister2 = PreferenceUtils.getBoolean("device_is_register", false)
                LogUtil.debug("WechatStepSyncUtils", "uploadStepData2Wechat ----------> isRegister:$isRegister2")

                if (!isRegister2) return@launch

                if (stepData.bleAddress.isNullOrEmpty()) return@launch

                // With lastUploadTime at 10000 and now at 13000, the gap of 3000 is under 5000, so
                // the call is skipped.
                if (System.currentTimeMillis() - lastUploadTime < 5000) {
                    LogUtil.debug("WechatStepSyncUtils", "uploadStepData2Wechat duration < 5s")
                    return@launch
                }

                val request = buildReportRequest(stepData) ?: return@launch

                val params = request.params

                if (lastParams != null && lastParams == params) {
                    LogUtil.debug("WechatStepSyncUtils", "uploadStepData2Wechat params equals ${params?.todayStep}")
                    return@launch
                }
                // Set before the network call, so an identical request that arrives while it runs
                // is skipped.
                lastParams = params
                repository.reportDeviceEvent(request)
            }.onFailure {
                Logger.writeWithTag("WechatStepSyncUtils", "uploadStepData2Wechat failure:$it ${lastParams?.todayStep}")
                lastUploadTime = System.currentTimeMillis()
                lastParams = null
            }.onSuccess {
                // 上报成功
                Logger.writeWithTag("WechatStepSyncUtils", "uploadStepData2Wechat onSuccess response:$it ${lastParams?.todayStep}")
                lastUploadTime = System.currentTimeMillis()
                // Needed by the cross-day and same-step checks on later calls.
                lastStep = stepData
            }
        }
    }
}
