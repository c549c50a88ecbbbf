/*
 * Draws a watch face preview from per-element images. Each key in configs names an element whose
 * ConfigReader lists image paths and an x/y position. drawClock layers elements onto a canvas, and
 * savePreview scales a finished bitmap into the preview file inside its padding. Each decoded
 * element bitmap is recycled right after drawing.
 */
package app.watchface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import androidx.annotation.IntRange
import watch.config.ConfigReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/** The preview drawing that DiyDialHelper calls through this class. */
class WatchFaceDrawer { companion object {

/**
 * Draws the image at index for key at its configured position; a missing key, empty path or
 * unreadable file draws nothing.
 */
fun drawImage(configs: HashMap<String, ConfigReader>, canvas: Canvas, key: String, index: Int) {
    loadPositionedBitmap(configs, key, index)?.let {
        with(it.bitmap) {
            canvas.drawBitmap(this, it.xOffset.toFloat(), it.yOffset.toFloat(), null)
            recycle()
        }
    }
}

/**
 * Pads values under 10 to two digits and draws each digit as the image whose index equals that
 * digit. Each digit is shifted right by its position times that bitmap's width. Example: 4 becomes
 * 04, drawing images 0 and 4 at x and at x plus one width.
 */
fun drawNumber(configs: HashMap<String, ConfigReader>, canvas: Canvas, key: String, interval: Int) {
    val fixInterval = if (interval < 10) "0$interval" else "$interval"
    var offsetX = 0
    for (char in fixInterval) {
        loadPositionedBitmap(configs, key, char.toString().toInt())?.let {
            with(it.bitmap) {
                canvas.drawBitmap(this, (it.xOffset + offsetX * width).toFloat(), it.yOffset.toFloat(), null)
                recycle()
            }
        }
        offsetX++
    }
}

/**
 * The background goes first so every later element paints over it; week index 3 picks the fourth
 * week image.
 */
fun drawClock(configs: LinkedHashMap<String, ConfigReader>, canvas: Canvas) {
    Calendar.getInstance()
    // Draws a fixed sample date and time
    drawImage(configs, canvas, "background", 0)
    drawNumber(configs, canvas, "year", 2022)
    drawNumber(configs, canvas, "month", 4)
    drawNumber(configs, canvas, "day", 20)
    drawNumber(configs, canvas, "hour", 10)
    drawNumber(configs, canvas, "minute", 8)
    drawNumber(configs, canvas, "second", 0)
    drawImage(configs, canvas, "week", 3)
    drawImage(configs, canvas, "backslash", 0)
    drawImage(configs, canvas, "colon", 0)
}

/**
 * Returns null for a missing key, missing or empty subPaths, an empty path or a failed decode; an
 * index past the path list throws. The bitmap is mutable ARGB_8888, and the caller must recycle
 * it, as drawImage and drawNumber do.
 */
fun loadPositionedBitmap(
    configs: HashMap<String, ConfigReader>,
    key: String,
    @IntRange(from = 0, to = 18) defaultIndex: Int
): PositionedBitmap? {
    val index: Int = null ?: defaultIndex
    configs[key]?.let {
        val paths = it.subPaths ?: return@let
        if (paths.isEmpty()) return@let
        val path = paths[index].takeIf { p -> p.isNotEmpty() } ?: return null
        val options = BitmapFactory.Options()
        options.inMutable = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        val x: Int = it.config.getInteger(0, "x").toInt()
        val y: Int = it.config.getInteger(0, "y").toInt()
        return PositionedBitmap(bitmap, x, y)
    }
    return null
}

/**
 * Overwrites the first preview path with its own image plus bitmap scaled into a rect inset by
 * padding. For a 400 by 400 preview with padding 20, the rect runs from 20,20 to 380,380. The
 * passed bitmap is not recycled.
 */
@Throws(IOException::class)
fun savePreview(configs: LinkedHashMap<String, ConfigReader>, bitmap: Bitmap) {
    configs["preview"]?.let {
        val paths = it.subPaths
        val padding: Int = it.config.getInteger(1, "padding").toInt()
        if (paths == null || paths.isEmpty()) return@let
        val options = BitmapFactory.Options()
        options.inMutable = true
        val previewBitmap: Bitmap = BitmapFactory.decodeFile(paths[0], options) ?: return
        val height: Int = previewBitmap.height
        val width: Int = previewBitmap.width
        val canvas = Canvas(previewBitmap)
        val dst = RectF(
            padding.toFloat(), padding.toFloat(),
            (width - padding).toFloat(),
            (height - padding).toFloat()
        )
        canvas.drawBitmap(bitmap, null, dst, null)
        val fileOutputStream = FileOutputStream(File(paths[0]))
        try {
            previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
        } finally {
            fileOutputStream.close()
        }
        previewBitmap.recycle()
    }
}
} }
