/*
 * Builds a DIY watch-face preview and an upload package from a rectangular background template,
 * one of four style overlay images and a chosen font color. A caller starts with applyWatchFace,
 * which stores the face info, loads two color palettes and the templates. selectDial,
 * setColorTint, setAccentColor and applyConfig then change the plate bitmap or color, and each
 * rebuilds the preview through updatePreview, which posts it to previewLiveData. downloadFile
 * reads the same shared state (plateBitmap, styleId, fontColor, composedBitmap) on an IO coroutine
 * and passes the DialWriter output bytes to onResult on the main thread.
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
import androidx.navigation.internal.CapturingCallbackDispatcher
import app.image.BitmapUtils2
import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.datahelper.FcDataHelper
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.lib_room.table.OtherConfig
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialDrawer
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialWriter
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.WatchFaceInfo
import logging.Logger2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FcDiyWatchFaceHelper(
    private val previewLiveData: MutableLiveData<Bitmap>,
    private val dirPath: String
) : DialPreviewController {
    /**
     * Set only in applyWatchFace; updatePreview and downloadFile read its width and height, so
     * they must not run before applyWatchFace.
     */
    private lateinit var watchFaceInfo: WatchFaceInfo
    /**
     * Font-color palettes: a color found in the first selects diy_1.bin, otherwise diy_2.bin with
     * its position in the second.
     */
    private lateinit var colorIntArrayBin1: IntArray
    private lateinit var colorIntArrayBin2: IntArray
    /**
     * Page index keying styleBitmaps (0..3) and the DialDrawer position used in downloadFile.
     */
    private var styleId: Int = 0
    private var fontColor: Int = 0
    /**
     * Latest preview; right after initTemplates it is the same object as rectBgBitmap.
     */
    private var composedBitmap: Bitmap? = null
    /**
     * User-chosen background; null falls back to rectBgBitmap wherever it is read.
     */
    private var plateBitmap: Bitmap? = null
    private var rectBgBitmap: Bitmap? = null
    private val styleBitmaps = HashMap<Int, Bitmap>()
    private var templatesLoaded = false

    /** 加载模板（style、rect_bg）；fc 目录不存在时先从 assets 拷贝 rect_bg 到 dirPath */
    private fun initTemplates() {
        val fcDir = File(dirPath, "dial${File.separator}fc${File.separator}")
        // The asset is copied only when the directory is absent, so an existing directory is
        // reused as it stands.
        if (!fcDir.exists()) {
            FileUtils.createOrExistsDir(fcDir)
            AssetFileHelper.copyAssetToFile(
                HyApplication.getContext(),
                "dial/fc/rect_bg.png",
                fcDir.absolutePath + "/rect_bg.png"
            )
        }
        // Decoded once and kept until release clears it, so repeated loads reuse the same bitmap.
        if (rectBgBitmap == null) {
            rectBgBitmap = BitmapFactory.decodeFile(fcDir.absolutePath + "/rect_bg.png")
        }
        composedBitmap = rectBgBitmap
        // Keys 0..3 match the page indices from setPageIndex and the up/down/left/right positions
        // chosen in downloadFile.
        styleBitmaps[0] = decodeBitmap(R.drawable.device_dial_fc_style_up)
        styleBitmaps[1] = decodeBitmap(R.drawable.device_dial_fc_style_down)
        styleBitmaps[2] = decodeBitmap(R.drawable.device_dial_fc_style_left)
        styleBitmaps[3] = decodeBitmap(R.drawable.device_dial_fc_style_right)
        templatesLoaded = true
    }

    /** 根据当前 styleId / plateBitmap / fontColor 生成预览位图并推送到 LiveData */
    private fun updatePreview() {
        if (!templatesLoaded) initTemplates()
        if (plateBitmap == null) plateBitmap = rectBgBitmap
        // A styleId outside 0..3 has no entry here, and the !! throws.
        val styleBmp = styleBitmaps[styleId]!!
        composedBitmap =
            BitmapUtils2.roundWithTintOverlay(plateBitmap!!, styleBmp, watchFaceInfo.width, watchFaceInfo.height, fontColor)
        previewLiveData.postValue(composedBitmap)
    }

    override fun setPageIndex(index: Int) {
        // Only records the style; the preview changes on the next updatePreview call.
        styleId = index
        if (plateBitmap == null) {
            plateBitmap = rectBgBitmap
        }
    }

    override fun release() {
        composedBitmap?.recycle()
        composedBitmap = null
        // The plate is dropped only when it is the template about to be recycled, so a user-chosen
        // plate survives release.
        if (plateBitmap === rectBgBitmap) plateBitmap = null
        rectBgBitmap?.recycle()
        rectBgBitmap = null
        // Clearing this makes the next preview or thumbnail reload the templates.
        templatesLoaded = false
    }

    override fun getCurrentName(): String {
        return ""
    }

    override fun applyWatchFace(info: WatchFaceInfo) {
        watchFaceInfo = info
        colorIntArrayBin1 = HyApplication.getContext().resources.getIntArray(R.array.device_diy_dial_font_color_ls24_bin1)
        colorIntArrayBin2 = HyApplication.getContext().resources.getIntArray(R.array.device_diy_dial_font_color_ls24_bin2)
        // These fixed sizes replace whatever the incoming info held and size both the preview and
        // the uploaded background.
        watchFaceInfo.width = 410
        watchFaceInfo.height = 502
        watchFaceInfo.dirName
        initTemplates()

    }

    override fun isEnabled(index: Int): Boolean {
        return false
    }

    /**
     * Each thumbnail is composed at the template's own size with the current fontColor; it is null
     * when the index has no style or the template is missing.
     */
    override fun getThumbnail(index: Int): Bitmap? {
        if (!templatesLoaded) initTemplates()
        val icon = styleBitmaps[index]
        val bg = rectBgBitmap
        if (icon == null || bg == null) return null
        return BitmapUtils2.roundWithTintOverlay(bg, icon, bg.width, bg.height, fontColor)
    }

    override fun downloadFile(
        dialId: String,
        onResult: (ByteArray) -> Unit,
        onError: (msgStringRes: Int) -> Unit
    ) {
        AppGlobals.getScope().launch(Dispatchers.IO) {
            // 背景：把当前底图绘制到表盘尺寸的位图上
            if (plateBitmap == null) plateBitmap = rectBgBitmap
            // The plate is stretched onto a face-sized canvas; this bitmap becomes DialWriter's
            // background.
            val bg: Bitmap = Bitmap.createBitmap(watchFaceInfo.width, watchFaceInfo.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bg)
            val plateCopy = plateBitmap!!.copy(Bitmap.Config.ARGB_8888, true)!!
            canvas.drawBitmap(plateCopy, Rect(0, 0, plateBitmap!!.width, plateBitmap!!.height), Rect(0, 0, watchFaceInfo.width, watchFaceInfo.height),
                Paint())
            if(!TextUtils.isEmpty(dialId)){
                dialId.toInt(16)
            }
            // Uses the tinted, rounded preview when one exists, otherwise the plain stretched
            // background.
            val previewBg: Bitmap = composedBitmap ?: bg
            
            // An unknown styleId logs and falls back to style 0, and the position below falls back
            // to TOP.
            val styleBmp: Bitmap? = styleBitmaps[styleId] ?: run {
                Logger2.i("currentStyleId(${styleId}) 异常，读不到模板 ")
                styleBitmaps[0]
            }
            //根据字体颜色选择bin文件
            val temName: String
            // Example: a fontColor at position 3 of the first palette gives diy_1.bin and counter
            // 3; a color in neither palette gives diy_2.bin and counter -1.
            var index = colorIntArrayBin1.indexOf(fontColor)
            if (index==-1){
                temName ="diy_2.bin"
                index = colorIntArrayBin2.indexOf(fontColor)
            }else{
                temName= "diy_1.bin"
            }
            FcDataHelper.counter=index
            //拷贝bin文件到缓存目录
            val ctx = com.blankj.utilcode.util.Utils.getApp()
            // The bin template is copied from assets into the cache on every call, overwriting the
            // earlier copy, because DialWriter takes a File.
            val binFile = java.io.File(ctx.cacheDir, temName)
            FileOutputStream(binFile).use { out ->
                ctx.assets.open("dial/fc/"+temName).use { inp -> inp.copyTo(out) }
            }
            // Zero sizes in the face info fall back to 256 by 288.
            val width = if (watchFaceInfo.thumbnailWidth == 0) 256 else watchFaceInfo.thumbnailWidth
            val height = if (watchFaceInfo.thumbnailHeight == 0) 288 else watchFaceInfo.thumbnailHeight
            val fontColor = fontColor

            // 添加两个图层，第一个背景图层，第二个是缩略图图层
            val basePath = decodeBitmap(R.drawable.img_thumbnail_bg)
            // The intermediate thumbnail is 240 by 282, with corners rounded at radius 60.
            val thumbWidth =240
            val thumbHeight =282
            val resultBitmap = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888)
            val canvas_ = Canvas(resultBitmap)
            val src = Rect(0, 0, thumbWidth, thumbHeight)
            val rect_ = RectF(0F, 0F, thumbWidth.toFloat(), thumbHeight.toFloat())
            val half = 60f
            val path = Path()
            path.addRoundRect(rect_, half, half, Path.Direction.CCW)
           var paintr = Paint().apply {
                // SRC_ATOP tints only the opaque pixels of the style overlay with fontColor and
                // keeps its alpha.
                colorFilter = PorterDuffColorFilter(fontColor, PorterDuff.Mode.SRC_ATOP)
            }
            // Clipping comes before both draws, so the background and the overlay share the
            // rounded corners.
            canvas_.clipPath(path)
            canvas_.drawBitmap(previewBg,
                Rect(0, 0, previewBg.width, previewBg.height),
                src,
                Paint())
            canvas_.drawBitmap(styleBmp!!,
                Rect(0, 0, styleBmp.width, styleBmp.height),
                src,
                paintr)
            //合并两种图片
            val result = BitmapUtils2.overlayCenteredFrame(resultBitmap, basePath)
            val toResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val result2 = BitmapUtils2.overlayCenteredFrame(toResult, result)
            // Matches the style images: 0 up, 1 down, 2 left, 3 right.
            val pos = when(styleId) {
                1 -> DialDrawer.Position.BOTTOM
                2 -> DialDrawer.Position.LEFT
                3 -> DialDrawer.Position.RIGHT
                else -> DialDrawer.Position.TOP
            }
            val writer = DialWriter(binFile,bg,result2,pos,true)
            // The working copy sits beside the bin in the cache directory, with a temp_ prefix.
            writer.copyFile = File(binFile.parent, "temp_${binFile.name}")
            writer.setAutoScaleBackground(true)
            writer.setAutoScalePreview(true)
            val binFile2 = writer.execute()

            withContext(Dispatchers.Main) {
                onResult(binFile2.readBytes())
            }
        }
    }

    override fun applyConfig(config: OtherConfig){
        // The color is set before selectDial, so its single preview rebuild already uses it.
        fontColor = config.fontColor
        selectDial(config.dialPlateBg)
    }
    private fun decodeBitmap(resId: Int): Bitmap {
        var options = BitmapFactory.Options()
        // Turning off scaling keeps the drawable's pixel size the same on every screen density.
        options.inScaled = false
        return BitmapFactory.decodeResource(
            HyApplication.getContext().resources,
            resId, options
        )
    }
    override fun setColorTint(@ColorInt color: Int, isTint: Boolean) {
        // Each color change rebuilds and posts the preview at once.
        fontColor = color
        updatePreview()
    }


    override fun selectDial(bgPath: String) {
        // An empty path keeps the current plate but still rebuilds; a failed decode leaves null,
        // which updatePreview replaces with the template.
        if (!TextUtils.isEmpty(bgPath)) {
            plateBitmap = BitmapFactory.decodeFile(bgPath)
        }
        updatePreview()
    }
    override fun exportData(): ByteArray {
        return ByteArray(0)
    }

    override fun bindViewModel(viewModel: (ByteArray) -> Unit, activity: (Int) -> Unit) {

    }

    override fun setAccentColor(color: Int) {
        fontColor = color
        // An accent change also resets the plate to the template, dropping any user background.
        plateBitmap = rectBgBitmap
        updatePreview()
    }
}
