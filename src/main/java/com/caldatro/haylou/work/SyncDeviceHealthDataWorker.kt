/*
 * Checks whether the watch health-data sync may go ahead and tells WorkManager the outcome. It
 * retries when the watch link is not ready or WatchDataHelper has not initialised, and succeeds
 * otherwise; outside 17:00–23:59 local time it succeeds without the init check.
 */
package com.caldatro.haylou.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.AppUtils
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.lib_common.bean.WatchDataHelper
import logging.Logger2
import java.util.Calendar

class SyncDeviceHealthDataWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val versionCode = AppUtils.getAppVersionCode()
        val versionName = AppUtils.getAppVersionName()

        // The connection check runs before the time window, so a disconnected watch causes a retry
        // even at hours outside 17..23.
        if (!isWatchConnectionReady()) {
            Logger2.logTagged(
                "AppApplication",
                "SyncDeviceHealthDataWorker isDeviceAvailable is false, cannot sync data versionCode:$versionCode versionName:$versionName"
            )
            return Result.retry()
        }
        // HOUR_OF_DAY runs 0–23, so 17..23 covers 17:00 through 23:59; at 16:30 the hour is 16 and
        // the job ends as success.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) !in 17..23) {
            return Result.success()
        }
        if (!WatchDataHelper.hasInitSuccess) {
            Logger2.log("SyncDeviceHealthDataWorker hasInitSuccess is false, cannot sync data")
            return Result.retry()
        }
        return Result.success()
    }
}
