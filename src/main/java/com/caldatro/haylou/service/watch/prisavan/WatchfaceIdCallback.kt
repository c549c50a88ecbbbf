/*
 * Publishes the watch face id that the watch reports into a shared observable value.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WatchfaceIdChangedCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import rf.LogExporter

class WatchfaceIdCallback : WatchfaceIdChangedCallback() {
    override fun onUpdate(id: Long) {
        LogExporter.writeLog("PrisaVan WatchfaceIdChangedCallback  $id", 4)
        // Stored as lowercase hexadecimal with no prefix, e.g. 255 becomes "ff".
        WatchDataHelper.currentWatchFaceIdObserver.value = id.toString(16)
    }
}
