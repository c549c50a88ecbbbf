/*
 * Drives a custom-dial preview through a DiyDialHelper. applyWatchFace copies and unzips the
 * face's zip asset into a freshly cleared cache folder and builds the helper over that folder.
 * Font color and background changes are then forwarded to the helper, and its preview bitmap is
 * posted to prewBitmapLiveData. exportData has the helper generate the bin file and returns that
 * file's bytes. The helper is lateinit, so applyWatchFace must run before any call that touches
 * it.
 */
package com.caldatro.module_device.dial.helper

import android.app.Application
import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.caldatro.diywatchlib.DiyDialHelper
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.OtherConfig
import com.brarivia.protocol.data.bean.WatchFaceInfo
import binary.DiyDialParam
import java.io.File

/**
 * 表盘定制帮助类
 */
class DiyDialSdkHelper(
    val application: Application,
    val prewBitmapLiveData: MutableLiveData<Bitmap>,
    private val dialTypeName: String
) : DialPreviewController {

    private lateinit var diyDialHelper: DiyDialHelper

    private lateinit var watchFaceInfo: WatchFaceInfo

    private lateinit var dialDirName: String

    private lateinit var resPath: String
    /**
     * This is empty when there is no external cache directory; applyWatchFace then skips the dial
     * subfolder and builds every path from this empty string.
     */
    private var cacheDir: String = application.externalCacheDir?.absolutePath ?: ""

    override fun applyConfig(config: OtherConfig) {
        // Both changes run with refresh=false, so only the single preview below is posted instead
        // of one per change.
        setColorTint(config.fontColor,false)
        changeBackground(config.dialPlateBg,false)
        prewBitmapLiveData.postValue(diyDialHelper.getPreviewBitmap())
    }

    override fun setColorTint(@ColorInt color: Int,refresh:Boolean) {
        diyDialHelper.changeFontColor(color)
        if (refresh)
            prewBitmapLiveData.postValue(diyDialHelper.getPreviewBitmap())
    }

    override fun bindViewModel(viewModel: (ByteArray) -> Unit, lifecycleOwner: (Int) -> Unit) {

    }

    override fun setPageIndex(page: Int) {

    }

    override fun isEnabled(watchBackground: Int): Boolean {
        // A value of 0 gives false; any other value, including a negative one, gives true.
        return  watchBackground!= 0
    }

    override fun selectDial(bgPath: String) {
        changeBackground(bgPath, true)
    }

    override fun setAccentColor(textColor: Int) {
        // The helper is restored to its defaults with restore(), and the preview of the restored
        // dial is posted.
        prewBitmapLiveData.postValue(diyDialHelper.restore().getPreviewBitmap())
    }

    override fun downloadFile(dialId: String, onComplete: (ByteArray) -> Unit, onFailure: (Int) -> Unit) {

    }

    override fun applyWatchFace(info: WatchFaceInfo) {
        this.watchFaceInfo = info
        this.dialDirName = info.dirName
        var workDir = cacheDir
        if (cacheDir.isNotBlank()) {
            val customFolder = File(cacheDir, "dial")
            if (!customFolder.exists()) {
                customFolder.mkdirs()
            }
            // The folder is emptied so that resources and the bin from an earlier face cannot mix
            // with the new one.
            FileUtils.deleteAllInDir(customFolder.absolutePath)
            workDir = customFolder.absolutePath
        }
        // For example, a cache of "/c" and a dirName of "A" give resPath "/c/dial/A", zipPath
        // "/c/dial/A.zip" and asset "dial/<dialTypeName>/A.zip".
        resPath = workDir + File.separator + dialDirName
        val assetZipPath = "dial" + File.separator + dialTypeName + File.separator + dialDirName + ".zip"
        val zipPath = workDir + File.separator + dialDirName + ".zip"
        //定制表盘从zip包里解压出资源
        AssetFileHelper.copyAssetAndUnzip(application, assetZipPath, zipPath)
        // This uses a literal "/", so the example above gives "/c/dial/dial.bin".
        val binPath = workDir + "/dial.bin"
        val diyDialParam = DiyDialParam(resPath, binPath, faceType = watchFaceInfo.type)
        diyDialHelper = DiyDialHelper(diyDialParam)
    }

    override fun getThumbnail(index: Int): Bitmap? {
        return diyDialHelper.getPreviewBitmap()
    }

    override fun exportData(): ByteArray {
        // The generation result is only logged; the returned bytes come from the helper's
        // dialFile, and a missing file yields an empty array.
        val result = diyDialHelper.generateBinFile()
        LogUtil.b("diy_tester", "diy generate is $result")
        watchFaceInfo.plateId
        val bytes = FileUtils.getFileByPath(diyDialHelper.dialFile.path)
        return bytes?.readBytes() ?: ByteArray(0)
    }

    override fun release() {
    }

    override fun getCurrentName(): String {
        // This is the helper's own background path, which reflects the last changeBg call.
        return diyDialHelper.backgroundPath
    }

    /**
     * Pass refresh=false to batch several changes and post one preview afterwards, as applyConfig
     * does.
     */
    fun changeBackground(bgPath: String, refresh: Boolean) {
        diyDialHelper.changeBg(bgPath)

        if (refresh)
            prewBitmapLiveData.postValue(diyDialHelper.getPreviewBitmap())

    }
}
