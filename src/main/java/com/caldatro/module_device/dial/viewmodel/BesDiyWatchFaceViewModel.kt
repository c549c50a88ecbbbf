/*
 * Builds the BES variant of the DIY watch face flow on top of DiyWatchFaceViewModel: a fixed list
 * of default dials, helper setup, and the upload to the watch. initWatchConfig must run first
 * because it creates dialHelper and watchFaceInfo. synData puts the background, the thumbnail PNG
 * bytes and the packed font colour into a DiyWatchFaceInfo and picks a plate ID. Once dialHelper
 * has downloaded that ID, doSend passes the info to the watch control helper. SendCallback turns
 * the device's result into syncFailed, busy, syncProgress and the error message, and on success
 * saves the plate.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import callback.CompletionCallback
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.ext.DeviceAvailableException
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.dial.helper.BesDiyWatchFaceHelper
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.util.ext.ArgbUtils
import com.brarivia.hayloufun.R
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException

/**
 * BES DIY 表盘 ViewModel
 */
class BesDiyWatchFaceViewModel(application: Application) :
    DiyWatchFaceViewModel(application) {

    /**
     * Returns five entries with IDs 20000 to 20004 and style IDs 0, 1, 4, 5 and 6. Each entry
     * takes the bitmap that loadStyleBitmap gives for its style.
     */
    override suspend fun getDefaultRecentDialPlateList(): MutableList<DialDetail> {
        val list = mutableListOf<DialDetail>()
        val model = getFirmwareModel()
        list.add(
            DialDetail(model, 1, "20000", "", "", "", "", 0L, 0, "", styleId = 0)
                .apply { imageBitmap = loadStyleBitmap(styleId) }
        )
        list.add(
            DialDetail(model, 1, ("20000".toInt() + 1).toString(), "", "", "", "", 0L, 0, "", styleId = 1)
                .apply { imageBitmap = loadStyleBitmap(styleId) }
        )
        // Built the same way as the two entries above, but through buildDetail: style 4 gets ID
        // "20002".
        list.add(
            buildDetail(4, "20000".toInt() + 2, model)
        )
        list.add(
            buildDetail(5, "20000".toInt() + 3, model)
        )
        list.add(
            buildDetail(6, "20000".toInt() + 4, model)
        )
        return list
    }

    override fun initWatchConfig(callback: (Boolean) -> Unit) = launchUI {
        dialHelper = BesDiyWatchFaceHelper(previewBitmap, "").apply {
            this.previewBitmap = this@BesDiyWatchFaceViewModel.previewBitmap
            // Falls back to "" when external cache storage is unavailable.
            this.dialDir = getApplication<Application>().externalCacheDir?.absolutePath ?: ""
            this.fontColor = Color.WHITE
            this.styleBitmaps = HashMap()
        }
        // Must be assigned before applyWatchFace, so that getWatchFaceInfo reads the newly built
        // info.
        watchFaceInfo = DbUtils.buildWatchFaceInfo()
        dialHelper?.applyWatchFace(getWatchFaceInfo())
        restoreDefaultPreview(null)
        callback(true)
    }

    override fun synData() = launchUI {
        busy.postValue(false)
        val bgBitmap = BitmapFactory.decodeFile(dialPlateBg)
        val thumbBitmap = previewBitmap.value
        // Writes the thumbnail as PNG to a cache file named by the current millisecond time, reads
        // it back as bytes, then deletes the file.
        val token = File(getApplication<Application>().cacheDir, System.currentTimeMillis().toString())
        val raw = withContext(Dispatchers.IO) { token.outputStream() }
        // With no preview bitmap nothing is written, so thumbData is empty.
        thumbBitmap?.compress(Bitmap.CompressFormat.PNG, 100, raw)
        withContext(Dispatchers.IO) { raw.close() }
        val thumbData = token.readBytes()
        token.delete()

        // 背景或字体颜色有改动时需重新生成表盘 ID
        if (dialPlateBg != dialHelper?.currentName || fontColor != Color.WHITE) {
            // The stored ID is dropped only for a dirty edit with a changed background or a
            // non-white font, so a new ID is derived below.
            if (isDirty) customPlateId = ""
        }
        Log.e("sinyi", "当前ID：" + customPlateId)
        // A kept customPlateId is reused as it is; otherwise the ID comes from the thumbnail's
        // CRC.
        val plateId = customPlateId.ifEmpty { buildPlateId(thumbData) }
        Log.e("sinyi", "发送ID：" + plateId)
        val fontColorRes = ArgbUtils.packArgb(
            Color.alpha(fontColor),
            Color.red(fontColor),
            Color.green(fontColor),
            Color.blue(fontColor)
        )

        val info = DiyWatchFaceInfo(plateId).also {
            it.bgBitmap = bgBitmap
            it.thumbBitmap = thumbBitmap
            it.fontColorRes = fontColorRes
        }

        // Without a ready connection, the sync ends before any download, posting syncFailed false
        // and busy true.
        if (!isWatchConnectionReady()) {
            syncFailed.postValue(false)
            busy.postValue(true)
            return@launchUI
        }

        // Sending starts only after dialHelper's download for this plate ID succeeds; a failed
        // download posts syncFailed false.
        dialHelper?.downloadFile(
            plateId,
            { doSend(info, this@BesDiyWatchFaceViewModel, plateId) },
            { syncFailed.postValue(false) }
        )
    }

    private fun doSend(info: DiyWatchFaceInfo, model: BesDiyWatchFaceViewModel, plateId: String) = launchUI {
        getWatchControlHelper()?.sendDiyPlate(info, SendCallback(model, plateId))
    }

    private class SendCallback(private val model: BesDiyWatchFaceViewModel, private val plateId: String) : CompletionCallback {
        override fun onCompleted() {
            model.syncFailed.postValue(true)
            model.isDirty = false
            // Success saves the plate as recent and current, and clears isDirty so the next sync
            // can keep this ID.
            model.saveRecentDialPlate(0L, plateId)
            WatchDataHelper.currentWatchFaceIdObserver.value = plateId
            model.busy.postValue(true)
        }

        override fun onFailure(throwable: Throwable) {
            when (throwable) {
                is DeviceAvailableException, is DeviceDisconnectedException -> {
                    model.statusErrorMsg = model.getString2(R.string.device_not_connect)
                    model.syncFailed.postValue(false)
                }
                is ResultFailureException -> {
                    // Error code 0x09 sets the device_dial_exit message and also posts busy true,
                    // which the other failure branches do not do.
                    if (throwable.errorCode == 0x09) {
                        model.statusErrorMsg = model.getString2(R.string.device_dial_exit)
                        model.syncFailed.postValue(false)
                        model.busy.postValue(true)
                        return
                    }
                    model.syncFailed.postValue(false)
                }
                else -> {
                    model.syncFailed.postValue(false)
                }
            }
        }

        override fun onProgress(progressInt: Int) {
            model.syncProgress.postValue(progressInt)
        }

        override fun onReady() {
            // Shows readiness as progress 1 before real progress values arrive.
            model.syncProgress.postValue(1)
        }
    }

    private fun buildDetail(styleId: Int, plateIdInt: Int, model: String): DialDetail {
        val detail = DialDetail(
            model, 1, plateIdInt.toString(), "", "", "", "", 0L, 0, "",
            styleId = styleId
        ).apply { imageBitmap = loadStyleBitmap(styleId) }
        return detail
    }

    /**
     * If the thumbnail bytes have CRC-16 0x1234, the ID is 0x1234 + 0x8001 = 0x9235, giving "9235"
     * in lowercase hex with no leading zeros.
     */
    override fun buildPlateId(bs: ByteArray): String {
        val plateId = if (customPlateId.isNotEmpty()) {
            customPlateId
        } else {
            (com.evvirio.bluetooth.core_utils.Crc16Utils.crc16(bs, bs.size, false) + 0x8001).toString(16)
        }
        return plateId
    }
}
