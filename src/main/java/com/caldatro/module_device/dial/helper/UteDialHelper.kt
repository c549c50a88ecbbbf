/*
 * Implements the same preview controller on top of the UteWatchFaceCustom SDK object.
 * applyWatchFace initializes the client, unzips the asset matching the face's type and size into a
 * cleared cache folder, records the first background file it finds, and hands a
 * WatchFaceCustomInfo to the SDK. The background bitmap and font color are held in fields and
 * combined by applyBackgroundAndColor, which stores the rendered result in currentBitmap.
 * exportData builds device data from currentBitmap, so a preview must already have been rendered,
 * through applyConfig, selectDial, setAccentColor or a refreshing setColorTint or changeBackground
 * call, before export.
 */
package com.caldatro.module_device.dial.helper

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.lib_room.table.OtherConfig
import com.yc.dialsdk.bean.WatchFaceCustomInfo
import com.yc.dialsdk.open.UteWatchFaceClient
import com.yc.dialsdk.open.UteWatchFaceCustom
import com.brarivia.protocol.data.bean.WatchFaceInfo
import rf.LogExporter
import java.io.File

class UteDialHelper(
    val application: Application,
    val prewBitmapLiveData: MutableLiveData<Bitmap>,
) : DialPreviewController {

    private lateinit var uteWatchFaceCustom: UteWatchFaceCustom

    /**
     * This holds the last rendered preview, and it is the bitmap exportData sends to the SDK.
     */
    private var currentBitmap: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null
    /**
     * This starts at Int.MAX_VALUE until a tint is set, and is passed unchanged to the SDK when
     * rendering.
     */
    private var fontColor = Int.MAX_VALUE

    private lateinit var watchFaceInfo: WatchFaceInfo

    private lateinit var dialDirName: String

    /**
     * This stays empty if the cache directory is blank, because only the branch in applyWatchFace
     * assigns it.
     */
    private var resPath: String = ""

    private var cacheDir: String = application.externalCacheDir?.absolutePath ?: ""

    private var backgroundPath: String = ""

    override fun applyConfig(config: OtherConfig) {
        // Both values are stored without rendering, and then a single combined preview is rendered
        // and posted.
        setColorTint(config.fontColor, false)
        changeBackground(config.dialPlateBg, false)
        prewBitmapLiveData.postValue(applyBackgroundAndColor())
    }

    override fun setColorTint(@ColorInt color: Int, refresh: Boolean) {
        // fails if applyWatchFace has not been called yet
        watchFaceInfo
        fontColor = color
        if (refresh)
            prewBitmapLiveData.postValue(applyBackgroundAndColor())
    }

    override fun bindViewModel(viewModel: (ByteArray) -> Unit, lifecycleOwner: (Int) -> Unit) {

    }

    override fun setPageIndex(page: Int) {

    }

    override fun isEnabled(watchBackground: Int): Boolean {
        return watchBackground != 0
    }

    override fun selectDial(bgPath: String) {
        changeBackground(bgPath, true)
    }

    override fun setAccentColor(textColor: Int) {
        // After the SDK reset, the background is cleared so later renders pass null, and the
        // default preview becomes currentBitmap so that exportData still has a source.
        uteWatchFaceCustom.resetWatchFaceBackgroundAndColor()
        val previewBitmap: Bitmap = uteWatchFaceCustom.watchFaceDefaultPreview
        backgroundBitmap = null
        currentBitmap = previewBitmap
        prewBitmapLiveData.postValue(previewBitmap)
    }

    override fun downloadFile(dialId: String, onComplete: (ByteArray) -> Unit, onFailure: (Int) -> Unit) {

    }

    override fun applyWatchFace(info: WatchFaceInfo) {
        this.watchFaceInfo = info
        val client = UteWatchFaceClient.initialize()
        client.setLogEnable(true)
        uteWatchFaceCustom = client.getUteWatchFaceCustom()
        // For example, typeStr "R" with a 454x454 face gives "R_454x454" and the asset
        // "dial/ycy/R_454x454.zip".
        dialDirName = info.typeStr + "_" + info.width + "x" + info.height
        var workDir = cacheDir
        if (cacheDir.isNotBlank()) {
            val customFolder = File(cacheDir, "dial")
            if (!customFolder.exists()) {
                customFolder.mkdirs()
            }
            // Clearing the folder keeps files from a previously applied face out of resPath.
            FileUtils.deleteAllInDir(customFolder.absolutePath)
            resPath = customFolder.absolutePath + File.separator + dialDirName
            workDir = customFolder.absolutePath
        }
        val assetZipPath =
            "dial" + File.separator + "ycy" + File.separator + dialDirName + ".zip"
        val zipPath = workDir + File.separator + dialDirName + ".zip"
        //定制表盘从zip包里解压出资源
        AssetFileHelper.copyAssetAndUnzip(application, assetZipPath, zipPath)
        // This takes the first regular file under resPath/background, in listFiles order, or "" if
        // the folder is missing or holds no files.
        backgroundPath =
            File(resPath, "background").listFiles()?.filter { it.isFile }?.firstOrNull()?.absolutePath
                ?: ""
        val watchFaceCustomInfo = WatchFaceCustomInfo()
        watchFaceCustomInfo.folderDial = resPath
        // Face type 0 maps to SDK type 2; every other type maps to 1.
        watchFaceCustomInfo.type = if (info.type == 0) {
            2
        } else {
            1
        }
        watchFaceCustomInfo.width = watchFaceInfo.width
        watchFaceCustomInfo.height = watchFaceInfo.height
        watchFaceCustomInfo.compressLevel = watchFaceInfo.mCompressLevel
        LogExporter.writeLog("WatchFaceCustomInfo ${GsonUtils.toJson(watchFaceCustomInfo)}", 4)
        uteWatchFaceCustom.watchFaceCustomInfo = watchFaceCustomInfo
    }

    override fun getThumbnail(index: Int): Bitmap {
        return uteWatchFaceCustom.watchFaceDefaultPreview
    }

    override fun exportData(): ByteArray {
        val bitmap = currentBitmap!!
        try {
            val customBytes = uteWatchFaceCustom.generateWatchFaceCustomData(bitmap)
            LogExporter.writeLog("generateWatchFaceCustomData bytes ${customBytes.size}", 4)
            return customBytes
        } catch (e: Exception) {
            return byteArrayOf()
        }

    }

    override fun release() {
    }

    override fun getCurrentName(): String {
        // This returns the path found in applyWatchFace; changeBackground does not update it.
        return backgroundPath
    }

    fun changeBackground(bgPath: String, refresh: Boolean) {
        val decodeOptions = BitmapFactory.Options().apply {
            // RGB_565 uses two bytes per pixel and drops alpha; if decodeFile fails,
            // backgroundBitmap becomes null.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        backgroundBitmap = BitmapFactory.decodeFile(bgPath, decodeOptions)
        if (refresh)
            prewBitmapLiveData.postValue(applyBackgroundAndColor())
        LogExporter.writeLog("changeWatchBg :$bgPath", 4)
    }

    fun applyBackgroundAndColor(): Bitmap? {
        // The stored background and fontColor are always sent together, so a color change
        // re-renders over the last background and a background change keeps the last color.
        currentBitmap = uteWatchFaceCustom.changeWatchFaceBackgroundAndColor(backgroundBitmap, fontColor)
        return currentBitmap
    }
}
