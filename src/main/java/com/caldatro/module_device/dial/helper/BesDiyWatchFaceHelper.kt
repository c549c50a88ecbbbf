/*
 * Builds the preview and export images for a DIY watch face: a background picture with a
 * colour-tinted style template drawn on top. applyWatchFace must run first. It fixes the face size
 * at 320x380, copies three template PNGs from assets on first use, and loads the style templates.
 * The colour, config and background setters change fontColor or backgroundBitmap, recompose the
 * face into composedBitmap and post it to previewBitmap. downloadFile then renders the full-size
 * background and a rounded thumbnail of composedBitmap on an IO coroutine, packs both through
 * BesDialUtils.buildDialDfu and returns the bytes on the main thread.
 */
package com.caldatro.module_device.dial.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils

import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.module_device.dial.helper.bes.BesDialUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.WatchFaceInfo

import logging.Logger2

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BES DIY 表盘 Helper
 */
class BesDiyWatchFaceHelper(
    internal var previewBitmap: MutableLiveData<Bitmap>,
    internal var dialDir: String
) : DialPreviewController {

    companion object {
        /**
         * inScaled is false, so the bitmap keeps the pixel size stored in the resource instead of
         * being scaled to the screen density.
         */
        private fun loadResourceBitmap(resId: Int): Bitmap {
            val context = HyApplication.getContext()
            val options = BitmapFactory.Options()
            options.inScaled = false
            return BitmapFactory.decodeResource(context.resources, resId, options)
        }
    }

    /**
     * Assigned only in applyWatchFace; refreshPreview or downloadFile before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var watchFaceInfo: WatchFaceInfo
    /**
     * Key into styleBitmaps, set by setPageIndex; ids with no template, such as 2 or 3, fall back
     * to template 0.
     */
    internal var styleId = 0
    internal var fontColor: Int = 0

    // 合成后的预览位图
    internal var composedBitmap: Bitmap? = null

    // 当前背景
    internal var backgroundBitmap: Bitmap? = null
    private var rectBgBitmap: Bitmap? = null // 矩形背景
    private var textPreBitmap: Bitmap? = null // 前置文字预览位图 style0
    private var pointPreBitmap: Bitmap? = null //前置时间点预览位图  style1

    //样式模板
    internal var styleBitmaps = HashMap<Int, Bitmap>()
    /**
     * Set at the end of initResources so getThumbnail loads resources only when applyWatchFace has
     * not done it already.
     */
    private var initialized = false

    override fun getCurrentName() = "null"

    override fun bindViewModel(viewModel: (ByteArray) -> Unit, owner: (Int) -> Unit) {

    }

    override fun downloadFile(
        dialId: String,
        downloadLong: (bytes: ByteArray) -> Unit,
        fail: (failReason: Int) -> Unit
    ) {
        AppGlobals.getScope().launch(Dispatchers.IO) {
            // With no custom background chosen, the rect background is used; if that also failed
            // to decode, the !! on the next src line throws.
            if (backgroundBitmap == null) {
                backgroundBitmap = rectBgBitmap
            }


            // Full-size face image, 320x380 after applyWatchFace, with the background stretched to
            // fill it; it becomes the last argument of buildDialDfu.
            val bitmap = Bitmap.createBitmap(
                watchFaceInfo.width,
                watchFaceInfo.height,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            val src = backgroundBitmap!!
            val bg = src.copy(Bitmap.Config.ARGB_8888, true)!!
            canvas.drawBitmap(
                bg,
                Rect(0, 0, src.width, src.height),
                Rect(0, 0, bitmap.width, bitmap.height),
                Paint()
            )


            // An empty id gives the code 0x8001; otherwise the id is read as hex, so "8002" gives
            // 0x8002 (32770) and a non-hex id throws NumberFormatException.
            val dialCode = if (TextUtils.isEmpty(dialId)) {
                0x8001
            } else {
                dialId.toInt(16)
            }

            // The thumbnail starts from the last composed preview, which already carries the
            // style; before any preview exists, the plain background image is used.
            var protectBitmap = composedBitmap ?: bitmap

            // An unknown style id is logged and falls back to template 0.
            val styleBitmap = styleBitmaps[styleId] ?: run {
                Logger2.i("currentStyleId($styleId) 异常，读不到模板 ")
                styleBitmaps[0]
            }
            val thumbnailWidth = watchFaceInfo.thumbnailWidth
            val thumbnailHeight = watchFaceInfo.thumbnailHeight
            val options = BitmapFactory.Options()
            options.inScaled = false
            val viewBorder = BitmapFactory.decodeResource(
                HyApplication.getContext().resources,
                R.drawable.img_thumbnail_bg,
                options
            )

            // A zero thumbnail size from watchFaceInfo falls back to 256x288; these sizes only set
            // the outer blank canvas.
            val width = if (thumbnailWidth == 0) 256 else thumbnailWidth
            val height = if (thumbnailHeight == 0) 288 else thumbnailHeight
            // 缩略图固定按 240x282 圆角区域绘制：先画背景，再叠加着色后的样式模板
            val bitmapUi = Bitmap.createBitmap(240, 282, Bitmap.Config.ARGB_8888)
            val uiCanvas = Canvas(bitmapUi)
            val uiRect = Rect(0, 0, 240, 282)
            val clipPath = Path()
            // Clipping to a rounded rect with a 60px corner radius leaves the pixels outside the
            // corners transparent in both draws below.
            clipPath.addRoundRect(RectF(0f, 0f, 240f, 282f), 60f, 60f, Path.Direction.CCW)
            uiCanvas.clipPath(clipPath)
            uiCanvas.drawBitmap(
                protectBitmap,
                Rect(0, 0, protectBitmap.width, protectBitmap.height),
                uiRect,
                Paint()
            )
            val stylePaint = Paint()
            // SRC_ATOP replaces the template's colour with fontColor only where the template has
            // pixels and keeps their alpha, so 0xFFFF0000 turns a white template red while its
            // transparent areas stay clear.
            stylePaint.colorFilter = PorterDuffColorFilter(fontColor, PorterDuff.Mode.SRC_ATOP)
            uiCanvas.drawBitmap(
                styleBitmap!!,
                Rect(0, 0, styleBitmap.width, styleBitmap.height),
                uiRect,
                stylePaint
            )
            // The 240x282 image is passed with the border resource to drawHighlightFrame; that
            // result is passed again with a blank width x height bitmap to get finalBitmap.
            val uiWithBorder = BesDialUtils.drawHighlightFrame(
                bitmapUi, viewBorder!!, 240, 282
            )

            val finalBitmap = BesDialUtils.drawHighlightFrame(
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), uiWithBorder, 240, 282
            )

            val dialBytes = BesDialUtils.buildDialDfu(
                dialCode,
                styleId,
                fontColor,
                finalBitmap,
                bitmap
            )
            // Switching to Main means downloadLong is always called on the main thread.
            withContext(Dispatchers.Main) {
                downloadLong(dialBytes)
            }

        }
    }

    override fun applyWatchFace(meta: WatchFaceInfo) {
        watchFaceInfo = meta
        // The fixed size is written into the caller's WatchFaceInfo object, since the same
        // reference is kept.
        watchFaceInfo.width = 320
        watchFaceInfo.height = 380
        val dialDir = watchFaceInfo.dirName
        // Loads the templates every later method relies on.
        initResources()


    }

    override fun applyConfig(config: OtherConfig) {
        fontColor = config.fontColor
        selectDial(config.dialPlateBg)
    }

    private fun initResources() {
        // Files land in dialDir/dial1/bes/; copying happens only when that directory is missing,
        // so a directory that exists without the files leaves the decodes below returning null.
        val templateDir = File(dialDir, "dial1${File.separator}bes${File.separator}")
        if (!templateDir.exists()) {
            FileUtils.createOrExistsDir(templateDir)
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/bes/rect_bg.png",
                "${templateDir.absolutePath}${File.separator}rect_bg.png"
            )
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/bes/rect_text_pre.png",
                "${templateDir.absolutePath}${File.separator}rect_text_pre.png"

            )
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/bes/rect_point_pre.png",
                "${templateDir.absolutePath}${File.separator}rect_point_pre.png"

            )
        }

        // 加载矩形背景
        if (rectBgBitmap == null) {
            // Each bitmap is decoded only while its field is null, so decoded images are reused
            // across calls until release clears them.
            rectBgBitmap =
                BitmapFactory.decodeFile("${templateDir.absolutePath}${File.separator}rect_bg.png")
        }
        if (textPreBitmap == null) {
            textPreBitmap =
                BitmapFactory.decodeFile("${templateDir.absolutePath}${File.separator}rect_text_pre.png")
        }
        if (pointPreBitmap == null) {
            pointPreBitmap =
                BitmapFactory.decodeFile("${templateDir.absolutePath}${File.separator}rect_point_pre.png")
        }
        // 初始化 rect 预览位图（矩形 aspect）
        composedBitmap = rectBgBitmap

        // 加载样式模板
        styleBitmaps[0] = loadResourceBitmap(R.drawable.device_dial_bes_style1)
        // No templates exist for ids 2 and 3; those ids fall back to template 0 wherever a
        // fallback is applied.
        styleBitmaps[1] = loadResourceBitmap(R.drawable.device_dial_bes_style2)
        styleBitmaps[4] = loadResourceBitmap(R.drawable.device_dial_bes_style4)
        styleBitmaps[5] = loadResourceBitmap(R.drawable.device_dial_bes_style5)
        styleBitmaps[6] = loadResourceBitmap(R.drawable.device_dial_bes_style6)
        initialized = true

    }

    private fun refreshPreview() {
        // Needs applyWatchFace to have run; the !! after it throws if neither a custom nor the
        // rect background is available.
        if (backgroundBitmap == null)
            backgroundBitmap = rectBgBitmap
        val styleBitmap = styleBitmaps[styleId] ?: styleBitmaps[0]!!
        val composed = BesDialUtils.composeRoundedBitmap(
            backgroundBitmap!!, styleBitmap, watchFaceInfo.width, watchFaceInfo.height, fontColor
        )

        composedBitmap = composed
        // postValue lets this run from any thread; observers get the latest value on the main
        // thread.
        previewBitmap.postValue(composedBitmap)
    }


    override fun getThumbnail(position: Int): Bitmap? {
        if (!initialized) {
            initResources()
        }
        // 0=文字预览，1=时间点预览，其余取样式模板
        if (position == 0) {
            // Positions 0 and 1 return the preview images. Higher positions compose their template
            // over the rect background at that background's own size, and 2 or 3 return null.
            return textPreBitmap
        } else if (position == 1) {
            return pointPreBitmap
        }
        val styleBitmap = styleBitmaps[position]
        if (null == styleBitmap || rectBgBitmap == null)
            return null

        return BesDialUtils.composeRoundedBitmap(
            rectBgBitmap!!,
            styleBitmap,
            rectBgBitmap!!.width,
            rectBgBitmap!!.height,
            fontColor
        )
    }


    override fun setAccentColor(color: Int) {
        fontColor = color
        refreshPreview()
    }


    override fun exportData() = ByteArray(0)

    override fun release() {
        composedBitmap?.recycle()
        composedBitmap = null
        rectBgBitmap?.recycle()
        rectBgBitmap = null
        textPreBitmap?.recycle()
        textPreBitmap = null
        pointPreBitmap?.recycle()
        pointPreBitmap = null
    }

    override fun selectDial(bgPath: String) {
        if (!TextUtils.isEmpty(bgPath))
            // An empty path keeps the current background. An unreadable file makes decodeFile
            // return null, and refreshPreview then falls back to the rect background.
            backgroundBitmap = BitmapFactory.decodeFile(bgPath)
        refreshPreview()
    }

    override fun setColorTint(@ColorInt color: Int, isAccent: Boolean) {
        fontColor = color
        refreshPreview()
    }

    override fun setPageIndex(pageIndex: Int) {
        // Changing the style does not recompose the preview; the new id takes effect on the next
        // refreshPreview or downloadFile.
        this.styleId = pageIndex
        if (backgroundBitmap == null) backgroundBitmap = rectBgBitmap
    }

    /**
     * Only page 1 reports itself as enabled.
     */
    override fun isEnabled(pageIndex: Int) = pageIndex == 1


}
