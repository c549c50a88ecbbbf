/*
 * Connects the app to the FenvaBex SDK by registering a logger, an event listener, an
 * error-message provider and an optional token, and by sending the watch's device info. Device
 * info is cached with a key built from the MAC, project number and language, so repeated sends are
 * skipped until one of these changes or initFailed clears the key. Health analysis results are
 * saved to Room and then uploaded. startWorking does nothing until device info exists.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.text.TextUtils
import appbase.AppContext
import appbase.Strings
import appres.Drawables
import com.prisavan.ai.FenvaBex
import com.prisavan.ai.event.AiEvent
import com.prisavan.ai.handler.IErrorMessageProvider
import com.prisavan.ai.handler.model.AiDeviceInfo
import com.prisavan.ai.logger.ILog
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthAnalysisResult
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LanguageUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.DeviceHelper
import com.caldatro.lib_common.utils.DebugConfig
import com.caldatro.lib_room.table.HealthAnalysisTable
import com.caldatro.lib_service.IHomeDataProvider
import com.caldatro.lib_service.ServiceModule
import com.brarivia.lib_base.ext.toRecordTime
import com.brarivia.lib_base.utils.ActivityTagUtils
import errormessage.DefaultErrorMessageProvider
import kotlinx.coroutines.l0
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Locale

object AiManager {
    /**
     * Stored by setToken and read only in init.
     */
    private var token: String? = null
    private var errorMessageProvider: IErrorMessageProvider
    /**
     * Empty means nothing has been sent yet, so the next setDeviceInfo call goes through.
     */
    private var deviceInfoKey:String = ""
    private var deviceInfo: AiDeviceInfo? = null
    /**
     * Makes sure the SDK always gets some text: a null or blank message for code 1003 becomes
     * "ErrorCode:1003". The field is read on each call, so a provider set later takes effect
     * without registering again.
     */
    private val defaultErrorMessageProvider = IErrorMessageProvider { code ->
        Logger.log("errorMessageProvider messageForCode $code")
        val message:String? = errorMessageProvider.messageForCode(code)
        if (message != null && message.isNotBlank()) {
            message
        }else {
            "ErrorCode:$code"
        }
    }

    val aiEvent = object : AiEvent() {
        override fun healthDataAnalysisCompleted(healthDataAnalysisResult: HealthAnalysisResult?, code: Int, message: String?) {
            // A null result stops here, so nothing is stored or uploaded.
            healthDataAnalysisResult?:return
            // Read before the coroutine starts and used for both createTime and healthDayTime,
            // while the hour and minute fields stay 0.
            val currentTime = System.currentTimeMillis().toRecordTime()
            ActivityTagUtils.getAppScope().launch(l0.b()) {
                val mac = DeviceHelper.getCurrentAddress()
                // Any null field of the result is stored as an empty string.
                val data = HealthAnalysisTable(
                    createTime = currentTime,
                    deviceMac = mac,
                    healthDayTime = currentTime,
                    healthHourTime = 0,
                    healthMinuteTime = 0,
                    step = healthDataAnalysisResult.step ?: "",
                    heartRate = healthDataAnalysisResult.heartRate ?: "",
                    spO2 = healthDataAnalysisResult.spO2 ?: "",
                    stress = healthDataAnalysisResult.stress ?: "",
                    bp = healthDataAnalysisResult.bp ?: "",
                    sleep = healthDataAnalysisResult.sleep ?: "",
                    pAI = healthDataAnalysisResult.pai ?: "",
                    weight = healthDataAnalysisResult.weight ?: "",
                    summary = healthDataAnalysisResult.summary ?: ""
                )
                Logger.log("FenvaBex healthDataAnalysisCompleted $data")
                // The upload starts only after the insert returns, and it is silently skipped when
                // no IHomeDataProvider is registered.
                AppDatabase.getInstance().healthAnalysisDao().insert(data)
                // 调用接口上传健康数据
                ServiceModule.getProvider(IHomeDataProvider::class.java)?.uploadHealthAnalysisData()
            }
        }

        override fun initFailed(code: Int) {
            Logger.log("FenvaBex initDeviceInfo  $code $deviceInfoKey")
            // Lets a later setDeviceInfo call with the same MAC, project and language be sent
            // again; deviceInfo itself is kept.
            deviceInfoKey = ""
        }
    }

    /**
     * Because setDeviceInfo compares keys, this reaches the SDK only if the language changed or
     * initFailed cleared the key.
     */
    fun reapplyDeviceInfo(){
        deviceInfo?.let {
            setDeviceInfo(it.mac,it.type,it.width,it.height,it.cornerRadius,it.thumbnailWidth,it.thumbnailHeight,it.thumbnailCornerRadius)
        }
    }

    fun getLanguageCode(): String {
        // 使用系统默认 Locale
        val langCode = Locale.getDefault()
        val langTag = langCode.toLanguageTag()
        var language = "en"
        // Non-Chinese tags keep the whole language code. Chinese with these regions
        // or scripts maps to "zh-HK", e.g. "zh-TW" gives "zh-HK" and "zh-CN" gives "zh".
        if (!TextUtils.isEmpty(langTag) && langTag.length >= 2) {
            if (langTag.startsWith("zh")) {
                // Matching uses the end of the tag, so "zh-Hant-TW" and "zh-SG" give "zh-HK",
                // while "zh-Hans-CN" gives "zh".
                language = if (langTag.endsWith("TW") ||
                    langTag.endsWith("HK") ||
                    langTag.endsWith("MO") ||
                    langTag.endsWith("SG") ||
                    langTag.endsWith("Hant-CN")
                ) {
                    "zh-HK"
                } else {
                    "zh"
                }
            } else {
                // Only the language subtag is kept, so "en-US" gives "en" and "pt-BR" gives "pt".
                language = langCode.language
            }
        }
        return language
    }

    fun showServiceNotification() {
        FenvaBex.b0().n0(
            HyApplication.getInstance(),
            AppContext.getContext().getString(Strings.ai_service),
            Drawables.ic_haylou_logo,
            false
        )
    }

    /**
     * Debug lines are dropped unless the OverseasCheck switch is enabled. Error, info and warning
     * lines are always forwarded.
     */
    class AiLogAdapter : ILog {
        override fun d(
            tag: String?,
            message: String
        ) {
            if (DebugConfig.OverseasCheck.isEnabled()) {
                Logger.debug(tag, message)
            }
        }

        override fun e(
            tag: String?,
            message: String
        ) {
            Logger.error(tag, message)
        }

        override fun i(
            tag: String?,
            message: String
        ) {
            Logger.info(tag, message)
        }

        override fun w(
            tag: String?,
            message: String
        ) {
            Logger.warn(tag, message)
        }
    }

    fun setDeviceInfo(
        deviceMac: String,
        projectNo: String,
        width: Int = 480,
        height: Int = 480,
        cornerRadius: Int = 240,
        thumbnailWidth: Int = 264,
        thumbnailHeight: Int = 264,
        thumbnailCornerRadius: Int = 140
    ) {
        val languageCode = getLanguageCode()
        // For example, MAC "AA:BB:CC:DD:EE:FF", project "P1" and language "zh-HK" give
        // "AA:BB:CC:DD:EE:FF P1 zh-HK". A repeat call with the same three values returns at once,
        // even if the sizes differ.
        val deviceKey = "$deviceMac $projectNo $languageCode"
        if (deviceInfoKey == deviceKey) {
            Logger.log("Already FenvaBex setDeviceInfo  $deviceKey")
            return
        }

        val device = AiDeviceInfo().apply {
            mac = deviceMac
            // For example, "AA:BB:CC:DD:EE:FF" becomes "aabbccddeeff".
            id = mac.replace(":", "").lowercase()
            type = projectNo
            this.currentLocale = languageCode
            this.width = width
            this.height = height
            this.cornerRadius = cornerRadius
            this.thumbnailWidth = thumbnailWidth
            this.thumbnailHeight = thumbnailHeight
            this.thumbnailCornerRadius = thumbnailCornerRadius
        }
        Logger.log("FenvaBex setDeviceInfo $device")
        FenvaBex.b0().z0(device)
        // The cache and key change only after the SDK call returns, so if it throws, a retry is
        // not skipped.
        deviceInfo = device
        deviceInfoKey = deviceKey
    }
    /**
     * The token is passed only if setToken ran first; a token set later is stored but not sent
     * until init runs again.
     */
    fun init() {
        setLogger()
        FenvaBex.b0().y0(aiEvent)
        FenvaBex.b0().A0(defaultErrorMessageProvider)
        token?.let { FenvaBex.b0().C0(it) }
    }

    fun setLogger() {
        FenvaBex.b0().B0(AiLogAdapter())
    }

    fun setErrorMessageProvider(provider: IErrorMessageProvider) {
        errorMessageProvider = provider
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun startWorking() {
        if (deviceInfo != null) {
            FenvaBex.b0().D0(true)
            // G0 is called only while t0 returns false, so repeated calls skip it.
            if (!FenvaBex.b0().t0()) {
                FenvaBex.b0().G0()
                Logger.log("FenvaBex startWorking...")
            }
        }
    }

    /**
     * Runs once, when the object is first used. The default provider's language is set only here,
     * and setErrorMessageProvider replaces the provider.
     */
    init {
        errorMessageProvider = DefaultErrorMessageProvider()
        (errorMessageProvider as? DefaultErrorMessageProvider)?.setDeviceLanguageCode(LanguageUtils.getLanguageValue(LanguageSettings.currentLanguage()))
}
}
