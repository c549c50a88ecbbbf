/*
 * Builds a customizable dynamic watch face for a CRP watch and sends it over Bluetooth.
 * prepareDial records the dial folder and WatchFaceInfo and makes sure a bundled background PNG
 * exists on disk. collectAssets turns the per-model style keys into StyleConfig entries.
 * composeDial renders a background into a bitmap and thumbnail sized by the watch, describes
 * widgets and time style in a CRPWatchFaceLayoutInfo, and sends them. prepareDial has to run
 * first, because backgroundPath and dialFolderPath are lateinit and watchFaceInfo starts null. The
 * style key strings link both paths: they pick layouts, drawables, previews and widgets in
 * collectAssets and the numeric face style in composeDial.
 */
package com.caldatro.module_device.dial.dynamic.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import androidx.core.graphics.createBitmap
import com.blankj.utilcode.util.FileUtils
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.callback.CRPWatchFaceLayoutCallback
import com.caltenex.ble.util.RGBUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.haylou.service.watch.crp.CrpWatchConnection
import com.caldatro.haylou.utils.Md5Utils
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.TimeStyle
import com.caldatro.lib_room.table.Widget
import com.caldatro.lib_room.table.WidgetStyle
import com.caldatro.lib_room.table.WidgetType
import com.caldatro.module_device.dial.dynamic.StyleConfig
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.blankj.utilcode.util.FileIOUtils
import app.util2.CollectionUtils
import rf.LogExporter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Renderer for CRP devices; holds per-dial state that prepareDial fills and the other methods
 * read.
 */
class CrpDynamicWatchFace : DiyDynamicRenderer {

    /**
     * Absolute path of the background PNG, set by prepareDial; getPreview, collectAssets and
     * composeDial read it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var backgroundPath: String

    /**
     * SD-card dial folder passed to prepareDial; composeDial's LS30 branch resolves it again to
     * place the photo file it writes.
     */
    lateinit var dialFolderPath: String

    /**
     * Null until prepareDial runs; composeDial fails with code -1 while it is null, and
     * collectAssets then falls into every "else" branch, which gives the LS25 tables.
     */
    private var watchFaceInfo: WatchFaceInfo? = null

    override fun prepareDial(
        dialFolderPath: String,
        watchFaceInfo: WatchFaceInfo,
    ) {
        // Both fields are stored before any file work, so they are set even if copying the asset
        // fails below.
        this.dialFolderPath = dialFolderPath
        this.watchFaceInfo = watchFaceInfo
        val resolvePath = resolvePath(dialFolderPath)
        // Round watches get the circle asset and all others the rectangular one; the same name is
        // used for the asset source and the file on disk.
        val dialName = if (watchFaceInfo.isCircleType) "bg_circle.png" else "bg_rect_new.png"
        // For example, folder "/sdcard/x" resolves to "/sdcard/x/dial/crp", so backgroundPath
        // becomes "/sdcard/x/dial/crp/bg_circle.png" for a round watch.
        this@CrpDynamicWatchFace.backgroundPath = "${resolvePath}${File.separator}${dialName}"
        val file = File(backgroundPath)
        // Copies only when no regular file is present, so an existing background at this path is
        // reused and not overwritten.
        if (!file.isFile) try {
            FileUtils.createOrExistsDir(resolvePath)
            val context = HyApplication.getContext()
            AssetFileHelper.copyAssetToFile(
                context,
                "dial/${dialName}",
                backgroundPath
            )
        } catch (e: IOException) {
            // An IOException is only printed; backgroundPath stays set even though the file may
            // not exist.
            e.printStackTrace()
        }
    }

    /**
     * Decodes whatever file is at backgroundPath, so it depends on prepareDial having set that
     * path.
     */
    override fun getPreview(): Bitmap {
        return AssetFileHelper.decodeDialBitmap(backgroundPath)
    }

    override fun collectAssets(application: HyApplication): ArrayList<StyleConfig> {
        // Decoded once; the same Bitmap instance is passed to every StyleConfig built below.
        val previewBitmap = getPreview()

        // 布局
        val layoutMap: Map<String, Int> = when (watchFaceInfo?.deviceModel) {
            "LS26" -> {
                // LS26 reuses the LS25 key names so the shared keys list below finds its layouts;
                // only the resource ids differ.
                hashMapOf(
                    "LS25_STYLE_ID_1" to R.layout.device_dynamic_layout_ls26_style1,
                    "LS25_STYLE_ID_2" to R.layout.device_dynamic_layout_ls26_style2,
                    "LS25_STYLE_ID_3" to R.layout.device_dynamic_layout_ls26_style3,
                    "LS25_STYLE_ID_4" to R.layout.device_dynamic_layout_ls26_style4,
                    "LS25_STYLE_ID_5" to R.layout.device_dynamic_layout_ls26_style5,
                    "LS25_STYLE_ID_6_POINT" to R.layout.device_dynamic_layout_ls26_style6,
                )
            }

            "LS30", "HPS02", "HWR01" -> emptyMap()

            else -> {
                // LS25
                hashMapOf(
                    "LS25_STYLE_ID_1" to R.layout.device_dynamic_layout_ls25_style1,
                    "LS25_STYLE_ID_2" to R.layout.device_dynamic_layout_ls25_style2,
                    "LS25_STYLE_ID_3" to R.layout.device_dynamic_layout_ls25_style3,
                    "LS25_STYLE_ID_4" to R.layout.device_dynamic_layout_ls25_style4,
                    "LS25_STYLE_ID_5" to R.layout.device_dynamic_layout_ls25_style5,
                    "LS25_STYLE_ID_6_POINT" to R.layout.device_dynamic_layout_ls25_style6,
                )
            }
        }

        // 样式
        val dialMap = when (watchFaceInfo?.deviceModel) {
            "LS30", "HPS02", "HWR01" -> {
                // The LS30, HPS02 and HWR01 group has its own seven keys; layoutMap gives this
                // group no layouts, so each of its configs gets layout id 0.
                hashMapOf(
                    "LS30_STYLE_ID_TIME_TOP" to R.drawable.device_dial_ls30_style_time_top,
                    "LS30_STYLE_ID_TIME_BOTTOM" to R.drawable.device_dial_ls30_style_time_bottom,
                    "LS30_STYLE_ID_TIME_LB" to R.drawable.device_dial_ls30_style_time_lb,
                    "LS30_STYLE_ID_TIME_LT" to R.drawable.device_dial_ls30_style_time_lt,
                    "LS30_STYLE_ID_TIME_RB" to R.drawable.device_dial_ls30_style_time_rb,
                    "LS30_STYLE_ID_TIME_RT" to R.drawable.device_dial_ls30_style_time_rt,
                    "LS30_STYLE_ID_TIME_POINT" to R.drawable.device_dial_ls30_style_point,
                )
            }

            "LS28" -> {
                // LS28
                hashMapOf(
                    "LS25_STYLE_ID_1" to R.drawable.device_dial_ls28_style1,
                    "LS25_STYLE_ID_2" to R.drawable.device_dial_ls28_style2,
                    "LS25_STYLE_ID_3" to R.drawable.device_dial_ls28_style3,
                    "LS25_STYLE_ID_4" to R.drawable.device_dial_ls28_style4,
                    "LS25_STYLE_ID_5" to R.drawable.device_dial_ls28_style5,
                    "LS25_STYLE_ID_6_POINT" to R.drawable.device_dial_ls28_style6,
                )
            }

            "LS26" -> {
                // LS26 has its own drawables, while LS28 has a drawables entry here but no layout
                // or preview entry, so LS28 gets LS25 layouts and previews with LS28 dial
                // drawables.
                hashMapOf(
                    "LS25_STYLE_ID_1" to R.drawable.device_dial_ls20_style1,
                    "LS25_STYLE_ID_2" to R.drawable.device_dial_ls20_style2,
                    "LS25_STYLE_ID_3" to R.drawable.device_dial_ls20_style3,
                    "LS25_STYLE_ID_4" to R.drawable.device_dial_ls20_style4,
                    "LS25_STYLE_ID_5" to R.drawable.device_dial_ls28_style5,
                    "LS25_STYLE_ID_6_POINT" to R.drawable.device_dial_ls20_style5,
                )
            }

            else -> {
                // LS25
                hashMapOf(
                    "LS25_STYLE_ID_1" to R.drawable.device_dial_ls25_style1,
                    "LS25_STYLE_ID_2" to R.drawable.device_dial_ls25_style2,
                    "LS25_STYLE_ID_3" to R.drawable.device_dial_ls25_style3,
                    "LS25_STYLE_ID_4" to R.drawable.device_dial_ls25_style4,
                    "LS25_STYLE_ID_5" to R.drawable.device_dial_ls25_style5,
                    "LS25_STYLE_ID_6_POINT" to R.drawable.device_dial_ls25_style6,
                )
            }
        }



        // Preview images per key; for the LS30 group this table holds the same drawables as
        // dialMap.
        val previewMap = when (watchFaceInfo?.deviceModel) {
            "LS30", "HPS02", "HWR01" -> {
                // Same ids as the LS30 entries of dialMap, so the preview and dial resources match
                // for these models.
                hashMapOf(
                    "LS30_STYLE_ID_TIME_TOP" to R.drawable.device_dial_ls30_style_time_top,
                    "LS30_STYLE_ID_TIME_BOTTOM" to R.drawable.device_dial_ls30_style_time_bottom,
                    "LS30_STYLE_ID_TIME_LB" to R.drawable.device_dial_ls30_style_time_lb,
                    "LS30_STYLE_ID_TIME_LT" to R.drawable.device_dial_ls30_style_time_lt,
                    "LS30_STYLE_ID_TIME_RB" to R.drawable.device_dial_ls30_style_time_rb,
                    "LS30_STYLE_ID_TIME_RT" to R.drawable.device_dial_ls30_style_time_rt,
                    "LS30_STYLE_ID_TIME_POINT" to R.drawable.device_dial_ls30_style_point,
                )
            }

            "LS26" -> {
                // LS26 previews come from the ls20 drawables; every other model outside the LS30
                // group, LS28 included, uses the LS25 mipmaps.
                hashMapOf(
                    "LS25_STYLE_ID_1" to R.drawable.ls20_watchface_style1,
                    "LS25_STYLE_ID_2" to R.drawable.ls20_watchface_style2,
                    "LS25_STYLE_ID_3" to R.drawable.ls20_watchface_style3,
                    "LS25_STYLE_ID_4" to R.drawable.ls20_watchface_style4,
                    "LS25_STYLE_ID_5" to R.drawable.ls20_watchface_style5,
                    "LS25_STYLE_ID_6_POINT" to R.drawable.ls20_watchface_style6,
                )
            }


            else -> {
                // LS25
                hashMapOf(
                    "LS25_STYLE_ID_1" to R.mipmap.device_ls25_preview_style1,
                    "LS25_STYLE_ID_2" to R.mipmap.device_ls25_preview_style2,
                    "LS25_STYLE_ID_3" to R.mipmap.device_ls25_preview_style3,
                    "LS25_STYLE_ID_4" to R.mipmap.device_ls25_preview_style4,
                    "LS25_STYLE_ID_5" to R.mipmap.device_ls25_preview_style5,
                    "LS25_STYLE_ID_6_POINT" to R.mipmap.device_ls25_preview_style6,
                )
            }
        }

        // 添加小组件
        val widgetMap = if (watchFaceInfo?.deviceModel in listOf(
                "LS30",
                "HPS02",
                "HWR01",
            )
        ) {
            // No widgets for the LS30 group; the lookup below then falls back to an empty list for
            // every key.
            mapOf<String, List<Widget>>()
        } else {
            // 表盘样式配置
            mutableMapOf<String, List<Widget>>().apply {
                // Tags are localized strings, and composeDial matches widgets back to a watch
                // position by comparing against these same strings, so the two must resolve to
                // equal text.
                val tagText =
                    application.getString(R.string.device_widget_tag_bottom)
                val tagLeft =
                    application.getString(R.string.device_widget_tag_left)
                val tagRight =
                    application.getString(R.string.device_widget_tag_right)
                val tagTop = application.getString(R.string.device_widget_tag_top)
                // Widget ids count from 0 within each style; each tag appears at most once per
                // style, so each position gets a single widget.
                this["LS25_STYLE_ID_1"] = listOf(
                    Widget(
                        0,
                        tagText,
                        WidgetType.STEP,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        1,
                        tagLeft,
                        WidgetType.CALORIE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        2,
                        tagRight,
                        WidgetType.HEART_RATE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                )
                // Same three widget types as style 1, placed at different positions.
                this["LS25_STYLE_ID_2"] = listOf(
                    Widget(
                        0,
                        tagLeft,
                        WidgetType.STEP,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        1,
                        tagTop,
                        WidgetType.HEART_RATE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        2,
                        tagText,
                        WidgetType.CALORIE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                )
                // Mirrors style 2 with steps on the right instead of the left.
                this["LS25_STYLE_ID_3"] = listOf(
                    Widget(
                        0,
                        tagRight,
                        WidgetType.STEP,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        1,
                        tagTop,
                        WidgetType.HEART_RATE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        2,
                        tagText,
                        WidgetType.CALORIE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                )
                // Adds temperature and battery, types that styles 1 to 3 do not use.
                this["LS25_STYLE_ID_4"] = listOf(
                    Widget(
                        0,
                        tagTop,
                        WidgetType.TEMPERATURE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        1,
                        tagLeft,
                        WidgetType.BATTERY,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        2,
                        tagRight,
                        WidgetType.STEP,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                )
                // The only style that fills all four positions, bottom included.
                this["LS25_STYLE_ID_5"] = listOf(
                    Widget(
                        0,
                        tagTop,
                        WidgetType.BATTERY,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        1,
                        tagLeft,
                        WidgetType.HEART_RATE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        2,
                        tagRight,
                        WidgetType.CALORIE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        3,
                        tagText,
                        WidgetType.STEP,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                )
                // The analog-hand style keeps three positions and leaves the bottom empty.
                this["LS25_STYLE_ID_6_POINT"] = listOf(
                    Widget(
                        0,
                        tagTop,
                        WidgetType.BATTERY,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        1,
                        tagLeft,
                        WidgetType.HEART_RATE,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                    Widget(
                        2,
                        tagRight,
                        WidgetType.STEP,
                        WidgetStyle.VALUE_RIGHT,
                    ),
                )
            }
        }

        // The key list fixes both which styles are offered and their order in the returned list.
        val keys: ArrayList<String> = if (watchFaceInfo?.deviceModel in listOf(
                "LS30",
                "HPS02",
                "HWR01",
            )
        ) {
            // Seven entries, matching the seven LS30 keys in dialMap and previewMap.
            arrayListOf(
                "LS30_STYLE_ID_TIME_TOP",
                "LS30_STYLE_ID_TIME_BOTTOM",
                "LS30_STYLE_ID_TIME_LB",
                "LS30_STYLE_ID_TIME_LT",
                "LS30_STYLE_ID_TIME_RB",
                "LS30_STYLE_ID_TIME_RT",
                "LS30_STYLE_ID_TIME_POINT",
            )
        } else {
            // Six entries, matching the LS25-named keys used by the other tables.
            arrayListOf(
                "LS25_STYLE_ID_1",
                "LS25_STYLE_ID_2",
                "LS25_STYLE_ID_3",
                "LS25_STYLE_ID_4",
                "LS25_STYLE_ID_5",
                "LS25_STYLE_ID_6_POINT",
            )
        }

        // Sized to the key count, since exactly one config is added per key.
        val configList =
            ArrayList<StyleConfig>(keys.size)
        // Only the two POINT keys get TimeStyle.POINT; for example "LS25_STYLE_ID_4" yields
        // TimeStyle.TEXT.
        keys.forEach { key ->
            val style =
                if (key == "LS25_STYLE_ID_6_POINT" || key == "LS30_STYLE_ID_TIME_POINT") TimeStyle.POINT else TimeStyle.TEXT

            // A key missing from a table yields resource id 0; a missing widget entry yields an
            // empty list, never null.
            configList.add(
                StyleConfig(
                    previewMap[key] ?: 0,
                    dialMap[key] ?: 0,
                    layoutMap[key] ?: 0,
                    OtherConfig(
                        dialPlateBg = this@CrpDynamicWatchFace.backgroundPath,
                        styleId = key,
                        timeStyle = style,
                        widgetList = widgetMap[key] ?: mutableListOf()
                    ),
                    previewBitmap
                )
            )
        }

        // Returned in the same order as keys.
        return configList
    }

    /**
     * Nothing to stop; this renderer keeps no running work between calls.
     */
    override fun stop() {

    }

    /**
     * Nothing is released here; the files and bitmaps it created are left to other code.
     */
    override fun release() {

    }

    /**
     * Appends "dial/crp/" to the given folder; File normalizes the trailing separator, so
     * "/sdcard/x" gives "/sdcard/x/dial/crp".
     */
    override fun resolvePath(sdCardDialFolderPath: String): String {
        return File(
            sdCardDialFolderPath,
            "dial${File.separator}crp${File.separator}"
        )
            .absolutePath
    }

    /**
     * Composes the chosen background at the watch's reported size, decides whether an image
     * transfer is needed, and reports the result only through listener.
     */
    override suspend fun composeDial(
        compassBitmap: Bitmap?,
        backgroundBitmap: Bitmap?,
        otherConfig: OtherConfig,
        listener: DiyDynamicSendListener,
    ) {
        // With no background chosen, the prepared default from backgroundPath is used.
        val bitmap = backgroundBitmap ?: let {
            getPreview()
        }
        // Failure code -1 means prepareDial never ran for this instance.
        val localInfo = watchFaceInfo ?: let {
            listener.onFail(-1, null)
            return
        }
        // Non-CRP or absent connections make the cast yield null and lead to -2 below.
        val connection =
            HyApplication.getInstance().watchBleComService?.watchBleControlImpl as? CrpWatchConnection
        // Code -2 covers a missing BLE connection.
        val bleConnection = connection?.bleConnection ?: let {
            listener.onFail(-2, null)
            return
        }

        // Timeout or any other failure of the layout query also reports -2, the same code as a
        // missing connection.
        @Suppress("TooGenericExceptionCaught")
        val layoutInfo = try {
            // Suspends until the watch answers or 30 seconds pass.
            queryWatchFaceLayout(bleConnection)
        } catch (e: Exception) {
            listener.onFail(-2, null)
            return
        }
        // 按表盘布局尺寸创建Bitmap
        val width = layoutInfo.width
        // Width and height come from the watch, not from the source bitmap, so the image is sized
        // to the device.
        val height = layoutInfo.height
        // A blank bitmap at the watch size; the clip path and background are drawn onto it next.
        val composedBitmap = createBitmap(width, height)
        val canvas = Canvas(composedBitmap)
        // 按圆角裁剪
        val path = Path()
        // The corner radius is the device's roundSize, so the pixels outside the rounded corners
        // stay transparent.
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            localInfo.roundSize.toFloat(),
            localInfo.roundSize.toFloat(),
            Path.Direction.CCW
        )
        // The clip must be set before drawing; anything drawn earlier would not be clipped.
        canvas.clipPath(path)
        // 将背景绘制到新Bitmap上
        canvas.drawBitmap(
            bitmap,
            Rect(
                0,
                0,
                bitmap.width,
                bitmap.height
            ),
            Rect(0, 0, width, height),
            Paint()
        )

        // 缩略图
        val thumbNailWidth = layoutInfo.thumWidth
        // Thumbnail size also comes from the watch's layout reply.
        val thumbNailHeight = layoutInfo.thumHeight
        // Separate bitmap, so the thumbnail is drawn independently of the full image.
        val thumbNailBitmap = createBitmap(thumbNailWidth, thumbNailHeight)
        // Same clip-then-draw steps as the full image, using thumbnailRoundSize for the corners.
        Canvas(thumbNailBitmap).apply {
            val thumbNailPath = Path()
            thumbNailPath.addRoundRect(
                RectF(0f, 0f, thumbNailWidth.toFloat(), thumbNailHeight.toFloat()),
                localInfo.thumbnailRoundSize.toFloat(),
                localInfo.thumbnailRoundSize.toFloat(),
                Path.Direction.CCW
            )
            clipPath(thumbNailPath)
            drawBitmap(
                bitmap,
                Rect(
                    0,
                    0,
                    bitmap.width,
                    bitmap.height
                ),
                Rect(0, 0, thumbNailWidth, thumbNailHeight),
                Paint()
            )
        }

        // Used below to resolve the tag strings, matching how collectAssets built them.
        val app = HyApplication.getContext()
        // 将Bitmap转换为字节数组
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect; the same bytes feed the MD5 and,
        // for LS30, the photo file.
        composedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

        // 创建背景信息对象
        val backgroundInfo = CRPWatchFaceLayoutInfo()
        // Hash of the composed PNG; it is compared with the MD5 reported by the watch to decide
        // whether to send the image.
        backgroundInfo.md5 = Md5Utils.md5(outputStream.toByteArray())

        // Maps style keys to the watch's face style code; for example "LS25_STYLE_ID_3" gives 2,
        // both POINT keys give 5, and unknown keys and "LS25_STYLE_ID_1" give 0.
        backgroundInfo.watchFaceStyle = when (otherConfig.styleId) {
            "LS30_STYLE_ID_TIME_TOP" -> 0
            "LS30_STYLE_ID_TIME_RT", "LS25_STYLE_ID_2" -> 1
            "LS30_STYLE_ID_TIME_LT", "LS25_STYLE_ID_3" -> 2
            "LS30_STYLE_ID_TIME_BOTTOM", "LS25_STYLE_ID_4" -> 3
            "LS25_STYLE_ID_5" -> 4
            "LS25_STYLE_ID_6_POINT" -> 5
            "LS30_STYLE_ID_TIME_RB" -> 6
            "LS30_STYLE_ID_TIME_LB" -> 7
            "LS30_STYLE_ID_TIME_POINT" -> 5
            else -> 0
        }.toByte()


        // The layout reports the dimensions actually rendered, which equal the ones the watch
        // returned.
        backgroundInfo.width = width
        backgroundInfo.height = height
        backgroundInfo.thumHeight = layoutInfo.thumHeight
        backgroundInfo.thumWidth = layoutInfo.thumWidth
        backgroundInfo.compressionType = CRPWatchFaceLayoutInfo.CompressionType.ORIGINAL
        // The font color is converted to RGB565 and used as the analog hand color.
        backgroundInfo.pointerColor = RGBUtils.rgb565(otherConfig.fontColor) // 指针颜色

        // Widgets are matched to a position by tag text; unknown tags are ignored, a later widget
        // with the same tag overwrites an earlier one, and a null list sets no widgets.
        otherConfig.widgetList?.forEach { widget ->
            when (widget.tag) {
                app.getString(R.string.device_widget_tag_left) -> {
                    backgroundInfo.leftElementStyle = widget.style.styleToByte()
                    // The stored color becomes an Int, is packed to RGB565, and is widened back to
                    // Int for the field.
                    backgroundInfo.leftElementColor = widget.color.toInt().let(RGBUtils::rgb565).toInt()
                    backgroundInfo.leftElementType = widget.type.typeToByte()
                }

                app.getString(R.string.device_widget_tag_top) -> {
                    backgroundInfo.topElementStyle = widget.style.styleToByte()
                    backgroundInfo.topElementColor =  widget.color.toInt().let(RGBUtils::rgb565).toInt()
                    backgroundInfo.topElementType = widget.type.typeToByte()
                }

                app.getString(R.string.device_widget_tag_right) -> {
                    backgroundInfo.rightElementStyle = widget.style.styleToByte()
                    backgroundInfo.rightElementColor = widget.color.toInt().let(RGBUtils::rgb565).toInt()
                    backgroundInfo.rightElementType = widget.type.typeToByte()
                }

                app.getString(R.string.device_widget_tag_bottom) -> {
                    backgroundInfo.bottomElementStyle = widget.style.styleToByte()
                    backgroundInfo.bottomElementColor =  widget.color.toInt().let(RGBUtils::rgb565).toInt()
                    backgroundInfo.bottomElementType = widget.type.typeToByte()
                }
            }
        }

        // Only the non-LS30 branch below uses this.
        val bitmapInfo = CRPWatchFaceBackgroundInfo(
            composedBitmap,
            thumbNailBitmap,
            CRPWatchFaceLayoutInfo.CompressionType.ORIGINAL
        )

        // An empty MD5 from the watch always forces a transfer; a match skips sending the image
        // entirely.
        @Suppress("MagicNumber")
        if (!TextUtils.isEmpty(layoutInfo.md5) && backgroundInfo.md5 == layoutInfo.md5) {
            // 图片一样，后续流程继续
            LogExporter.writeLog("图片一样,直接 sendWatchFaceLayout..$backgroundInfo", 4)
            // Shows the custom dial first, then applies the new layout with the unchanged
            // background.
            bleConnection.sendDisplayWatchFace(localInfo.customDialId)
            // 设置到手表表盘后的信息是这里
            bleConnection.sendWatchFaceLayout(backgroundInfo)
            // Success carries the MD5 of the composed image; nothing is transferred on this path.
            return listener.onSuccess(backgroundInfo.md5)
        }
        @Suppress("LateinitUsage")
        if (localInfo.deviceModel == "LS30") {
            val arrayOfBytes = outputStream.toByteArray()
            val time = System.currentTimeMillis()
            // File name is seconds since the epoch; for example 12345678 ms gives "12345.png", so
            // two calls within the same second write to the same file.
            val photo = "${resolvePath(dialFolderPath)}${File.separator}${(time / 1000).toInt()}.png"
            val picDir = File(photo)
            // Creates the crp folder if missing so the write below has a parent directory.
            FileUtils.createOrExistsDir(picDir.parent)

            // Writes the same PNG bytes that were hashed, so the file content matches
            // backgroundInfo.md5.
            FileIOUtils.writeFileFromIS(picDir,ByteArrayInputStream(arrayOfBytes))
            val watchFaceInfo = CRPPhotoWatchFaceInfo()
            watchFaceInfo.thumBitmap = thumbNailBitmap
            // A single photo, the composed image, is sent with its thumbnail.
            watchFaceInfo.photoList = CollectionUtils.listOf(picDir)
            // Results reach the caller through JieliPhotoSendListener, built with the caller's
            // listener, the layout info and the connection.
            bleConnection.sendJieliPhotoWatchFace(
                watchFaceInfo,
                JieliPhotoSendListener(
                    listener,
                    backgroundInfo,
                    bleConnection
                )
            )
        } else {
            // Sends both bitmaps uncompressed; BackgroundSendListener gets the same three
            // arguments as the LS30 path.
            LogExporter.writeLog("sendWatchFaceBackground..$backgroundInfo", 4)
            bleConnection.sendWatchFaceBackground(
                bitmapInfo,
                BackgroundSendListener(listener, backgroundInfo, bleConnection)
            )
        }
    }

    /**
     * Encodes widget style as a byte from 0 to 3 in declaration order; the when is exhaustive, so
     * a new WidgetStyle will not compile until it is mapped.
     */
    private fun WidgetStyle.styleToByte(): Byte = when (this) {
        WidgetStyle.VALUE_RIGHT -> 0
        WidgetStyle.VALUE_LEFT -> 1
        WidgetStyle.VALUE_BOTTOM -> 2
        WidgetStyle.VALUE_TOP -> 3
    }

    /**
     * TIME and NONE both encode as 0; the other types map to 1 through 7.
     */
    private fun WidgetType.typeToByte(): Byte = when (this) {
        WidgetType.TIME, WidgetType.NONE -> 0
        WidgetType.STEP -> 1
        WidgetType.HEART_RATE -> 2
        WidgetType.CALORIE -> 3
        WidgetType.DISTANCE -> 4
        WidgetType.TEMPERATURE -> 5
        WidgetType.BATTERY -> 6
        WidgetType.DURATION -> 7
    }

    /**
     * Turns the callback-based layout query into a suspend call that resumes with the layout or
     * throws TimeoutException after 30 seconds.
     */
    private suspend fun queryWatchFaceLayout(connection: CRPBleConnection): CRPWatchFaceLayoutInfo =
        suspendCancellableCoroutine<CRPWatchFaceLayoutInfo> { continuation ->
            // 30s
            @Suppress("MagicNumber")
            val timeoutGroup = AppGlobals.getScope().launch(Dispatchers.IO) {
                // The timer runs on the app-wide scope, not the caller's, so it keeps running even
                // if the caller's scope is cancelled.
                delay(30_000.toDuration(DurationUnit.MILLISECONDS))
                // Checking isActive keeps a reply that already arrived from being overwritten by
                // the timeout.
                if (continuation.isActive) {
                    LogExporter.writeLog("queryWatchFaceLayout...timeout", 4)
                    continuation.resumeWithException(TimeoutException("queryWatchFaceLayout timeout(30s)"))
                }
            }

            // Logged before the query so a missing reply can be seen in the log between this entry
            // and the timeout entry.
            LogExporter.writeLog("queryWatchFaceLayout...", 4)

            connection.queryWatchFaceLayout(object : CRPWatchFaceLayoutCallback {

                // The callback may fire after the timeout or more than once; only the first resume
                // takes effect.
                override fun onWatchFaceLayoutChange(t: CRPWatchFaceLayoutInfo) {
                    LogExporter.writeLog("queryWatchFaceLayout suc $t", 4)
                    // Stops the timer so it does not try to resume after a successful reply.
                    timeoutGroup.cancel()
                    @Suppress("TooGenericExceptionCaught")
                    try {
                        // Resuming an already-resumed continuation throws IllegalStateException;
                        // catching it turns late or repeated replies into no-ops.
                        continuation.resume(t)
                    } catch (_: Exception) {
                    }
                }
            })
        }
}
