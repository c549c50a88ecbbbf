package com.caldatro.haylou.db.datahelper

import com.brarivia.protocol.haylou.common.HealthDataType
import com.yc.nadalsdk.bean.EphemerisFileInfo
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.yc.nadalsdk.listener.FileService
import java.io.File

/** Days back from today that one fitness sync pulls (the SDK's daysAgo/length window). */
private const val SYNC_DAYS = 7

/**
 * Pulls the watch's history of [type] through the SDK's history calls (ALL: steps, sleep, then
 * stress), reporting each kind as it comes; the first failure ends the sync. On success the
 * results go to onCompleted with code 1, keyed by kind name.
 */
fun UteBleConnection.startFitnessSync(type: HealthDataType, callback: TypeCallback) {
    callback.onStart()
    val kinds = if (type == HealthDataType.ALL) listOf(HealthDataType.STEP, HealthDataType.SLEEP, HealthDataType.STRESS) else listOf(type)
    val results = HashMap<String, Any>()
    for (kind in kinds) {
        val response: Response<*> = when (kind) {
            HealthDataType.STEP -> syncFitnessHistoryData(0, SYNC_DAYS)
            HealthDataType.SLEEP -> syncSleepHistoryData(0, SYNC_DAYS)
            HealthDataType.STRESS -> syncStressHistoryData(0, SYNC_DAYS)
            else -> continue
        }
        if (!response.isSuccess) {
            callback.onTypeSyncFailed(kind, response.errorCode)
            return
        }
        val data = response.data
        callback.onTypeSyncSuccess(kind, data as? List<Any?> ?: listOf(data))
        if (data != null) results[kind.name] = data
    }
    callback.onCompleted(1, results)
}

/** Sends one downloaded AGPS file to the watch through the SDK's ephemeris upload; success stamps the AGPS update time. */
fun UteBleConnection.updateOnlineAgps(path: String, callback: CallBackBean<Void?>) {
    uploadEphemeris(listOf(EphemerisFileInfo().apply { file = File(path) }), object : FileService.MultiCallback {
        override fun onFound(fileNames: Array<String>?) {}
        override fun onStart(fileName: String?): File? = null
        override fun onProgress(fileName: String?, progress: Int, total: Int) {}
        override fun onCompleted(filePath: String?) {
            AppSpUtil.getInstance().put(AppSpUtil.GPS_AGPS_UPDATE_TIME, System.currentTimeMillis())
            callback.onSuccess(null)
        }
        override fun onFail(code: Int, e: Throwable?) = callback.onFail("$code ${e?.message.orEmpty()}")
    })
}
