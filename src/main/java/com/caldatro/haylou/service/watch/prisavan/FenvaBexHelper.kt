/*
 * Keeps one shared setup of the FenvaBex AI SDK for the connected watch, and saves the AI day
 * analyses the watch reports. setDeviceInfo works out a language from the phone locale, builds an
 * AiDeviceInfo and hands it to the FenvaBex singleton and its AFlash initializer. It skips the
 * work when mac, project and language are the same as on the last finished call.
 * HealthAnalysisCallback stamps each result with the current second and saves it on the IO
 * dispatcher through healthDataAnalysisCompleted.
 */
package com.caldatro.haylou.service.watch.prisavan

import app.fenvabex.FenvaBex
import android.text.TextUtils
import android.util.Log
import com.prisavan.ai.handler.model.AiDeviceInfo
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthAnalysisResult
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LanguageUtils
import com.brarivia.lib_base.utils.AppGlobals
import app.device.AppRegistry
import app.device.DataSync
import com.caldatro.AppDatabase
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.HealthAnalysisTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.errors.LocalizedErrorText
import rf.LogExporter
import java.util.Locale

object FenvaBexHelper {

    /**
     * Last device description passed to FenvaBex; set only after initialization has been started.
     */
    var deviceInfo: AiDeviceInfo? = null
    val healthListener = HealthAnalysisCallback()
    /**
     * Language is taken once, when the object is first used; setDeviceInfo sets FenvaBex's own
     * localizedErrorText and leaves this value unchanged.
     */
    var aiConfig = LocalizedErrorText().apply {
        language = LanguageUtils.getLanguageValue(LanguageProvider.currentLanguage())
    }

    val aiEvent = PrisaVanErrorMessageProvider()

    /**
     * Key of the last setup, written only at the end of setDeviceInfo, so a call that returns
     * early leaves it unchanged.
     */
    var lastDeviceKey: String = "";
    var lastProjectKey: String? = null;

    fun setDeviceInfo(
        mac: String?,
        projectNo: String,
        width: Int,
        height: Int,
        cornerRadius: Int,
        thumbWidth: Int,
        thumbHeight: Int,
        thumbCornerRadius: Int
    ) {

        // Empty or one-character tags fall back to "en". Chinese tags for TW, HK, MO, SG or
        // Hant-CN map to "zh-HK" and other Chinese tags to "zh". Anything else uses the whole
        // language code, e.g. "zh-Hant-TW" gives "zh-HK" and "fr-FR" gives "fr".
        val lang: String = Locale.getDefault().let {
            tag: Locale ->
            val langTag = tag.toLanguageTag()
            if (TextUtils.isEmpty(langTag) || langTag.length < 2)
                "en"
            else
                if (langTag.startsWith("zh")) {
                    if (langTag.contains("TW") || langTag.contains("HK") || langTag.contains("MO") || langTag.contains("SG") || langTag.contains("Hant-CN"))
                        "zh-HK"
                    else
                        "zh"
                } else
                    tag.language
        }


        // Any change in mac, project number or derived language gives a new key and a full setup;
        // the same three values return here without touching the SDK.
        val deviceKey = "$mac $projectNo $lang"
        if (lastDeviceKey == deviceKey) {
            LogExporter.writeLog("Already FenvaBex setDeviceInfo  " + deviceKey, 4)
            return
        }

        val deviceInfo = AiDeviceInfo()
        deviceInfo.mac = mac
        // The id is the mac with colons removed and lowercased, e.g. "AA:BB:CC:DD:EE:FF" gives
        // "aabbccddeeff".
        deviceInfo.id = deviceInfo.mac.replace(":", "").lowercase()
        deviceInfo.type = projectNo
        deviceInfo.currentLocale = lang
        deviceInfo.width = width
        deviceInfo.height = height
        deviceInfo.cornerRadius = cornerRadius
        deviceInfo.thumbnailWidth = thumbWidth
        deviceInfo.thumbnailHeight = thumbHeight
        deviceInfo.thumbnailCornerRadius = thumbCornerRadius
        LogExporter.writeLog("FenvaBex setDeviceInfo $deviceInfo", Log.INFO)

        val fenvaBex = FenvaBex.getInstance()
        fenvaBex.deviceInfo = deviceInfo
        // With a device the AI centre takes the watch's requests (the other version's startWorking).
        fenvaBex.enabled = true
        val initializer = fenvaBex.aFlashInitializer
        // Attempts are reset before each initWithDeviceInfo, so a new device or language starts
        // with a fresh count.
        initializer.attempts = 0
        FenvaBex.logInfo("AFlashInitSDK", "AFlash init: $deviceInfo")
        initializer.initWithDeviceInfo(deviceInfo)
        fenvaBex.localizedErrorText.language = LanguageUtils.getLanguageValue(deviceInfo.currentLocale)

        FenvaBexHelper.deviceInfo = deviceInfo;

        FenvaBexHelper.lastDeviceKey = deviceKey;


    }

    /** The watch's AI day analysis, stored for [seconds] as a device record still to upload, then uploaded. */
    suspend fun healthDataAnalysisCompleted(seconds: Long, result: HealthAnalysisResult) {
        // Null fields of the result are stored as empty strings; the device address comes from the
        // current observed value, which may differ from the device that produced the result.
        AppDatabase.getInstance().healthAnalysisDao().insert(
            HealthAnalysisTable(
                seconds, WatchDataHelper.curDeviceAddressObServer.value, seconds, HealthAnalysisTable.SOURCE_DEVICE, 0,
                result.step ?: "", result.heartRate ?: "", result.spO2 ?: "", result.stress ?: "", result.bp ?: "",
                result.sleep ?: "", result.pai ?: "", result.weight ?: "", result.summary ?: ""
            )
        )
        // The home data provider (HomeDataProviderImp) uploads the records not yet uploaded.
        AppRegistry.getServiceByClass(DataSync::class.java)?.getDetailData()
    }

    class HealthAnalysisCallback {

        /**
         * Null results are dropped. The time is read on the calling thread, so the record carries
         * the arrival second and not the time the IO work starts.
         */
        fun onHealthAnalysisResult(result: HealthAnalysisResult?){
            if (result == null) return
            val nowTime = System.currentTimeMillis()
            val nowSeconds = nowTime / 1000
            AppGlobals.scope.launch(Dispatchers.IO) {
                healthDataAnalysisCompleted(nowSeconds, result)
            }
        }
    }

}
