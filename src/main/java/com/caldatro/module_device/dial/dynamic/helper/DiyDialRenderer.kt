/*
 * Renders a custom dial for the watch. prepareDial must run first: it stores the folder and
 * WatchFaceInfo and copies the default background asset, which filePath then points to.
 * collectAssets builds one StyleConfig per time style for the listed device models. composeDial
 * clips the chosen image to a rounded rectangle at screen size and hashes the PNG. If the hash
 * equals the last recorded dial, it only changes the style on the watch; otherwise it saves the
 * PNG and pushes it as a new background.
 */
package com.caldatro.module_device.dial.dynamic.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.evvirio.lie_sheng_jie.watcha.JieliWatchFaceManager
import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.haylou.utils.Md5Utils
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.TimeStyle
import com.caldatro.lib_room.table.Widget
import com.caldatro.module_device.dial.dynamic.StyleConfig
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.blankj.utilcode.util.FileIOUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import rf.LogExporter

/**
 * 自定义表盘渲染
 */
class DiyDialRenderer : DiyDynamicRenderer {


    /**
     * Absolute path of the default background PNG, set by prepareDial. getPreview and every
     * OtherConfig read it, so touching it before prepareDial throws.
     */
    lateinit var filePath: String

    /**
     * Root folder from prepareDial; composeDial runs it through resolvePath to place the saved
     * PNG.
     */
    lateinit var dialFolderPath: String

    /**
     * Stays null until prepareDial; while null, composeDial reports failure with code -1.
     */
    private var watchFaceInfo: WatchFaceInfo? = null

    override suspend fun composeDial(backgroundBitmap: Bitmap?, designBitmap: Bitmap?, config: OtherConfig, listener: DiyDynamicSendListener) {
        // With no designed image, the default background from filePath is used.
        val front = designBitmap ?: getPreview()
        val info = watchFaceInfo
        if (info == null) {
            listener.onFail(-1, null)
            return
        }

        val bleService = HyApplication.getInstance().watchBleComService
        // Screen size comes from the connected Dongxin helper when there is one; otherwise the
        // WatchFaceInfo width, height and roundSize are used.
        val watchControlHelper = bleService?.watchBleControlImpl?.watchControlHelper as? DongxinWatchControlHelper

        val watchInfo = watchControlHelper?.watchInfo
        val width = watchInfo?.lcd_full_w ?: info.width
        val height = watchInfo?.lcd_full_h ?: info.height

        // 宽高一致时以宽的一半作圆角
        val diameter = if (watchInfo != null && watchInfo.lcd_full_w == watchInfo.lcd_full_h) width / 2 else info.roundSize

        // The value computed above is passed as the corner radius. Example: a 466x466 screen gives
        // 233, so the clip becomes a full circle.
        val background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(background)

        val destRect = Rect(0, 0, width, height)

        // 创建圆角矩形路径
        val rectPath = Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
                         diameter.toFloat(),
                         diameter.toFloat(),
                         Path.Direction.CCW)
        }

        // Clipping before drawing leaves everything outside the rounded rectangle at the bitmap's
        // initial transparent pixels.
        canvas.clipPath(rectPath)

        //1.绘制背景图
        canvas.drawBitmap(front, Rect(0, 0, front.width, front.height), destRect, Paint())

        val outputStream = ByteArrayOutputStream()
        // PNG at quality 100 is lossless, so identical images give identical bytes. That lets the
        // md5 serve both for the skip check and as the file name.
        background.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

        val md5 = Md5Utils.md5(outputStream.toByteArray())

        // Style ids begin with a space and must match exactly. The pointer style picks its second
        // value by whether the font colour is white, and any unknown id yields (1, 0).
        val (style, color) = when (config.styleId) {
            " STYLE_ID_TIME_TOP"    -> {
                //上居中
                Pair(1, 1)
            }

            " STYLE_ID_TIME_BOTTOM" -> {
                //下居中
                Pair(1, 2)
            }

            " STYLE_ID_TIME_POINT"  -> {
                //居中
                if (config.fontColor == Color.WHITE) Pair(2, 1) else Pair(2, 2)
            }

            " STYLE_ID_TIME_LT"     -> {
                //左上
                Pair(1, 3)
            }

            " STYLE_ID_TIME_RT"     -> {
                //右上
                Pair(1, 4)
            }

            " STYLE_ID_TIME_RB"     -> {
                //右下
                Pair(1, 5)
            }

            " STYLE_ID_TIME_LB"     -> {
                //左下
                Pair(1, 6)
            }

            else                    -> {
                Pair(1, 0)
            }
        }

        val whiteOrBlack = config.fontColor


        // An unchanged image only updates the style on the watch instead of re-sending the
        // background.
        val skipBack = md5 == DiyDynamicRenderer.LastDialState.lastDialName

        if (skipBack) {
            LogExporter.writeLog("图片一样,直接 changeCustomDialStyle..", 4)

            JieliWatchFaceManager.getInstance()
                .changeCustomDialStyle(color, whiteOrBlack, style, DiyDynamicGeneralCallback(listener, md5))
        } else {
            // The file is named <md5>.png in the resolved folder, and its directory is created
            // before writing.
            val imgFile = File("${resolvePath(dialFolderPath)}${File.separator}${md5}.png")
            FileUtils.createOrExistsDir(imgFile.parent)

            // 保存 Bitmap 到文件

            FileIOUtils.writeFileFromIS(imgFile, ByteArrayInputStream(outputStream.toByteArray()))

            // The saved path, the screen info and both style values go to the watch-face manager,
            // which reports back through the OTA callback.
            JieliWatchFaceManager.getInstance().customDialBack(imgFile.absolutePath, DiyDynamicOtaCallback(listener, md5), watchInfo, color, whiteOrBlack, style)
        }

    }

    /**
     * Only the four listed device models get style ids; for any other model the list is empty, so
     * an empty result is returned.
     */
    override fun collectAssets(application: HyApplication): ArrayList<StyleConfig> {
        val preview = getPreview()

        // Both branches are empty maps, so previewLayout always ends up 0.
        val previewLayoutMap = if (watchFaceInfo?.deviceModel == "HCR01" || watchFaceInfo?.deviceModel == "HSR01") {
            mapOf<String, Int>()
        } else {
            hashMapOf<String, Int>()
        }

        val stylePreviewMap = when (watchFaceInfo?.deviceModel) {
            "HCR01", "HCS02", "HCS04", "HSR01" -> {
                hashMapOf<String, Int>().apply {
                    this[" STYLE_ID_TIME_BOTTOM"] = R.drawable.device_dial_ls30_style_time_bottom
                    this[" STYLE_ID_TIME_TOP"] = R.drawable.device_dial_ls30_style_time_top
                    this[" STYLE_ID_TIME_LT"] = R.drawable.device_dial_ls30_style_time_lt
                    this[" STYLE_ID_TIME_RT"] = R.drawable.device_dial_ls30_style_time_rt
                    this[" STYLE_ID_TIME_RB"] = R.drawable.device_dial_ls30_style_time_rb
                    this[" STYLE_ID_TIME_LB"] = R.drawable.device_dial_ls30_style_time_lb
                    this[" STYLE_ID_TIME_POINT"] = R.drawable.device_dial_ls30_style_point
                }
            }

            else                               -> {
                hashMapOf<String, Int>()
            }
        }

        val timeWidgetPreviewMap = when (watchFaceInfo?.deviceModel) {
            "HCR01", "HCS02", "HCS04", "HSR01" -> {
                hashMapOf<String, Int>().apply {
                    this[" STYLE_ID_TIME_TOP"] = R.drawable.device_dial_ls30_style_time_top
                    this[" STYLE_ID_TIME_BOTTOM"] = R.drawable.device_dial_ls30_style_time_bottom
                    this[" STYLE_ID_TIME_LB"] = R.drawable.device_dial_ls30_style_time_lb
                    this[" STYLE_ID_TIME_LT"] = R.drawable.device_dial_ls30_style_time_lt
                    this[" STYLE_ID_TIME_RB"] = R.drawable.device_dial_ls30_style_time_rb
                    this[" STYLE_ID_TIME_RT"] = R.drawable.device_dial_ls30_style_time_rt
                    this[" STYLE_ID_TIME_POINT"] = R.drawable.device_dial_ls30_style_point
                }
            }

            else                               -> {
                mapOf()
            }
        }

        // Empty, so every config receives an empty widget list.
        val widgetConfigMap = mapOf<String, List<Widget>?>()

        val defaultCheckedStyleId = when (watchFaceInfo?.deviceModel) {
            "HCR01", "HCS02", "HCS04", "HSR01" -> {
                arrayListOf<String>().apply {
                    add(" STYLE_ID_TIME_BOTTOM")
                    add(" STYLE_ID_TIME_TOP")
                    add(" STYLE_ID_TIME_LT")
                    add(" STYLE_ID_TIME_RT")
                    add(" STYLE_ID_TIME_RB")
                    add(" STYLE_ID_TIME_LB")
                    add(" STYLE_ID_TIME_POINT")
                }
            }

            else                               -> {
                arrayListOf<String>()
            }
        }

        // Each style id becomes one StyleConfig. Only the pointer style gets TimeStyle.POINT and
        // the white/black colour choices, and a missing preview entry defaults to 0.
        return ArrayList(defaultCheckedStyleId.map { styleId ->
            val timeStyle = if (styleId == " STYLE_ID_TIME_POINT") TimeStyle.POINT else TimeStyle.TEXT

            val colors = if (styleId == " STYLE_ID_TIME_POINT") {
                arrayListOf<Int>(Color.WHITE, Color.BLACK)
            } else null

            val stylePreview = stylePreviewMap[styleId] ?: 0
            val timeWidgetPreview = timeWidgetPreviewMap[styleId] ?: 0
            val previewLayout = previewLayoutMap[styleId] ?: 0
            val widgetConfig = widgetConfigMap[styleId] ?: arrayListOf()

            val config = OtherConfig(0,
                                     filePath,
                                     timeColorList = colors,
                                     styleId = styleId,
                                     timeStyle = timeStyle,
                                     widgetList = widgetConfig)

            StyleConfig(stylePreview, timeWidgetPreview, previewLayout, config, preview)
        })

    }

    override fun getPreview(): Bitmap {
        return AssetFileHelper.decodeDialBitmap(filePath)
    }

    /**
     * Must be called before the other methods. It chooses the circular or rectangular default
     * background from isCircleType and copies the asset only when the target file does not exist
     * yet.
     */
    override fun prepareDial(dialFolderPath: String, watchFaceInfo: WatchFaceInfo) {
        this.dialFolderPath = dialFolderPath
        this.watchFaceInfo = watchFaceInfo
        val openPath = resolvePath(dialFolderPath)

        val assetName = if (watchFaceInfo.isCircleType) {
            "bg_circle.png"
        } else {
            "bg_rect_new.png"
        }

        filePath = "$openPath${File.separator}$assetName"

        if (!File(filePath).isFile) {
            try {
                FileUtils.createOrExistsDir(openPath)
                AssetFileHelper.copyAssetToFile(HyApplication.getContext(), "dial/${assetName}", filePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Example: /sdcard/x resolves to /sdcard/x/dial/dongxin, because File normalisation drops the
     * trailing separator.
     */
    override fun resolvePath(sdCardDialFolderPath: String): String {
        return File(sdCardDialFolderPath, "dial${File.separator}dongxin${File.separator}").absolutePath
    }

    override fun stop() {
    }

    override fun release() {
    }
}
