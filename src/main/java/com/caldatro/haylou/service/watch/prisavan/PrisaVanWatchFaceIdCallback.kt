/*
 * Publishes the watch face id read from the watch, or logs the error code when the read fails.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.util.Log
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LongValueCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import rf.LogExporter
import app.util.AppLogger

class PrisaVanWatchFaceIdCallback : LongValueCallback() {

    override fun onSuccess(watchFaceId: Long) {
        LogExporter.writeLog("PrisaVan getCurrentWatchfaceIDForLS  " + watchFaceId, Log.INFO)
        // The id is published as lowercase hexadecimal text, e.g. 255 becomes "ff".
        WatchDataHelper.currentWatchFaceIdObserver.value = watchFaceId.toString(16)
    }

    override fun onFail(errorCode: Int) {
        AppLogger.logWithCode(errorCode, Log.WARN, "PrisaVan getCurrentWatchfaceIDForLS onFail ")
    }
}
