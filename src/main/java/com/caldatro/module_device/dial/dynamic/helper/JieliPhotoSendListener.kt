/*
 * Relays transfer events for a Jieli photo watch face to a DiyDynamicSendListener. Start, progress
 * and errors map directly onto it. When the transfer completes, it stores the layout md5 as the
 * last dial, sends the layout over the same connection, and reports success with the md5.
 */
package com.caldatro.module_device.dial.dynamic.helper

import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.listener.CRPFileTransListener
import rf.LogExporter

class JieliPhotoSendListener(
    private val listener: DiyDynamicSendListener,
    private val layoutInfo: CRPWatchFaceLayoutInfo,
    private val bleConnection: CRPBleConnection) : CRPFileTransListener {
    override fun onError(errorCode: Int) {
        listener.onFail(errorCode, "")
        LogExporter.writeLog("sendJieliPhotoWatchFace..onError $errorCode", 4)
    }

    override fun onTransCompleted() {
        // Recording the md5 lets the renderer skip re-sending an identical image. The layout is
        // sent only once the photo transfer has completed.
        DiyDynamicRenderer.LastDialState.lastDialName = layoutInfo.md5
        LogExporter.writeLog("sendJieliPhotoWatchFace..onTransCompleted", 4)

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
