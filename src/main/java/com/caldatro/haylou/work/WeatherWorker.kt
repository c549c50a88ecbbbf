/*
 * Asks the EphemerisManager service, fetched from AppRegistry, to check for an update during
 * allowed hours, and logs the result. Outside those hours it succeeds at once. If the watch link
 * is not ready, it logs the app version and URL prefix and asks WorkManager to retry. Otherwise it
 * ends in success whatever checkUpdate returns.
 */
package com.caldatro.haylou.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.AppUtils
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.lib_common.utils.AppConfig
import app.device.AppRegistry
import app.device.EphemerisManager
import rf.LogExporter
import java.util.Calendar
import logging.Logger2

class WeatherWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    companion object {
        var sInProgress = false
    }

    /**
     * 发起天气推送
     */
    @SuppressLint("MissingPermission")
    override suspend fun doWork(): Result {
        val timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Allowed hours are 0 and 6 through 22. At 3 o'clock, 3 != 0 and 3 is not in 6..22, so the
        // job returns success without doing any work; hour 23 is skipped the same way.
        if (timeOfDay != 0 && timeOfDay !in 6..22) {
            return Result.success()
        }

        val versionCode = AppUtils.getAppVersionCode()
        val versionName = AppUtils.getAppVersionName()

        if (!isWatchConnectionReady()) {
            Logger2.recordTagged(
                "AppApplication",
                "WeatherWorker isDeviceAvailable is false, cannot sync data ,version $versionCode $versionName ${AppConfig.urlPrefix}"
            )
            return Result.retry()
        }
        val urlPrefix = AppConfig.urlPrefix
        // The service may not be registered; the log records whether it was found before the
        // update is attempted.
        val ephemerisManager = AppRegistry.getServiceByClass(EphemerisManager::class.java)
        Logger2.recordTagged(
            "AppApplication",
            "WeatherWorker doWork $versionCode $versionName $urlPrefix ${ephemerisManager != null} "
        )
        // 直接同步天气数据给手表
        val checkUpdate = ephemerisManager?.checkUpdate()
        LogExporter.writeLog("WeatherWorker requestWeatherUpdateToWatchBySuspend $checkUpdate", 5)
        return Result.success()
    }
}
