/*
 * Drives health-data sync and GPS assistance for a watch through the Nadal BLE SDK. Watch notifies
 * arrive in onNotify, which launches one coroutine per notify. Fitness updates lead to
 * refreshData, which turns the SDK's startFitnessSync callback into a suspending call. Ephemeris
 * requests lead either to downloadAgpsForService, which fetches an AGPS file from the online
 * services and passes it to the watch, or to uploadEphemeris2, which sends the local AGPS files.
 * Both paths share the isRefreshing flag, so an ephemeris upload is held back while a sync runs,
 * and agpsList marks an upload in progress until its callback clears it.
 */
package com.caldatro.haylou.db.datahelper

import applog.AppLog
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.datahelper.data.NadalAgps
import com.yc.nadalsdk.bean.EphemerisFileInfo
import com.yc.nadalsdk.bean.EphemerisRequired
import com.yc.nadalsdk.bean.FitnessUpdateNotify
import com.yc.nadalsdk.bean.Notify
import com.yc.nadalsdk.bean.SciSleepFileRequest
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.yc.nadalsdk.ble.open.DeviceModeJX
import com.yc.nadalsdk.ble.open.UteBleDevice
import com.yc.nadalsdk.listener.FileService
import com.yc.nadalsdk.utils.open.AgpsUtil
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.LogUtil
import java.io.File

class NadalDataHelper(helper: WatchControlHelper?) : IDataHelper(helper) {

    /**
     * Set while a fitness sync is in flight; a second refreshData call returns at once, and a type
     * 1 ephemeris request is skipped while it is true.
     */
    private var isRefreshing: Boolean = false

    // Guards against pulling the device log twice at the same time
    private var hasPendingSync: Boolean = false

    private var watchControlHelper: WatchControlHelper? = helper

    /**
     * refreshData resets this to 0 for entries 1 and 4; onNotify measures the seconds elapsed
     * since this value to decide whether a sleep update may pull sleep data.
     */
    private var sleepLastPullTime: Long = 0

    /** The files of the ephemeris upload under way; EphemerisMultiCallback clears them when it ends. */
    val agpsList = ArrayList<EphemerisFileInfo>()

    /**
     * Milliseconds at which uploadEphemeris2 last started an upload to the watch.
     */
    var lastEphemerisUploadTime: Long = 0

    override fun getControlHelper(): WatchControlHelper? = watchControlHelper

    /**
     * Drops the control helper, so getControlHelper returns null afterwards and the OTA check in
     * onNotifyFitness no longer holds back a refresh.
     */
    override fun onWatchReady() {
        watchControlHelper = null
    }

    // Health data comes in through refreshData's fitness sync, not as history requests.
    override fun <T> onHistoryData(historyDataRequest: HistoryDataRequest, list: List<T>) {}

    /** Every watch notify passes here: fitness updates (1807) and ephemeris requests are acted on. */
    fun onNotify(device: UteBleDevice, notify: Notify) {
        // Each notify gets its own coroutine, so a slow sync or the two-second ephemeris wait does
        // not block the caller. The third argument is whole seconds since sleepLastPullTime: 12500
        // ms elapsed gives 12.
        scope.launch {
            when (notify.data) {
                is FitnessUpdateNotify -> onNotifyFitness(notify, this@NadalDataHelper, ((System.currentTimeMillis() - sleepLastPullTime) / 1000).toInt())
                is EphemerisRequired -> onNotifyEphemeris(notify, this@NadalDataHelper)
            }
        }
    }

    suspend fun syncHealthData() {
        refreshData(HealthDataType.ALL, 0)
    }

    /**
     * A sleep update pulls sleep data only when 8 to 19 seconds have passed since the last pull;
     * any other update refreshes all types with entry 1, unless the control helper reports an OTA
     * in progress.
     */
    private suspend fun onNotifyFitness(notify: Notify, dataHelper: NadalDataHelper, delaySecond: Int) {
        val data = notify.data
        if (data != null && data is FitnessUpdateNotify) {
            if (!dataHelper.hasFitnessFlag(data, 1)) {
                dataHelper.hasFitnessFlag(data, 2)
            }
            val isSleepUpdated = dataHelper.hasFitnessFlag(data, 4)
            dataHelper.hasFitnessFlag(data, 8)
            if (isSleepUpdated) {
                if (delaySecond in 8..19) {
                    dataHelper.syncSleepData()
                }
            } else {
                val ctrlHelper = dataHelper.watchControlHelper
                if (ctrlHelper == null || !ctrlHelper.isOtaing) {
                    dataHelper.refreshData(HealthDataType.ALL, 1)
                }
            }
        }
    }

    /**
     * Operator type 2 asks for a fresh AGPS download, not forced, so the three-day check applies;
     * type 1 asks for the stored files to be uploaded; any other type, or a payload that is not
     * EphemerisRequired, does nothing.
     */
    private suspend fun onNotifyEphemeris(notify: Notify, dataHelper: NadalDataHelper) {
        val data = notify.data
        val ephemerisNotify = data as? EphemerisRequired
        LogUtil.log("触发星历更新 operatorType " + (ephemerisNotify?.operatorType).toString(), 4)
        val operatorType = ephemerisNotify?.operatorType
        if (operatorType != null) {
            if (operatorType == 2) {
                dataHelper.downloadAgpsForService(false)
                return
            }
            if (operatorType == 1) {
                // The check below runs two seconds later, so a sync started in that window causes
                // the upload to be skipped.
                delay(2000.toDuration(DurationUnit.MILLISECONDS))
                if (dataHelper.isRefreshing) {
                    LogUtil.log("正在同步健康数据，稍后再发送星历", 4)
                } else {
                    dataHelper.uploadEphemeris2()
                }
            }
        }
    }

    /**
     * After an optional one-minute wait, pulls the device log through the control helper;
     * hasPendingSync makes overlapping calls return early, and the finally block clears it even if
     * pullDeviceLog throws.
     */
    private suspend fun onNotifyLogPull(dataHelper: NadalDataHelper) {
        // Wait a minute before pulling unless the screen is locked
        if (!HyApplication.sIsLockScreen) {
            delay(60000.toDuration(DurationUnit.MILLISECONDS))
        }
        if (dataHelper.hasPendingSync) {
            return
        }
        dataHelper.hasPendingSync = true
        try {
            val ctrlHelper = dataHelper.watchControlHelper
            if (ctrlHelper != null) {
                ctrlHelper.pullDeviceLog(true)
            }
        } finally {
            dataHelper.hasPendingSync = false
        }
    }

    suspend fun syncStressData() {
        LogUtil.log("syncStressData", 4)
    }

    suspend fun syncSleepData() {
        LogUtil.log("syncSleepData", 4)
        // The pull that a sleep update asks for is this helper's own sleep sync (entry 0, as syncHealthData).
        refreshData(HealthDataType.SLEEP, 0)
    }

    /**
     * Runs the SDK download on the IO dispatcher and suspends until SleepFileCallback resumes it,
     * with true on completion and false on failure.
     */
    private suspend fun downloadSciSleepFile(request: SciSleepFileRequest, dir: File): Boolean =
        withContext(workerDispatcher()) {
            suspendCancellableCoroutine { continuation ->
                getBleConnection().downloadSciSleepFile(request, SleepFileCallback(dir, continuation))
            }
        }

    /**
     * Suspends until the SDK reports the sync finished. NONE is widened to ALL, and BT_CALL is not
     * synced at all. Only one sync runs at a time: a call made while isRefreshing is true returns
     * without waiting.
     */
    suspend fun refreshData(type: HealthDataType, entryForPulling: Int) {
        var dataType: HealthDataType = type

        if (type == HealthDataType.NONE) {
            dataType = HealthDataType.ALL
        } else if (type == HealthDataType.BT_CALL) {
            return
        }

        if (entryForPulling == 1 || entryForPulling == 4) {
            sleepLastPullTime = 0L
        }

        if (isRefreshing) {
            LogUtil.log("正在同步健康数据，请稍后", 4)
            return
        }

        isRefreshing = true
        suspendCancellableCoroutine<Unit> { impl ->
            val callback = object : TypeCallback {
                override fun onCompleted(rspCode: Int, data: Map<String, Any>?) {
                    // For STEP, a completion counts only with response code 1 and non-null data;
                    // otherwise isRefreshing stays set and the call keeps waiting for another
                    // onCompleted. Every other type finishes on any completion.
                    if (dataType !== HealthDataType.STEP || (rspCode == 1 && data != null)) {
                        isRefreshing = false
                        if (impl.isActive) {
                            impl.resumeWith(Result.success(Unit))
                        }
                    }
                }
                override fun onStart() {}
                override fun onTypeSyncSuccess(type: HealthDataType?, values: List<Any?>?) {}
                // A failure cancels the continuation, so refreshData ends with a
                // CancellationException in its caller. isRefreshing is cleared only when the
                // failed type is the one requested: requesting ALL and failing on SLEEP leaves it
                // set.
                override fun onTypeSyncFailed(type: HealthDataType, errorCode: Int) {
                    if (dataType === type) {
                        isRefreshing = false
                    }
                    impl.cancel(null)
                }
            }

            getBleConnection().startFitnessSync(dataType, callback)
        }
    }

    /**
     * Fetches an AGPS file from the first online service that yields one and hands the returned
     * string to updateOnlineAgps; force skips the three-day check.
     */
    suspend fun downloadAgpsForService(force: Boolean) {
        fun handleAgps(url: String?) {
            if (url != null && url.isNotEmpty()) {
                getBleConnection().updateOnlineAgps(url, object : CallBackBean<Void?>() {
                    override fun onSuccess(it: Void?) {
                        LogUtil.log("updateOnlineAgps Success", 4)
                    }
                    override fun onFail(msg: String?) {
                        LogUtil.log("updateOnlineAgps Fail ${msg.orEmpty()}", 4)
                    }
                })
            } else {
                LogUtil.log("updateOnlineAgps Fail, file is null", 4)
            }
        }

        // AGPS is only fetched for chip platform 2, the watch's SDK flags as ProjectionAdapter maps them
        // (word 7: 0x4000 is platform 3, else 0x8000 is platform 2).
        if (DeviceModeJX.isHasFunction_7(DeviceModeJX.IS_PLATFORM_JLAC701) || !DeviceModeJX.isHasFunction_7(DeviceModeJX.IS_PLATFORM_JXATS3085L)) {
            return
        }
        if (!force) {
            val prefs = AppSpUtil.getInstance()
            // 259200000 ms = 3 × 24 × 3600 × 1000, which is three days.
            val threeDays = 259200000L
            val now = System.currentTimeMillis()
            // Returns only when both conditions hold: the last update was within three days, and
            // now is past the stored end time. An update one day ago with an end time of yesterday
            // returns here; an update four days ago always proceeds.
            if (now - prefs.getLong(AppSpUtil.GPS_AGPS_UPDATE_TIME, 0L) <= threeDays && now > prefs.getLong(AppSpUtil.GPS_AGPS_END_TIME, 0L)) {
                LogUtil.log("updateAgps 3天内已更新", 4)
                return
            }
        }
        val list = NadalAgps.getOnlineUrlServices()
        for (agps in list) {
            val request = agps.toAgpsFileRequest()
            // A service that throws is logged and mapped to an empty string, so the loop moves on
            // to the next service instead of stopping.
            val file: String? = withContext(workerDispatcher()) {
                try {
                    AgpsUtil.getInstance().getAgpsFile(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            if (!file.isNullOrEmpty()) {
                handleAgps(file)
                return
            }
        }
        // Reached when the service list is empty or no service returned a file; it only logs a
        // failure.
        handleAgps(null)
    }

    private fun workerDispatcher() = Dispatchers.IO

    /** Sends the AGPS files downloaded so far (the Nadal/agps folder) to the watch as its ephemeris, one upload at a time. */
    private fun uploadEphemeris2() {
        // A non-empty list means an upload is still running, so a second request is dropped rather
        // than mixing its files into that upload.
        if (agpsList.isNotEmpty()) {
            return
        }
        // listFiles returns null when the folder is absent, which leaves the list empty and ends
        // in the log below.
        File(HyApplication.getContext().filesDir, "Nadal/agps").listFiles()?.forEach { agpsList.add(EphemerisFileInfo().apply { file = it }) }
        if (agpsList.isEmpty()) {
            LogUtil.log("uploadEphemeris: no AGPS file yet", 4)
            return
        }
        lastEphemerisUploadTime = System.currentTimeMillis()
        getBleConnection().uploadEphemeris(agpsList, EphemerisMultiCallback(this))
    }

    fun formatMillis(millis: Long): String = com.brarivia.lib_base.ext.formatMillis(millis)

    private fun getBleConnection(): UteBleConnection {
        return UteBleClient.getInstance().uteBleConnection
    }

    private fun hasFitnessFlag(notify: FitnessUpdateNotify, flag: Int): Boolean {
        return false
    }

    companion object {
        /** Reads 4 bytes from offset as an unsigned big-endian value, like the file's size header. */
        fun readUInt32(offset: Int, bytes: ByteArray): Long {
            var value = 0L
            for (i in offset until offset + 4) {
                value = (value shl 8) or (bytes[i].toLong() and 0xFF)
            }
            return value
        }
    }

    /**
     * Turns the SDK's file-download callbacks into the Boolean result of downloadSciSleepFile's
     * continuation; the isActive checks keep a second terminal callback from resuming it twice.
     */
    class SleepFileCallback(
        private val file: File,
        private val continuation: CancellableContinuation<Boolean>
    ) : FileService.MultiCallback {
        override fun onFound(names: Array<String>?) {
        }

        override fun onFail(errorCode: Int, throwable: Throwable?) {
            AppLog.info("downloadSciSleepFile onFail $errorCode  ")
            if (continuation.isActive) {
                continuation.resumeWith(kotlin.Result.success(false))
            }
        }

        /**
         * Each downloaded file is written under the given directory, using the name the SDK
         * reports.
         */
        override fun onStart(fileName: String): File {
            return File(file, fileName)
        }

        override fun onProgress(fileName: String, current: Int, total: Int) {
        }

        override fun onCompleted(name: String?) {
            LogUtil.log("sleepPull onCompleted~~~", 4)
            if (continuation.isActive) {
                continuation.resumeWith(kotlin.Result.success(true))
            }
        }
    }

}
