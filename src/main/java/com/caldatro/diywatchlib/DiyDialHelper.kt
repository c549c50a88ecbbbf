/*
 * Builds a customised dial binary from a resource folder. The constructor copies that folder to a
 * sibling working folder, changeBg and changeFontColor edit images in the copy, and
 * generateBinFile and getPreviewBitmap read the copy back. Edits touch only the copy, so a colour
 * change always starts again from untinted originals. The edit methods return the helper for
 * chaining, and generateBinFile writes whatever the working folder holds when it is called.
 */
package com.caldatro.diywatchlib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import androidx.annotation.Keep
import app.watchface.WatchFaceDrawer
import binary.DiyDialParam
import binary.DiyElement
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.caldatro.diywatchlib.core.DiyDialFile
import tint.ColorTintHelper
import watch.config.ConfigReader
import watch.config.DirectoryFilter
import watch.config.WatchElementLoader
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.Calendar

class DiyDialHelper(val config: DiyDialParam) {
    internal var dialFile: DiyDialFile
    private val folderNames = arrayListOf("year", "month", "day", "hour", "minute", "second", "week", "backslash", "colon")
    internal val backgroundPath: String
    private var fontColor: Int
    private val previewRenderer: WatchFaceDrawer
    private var tintHelper: ColorTintHelper
    private var resDir: File
    private var targetDir: File
    init {
        File(config.geneBinPath).deleteOnExit()
        dialFile = DiyDialFile(config.dialType,  config.geneBinPath, config.dialId)
        val bgDir = File(config.resPathBase, "background")
        if (!bgDir.exists()) throw RuntimeException("bg is not found")
        backgroundPath =
            bgDir.listFiles(DirectoryFilter())[0].absolutePath
        val previewDir = File(config.resPathBase, "preview")
        if (!previewDir.exists()) throw RuntimeException("preview is not found")
        // The preview folder must also hold at least one picture, or the constructor throws.
        previewDir.listFiles(DirectoryFilter())[0].absolutePath
        fontColor = 0xFFFFFF
        previewRenderer = WatchFaceDrawer()
        Calendar.getInstance()
        tintHelper = ColorTintHelper()
        resDir = File(config.resPathBase)
        // The working folder sits next to the resource folder, for example /x/res becomes
        // /x/res_target.
        targetDir = File(resDir.parentFile, "${resDir.name}_target")
        if (!resDir.isDirectory) {
            throw RuntimeException("file is not a resource")
        }
        //将资源包复制到一个目标文件夹内进行操作
        FileUtils.delete(targetDir)
        // Any earlier working copy is deleted first, so each helper starts from an exact copy of
        // the resources.
        FileUtils.copy(resDir, targetDir)
    }

    @Keep
    fun changeBg(bgPath: String): DiyDialHelper {
        val bgFile = File(bgPath)
        if (!bgFile.exists() || !bgFile.isFile) throw RuntimeException("bg file not found")
        val config: ConfigReader =
            ConfigReader(File(targetDir, "background").absolutePath)
        val faceType = this.config.faceType
        var bgBitmap = BitmapFactory.decodeFile(bgPath)
            ?: throw RuntimeException("bg file is not an image")
        // Face type 0 crops the image to a circle, 1 rounds its corners by the background config's
        // round_radius, and any other value throws.
        when (faceType) {
            0 -> {
                bgBitmap = ImageUtils.toRound(bgBitmap, true)
            }

            1 -> {
                val cornerRadius = config.config.getInteger(0, "round_radius").toFloat()
                bgBitmap = ImageUtils.toRoundCorner(bgBitmap, cornerRadius, true)
            }

            else -> {
                throw RuntimeException("face type is else")
            }
        }
        // The processed image overwrites the first plain file in the working background folder as
        // PNG. Nothing is written if the folder lists no entries, and indexing throws if it holds
        // entries but none is a file.
        File(targetDir, "background").listFiles(DirectoryFilter())?.let {
            if (it.isEmpty()) return@let
            val file = it.filter { i -> i.isFile }[0]
            file.also {
                FileOutputStream(file).use { fos ->
                    bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
            }
        }
        return this
    }

    @Keep
    fun changeFontColor(fontColor: Int): DiyDialHelper {
        folderNames.apply {
            forEach { name ->
                val subFile = File(resDir, name)
                val destInt = File(targetDir, name)
                // Each digit or symbol folder is copied again from the original resources, so
                // tinting is never applied on top of an earlier tint.
                if (subFile.exists() && subFile.isDirectory) {
                    FileUtils.deleteFilesInDir(destInt)
                    FileUtils.copy(subFile, destInt)
                    destInt.listFiles().filter { it.isFile }.forEach {
                        //修改颜色
                        val orb = BitmapFactory.decodeFile(it.absolutePath)
                        if (orb != null){
                            // SRC_ATOP keeps each pixel's alpha from the source image and replaces
                            // its colour, which recolours the glyph shapes. Files that fail to
                            // decode stay as plain copies.
                            val porterDuffColorFilter = PorterDuffColorFilter(fontColor, PorterDuff.Mode.SRC_ATOP)
                            val createBitmap = Bitmap.createBitmap(orb.width, orb.height,
                                Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(createBitmap)
                            val paint = Paint()
                            paint.colorFilter = porterDuffColorFilter
                            //按原图的透明度绘制出指定颜色
                            canvas.drawBitmap(orb, 0f, 0f, paint)
                            val fos = FileOutputStream(it)
                            createBitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                100,
                                fos
                            )
                            createBitmap.recycle()
                            fos.flush()
                            fos.close()
                        }

                    }
                }
            }
        }
        return  this

    }


    //根据targetDir地址输出bin文件
    @Keep
    fun generateBinFile(): Boolean {
        val configReader = WatchElementLoader(targetDir.absolutePath)
        configReader.reload()
        val readerCache: Map<String, ConfigReader> = configReader.configs
        if (readerCache.isEmpty()) throw RuntimeException("please call startScan")
        val diyElements: MutableList<DiyElement> = ArrayList()
        // Preview goes first and background second, then every other config follows in the map's
        // iteration order.
        val previewElement =
            readerCache["preview"]?.let { WatchElementLoader.parseElement(it) }
        if (previewElement != null) diyElements.add(previewElement)
        val backgroundElement =
            readerCache["background"]?.let { WatchElementLoader.parseElement(it) }
        if (backgroundElement != null) diyElements.add(backgroundElement)
        for ((key, value) in readerCache) {
            if ("preview" == key || "background" == key) continue
            val element = WatchElementLoader.parseElement(value)
            if (element != null) {
                diyElements.add(element)
            }
        }

        val elements =
             dialFile.elements
        elements.clear()
        for (element in diyElements) {
            elements.add(element)
            val header = dialFile.header
            // Each element type sets one bit in count, flags holds the element total, and mode is
            // 32 plus 28 per element. Three elements, for example, give 32 + 84 = 116. Only the
            // values from the last pass remain.
            header.count =
                header.count or (1 shl element.elementType.ordinal).toInt()
            header.flags = elements.size.toByte()
            header.mode = (32 + 28 * (header.flags.toInt() and 0xFF)).toShort()
        }

        val f = File( dialFile.path)
        // Any existing output is removed before the header and then the elements are written.
        // Write errors propagate instead of returning false.
        f.deleteRecursively()
        return RandomAccessFile(f, "rw").use { raf ->
            dialFile.writeHeader(raf)
            dialFile.writeElements(raf)
            true
        }
    }

    @Keep
    fun getPreviewBitmap(): Bitmap? {
        try {
            val configReader =
                WatchElementLoader(targetDir.absolutePath)
            configReader.reload()
            val cacheConfig = configReader.configs
            var bitmapWidth = 0
            var bitmapHeight = 0
            // The background image is decoded only to learn the canvas size, and it is recycled
            // right after.
            val previewBgImage = WatchFaceDrawer.loadPositionedBitmap(cacheConfig, "background", 0)
            val bgBitmap = previewBgImage?.bitmap
            if (bgBitmap != null) {
                bitmapHeight = bgBitmap.height
                bitmapWidth = bgBitmap.width
            }
            bgBitmap?.recycle()
            // A missing background, or any exception below, makes this return null instead of a
            // bitmap.
            if (bitmapWidth == 0 || bitmapHeight == 0) {
                Log.e("ys_ble", "getPreviewBitmap bgBitmap is null")
                return null
            }
            val previewConfigBitmap = Bitmap.createBitmap(
                bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(previewConfigBitmap)
            WatchFaceDrawer.drawClock(cacheConfig, canvas)
            WatchFaceDrawer.savePreview(cacheConfig, previewConfigBitmap)
            return previewConfigBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    @Keep
    fun restore(): DiyDialHelper {
       // The original first background is reapplied, and the font colour is the field value set in
       // the constructor.
       return changeBg(backgroundPath).changeFontColor(fontColor)
    }

}
