/*
 * Installs a watch face on the watch reached through NadalConnections.bleConnection. It first
 * reads the face parameters and the installed face list, and reports a failure through the
 * callback if either query fails. When the faces with type bit 4 already fill the limit and the
 * requested id is absent, the first of them is deleted. An id already on the watch is then
 * applied; otherwise the bytes are written to a file in nadalDir and uploaded, and
 * WatchFaceUploadCallback handles the result.
 */
package com.caldatro.haylou.service.watch.nadal

import com.blankj.utilcode.util.GsonUtils
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace
import com.yc.nadalsdk.watchface.bean.WatchFaceFile
import app.file.FileUtils2
import callback.CompletionCallback
import logging.LogHelper
import java.io.File

internal suspend fun sendPlate(
    plateIdHex: String,
    plateFile: ByteArray,
    callback: CompletionCallback?,
) {
    // The hex id becomes a decimal string, because face ids are compared and sent in that form:
    // "1A" gives "26", and text that is not hex, such as "zz", gives "0".
    val intPlateId = try {
        plateIdHex.toIntOrNull(16) ?: 0 // 将 Hex 字符串转 Int（容错）
    } catch (e: Exception) {
        0
    }.toString()
    LogHelper.log(
        "NadalPlateHelper",
        "updatePlate intPlateId $intPlateId  plateIdHex $plateIdHex"
    )
    NadalConnections.bleConnection.getWatchFaceParams().let { resp ->
        if (!resp.isSuccess) {
            callback?.onFailure(Throwable("getWatchFaceParams error, code:${resp.errorCode}"))
            return
        }
        val params = resp.data
        NadalConnections.bleConnection.getWatchFaceInfo(1).let { resp ->
            if (!resp.isSuccess) {
                callback?.onFailure(Throwable("getWatchFaceInfo error, code:${resp.errorCode}"))
                return
            }
            val wfi = resp.data
            // The limit is capped at 5, so a watch that reports 8 faces still counts as full at 5
            // online faces.
            val maxWatchFaceCount = params.watchFaceCount.coerceAtMost(5)
            // 在线的云表盘
            val onlineOnWatchFaceList = wfi.workFaceList.filter { (it.type and 4) == 4 }
            LogHelper.log(
                "NadalPlateHelper",
                "当前在线表盘列表ID ${onlineOnWatchFaceList.map { it.id }.toString()}"
            )
            // 在线云表盘超过最大值,删除一个
            if (onlineOnWatchFaceList.size >= maxWatchFaceCount) {
                // No slot is freed when the id is already installed, because that face is applied
                // below without needing a new slot.
                if ((!wfi.workFaceList.any { it.id == intPlateId })) {
                    val watchFaces = onlineOnWatchFaceList.firstOrNull { (it.type and 0b01) == 0b01 }
                    LogHelper.log(
                        "NadalPlateHelper",
                        "当前显示表盘 ${watchFaces?.toString() ?: null}"
                    )
                    // The first online face in the watch's list is removed, and the delete request
                    // uses that face's own id and version.
                    val node = onlineOnWatchFaceList.firstOrNull()
                    node?.let {
                        LogHelper.log("NadalPlateHelper", "删除表盘 ${it.toString()}")
                        // 删除表盘 (operate 2)
                        val applyParam = ApplyWatchFace()
                        applyParam.id = it.id
                        applyParam.version = it.version
                        applyParam.operate = 2
                        NadalConnections.bleConnection.applyWatchFace(applyParam).let { applyResponse ->
                            LogHelper.log(
                                "NadalPlateHelper",
                                "applyResponse WATCH_FACE_OPERATE_DELETE  $applyParam ${applyResponse.toString()}"
                            )
                            if (!applyResponse.isSuccess) {
                                // a failed deletion is ignored
                            }
                        }
                    }
                }
            }
            // 表盘已在手表上, 直接应用 (operate 1)
            if (wfi.workFaceList.any { it.id == intPlateId }) {
                val applyParam = ApplyWatchFace()
                applyParam.id = intPlateId
                applyParam.version = "1.0.0"
                applyParam.operate = 1
                NadalConnections.bleConnection.applyWatchFace(applyParam).let { applyResponse ->
                    LogHelper.log(
                        "NadalPlateHelper",
                        "applyResponse WATCH_FACE_OPERATE_APPLY  $applyParam ${applyResponse.toString()}"
                    )
                    if (applyResponse.isSuccess) {
                        callback?.onCompleted()
                    } else {
                        callback?.onFailure(Throwable("apply plate error"))
                    }
                    // An installed face ends the call here, so its bytes are never written or
                    // uploaded.
                    return
                }
            }

            // 写入表盘文件
            FileUtils2.writeBytes(NadalConnections.nadalDir, plateIdHex, plateFile)
            val file1 = File(NadalConnections.nadalDir, plateIdHex)
            // A missing or empty file after the write, for example from an empty plateFile, fails
            // the callback and nothing is uploaded.
            if (file1.exists() && file1.length() != 0L) {
                // 上传表盘
                val watchFaceFile = WatchFaceFile()
                watchFaceFile.file = file1
                watchFaceFile.watchFaceId = intPlateId
                watchFaceFile.watchFaceVersion = "1.0.0"
                // onReady fires just before the upload starts; the same callback and file go to
                // WatchFaceUploadCallback for the upload's own outcome.
                callback?.onReady()
                LogHelper.d("NadalPlateHelper", "uploadWatchFace:${GsonUtils.toJson(watchFaceFile)}")
                NadalConnections.bleConnection.uploadWatchFace(
                    watchFaceFile,
                    WatchFaceUploadCallback(callback, watchFaceFile)
                )
            } else {
                callback?.onFailure(Throwable("plateFile is invailable"))
            }
        }
    }
}
