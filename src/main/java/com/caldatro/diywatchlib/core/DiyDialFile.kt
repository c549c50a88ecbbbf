/*
 * Builds a custom watch-dial binary in a RandomAccessFile from a header and a list of image
 * elements. The header comes from the dial type's code and the dial id; callers fill elements,
 * then call writeHeader and writeElements. writeElements checks every image, reserves a table slot
 * per element, streams the pixels as byte-swapped RGB_565, then seeks back to fill the table.
 */
package com.caldatro.diywatchlib.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.Keep
import binary.DiyElement
import binary.Header2
import com.google.common.collect.n
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

class DiyDialFile @Keep constructor(
    dialType: DialType,
    internal val path: String,
    dialId: Short
) {
    internal val header: Header2
    internal val elements = ArrayList<DiyElement>()

    init {
        header = Header2(dialType.value, dialId)
    }

    /**
     * Throws before writing anything when there are no elements or any image cannot be decoded.
     * The table is patched at absolute offset 32, whatever the pointer was on entry.
     */
    fun writeElements(file: RandomAccessFile) {
        if (elements.isEmpty()) {
            throw RuntimeException("Element list is empty")
        }
        // Every image must be readable before any element data is written.
        elements.forEach { e ->
            e.resPathList.forEach { resPath ->
                val bounds = BitmapFactory.Options()
                bounds.inJustDecodeBounds = true
                BitmapFactory.decodeFile(resPath, bounds)
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    throw RuntimeException("Cannot decode image: $resPath")
                }
            }
        }
        // One zeroed 28-byte slot per element reserves the table, which is filled in once the
        // pixel data's offsets are known.
        elements.forEach { _ ->
            file.write(ByteArray(28))
        }
        var flags = 0
        // flags ends up as each element's start offset within the pixel data and order as its byte
        // length. For example, elements of 100 and 50 bytes get flags 0 with order 100, then flags
        // 100 with order 50.
        elements.forEach { e ->
            var fileLength = 0
            e.resPathList.forEach { resPath ->
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.RGB_565
                // decodeFile yields null for an unreadable file, which is reported as an error.
                val img = BitmapFactory.decodeFile(resPath, options)
                    ?: throw RuntimeException("Cannot decode image: $resPath")
                val height = img.height
                val width = img.width
                // When an element has several images, positionInfo keeps the size of the last one
                // decoded.
                e.positionInfo.run {
                    this.height = height.toShort()
                    this.width = width.toShort()
                }
                // Redrawing onto a fresh RGB_565 bitmap gives two bytes per pixel, since
                // inPreferredConfig is only a hint to the decoder.
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                Canvas(bmp).apply {
                    drawBitmap(img, 0f, 0f, Paint())
                }
                img.recycle()
                val byteBuffer = ByteBuffer.allocate(bmp.byteCount)
                bmp.copyPixelsToBuffer(byteBuffer)
                val byteArray: ByteArray = byteBuffer.array()
                // Swaps the two bytes of every 16-bit pixel. The progression's last element is the
                // final even index, for example 6 for 8 bytes, and it is negative for an empty
                // array, which skips the loop.
                IntProgression.fromClosedRange(0, byteArray.size - 1, 2).last.takeIf {
                    it >= 0
                }?.let {
                    var i = 0
                    while (true) {
                        val b = byteArray[i]
                        byteArray[i] = byteArray[i + 1]
                        byteArray[i + 1] = b
                        if (i == it) {
                            break
                        }
                        i += 2
                    }
                }
                bmp.recycle()
                file.write(byteArray)
                fileLength += byteArray.size
            }
            e.order = fileLength
            e.flags = flags
            flags += fileLength
        }

        var HEADER_LENGTH: Long = 32
        file.seek(HEADER_LENGTH)
        elements.forEach { e ->
            n.c(file, e.flags)
            n.c(file, e.order)
            e.positionInfo.run {
                n.d(file, x.toInt())
                n.d(file, y.toInt())
                n.d(file, width.toInt())
                n.d(file, height.toInt())
            }
            n.d(file, e.positionInfo.alignment.value.toInt())
            // reserve
            n.d(file, 0)
            n.c(file, 0)
            file.writeByte(e.iconType.ordinal)
            file.writeByte(e.elementType.ordinal)
            // reserve
            file.writeByte(0)
            file.writeByte(e.resCount.toInt() and 0xFF)
        }
    }

    /**
     * Writes the header fields in order and logs the file pointer where the header ends; mode is
     * cut to its low 16 bits.
     */
    @Throws(IOException::class)
    fun writeHeader(file: RandomAccessFile) {
        file.write(header.signature)
        file.write(header.magic)
        n.d(file, header.widthUnits.toInt())
        n.d(file, header.heightUnits.toInt())
        n.c(file, header.count)
        file.writeByte(header.flags.toInt() and 0xFF)
        // reserve
        file.writeByte(0)
        n.d(file, header.mode.toInt() and 0xFFFF)
        file.write(header.buffer)
        println("head end pointer = " + file.filePointer)
    }
}
