/*
 * Converts an image from a content Uri into palette-indexed frames for an FcShape target. parse
 * shrinks the shape by the scale, then takes the GIF path when Util.isGif says so and the static
 * path otherwise. Each path picks a power-of-two sample size from the image bounds and decodes the
 * image. It passes each bitmap to Util.scaleBitmap with CENTER_INSIDE, then reduces it with
 * paletteDataFromBitmap to a color table plus one index byte per pixel.
 */
package com.pritezo.fitcloud.sdk.v2.utils.palette

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import androidx.palette.graphics.Palette
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.fitcloud.sdk.v2.utils.Util
import pl.droidsonroids.gif.GifDecoder
import pl.droidsonroids.gif.GifOptions
import pl.droidsonroids.gif.InputSource
import java.io.BufferedInputStream
import java.io.IOException

object PaletteParser {

    /**
     * Doubles the sample size while half the source, divided by it, still reaches the target in
     * both dimensions. Example: 1000x1000 to 100x100 checks 500 at sizes 1, 2 and 4 (125), then
     * stops at 8 (62), so it returns 8.
     */
    private fun computeInSampleSize(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int): Int {
        if (srcWidth > dstWidth || srcHeight > dstHeight) {
            var widthRatio = srcWidth / 2
            var heightRatio = srcHeight / 2
            var inSampleSize = 1
            while (widthRatio / inSampleSize >= dstWidth && heightRatio / inSampleSize >= dstHeight) {
                inSampleSize *= 2
            }
            return inSampleSize
        }
        return 1
    }

    /**
     * Reads only the bounds. BitmapFactory leaves -1 in outWidth or outHeight when it cannot
     * decode, and that is reported as IllegalArgumentException.
     */
    private fun computeSampleSize(context: Context, uri: Uri, shape: FcShape): Int {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        context.contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it, null, options)
        }
        if (options.outWidth == -1 || options.outHeight == -1) {
            throw IllegalArgumentException("bitmap size error")
        }
        return computeInSampleSize(options.outWidth, options.outHeight, shape.width, shape.height)
    }

    /**
     * Squared RGB distance with alpha ignored; the maximum, 195075, fits in Int.
     */
    private fun colorDistance(c1: Int, c2: Int): Int {
        val red1 = Color.red(c1)
        val green1 = Color.green(c1)
        val blue1 = Color.blue(c1)
        val red2 = Color.red(c2)
        val green2 = Color.green(c2)
        val blue2 = Color.blue(c2)
        val redDiff = red1 - red2
        val greenDiff = green1 - green2
        val blueDiff = blue1 - blue2
        return redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff
    }

    /**
     * Scales size and corners and truncates, so 466x466 with corners 40 at 0.5 becomes 233x233
     * with corners 20.
     */
    private fun scaleShape(shape: FcShape, scale: Float): FcShape {
        return FcShape(shape.shape, (shape.width * scale).toInt(), (shape.height * scale).toInt(), (shape.corners * scale).toInt())
    }

    private fun decodeScaledBitmap(context: Context, uri: Uri, shape: FcShape) : Bitmap {
        val sampleSize = computeSampleSize(context, uri, shape)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inSampleSize = sampleSize
        }
        val sourceBitmap =
            context.contentResolver.openInputStream(uri).use {
                BitmapFactory.decodeStream(it, null, options)
            }
        if (sourceBitmap == null) {
            throw IOException("decodeBitmap result null")
        }
        val useBitmap = Util.scaleBitmap(sourceBitmap, ImageView.ScaleType.CENTER_INSIDE, shape.width, shape.height)
        // Recycles the source only when scaling returned another bitmap, and never the one
        // returned.
        if (sourceBitmap != useBitmap) {
            sourceBitmap.recycle()
        }
        return useBitmap
    }

    private fun parseStaticImage(context: Context, uri: Uri, shape: FcShape): ImageData {
        val bitmap = decodeScaledBitmap(context, uri, shape)
        val paletteData = paletteDataFromBitmap(bitmap)
        val imageData = ImageData(bitmap.width, bitmap.height, listOf(paletteData))
        bitmap.recycle()
        return imageData
    }

    private fun parseGifImage(context: Context, uri: Uri, shape: FcShape): ImageData {
        val sampleSize = computeSampleSize(context, uri, shape)
        val options = GifOptions().apply {
            setInSampleSize(sampleSize)
        }
        context.contentResolver.openInputStream(uri).use { stream ->
            if (stream == null) {
                throw IOException("decodeGif result null")
            }
            // Makes sure the decoder gets a stream with mark support.
            val useStream = if (stream.markSupported()) stream else BufferedInputStream(stream)
            val decoder = GifDecoder(InputSource.InputStreamSource(useStream), options)
            try {
                val frameCount = decoder.numberOfFrames
                if (frameCount <= 0) {
                    throw IllegalArgumentException("gif frame error")
                }
                val paletteList = ArrayList<PaletteData>()
                val w = decoder.width
                val h = decoder.height
                for (i in 0 until frameCount) {
                    // Each frame gets a new bitmap of the decoder's sampled size, which is
                    // recycled after its palette is built.
                    val destBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    decoder.seekToFrame(i, destBitmap) // decode frame i to bitmap
                    val useBitmap = Util.scaleBitmap(destBitmap, ImageView.ScaleType.CENTER_INSIDE, shape.width, shape.height)
                    if (destBitmap != useBitmap) {
                        destBitmap.recycle()
                    }
                    paletteList.add(paletteDataFromBitmap(useBitmap))
                    useBitmap.recycle()
                }
                // Integer average over all frames, so a total of 1000 ms over 7 frames gives 142
                // ms per frame.
                val frameDelay = decoder.duration / frameCount
                // Uses the same scale type and target as the per-frame scaling, computed from w
                // and h because each frame bitmap is already recycled.
                val size = Util.getScaledBitmapSize(w, h, ImageView.ScaleType.CENTER_INSIDE, shape.width, shape.height)
                return ImageData(size.first, size.second, paletteList, frameDelay)
            } finally {
                decoder.recycle()
            }
        }
    }

    fun paletteDataFromBitmap(bitmap: Bitmap): PaletteData {
        // clearFilters keeps the swatches that Palette's default filter would drop, such as
        // near-black and near-white.
        val palette = Palette.from(bitmap).maximumColorCount(256).clearFilters().generate()
        val swatches = palette.swatches
        // The table has at least 16 entries. With fewer swatches, the rest are filled with
        // Color.TRANSPARENT, whose RGB is 0,0,0.
        val colorCount = if (swatches.size >= 16) {
            swatches.size
        } else {
            16
        }
        val colorArray = IntArray(colorCount)
        for (i in colorArray.indices) {
            val swatch = swatches.getOrNull(i)
            colorArray[i] = swatch?.rgb ?: Color.TRANSPARENT
        }

        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val byteArray = ByteArray(pixels.size)

        // Each pixel gets the index of the nearest table color by colorDistance, and the strict
        // less-than keeps the lowest index on ties. The cost grows with the pixel count times the
        // table size.
        for (p in pixels.indices) {
            val color = pixels[p]
            var minDistance = Int.MAX_VALUE
            var colorIndex = 0
            for (i in colorArray.indices) {
                val distance = colorDistance(color, colorArray[i])
                if (distance < minDistance) {
                    minDistance = distance
                    colorIndex = i
                }
            }
            // Indices above 127 wrap to negative bytes, so 200 becomes -56, and they read back as
            // 200 when treated as unsigned.
            byteArray[p] = colorIndex.toByte()
        }
        return PaletteData(colorArray, byteArray)
    }

    @Throws(IOException::class, IllegalArgumentException::class)
    fun parse(context: Context, uri: Uri, shape: FcShape, scale: Float = 0.5f): ImageData {
        val isGif = Util.isGif(context, uri)
        val scaleShape = scaleShape(shape, scale)
        return if (isGif) {
            parseGifImage(context, uri, scaleShape)
        } else {
            parseStaticImage(context, uri, scaleShape)
        }
    }
}
