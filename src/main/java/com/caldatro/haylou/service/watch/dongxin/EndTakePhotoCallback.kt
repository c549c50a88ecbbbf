/*
 * Data-response callback for ending a photo session that writes one log line through LogExporter
 * on failure or success and sends nothing else.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.DataResponseCallback
import rf.LogExporter

class EndTakePhotoCallback : DataResponseCallback {
    override fun mutualFail(errorCode: Int) {
        // The error code is not part of the logged text, so failures are not told apart here.
        LogExporter.writeLog("endTakePhoto mutualFail", 4)
    }

    override fun mutualSuccess() {
        LogExporter.writeLog("endTakePhoto mutualSuccess", 4)
    }
}
