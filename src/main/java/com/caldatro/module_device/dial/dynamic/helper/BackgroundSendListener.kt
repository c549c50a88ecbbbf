/*
 * Forwards file-transfer events for a watch face background to a DiyDynamicSendListener. Start,
 * progress and error events pass straight through. On completion it records the layout's md5 as
 * the last dial, sends the watch face layout over the same connection, and then reports success
 * with that md5.
 */
package com.caldatro.module_device.dial.dynamic.helper

import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.listener.CRPFileTransListener
import rf.LogExporter

class BackgroundSendListener(
    private val listener: DiyDynamicSendListener,
    private val layoutInfo: CRPWatchFaceLayoutInfo,
    private val bleConnection: CRPBleConnection) : CRPFileTransListener {
    override fun onError(errorCode: Int) {
        listener.onFail(errorCode, "")
        LogExporter.writeLog("sendWatchFaceBackground..onError $errorCode", 4)
    }

    override fun onTransCompleted() {
        // Saving the md5 here lets the renderer's identical-image check skip a re-send later. The
        // layout goes out only after the background transfer has finished.
        DiyDynamicRenderer.LastDialState.lastDialName = layoutInfo.md5
        LogExporter.writeLog("sendWatchFaceBackground..onTransCompleted", 4)

        LogExporter.writeLog("sendWatchFaceLayout..", 4)
        bleConnection.sendWatchFaceLayout(layoutInfo)
        listener.onSuccess(layoutInfo.md5)
    }

    override fun onTransProgressChanged(progress: Int) {
        listener.onProgress(progress)
    }

    override fun onTransProgressStarting() {
        listener.onReady()
    }
}
