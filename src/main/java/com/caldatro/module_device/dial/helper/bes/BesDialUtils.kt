/*
 * Builds watch-dial images and packs them into one binary dial package. The two compose helpers
 * draw bitmaps on a Canvas. compressBitmap sends a bitmap through a PNG file and the ImageMagic
 * tool. buildDialDfu compresses the background and thumbnail and encodes each one to bytes. It
 * then lays out a 256-byte header, one 76-byte table entry per resource, the resource bytes and a
 * 128-byte extra-info block, in that order. A copy of the result is saved to disk only when the
 * debug flag or the "net_http_log" preference is on.
 */
package com.caldatro.module_device.dial.helper.bes

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF

import com.talvazo.d3dsdk.ImageMagic
import com.evvirio.bluetooth.core_utils.Crc16Utils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.setting.viewmodel.BesOtaUtils
import com.caldatro.module_device.setting.viewmodel.BitmapConverter
import com.caldatro.module_device.util.ext.CommonUtils

import applog.AppLogConfig

import density.FileSizeFormatter

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.delay

import rf.LogExporter

object BesDialUtils {
    /**
     * Stretches the background over the whole width×height target, clipped to a rectangle with
     * 60px corner radii. It then stretches the overlay over the same area; SRC_ATOP paints
     * tintColor onto the overlay's opaque pixels and keeps their alpha. Neither source keeps its
     * aspect ratio.
     */
    fun composeRoundedBitmap(bgBitmap: Bitmap, bitmap: Bitmap, width: Int, height: Int, tintColor: Int): Bitmap {
        val bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap2)
        val rect1 = Rect(0, 0, width, height)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val path = Path().apply {
            addRoundRect(rectF, 60f, 60f, Path.Direction.CCW)
        }
        // The clip is set before both draws so the corners of the background and the overlay are
        // cut alike.
        canvas.clipPath(path)
        // 绘制背景图片
        canvas.drawBitmap(bgBitmap, Rect(0, 0, bgBitmap.width, bgBitmap.height), rect1, Paint())
        // 绘制表盘图片，修改表盘的色值
        val paint = Paint().apply {
            colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        }
        canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), rect1, paint)
        return bitmap2
    }

    /**
     * Files are named by key inside the "magick" external dir, so calling again with the same key
     * overwrites both the input and the "out_" output.
     */
    fun compressBitmap(key: String, bitmap: Bitmap, application: HyApplication): Bitmap {
        // 压缩图片
        val file = File(application.getExternalFilesDir("magick"), key)
        val fos = FileOutputStream(file)
        // For PNG the quality argument has no effect; the file is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()


        // 获取压缩后的文件
        val fileOut = File(application.getExternalFilesDir("magick"), "out_$key")
        ImageMagic.MagickImageCommande(
            file.absolutePath, fileOut.absolutePath
        )
        // If the tool produced no output file, the original bitmap is returned unchanged.
        return if (fileOut.isFile) {
            LogExporter.writeLog("压缩率 src " + FileSizeFormatter.formatSize(file.length()) + "  out " + FileSizeFormatter.formatSize(fileOut.length()), 4)

            // 读取压缩后的图片，这里也可以直接读取运行时的图片
            val options = BitmapFactory.Options().apply {
                // 配置色值
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            BitmapFactory.decodeFile(fileOut.absolutePath, options)
        } else {
            AppLogConfig.i("magickImageCommande error $key")
            bitmap
        }

    }

    /**
     * Copies the back bitmap as a mutable ARGB_8888 bitmap, because a Canvas needs a mutable
     * target. The front bitmap is scaled into a width×height rect centered on it. Example: back
     * 400×400, width 300, height 200 gives left 50, top 100 and rect (50,100,350,300).
     */
    fun drawHighlightFrame(backBitmap: Bitmap, frontBitmap: Bitmap, width: Int, height: Int): Bitmap {
        return backBitmap.copy(Bitmap.Config.ARGB_8888, true).also { bgBitmap ->
            // 创建一个画板
            Canvas(bgBitmap).let { canvas ->
                //设置画板画笔信息
                Paint().let { paint ->
                    paint.isAntiAlias = true

                    paint.color = Color.RED

                    // 设置填充类型
                    paint.style = Paint.Style.STROKE

                    val left = (backBitmap.width - width) / 2
                    val top = (backBitmap.height - height) / 2
                    val rect1 = Rect(left, top, width + left, height + top)
                    // 在中间绘制前景图片
                    canvas.drawBitmap(frontBitmap, Rect(0, 0, frontBitmap.width, frontBitmap.height), rect1, paint)
                }
            }
        }
    }

    /**
     * Style mapping: styleCode 0 becomes 1; 1 becomes 3 for black and 2 for any other color; any
     * other code passes through. The returned array is the complete package.
     */
    suspend fun buildDialDfu(dialId: Int, styleCode: Int, color: Int, thumbnailBitmap: Bitmap, backgroundBitmap: Bitmap): ByteArray {
        // 0 -> 1；1 按颜色区分：黑色为 3，其他为 2；其余保持不变
        val dialStyle = when (styleCode) {
            0 -> 1
            1 -> if (Color.BLACK == color) 3 else 2
            else -> styleCode
        }

        // The formatted name "ver_" + "yyyy-MM-dd HH:mm:ss" is 23 characters, which fits the
        // 24-byte name fields it is written into.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // The record's crc16, size and addr fields hold the dial id, style and color. They are
        // written at header offsets 116, 124 and 120.
        val header = BesOtaUtils.BinRecord(name = "")
        header.crc16 = dialId  //表盘id
        header.size = dialStyle //表盘风格
        header.addr = color //表盘色值
        header.name = "ver_${sdf.format(Date())}"

        // 后续资源
        val binList = ArrayList<BesOtaUtils.BinInfo>()
        // 1、背景图片
        BesOtaUtils.BinInfo().let { binInfo ->
            val byteArray =
                BitmapConverter.encodeBitmap(compressBitmap(
                    "bg_${dialId}_${dialStyle}_${Integer.toHexString(color)}.png",
                    backgroundBitmap,
                    HyApplication.getContext()
                ))

            binInfo.binBytes = byteArray
            binInfo.name = "img_dial_background.png"
            // The CRC and size cover the encoded bytes, the same bytes that are copied into the
            // output.
            binInfo.crc16 = Crc16Utils.crc16(byteArray, byteArray.size, false)
            binInfo.size = byteArray.size
            binList.add(binInfo)

        }

        // Suspends for 500 ms between the two compressions without blocking the thread.
        delay(500L)

        // 2、缩略图
        BesOtaUtils.BinInfo().let { binInfo ->
            val byteArray =
                BitmapConverter.encodeBitmap(compressBitmap(
                    "thumb_${dialId}_${dialStyle}_${Integer.toHexString(color)}.png",
                    thumbnailBitmap,
                    HyApplication.getContext()
                ))
            binInfo.binBytes = byteArray
            binInfo.name = "img_dial_thumbnail.png"
            binInfo.crc16 = Crc16Utils.crc16(byteArray, byteArray.size, false)
            binInfo.size = byteArray.size
            binList.add(binInfo)
        }

        // 256
        val hearderBuff = ByteArray(256)
        // Each entry holds the CRC at +0, the absolute offset at +4, the size at +8 and a 64-byte
        // name at +12 (12 + 64 = 76).
        val sizeTable = ByteArray(binList.size * 76)
        // With two resources the table is 152 bytes, so the first resource starts at 408 and the
        // second at 408 + size of the first.
        val offset1 = 256 + sizeTable.size
        var binOffset = offset1
        for (index in binList.indices) {
            val binfo = binList[index]
            val off = index * 76
            BesOtaUtils.writeIntLe(off, binfo.crc16, sizeTable)
            BesOtaUtils.writeIntLe(off + 4, binOffset, sizeTable)
            BesOtaUtils.writeIntLe(off + 8, binfo.size, sizeTable)
            BesOtaUtils.writeString(off + 12, 64, binfo.name, sizeTable)
            binOffset += binfo.size
        }

        // 128
        val extInfo = ByteArray(128)
        // 写入 应用信息扩展数据
        val aux_length = 24
        // Extra info holds a marker at 0 and the version name at 4; the remaining bytes stay zero.
        BesOtaUtils.writeIntLe(0, 0xA5A5A5A5.toInt(), extInfo);
        BesOtaUtils.writeString(4, aux_length, header.name, extInfo)

        // 256
        // 写入DFU文件标识
        BesOtaUtils.writeIntLe(0, 0x1234ABCD, hearderBuff);
        // 资源数据起始偏移
        BesOtaUtils.writeIntLe(4, offset1, hearderBuff);
        // write extra info len
        BesOtaUtils.writeIntLe(8, extInfo.size, hearderBuff);
        // Fixed fields: the package name at 12 (48 bytes) and the vendor tag at 60 (16 bytes). The
        // version name fills 76–99, and offsets 100 and 104 are zeroed.
        BesOtaUtils.writeString(
            12, 48, "ls17_custom_dial.dfu", hearderBuff
        )
        BesOtaUtils.writeString(
            60, 16, "vendor_android", hearderBuff
        )
        // length: 24
        BesOtaUtils.writeString(76, aux_length, header.name, hearderBuff)
        BesOtaUtils.writeIntLe(100, 0, hearderBuff)
        BesOtaUtils.writeIntLe(104, 0, hearderBuff)
        // total is the sum of resource sizes, equal to binOffset − offset1 after the table loop.
        var total = 0
        for (binfo in binList) {
            total += binfo.binBytes!!.size
        }
        // write flash image total len，文件总大小
        BesOtaUtils.writeIntLe(108, total, hearderBuff)

        // write bin info count
        BesOtaUtils.writeIntLe(112, binList.size, hearderBuff)
        // write custom data
        BesOtaUtils.writeIntLe(116, header.crc16, hearderBuff)
        BesOtaUtils.writeIntLe(120, header.addr, hearderBuff)
        BesOtaUtils.writeIntLe(124, header.size, hearderBuff)

        //计算返回数组大小
        val writeBuff =
            ByteArray(256 + 128 + total + sizeTable.size)
        // The copy order must match the offsets in the table: header, table, resources, then extra
        // info. With two resources the array is 256 + 152 + total + 128 bytes.
        var offset = 0
        System.arraycopy(hearderBuff, 0, writeBuff, offset, 256)
        offset = 256
        System.arraycopy(
            sizeTable, 0, writeBuff, offset, sizeTable.size
        )
        offset += sizeTable.size

        binList.forEach {
            System.arraycopy(
                it.binBytes!!, 0, writeBuff, offset, it.binBytes!!.size
            )
            offset += it.binBytes!!.size

        }


        // Extra info goes last; the header records only its length (offset 8), not its position.
        System.arraycopy(extInfo, 0, writeBuff, offset, 128)

        try {

            // Without the debug flag or the preference, the buffer is returned without any file
            // write.
            if (!AppConfig.debugFlag && !CommonUtils.mmkv.decodeBool("net_http_log", false)) {
                return writeBuff
            }
            // Example name: dialId 5, style 3, black color gives "5_3_ff000000.dfu". Any exception
            // while writing is printed, and the buffer is still returned.
            val file = File(HyApplication.getContext().getExternalFilesDir("dialdfu"), "${dialId}_${dialStyle}_${Integer.toHexString(color)}.dfu")
            if (!file.exists()) {
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            fos.write(writeBuff)
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return writeBuff
    }
}
