/*
 * Serves EAction's dial encoding. EAction reads record fields with bytesToInt16 and bytesToInt32,
 * writes addresses, length and CRC back with intToBytes and computeCrc, turns background pixels
 * into RGB565 with colorToRgb565, and packs compressible frames with packPixels and then
 * encodeRgb. No state is kept, so the calls need no order.
 */
package format

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.yc.dialsdk.bean.PicDataInfo
import com.yc.dialsdk.bean.RgbAarrayInfo
import com.yc.dialsdk.open.UteWatchLog
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32

/** Byte, pixel and file helpers of the custom dial (numbers are little-endian, RGB565 high byte first). */
object WatchFaceUtils {

    @JvmStatic
    fun getInstance(): WatchFaceUtils = this

    @JvmStatic
    fun log(msg: String?) = UteWatchLog.i(msg)

    /**
     * CRC32 yields an unsigned 32-bit Long. toInt keeps its low 32 bits, so values above
     * Int.MAX_VALUE turn negative, but intToBytes still writes the same four bytes.
     */
    fun computeCrc(bytes: ByteArray): Int = CRC32().apply { update(bytes) }.value.toInt()

    /**
     * Only the first two bytes are read, low byte first, giving 0..65535; for example {0x11, 0x00}
     * gives 17.
     */
    @JvmStatic
    fun bytesToInt16(bytes: ByteArray): Int = (bytes[0].toInt() and 0xFF) or (bytes[1].toInt() and 0xFF shl 8)

    @JvmStatic
    fun bytesToInt32(bytes: ByteArray): Int =
        (bytes[0].toInt() and 0xFF) or (bytes[1].toInt() and 0xFF shl 8) or
            (bytes[2].toInt() and 0xFF shl 16) or (bytes[3].toInt() and 0xFF shl 24)

    @JvmStatic
    fun intToBytes(value: Int): ByteArray =
        byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte())

    /**
     * Keeps the top 5 red, 6 green and 5 blue bits and drops alpha, so 0xFFFF8000 gives 0xF800 or
     * 0x0400 or 0, which is 0xFC00.
     */
    @JvmStatic
    fun colorToRgb565(color: Int): Int =
        (color shr 8 and 0xF800) or (color shr 5 and 0x07E0) or (color shr 3 and 0x001F)

    /** A bitmap from RGB565 pixels stored high byte first. */
    @JvmStatic
    fun createRgb565Bitmap(width: Int, height: Int, data: ByteArray): Bitmap {
        val swapped = ByteArray(width * height * 2)
        // Each pixel's two bytes are swapped into the low-byte-first order that the RGB_565 buffer
        // copy reads, and data must hold at least width*height*2 bytes.
        for (i in 0 until swapped.size step 2) {
            swapped[i] = data[i + 1]
            swapped[i + 1] = data[i]
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(swapped))
        return bitmap
    }

    /** RGB565 pixels (high byte first) widened to RGB888, row by row. */
    @JvmStatic
    fun packPixels(width: Int, height: Int, rgb565: ByteArray?): ByteArray {
        val out = ByteArray(width * height * 3)
        for (i in 0 until width * height) {
            val p = (rgb565!![i * 2].toInt() and 0xFF shl 8) or (rgb565[i * 2 + 1].toInt() and 0xFF)
            // The low bits of each channel stay zero, so white 0xFFFF widens to F8 FC F8.
            out[i * 3] = (p shr 8 and 0xF8).toByte()
            out[i * 3 + 1] = (p shr 3 and 0xFC).toByte()
            out[i * 3 + 2] = (p shl 3 and 0xF8).toByte()
        }
        return out
    }

    /** Runs of equal RGB888 pixels as (count, r, g, b), after a 4-byte length that leaves itself out. */
    @JvmStatic
    fun encodeRgb(rgb: ByteArray?): ByteArray {
        val runs = ByteArrayOutputStream()
        var i = 0
        while (i + 2 < rgb!!.size) {
            var n = 1
            // A run stops at 255 because its count is written as one byte, so 300 equal pixels
            // become runs of 255 and 45.
            while (n < 255 && i + n * 3 + 2 < rgb.size && rgb[i + n * 3] == rgb[i] &&
                rgb[i + n * 3 + 1] == rgb[i + 1] && rgb[i + n * 3 + 2] == rgb[i + 2]) {
                n++
            }
            runs.write(n)
            runs.write(rgb, i, 3)
            i += n * 3
        }
        // The prefix counts only the run bytes, so one run gives 04 00 00 00 followed by its four
        // bytes.
        return intToBytes(runs.size()) + runs.toByteArray()
    }

    /** Header record, picture records, the two-byte end mark, then each data block once. */
    @JvmStatic
    fun buildFileBytes(info: RgbAarrayInfo): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(info.watchConfig)
        for (record in info.picTypeConfig) {
            out.write(record.picType, 0, 24)
        }
        out.write(byteArrayOf(0, 0))
        val written = ArrayList<PicDataInfo>()
        for (data in info.picDataConfig) {
            // Records can share one PicDataInfo object, and the identity check writes its data
            // once, while equal but separate objects are each written.
            if (written.none { it === data }) {
                written.add(data)
                out.write(data.picData)
            }
        }
        return out.toByteArray()
    }

    @JvmStatic
    fun roundCorners(bitmap: Bitmap, rx: Float, ry: Float): Bitmap {
        // ARGB_8888 lets the corners outside the rounded rectangle stay transparent.
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(out).drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), rx, ry, paint)
        return out
    }
}
