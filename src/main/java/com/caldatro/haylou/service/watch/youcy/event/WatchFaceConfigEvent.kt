/*
 * Queries the watch's face configuration with command 0x1A 0x01 and acts on the reply according to
 * mode. In mode 0 the caller's face id is compared with the id on the watch. A match finishes with
 * a WatchPlateUpdateEvent, and a mismatch reads the file at content and passes its bytes to the
 * next event. Mode 1 posts the screen size, shape and id in a QueryWatchFaceConfigEvent.
 */
package com.caldatro.haylou.service.watch.youcy.event

import app.file.FileUtils2
import com.caldatro.haylou.bean.WatchFaceInfo
import com.caldatro.haylou.event.QueryWatchFaceConfigEvent
import com.caldatro.haylou.event.WatchPlateUpdateEvent
import com.caldatro.lib_common.utils.LogUtil
import org.greenrobot.eventbus.EventBus

class WatchFaceConfigEvent : YoucyCmdEvent() {

    @JvmField
    var mode = 0
    @JvmField
    var plateId: String? = null
    @JvmField
    var content: String? = null

    /**
     * args[0] is the mode. Mode 0 also expects the face id string and the file path as args[1] and
     * args[2].
     */
    override fun onEvent(eventId: Int) {
        super.onEvent(eventId)
        mode = args[0] as Int
        if (mode == 0) {
            plateId = args[1] as String
            content = args[2] as String
        }
        sendWithDefaultTimeout(byteArrayOf(0x1A, 0x01))
    }


    override fun sendData(eventId: Int, data: ByteArray) {
        // Other replies are ignored. Plate id and max data size are 4-byte big-endian values, and
        // width and height are 2-byte values.
        if (data[0].toInt() and 0xFF == 0x1A && data[1].toInt() and 0xFF == 1 && data.size >= 15) {
            val plateId = byteArrayOf(data[2], data[3], data[4], data[5])
            val dpi = byteArrayOf(data[6], data[7])
            val screenW = (dpi[0].toInt() shl 8) or (dpi[1].toInt() and 0xFF)
            val screenW2 = byteArrayOf(data[8], data[9])
            val screenH = (screenW2[0].toInt() shl 8) or (screenW2[1].toInt() and 0xFF)
            val screenShape = data[10].toInt() and 0xFF
            val maxDataSize = byteArrayOf(data[11], data[12], data[13], data[14])
            val plateIdStr = com.caldatro.haylou.utils.LanguageHandler.bytesToIntBigEndian(plateId).toLong()
            LogUtil.log("WatchFaceConfigEvent", "plateId=$plateIdStr 分辨率=${screenW}x${screenH} sType=$screenShape maxDataSize=${com.caldatro.haylou.utils.LanguageHandler.bytesToIntBigEndian(maxDataSize).toLong()}")
            if (mode == 0) {
                // A null id compares as 0.
                var versionId = this.plateId?.toLong() ?: 0L
                val newVersionId = plateIdStr
                if (versionId == newVersionId) {
                    notifyEventCompleted(cmdId)
                    EventBus.getDefault().post(WatchPlateUpdateEvent(7))
                } else {
                    doNextEvent(65575, FileUtils2.readBytes(content), 0)
                }
            } else if (mode == 1) {
                val info = WatchFaceInfo(screenW, screenH, screenShape)
                info.plateId = plateIdStr.toString()
                EventBus.getDefault().post(QueryWatchFaceConfigEvent(info))
            }
            notifyEventCompleted(eventId)
        }
    }
}
