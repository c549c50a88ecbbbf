/*
 * Renders a custom image watch face for a Nadal SDK watch and sends it over BLE. prepareDial must
 * run first: it registers this object for device notifications, stores the target folder and
 * WatchFaceInfo, and sets bgPath, copying a default background from assets if none is there.
 * composeDial then draws the background onto a rounded canvas of the watch's size and names the
 * PNG after a truncated MD5 of its bytes. It caches that file on disk, records its index in
 * fileNameByIndex and sends setImageWatchFace. When the device lacks the image it later asks for
 * it through onNotify, which looks the name up by index and uploads the cached file; release
 * unregisters and drops the callback.
 */
package com.caldatro.module_device.dial.dynamic.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import logging.Logger2
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.haylou.service.watch.nadal.NadalBleManager
import com.caldatro.haylou.utils.Md5Utils
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.TimeStyle
import com.caldatro.module_device.dial.dynamic.StyleConfig
import com.yc.nadalsdk.bean.Notify
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.yc.nadalsdk.ble.open.UteBleDevice
import com.yc.nadalsdk.listener.DeviceNotifyListener
import com.yc.nadalsdk.watchface.bean.ImageWatchFace
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig
import com.yc.nadalsdk.watchface.bean.SingleFileRequired
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.blankj.utilcode.util.FileIOUtils
import rf.LogExporter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class DialImageHelper : DiyDynamicRenderer, DeviceNotifyListener {
    /**
     * Maps each image slot index to the hash-based file name written by composeDial, so onNotify
     * can find the cached PNG the device asks for; it lives across compose calls and index 0 is
     * overwritten each time.
     */
    val fileNameByIndex = LinkedHashMap<Int, String>()
    /**
     * Absolute path of the default background, empty until prepareDial sets it; composeDial,
     * getPreview and collectAssets all read it.
     */
    var bgPath = ""

    var dialFolderName: String = "dial"

    var watchFaceInfo: WatchFaceInfo? = null

    /**
     * Kept so that an upload finished later through onNotify can still report back; release clears
     * it.
     */
    var callback: DiyDynamicSendListener? = null

    override suspend fun composeDial(
        previewBitmap: Bitmap?,
        bitmapBackground: Bitmap?,
        config: OtherConfig,
        callback: DiyDynamicSendListener
    ) {
        this.callback = callback
        // An explicit background wins; otherwise the default at bgPath is decoded, which gives
        // null if the file is missing or unreadable and leads to onFail(-1).
        val actualBg = bitmapBackground ?: BitmapFactory.decodeFile(bgPath)

        val info = watchFaceInfo
        if (info == null || actualBg == null) {
            callback.onFail(-1, null)
            return
        }

        val width = info.width
        val height = info.height
        val roundSize = info.roundSize

        // 1. 创建画布并绘制
        val dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dstBitmap)
        val dstRect = Rect(0, 0, width, height)

        // The clip is set before drawing, so pixels outside the rounded rectangle keep the
        // transparent start value of the ARGB_8888 bitmap; with roundSize 0 the whole rectangle is
        // drawn.
        val roundRect = Path().apply {
            addRoundRect(RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), roundSize.toFloat(), roundSize.toFloat(), Path.Direction.CCW)
            canvas.clipPath(this)
        }
        // The source is the whole background and the destination the whole canvas, so a background
        // of another size is stretched to width x height, for example 480x480 onto 410x502.
        canvas.drawBitmap(actualBg, Rect(0, 0, actualBg.width, actualBg.height), dstRect, Paint())

        // 2. 计算 MD5 并准备文件
        val outputStream = ByteArrayOutputStream()
        dstBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        // The name depends only on pixel content, so composing the same picture again gives the
        // same name, which lets it be matched against images the device already holds; only the
        // first 20 characters of the digest are kept.
        val fileName = Md5Utils.md5(outputStream.toByteArray()).substring(0, 20)

        // Keys must match the style ids built in collectAssets exactly, leading space included;
        // for example " STYLE_ID_TIME_LT" gives positionIndex 6 and styleIndex 2, and an unknown
        // id falls back to 1 and 0.
        val (positionId, transferNum) = when (config.styleId) {
            " STYLE_ID_TIME_TOP" -> 1 to 1
            " STYLE_ID_TIME_BOTTOM" -> 2 to 1
            " STYLE_ID_TIME_LT" -> 6 to 2
            " STYLE_ID_TIME_RT" -> 5 to 2
            " STYLE_ID_TIME_LB" -> 4 to 2
            " STYLE_ID_TIME_RB" -> 7 to 2
            " STYLE_ID_TIME_POINT" -> 1 to 3
            else -> 1 to 0 // Default case
        }
        // Drops the alpha byte, so 0xFF112233 becomes 0x00112233 and only RGB reaches the device.
        val fontColor = config.fontColor and 0x00FFFFFF
        // The device's current image list decides whether an upload is needed; a failed query
        // returns before anything is written to disk.
        val imageWatchFaceResponse = getBleConnection().imageWatchFace
        if (!imageWatchFaceResponse.isSuccess) {
            callback.onFail(-2, "getWatchImageFaceInfo error ${imageWatchFaceResponse.errorCode}")
            return
        }
        Logger2.log(AppGlobals.getLogTag(this),"imageWatchFaceResponse ${imageWatchFaceResponse}")
        val imageWatchFace = imageWatchFaceResponse.data as ImageWatchFace
        val imageInfoList = imageWatchFace.imageInfoList

        // 3. 配置图片信息
        val imageInfoConfigList = mutableListOf<ImageWatchFaceConfig.ImageInfoConfig>()

        // A match means some device image name is contained, ignoring case, in the new hash name.
        val find = imageInfoList.find {
            fileName.contains(it.name, true)
        }
        if (find != null) {
            imageInfoConfigList.add(ImageWatchFaceConfig.ImageInfoConfig().apply {
                index = 0
                name = fileName
            })
        } else {
            imageInfoConfigList.add(ImageWatchFaceConfig.ImageInfoConfig().apply {
                index = 0
                name = fileName
            })
        }

        // Names are recorded before the set command is sent, because onNotify resolves the
        // device's file request through this map.
        for (info1 in imageInfoConfigList) {
            val key = info1.index
            val value = info1.name
            fileNameByIndex[key] = value
        }

        val config0 = ImageWatchFaceConfig().apply {
            imageCount = imageInfoConfigList.size
            this.imageInfoConfigList = imageInfoConfigList
            positionIndex = positionId
            styleIndex = transferNum
            timeColor = fontColor
            dateColor = fontColor
            // transferNum is set only when no device image matched, i.e. when the file still has
            // to be sent.
            if (find == null) {
                this.transferNum = 1
            }
        }
        
        // 4. 写入缓存文件
        val dynamicFile = File("${resolvePath(dialFolderName)}${File.separator}${fileName}.png")
        val parent = dynamicFile.parent
        FileUtils.createOrExistsDir(parent)
        FileIOUtils.writeFileFromIS(dynamicFile, ByteArrayInputStream(outputStream.toByteArray()))

        // 5. 发送主信令
        LogExporter.writeLog("setImageWatchFace ${config0}", 4)
        val setImageWatchFaceResponse = getBleConnection().setImageWatchFace(config0)
        
        
        // For a new image no callback is made here; the result comes from the upload started in
        // onNotify. Codes -1, -2 and -3 separate missing input, a failed query and a failed set.
        if (setImageWatchFaceResponse.isSuccess) {
            if (find == null) {
                LogExporter.writeLog("setImageWatchFace 等待设备上报图片上传",4)
            } else {
                LogExporter.writeLog("setImageWatchFace 未修改图片，直接成功",4)
                callback.onSuccess(fileName)
            }
        } else {
            callback.onFail(-3, "setImageWatchFace error ${setImageWatchFaceResponse.errorCode}")
        }
    }

    /**
     * Builds one StyleConfig per entry of the styles list, in that order; all entries share one
     * preview bitmap decoded once.
     */
    override fun collectAssets(app: HyApplication): ArrayList<StyleConfig> {
        val bitmapPreview = getPreview()

        // 设置 图片 style 索引
        val indexMapByStyle = when (watchFaceInfo?.deviceModel) {
            else -> HashMap<String, Int>().apply {
                put(" STYLE_ID_TIME_BOTTOM", R.drawable.device_dial_ls30_style_time_bottom)
                put(" STYLE_ID_TIME_TOP", R.drawable.device_dial_ls30_style_time_top)
                put(" STYLE_ID_TIME_LT", R.drawable.device_dial_ls30_style_time_lt)
                put(" STYLE_ID_TIME_RT", R.drawable.device_dial_ls30_style_time_rt)
                put(" STYLE_ID_TIME_RB", R.drawable.device_dial_ls30_style_time_rb)
                put(" STYLE_ID_TIME_LB", R.drawable.device_dial_ls30_style_time_lb)
                put(" STYLE_ID_TIME_POINT", R.drawable.device_dial_ls30_style_point)
            }
        }
        // Holds the same drawables as indexMapByStyle, so the preview and time widget resource ids
        // are equal for each style.
        val transferNumMapByStyleId = when (watchFaceInfo?.deviceModel) {
            else -> HashMap<String, Int>().apply {
                put(" STYLE_ID_TIME_TOP", R.drawable.device_dial_ls30_style_time_top)
                put(" STYLE_ID_TIME_BOTTOM", R.drawable.device_dial_ls30_style_time_bottom)
                put(" STYLE_ID_TIME_LB", R.drawable.device_dial_ls30_style_time_lb)
                put(" STYLE_ID_TIME_LT", R.drawable.device_dial_ls30_style_time_lt)
                put(" STYLE_ID_TIME_RB", R.drawable.device_dial_ls30_style_time_rb)
                put(" STYLE_ID_TIME_RT", R.drawable.device_dial_ls30_style_time_rt)
                put(" STYLE_ID_TIME_POINT", R.drawable.device_dial_ls30_style_point)
            }
        }
        // Empty, so previewLayoutResId is 0 for every style.
        val posByStyle = when (watchFaceInfo?.deviceModel) {
            else -> HashMap<String, Int>()
        }
        val fontColorsByStyle = when (watchFaceInfo?.deviceModel) {
            else -> emptyMap<String, List<Int>>()
        }

        val list = ArrayList<StyleConfig>()
        val styles = when (watchFaceInfo?.deviceModel) {
            else -> arrayListOf(
                " STYLE_ID_TIME_BOTTOM",
                " STYLE_ID_TIME_TOP",
                " STYLE_ID_TIME_LT",
                " STYLE_ID_TIME_RT",
                " STYLE_ID_TIME_RB",
                " STYLE_ID_TIME_LB",
                " STYLE_ID_TIME_POINT",
            )
        }
        for (style in styles.toTypedArray()) {
            // Only the point style gets TimeStyle.POINT and a white/black colour list, text styles
            // pass null, and a style missing from a map gets resource id 0.
            val styleConfig = StyleConfig(
                stylePreviewResId = indexMapByStyle[style] ?: 0,
                timeWidgetResId = transferNumMapByStyleId[style] ?: 0,
                previewLayoutResId = posByStyle[style] ?: 0,
                config = OtherConfig(
                    styleId =style,
                    timeStyle = if (style == " STYLE_ID_TIME_POINT") TimeStyle.POINT else TimeStyle.TEXT,
                    timeColorList = if (style == " STYLE_ID_TIME_POINT") arrayListOf(
                        Color.WHITE,
                        Color.BLACK
                    ) else null,
                    dialPlateBg = bgPath,
                ),
                defaultBgBitmap = bitmapPreview
            )
            list.add(styleConfig)
        }
        return list
    }

    /**
     * Depends on bgPath, so prepareDial must have run first.
     */
    override fun getPreview(): Bitmap {
        return AssetFileHelper.decodeDialBitmap(bgPath)
    }

    override fun prepareDial(dialFolderName: String, watchFaceInfo: WatchFaceInfo) {
        val bleManager =
            (HyApplication.getInstance().watchBleComService?.getmWatchBleControl() as? NadalBleManager)
        bleManager?.let { manager ->
            if (!manager.deviceNotifyListeners.contains(this)) {
                manager.deviceNotifyListeners.add(this)
            }
        }

        this.dialFolderName = dialFolderName
        this.watchFaceInfo = watchFaceInfo

        val dialFolder = resolvePath(dialFolderName)
        // Round and rectangular watches use different default backgrounds, copied from the
        // matching asset under dial/.
        val bgCardName = if (watchFaceInfo.isCircleType) {
            "bg_circle.png"
        } else {
            "bg_rect_new.png"
        }
        bgPath = "$dialFolder${File.separator}$bgCardName"

        val bgFile = File(bgPath)
        // The asset is copied only when no file exists yet; an IOException is only printed,
        // leaving bgPath pointing at a missing file, so composeDial fails with -1 unless a
        // background is passed in.
        if (!bgFile.isFile) {

            try {
                FileUtils.createOrExistsDir(dialFolder)
                val appContext = HyApplication.getContext()
                AssetFileHelper.copyAssetToFile(appContext, "dial/$bgCardName", bgPath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Appends dial/nadal to the given folder, so "/x" becomes "/x/dial/nadal"; File drops the
     * trailing separator, which is why callers add File.separator themselves.
     */
    override fun resolvePath(sdCardDialFolderPath: String): String {
        val sdCard = File(sdCardDialFolderPath)
        val appFile = File(sdCard, "dial${File.separator}nadal${File.separator}")
        return appFile.absolutePath
    }

    override fun onNotify(bleDevice: UteBleDevice, notify: Notify) {
        // 监听文件传输模式
        when (notify.getType()) {
            // Only notify type 10241 carrying a SingleFileRequired payload is handled; other types
            // and payloads are ignored.
            10241 -> {
                val fileRequired = notify.data as? SingleFileRequired
                fileRequired?.let {
                    val index = it.getIndex()
                    val get = fileNameByIndex[index]

                    Logger2.log(
                        AppGlobals.getLogTag(this),
                        "onSingleFileUpload = ${GsonUtils.toJson(it)} fileIndexMd5 ${get}"
                    )
                    // Rebuilds the path written by composeDial from the name recorded for the
                    // requested index, and hands this renderer, the file and the name to
                    // DiyDynamicFileCallback for the upload.
                    val file = File("${resolvePath(dialFolderName)}${File.separator}${get}.png")
                    val callback = DiyDynamicFileCallback(this, file, get)
                    getBleConnection().uploadImageWatchFace(file, it.index, callback)
                }
            }
        }
    }

    /**
     * Undoes the registration from prepareDial and drops the send callback so no result is
     * delivered after release.
     */
    override fun release() {
        callback = null
        val bleManager =
            (HyApplication.getInstance().watchBleComService?.getmWatchBleControl() as? NadalBleManager)
        bleManager?.deviceNotifyListeners?.remove(this)
    }

    override fun stop() {
    }

    companion object {
        /**
         * Looks up the SDK connection on every call instead of caching it.
         */
        fun getBleConnection(): UteBleConnection {
            return UteBleClient.getUteBleClient().uteBleConnection
        }
    }
}
