/*
 * Builds watch-face preview bitmaps and device bin files for two dial pages. Mode 0 draws a text
 * dial through DrawDiffTxtUtils, and any other mode draws a dial with hands through HLPointUtils.
 * applyWatchFace has to run first, because it sets the lateinit watchFaceInfo and
 * deviceDalyConfig, creates both drawing helpers and calls loadAssets, which copies bundled images
 * to external cache and decodes them. Later calls only change backBitmap, txtColor or mode, and
 * refreshPreview turns that state into a new preview posted to prewBitmapLiveData. bindViewModel
 * scales the chosen background to screen size and hands the resulting bin bytes back through
 * binCallback.
 */
package com.caldatro.module_device.dial.helper

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.example.custom_dial.CustomDialCallback
import com.example.custom_dial.CustomDiffTxtColorDialParam
import com.example.custom_dial.DrawDiffTxtUtils
import com.example.custom_dial.HLCustomPointDialParam
import com.example.custom_dial.HLPointUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.lib_room.table.OtherConfig
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.io.File

/**
 * Most overrides read deviceDalyConfig, watchFaceInfo or the helpers created in applyWatchFace, so
 * calling them first throws; isEnabled and getCurrentName are the exceptions.
 */
class DialPreviewPresenter(
    application: Application,
    private val prewBitmapLiveData: MutableLiveData<Bitmap>
) : DialPreviewController {

    /**
     * Screen and preview sizes plus drawable resources for one device layout. The defaults serve
     * as-is for circle faces whose width is neither 240 nor 360, including wy = 110.
     */
    class DialConfig {
        var width: Int = 240
        var height: Int = 240
        var previewWidth: Int = 140
        var previewHeight: Int = 140
        /**
         * The black preview is used when txtColor is not white and the white one otherwise. Hands
         * only exist in white and are tinted black with tintBlack.
         */
        var blackPreviewRes: Int = R.drawable.device_dx_blackpoint_preview_240
        var whitePreviewRes: Int = R.drawable.device_dx_whitepoint_preview_240
        var whiteHourRes: Int = R.drawable.device_dx_whitepoint_hour_240
        var whiteMinuteRes: Int = R.drawable.device_dx_whitepoint_minute_240
        var whiteSecondRes: Int = R.drawable.device_dx_whitepoint_second_240
        /**
         * Vertical offset passed to the text-dial helper; only mode 0 reads it.
         */
        var wy: Int = 110
    }

    private val dirName = "dongxinv2"
    private val cacheDir = application.externalCacheDir?.absolutePath ?: ""
    private lateinit var deviceDalyConfig: DialConfig
    /**
     * Background currently drawn: either a user image decoded in applyConfig or selectDial, or the
     * very same object as bgBitmap. Every drawing path falls back to bgBitmap when this is null.
     */
    private var backBitmap: Bitmap? = null
    private var bgBitmap: Bitmap? = null
    private var textPreBitmap: Bitmap? = null
    private var pointPreBitmap: Bitmap? = null

    private var txtColor: Int = Color.WHITE

    /**
     * Page index from setPageIndex; 0 selects the text dial and every other value the pointer
     * dial.
     */
    private var mode = 0
    private lateinit var  watchFaceInfo : WatchFaceInfo
    /**
     * Last produced preview, also passed as the preview image of the pointer-dial bin.
     */
    private var previewBitmap: Bitmap?=null
    private var drawUtils: DrawDiffTxtUtils? = null
    /**
     * White point preview stretched to cfg.width × cfg.height; scaledPointBitmap is the black one
     * at the same size.
     */
    private var scaledBitmap: Bitmap? = null
    private var bgPath: String? = null
    private var scaledPointBitmap: Bitmap? = null
    /**
     * Index 0 is hour, 1 minute, 2 second in both lists; bindViewModel reads them by these
     * indices.
     */
    private val rawHandBitmaps = arrayListOf<Bitmap>()
    private val handBitmaps = arrayListOf<Bitmap>()

    private var pointUtils: HLPointUtils? = null
    /**
     * Set once loadAssets has finished so getThumbnail can load lazily.
     */
    private var loaded = false
    /**
     * Shape ("circle" or "rect") the decoded background and thumbnails belong to.
     */
    private var assetShape: String? = null

    /**
     * The six assets are copied only when the cache folder is missing, so an existing folder is
     * reused as is. Circle files land as circle_* and rect files as rect_*, letting the shape
     * string pick a file by name, e.g. dial/bg_circle.png becomes circle_bg.png.
     */
    fun loadAssets() {
        val dialDir = "dial" + File.separator + dirName + File.separator
        val dir = File(cacheDir, dialDir)
        if (!dir.exists()) {
            FileUtils.createOrExistsDir(dir)
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/bg_circle.png",
                dir.absolutePath + "/circle_bg.png"
            )
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/dongxin/circle_text_pre.png",
                dir.absolutePath + "/circle_text_pre.png"
            )
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/dongxin/circle_point_pre.png",
                dir.absolutePath + "/circle_point_pre.png"
            )

            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/bes/rect_bg.png",
                dir.absolutePath + "/rect_bg.png"
            )
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/bes/rect_text_pre.png",
                dir.absolutePath + "/rect_text_pre.png"
            )
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/bes/rect_point_pre.png",
                dir.absolutePath + "/rect_point_pre.png"
            )
        }

        val isCircle = watchFaceInfo.isCircleType
        val shape = if (isCircle) "circle" else "rect"

        // Each of these three is decoded while it is still null, or again when the shape differs
        // from the one they were decoded for.
        val shapeChanged = shape != assetShape
        assetShape = shape
        // A backBitmap that is the old shape's default background is dropped so drawing falls back
        // to the new default, while a user-chosen image is kept.
        if (shapeChanged && backBitmap === bgBitmap) {
            backBitmap = null
        }
        if (bgBitmap == null || shapeChanged) {
            bgBitmap = BitmapFactory.decodeFile(dir.absolutePath + "/${shape}_bg.png")
        }
        if (textPreBitmap == null || shapeChanged) {
            textPreBitmap = BitmapFactory.decodeFile(dir.absolutePath + "/${shape}_text_pre.png")
        }
        if (pointPreBitmap == null || shapeChanged) {
            pointPreBitmap = BitmapFactory.decodeFile(dir.absolutePath + "/${shape}_point_pre.png")
        }
        // Until refreshPreview runs, the preview is just the raw default background.
        previewBitmap = bgBitmap
        // Path of the default background for this shape, reported by getCurrentName.
        bgPath = dir.absolutePath + "/${shape}_bg.png"

        val res = HyApplication.getContext().resources
        val cfg = deviceDalyConfig
        // inScaled = false decodes at the drawable's own pixel size regardless of screen density;
        // the image is then stretched onto a cfg-sized canvas, e.g. 360 × 360 for the 360 circle
        // layout.
        var db = BitmapFactory.decodeResource(res, cfg.whitePreviewRes, BitmapFactory.Options().apply { inScaled = false })
        scaledBitmap = Bitmap.createBitmap(cfg.width, cfg.height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).drawBitmap(db, Rect(0, 0, db.width, db.height), Rect(0, 0, cfg.width, cfg.height), Paint())
        }
        db = BitmapFactory.decodeResource(res, cfg.blackPreviewRes, BitmapFactory.Options().apply { inScaled = false })
        scaledPointBitmap = Bitmap.createBitmap(cfg.width, cfg.height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).drawBitmap(db, Rect(0, 0, db.width, db.height), Rect(0, 0, cfg.width, cfg.height), Paint())
        }

        // Both lists are emptied first so repeated calls keep exactly three entries each.
        rawHandBitmaps.clear()
        handBitmaps.clear()
        rawHandBitmaps.add(BitmapFactory.decodeResource(res, cfg.whiteHourRes, BitmapFactory.Options().apply { inScaled = false }))
        rawHandBitmaps.add(BitmapFactory.decodeResource(res, cfg.whiteMinuteRes, BitmapFactory.Options().apply { inScaled = false }))
        rawHandBitmaps.add(BitmapFactory.decodeResource(res, cfg.whiteSecondRes, BitmapFactory.Options().apply { inScaled = false }))
        handBitmaps.add(tintBlack(rawHandBitmaps[0]))
        handBitmaps.add(tintBlack(rawHandBitmaps[1]))
        handBitmaps.add(tintBlack(rawHandBitmaps[2]))

        loaded = true
    }

    /**
     * An empty or null dialPlateBg keeps the current background. A file BitmapFactory cannot
     * decode yields null, which refreshPreview then replaces with bgBitmap.
     */
    override fun applyConfig(otherConfig: OtherConfig) {
        txtColor = otherConfig.fontColor
        val dialPlateBg = otherConfig.dialPlateBg
        if (!TextUtils.isEmpty(dialPlateBg)) {
            backBitmap = BitmapFactory.decodeFile(dialPlateBg)
        }
        refreshPreview()
    }

    /**
     * In mode 0, 240×240 and 240×296 get their own argument sets and every other size uses the 360
     * set. In any other mode a size outside the three listed ones produces a null preview, which
     * is still posted. drawUtils and pointUtils must be non-null here, which holds only between
     * applyWatchFace and release.
     */
    fun refreshPreview() {
        if (mode == 0) {
            if (backBitmap == null) {
                backBitmap = bgBitmap
            }
            val cfg = deviceDalyConfig
            val back = backBitmap!!
            val utils = drawUtils!!
            val sw = cfg.width
            val sh = cfg.height
            previewBitmap = when {
                // The numeric arguments are passed unchanged to the helper, e.g. a 240×240 circle
                // sends sizes 240, 240 and 140 with screen type 1.
                sw == 240 && sh == 240 -> utils.produceDialThumbnail(back, 240, 240, 140, 1, 40, 30, 75, cfg.wy, txtColor, 115)
                sw == 240 && sh == 296 -> utils.produceDialThumbnail(back, 240, 296, 32, 0, 40, 30, 75, cfg.wy, txtColor, 115)
                else -> utils.produceDialThumbnail(back, 360, 360, 90, 1, 86, 30, 110, cfg.wy, txtColor, 190)
            }
        } else {
            if (backBitmap == null) {
                backBitmap = bgBitmap
            }
            // Only pure white keeps the white-hand background; any other color, even near-white,
            // picks the black one.
            val pointBg = if (txtColor != Color.WHITE) scaledPointBitmap else scaledBitmap
            previewBitmap = when {
                deviceDalyConfig.width == 240 && deviceDalyConfig.height == 240 -> pointUtils!!.produceDialThumbnail(backBitmap, 240, 240, 140, 1, pointBg)
                deviceDalyConfig.width == 240 && deviceDalyConfig.height == 296 -> pointUtils!!.produceDialThumbnail(backBitmap, 240, 296, 32, 0, pointBg)
                deviceDalyConfig.width == 360 && deviceDalyConfig.height == 360 -> pointUtils!!.produceDialThumbnail(backBitmap, 360, 360, 180, 1, pointBg)
                else -> null
            }
        }
        // postValue lets this run off the main thread; observers receive only the latest value.
        prewBitmapLiveData.postValue(previewBitmap)
    }

    override fun setColorTint(@ColorInt color: Int, temporary: Boolean) {
        txtColor = color
        refreshPreview()
    }

    /**
     * Resets the background to the default for the new page but draws nothing until the next
     * refreshPreview.
     */
    override fun setPageIndex(index: Int) {
        mode = index
        backBitmap = bgBitmap
    }

    /**
     * The background is copied into a mutable ARGB_8888 bitmap and stretched to the full screen
     * size. That result becomes the back bitmap for both dial kinds.
     */
    override fun bindViewModel(viewModel: (ByteArray) -> Unit, callback: (Int) -> Unit) {
        if (backBitmap == null) {
            backBitmap = bgBitmap
        }
        val cfg = deviceDalyConfig
        val result = Bitmap.createBitmap(cfg.width, cfg.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val bg = backBitmap!!
        canvas.drawBitmap(
            bg.copy(Bitmap.Config.ARGB_8888, true),
            Rect(0, 0, bg.width, bg.height),
            Rect(0, 0, cfg.width, cfg.height),
            Paint()
        )

        if (mode == 0) {
            val wy = cfg.wy
            val adapter = binCallback(viewModel, callback)
            // 240×240 uses the first parameter set, any other width of 240 (such as 240×296) the
            // second, and every other width the 360 set.
            if (cfg.width == 240 && cfg.height == 240) {
                drawUtils!!.produceDialBin(
                    CustomDiffTxtColorDialParam().apply {
                        setTxtColor(txtColor); setBackBitmap(result); setCornerRadius(70)
                        setScreenType(1); setScreenWidth(240); setScreenHigh(240)
                        setpWidth(140); setpHigh(140); setStartX(40); setStartY(30)
                        setWy(wy); setWx(75); setDateX(115)
                    }, adapter
                )
            } else if (cfg.width == 240) {
                drawUtils!!.produceDialBin(
                    CustomDiffTxtColorDialParam().apply {
                        setTxtColor(txtColor); setBackBitmap(result); setCornerRadius(32)
                        setScreenType(0); setScreenWidth(240); setScreenHigh(296)
                        setpWidth(160); setpHigh(188); setStartX(40); setStartY(30)
                        setWy(wy); setWx(75); setDateX(115)
                    }, adapter
                )
            } else {
                drawUtils!!.produceDialBin(
                    CustomDiffTxtColorDialParam().apply {
                        setTxtColor(txtColor); setBackBitmap(result); setCornerRadius(90)
                        setScreenType(1); setScreenWidth(360); setScreenHigh(360)
                        setpWidth(180); setpHigh(180); setStartX(86); setStartY(30)
                        setWx(110); setWy(wy); setDateX(190)
                    }, adapter
                )
            }
        } else {
            // This first object only carries bitmaps and screen size. The second object below
            // copies those and picks the layout numbers by screen size, so the other values set
            // here are replaced.
            val param = HLCustomPointDialParam().apply {
                setBackBitmap(result)
                // Black-tinted hands go with any non-white color, matching the background choice
                // in refreshPreview.
                if (txtColor != Color.WHITE) {
                    setHourBitmap(handBitmaps[0]); setMinuteBitmap(handBitmaps[1]); setSecondBitmap(handBitmaps[2])
                } else {
                    setHourBitmap(rawHandBitmaps[0]); setMinuteBitmap(rawHandBitmaps[1]); setSecondBitmap(rawHandBitmaps[2])
                }
                setPreviewWidth(cfg.previewWidth); setPreviewHigh(cfg.previewHeight)
                setPreviewBitmap(previewBitmap); setScreenType(1); setCornerRadius(70)
                sethTop(54); setmTop(24); setsTop(9); setScreenWidth(cfg.width); setScreenHigh(cfg.height)
            }
            val adapter = binCallback(viewModel, callback)
            pointUtils!!.produceDialBin(
                HLCustomPointDialParam().apply {
                    setBackBitmap(param.backBitmap); setPreviewBitmap(param.previewBitmap)
                    setHourBitmap(param.hourBitmap); setMinuteBitmap(param.minuteBitmap)
                    setSecondBitmap(param.secondBitmap)
                    val sw = param.screenWidth; val sh = param.screenHigh
                    // For example, cfg 360×360 fails both tests and gets a 180×180 preview with
                    // hand tops 78, 30 and 20.
                    if (sw == 240 && sh == 240) {
                        setPreviewWidth(140); setPreviewHigh(140); setScreenType(1); setCornerRadius(70)
                        sethTop(54); setmTop(24); setsTop(9); setScreenWidth(240); setScreenHigh(240)
                    } else if (sw == 240) {
                        setPreviewWidth(160); setPreviewHigh(188); setScreenType(0); setCornerRadius(32)
                        sethTop(88); setmTop(49); setsTop(37); setScreenWidth(240); setScreenHigh(296)
                    } else {
                        setPreviewWidth(180); setPreviewHigh(180); setScreenType(1); setCornerRadius(90)
                        sethTop(78); setmTop(30); setsTop(20); setScreenWidth(360); setScreenHigh(360)
                    }
                }, adapter
            )
        }
    }

    // Hands the bin file's bytes to onData; an unreadable file reports -1.
    private fun binCallback(onData: (ByteArray) -> Unit, onError: (Int) -> Unit) = CustomDialCallback { path ->
        try { onData(File(path).readBytes()) } catch (e: Exception) { e.printStackTrace(); onError(-1) }
    }

    /**
     * The layout is picked by shape and width: circle 240 uses 240 resources with wy 90, circle
     * 360 takes its size from the info with 360 resources, other circle widths keep DialConfig
     * defaults, and rect faces take size and thumbnail size from the info with 240 resources. Both
     * helpers are then created with the current watch pixel type before assets are loaded.
     */
    override fun applyWatchFace(watchFaceInfo: WatchFaceInfo) {
        this.watchFaceInfo = watchFaceInfo
        
        deviceDalyConfig = if (watchFaceInfo.isCircleType) {
            when (watchFaceInfo.width) {
                240 -> DialConfig().apply {
                    width = 240
                    height = 240
                    previewWidth = 140
                    previewHeight = 140
                    blackPreviewRes = R.drawable.device_dx_blackpoint_preview_240
                    whitePreviewRes = R.drawable.device_dx_whitepoint_preview_240
                    whiteHourRes = R.drawable.device_dx_whitepoint_hour_240
                    whiteMinuteRes = R.drawable.device_dx_whitepoint_minute_240
                    whiteSecondRes = R.drawable.device_dx_whitepoint_second_240
                    wy = 90
                }
                360 -> DialConfig().apply {
                    width = watchFaceInfo.width
                    height = watchFaceInfo.height
                    previewWidth = 240
                    previewHeight = 240
                    blackPreviewRes = R.drawable.device_dx_blackpoint_preview_360
                    whitePreviewRes = R.drawable.device_dx_whitepoint_preview_360
                    whiteHourRes = R.drawable.device_dx_whitepoint_hour_360
                    whiteMinuteRes = R.drawable.device_dx_whitepoint_minute_360
                    whiteSecondRes = R.drawable.device_dx_whitepoint_second_360
                    wy = 110
                }
                else -> DialConfig()
            }
        } else {
            DialConfig().apply {
                width = watchFaceInfo.width
                height = watchFaceInfo.height
                previewWidth = watchFaceInfo.thumbnailWidth
                previewHeight = watchFaceInfo.thumbnailHeight
                blackPreviewRes = R.drawable.device_dx_blackpoint_preview_240
                whitePreviewRes = R.drawable.device_dx_whitepoint_preview_240
                whiteHourRes = R.drawable.device_dx_whitepoint_hour_240
                whiteMinuteRes = R.drawable.device_dx_whitepoint_minute_240
                whiteSecondRes = R.drawable.device_dx_whitepoint_second_240
                wy = 90
                watchFaceInfo.roundSize
            }
        }
        watchFaceInfo.dirName
        
        drawUtils = DrawDiffTxtUtils(
            HyApplication.getContext(),
            DongxinWatchControlHelper.watchPixelType
        )
        
        pointUtils = HLPointUtils(
            HyApplication.getContext(),
            DongxinWatchControlHelper.watchPixelType
        )
        loadAssets()
    }

    /**
     * Returns the default background path for the current shape, not a user-selected image.
     */
    override fun getCurrentName(): String? {
        return bgPath.toString()
    }

    /**
     * Every index except 0 counts as enabled.
     */
    override fun isEnabled(index: Int): Boolean {
        return index != 0
    }

    /**
     * Loads assets on first use. Index 0 returns the text-dial thumbnail, 1 the pointer thumbnail,
     * and anything else null.
     */
    override fun getThumbnail(index: Int): Bitmap? {
        if (!loaded) {
            loadAssets()
        }
        return when (index) {
            0 -> textPreBitmap
            1 -> pointPreBitmap
            else -> null
        }
    }

    override fun downloadFile(dialId: String, onData: (ByteArray) -> Unit, onError: (Int) -> Unit) {
    }

    /**
     * An empty path keeps the current background and refreshes anyway; an undecodable file falls
     * back to bgBitmap.
     */
    override fun selectDial(bgPath: String) {
        if (!TextUtils.isEmpty(bgPath)) {
            backBitmap = BitmapFactory.decodeFile(bgPath)
        }
        refreshPreview()
    }

    /**
     * Mode 0 rebuilds the preview with the new color. Mode 1 posts the fixed pointer thumbnail
     * instead of redrawing, and other modes only store the color.
     */
    override fun setAccentColor(color: Int) {
        txtColor = color
        if (mode == 0) {
            refreshPreview()
        }
        if (mode == 1){
            prewBitmapLiveData.postValue(pointPreBitmap)
        }
    }

    override fun exportData(): ByteArray {
        return ByteArray(0)
    }

    /**
     * Destroys the text helper and recycles the preview, default background and both thumbnails.
     * Each is nulled, so a later loadAssets decodes them again.
     */
    override fun release() {
        drawUtils?.destroy()
        drawUtils = null
        previewBitmap?.recycle()
        previewBitmap = null
        bgBitmap?.recycle()
        bgBitmap = null
        textPreBitmap?.recycle()
        textPreBitmap = null
        pointPreBitmap?.recycle()
        pointPreBitmap = null
    }

    companion object {
        // Returns a copy of the bitmap with all opaque pixels painted black.
        @JvmStatic
        fun tintBlack(bitmap: Bitmap): Bitmap {
            val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val paint = Paint().apply {
                // SRC_ATOP keeps each source pixel's alpha and replaces its color, so transparent
                // areas stay transparent and soft edges keep their partial alpha.
                colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            }
            canvas.drawBitmap(bitmap, rect, rect, paint)
            return result
        }
    }
}
