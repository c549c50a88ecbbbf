/*
 * Implements DataSync for the home module. It pushes the women's health configuration to the
 * device, uploads pending health analysis rows, reconciles a period start reported by the device
 * with stored records, builds a diagnostic text line, and saves and uploads weight readings. Both
 * repositories are Lazy holders, so each is built on its first .value access and then reused.
 */
package com.caldatro.hayloufun.app

import android.text.TextUtils
import app.device.DataSync
import com.blankj.utilcode.util.AppUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.toUploadHealthAnalysisBean
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.weight.WeightUseCase
import com.caldatro.module_home.v2.weight.bean.WeightItem
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.lib_base.utils.AppGlobals
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rf.LogExporter

class HomeDataProviderImp : DataSync {

    val repository = lazy {
        HomeRepository()
    }

    val weightRepository = lazy {
        WeightUseCase()
    }

    override suspend fun runBlock() {
        PredictionManger.getInstance().getWomenHealthConfig2Device()
    }

    override suspend fun getDetailData(): Any? = awaitResult()

    /**
     * Walks every row the DAO reports as not uploaded. A row is rewritten with isUpload = 1 when
     * the call succeeds or returns error code -8. Any other failure leaves the row pending for the
     * next sync. The function returns Unit, which getDetailData passes on.
     */
    private suspend fun awaitResult() {
        val all = AppDatabase.getInstance().healthAnalysisDao().getNotUploadData()

        for (dbData in all) {
            val input = dbData.toUploadHealthAnalysisBean().toMap()
            val result = repository.value.collectHealthAnalysisData(input)
            if (result.isSuccess || result.errorCode == -8) {
                // 更新
                AppDatabase.getInstance().healthAnalysisDao().insert(
                    dbData.copy(
                        isUpload = 1
                    )
                )
            }
        }
    }

    /**
     * l is a millisecond timestamp of a period start from the device. If no stored start exists
     * after l, the period is set from l. Otherwise, a stored start too far away also starts a new
     * period, while a near one is moved to l when an end record exists.
     */
    override fun setTimeout(l: Long) {
        PredictionManger.getInstance().let { predictionManger ->
            LogExporter.writeLog("PredictionManger, deviceSettingStart $l", 4)
            val manger = WomanDbManger.getInstance()
            val lastStart = manger.queryStartAfter(l)
            if (lastStart == null) {
                PredictionManger.setPeriodFromDuration(predictionManger, l)
            } else {
                val dbStart = lastStart.currentDate.time
                // 大姨妈开始时间距离该设备开始时间之间的天数。
                val startDistance = ((dbStart - l) / (1000 * 60 * 60 * 24)).toInt()
                if (startDistance >= MenstrualSettings.getInstance().menstrualPeriodDays + 1) {
                    PredictionManger.setPeriodFromDuration(predictionManger, l)
                } else {
                    // When no end record exists after l, the stored period is left unchanged.
                    val lastEnd = WomanDbManger.getInstance().queryEndAfter(l)
                    if (lastEnd != null) {
                        val dbEnd = lastEnd.currentDate.time

                        // 大姨妈结束时间距离该设备开始当天之间的天数
                        val endDistance =
                            ((l.startOfDayMillis() - dbEnd) / (1000 * 60 * 60 * 24)).toInt().absoluteValue
                        predictionManger.changePeriodStart(l, dbStart)
                    }
                }
            }

            // 更新首页
            val homeList = PredictionManger.buildWeekList(PredictionManger.getInstance(), LocalDate.now())
            PredictionManger.getInstance().homeList.postValue(homeList)
        }
    }

    /**
     * Returns a single diagnostic line with the API host, user id, device id, version code, URL
     * prefix, language and zone, not the device id alone.
     */
    override fun getDeviceId(): String {
        mmkv.decodeString("country_domain", "")
        val url = if (AppConfig.isDebug) {
            "https://test-api.example"
        } else {
            "https://api.example"
        }

        val userId = UserSessionManager.instance.loadUserInfo()?.userId.toString()
        // In debug builds, or when the net_http_log flag is set, a non-empty stored testDeviceId
        // replaces the hardware-derived id.
        val deviceId: String = if (AppConfig.isDebug || mmkv.decodeBool("net_http_log", false)) {
            val testDeviceId = mmkv.decodeString("testDeviceId", "")
            if (!TextUtils.isEmpty(testDeviceId)) testDeviceId ?: CommonUtil.getDeviceTypePidMac() else {
                CommonUtil.getDeviceTypePidMac()
            }
        } else {
            CommonUtil.getDeviceTypePidMac()
        }.replace(":", "").replace("#", "_")
        // A user id that is null appears as the text "null". Ids containing "ffffff" are prefixed
        // with it, for example "null_ffffff01".
        val deviceId2 =
            if (deviceId.contains("ffffff")) "${userId}_$deviceId" else deviceId

        return "domain>${
            url.replace(
                "https://",
                ""
            )
        } userId $userId deviceId $deviceId2 versionCode ${AppUtils.getAppVersionCode()} minVersion ${AppConfig.urlPrefix} lang ${Locale.getDefault().language} zoneId ${ZoneId.systemDefault()}"
    }

    override fun onSensorUpdate(timestamp: Long, value: Float) {
        // Zero, NaN and infinite readings are dropped before anything is logged or stored.
        if (value == 0f || value.isNaN() || value.isInfinite()) {
            return
        }

        // The timestamp arrives in seconds. The millisecond value is used only for the log text,
        // while WeightItem receives the raw seconds.
        val time = 1000L * timestamp

        LogExporter.writeLog("addWeightData ${time.formatMillis()} weightKg:$value", 4)
        val bmi = weightRepository.value.calcBmi(value)
        val weightBean = WeightItem(
            "add",
            timestamp,
            value,
            bmi
        )
        // The reading is saved first. The upload then runs on the IO dispatcher in the global
        // scope, so this method returns before the upload finishes.
        weightRepository.value.saveWeight(weightBean)
        // 异步上传数据
        AppGlobals.scope.launch(Dispatchers.IO) {
            weightRepository.value.uploadWeightToService()
        }
    }
}
