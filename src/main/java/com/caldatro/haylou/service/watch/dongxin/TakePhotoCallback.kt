/*
 * Callback for photo-taking responses: failures go to AppLogger.logWithCode with the error code,
 * and success is written through LogExporter.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.DataResponseCallback
import rf.LogExporter
import app.util.AppLogger

/**
 * 拍照相关回调
 */
class TakePhotoCallback : DataResponseCallback {

    override fun mutualFail(errorCode: Int) {
        AppLogger.logWithCode(errorCode, 4, "takePhoto mutualFail ")
    }

    override fun mutualSuccess() {
        LogExporter.writeLog("takePhoto mutualSuccess", 4)
    }
}
