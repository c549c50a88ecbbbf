/*
 * Keeps a watch-face bin in the app cache, seeded from a bundled template, and rewrites it from
 * the custom preview, background and thumbnail before handing off to the base class sync. synData
 * works on the IO dispatcher and relies on previewBitmap holding a bitmap; without one it stops
 * early. It reads and writes binFile in two passes. The first pass patches the font colour and a
 * compressed preview into the template. The second keeps only the first 192 bytes and appends
 * compressed background and thumbnail data, with progress reported through busy and syncFailed.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.evvirio.bluetooth.core_utils.Crc16Utils
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.haylou.utils.LanguageHandler as ByteUtils
import com.caldatro.module_device.dial.helper.DiyDialSdkHelper
import com.lordanix.ezip.lordanixEzipUtil
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rf.LogExporter

class LordaNixDiyWatchFaceViewModel(application: Application) :
    DiyWatchFaceViewModel(application) {

    /**
     * Working copy of the bin; synData rewrites it in place, so getPlateData returns whatever the
     * last sync produced.
     */
    val binFile = File(getApplication<Application>().cacheDir, "siflibin")
    val thumbFile = File(getApplication<Application>().cacheDir, "dialThu.png")
    /**
     * synData uses these only as header offsets, not pixel sizes: 64 for background info, 128 for
     * thumbnail info and 192 for the end of the header.
     */
    val previewWidth = 64
    val previewHeight = 64

    init {
        // Seeds binFile from the bundled template when the view model is built.
        AssetFileHelper.copyAssetToFile(
            application, "dial/lordanix/lordanix.bin", binFile.absolutePath
        )
    }

    override fun getPlateData(): ByteArray {
        return binFile.readBytes()
    }

    /**
     * Creates the helper around previewBitmap, applies freshly built watch face info, resets the
     * preview and then reports true to the callback.
     */
    override fun initWatchConfig(callback: (Boolean) -> Unit): Job = launchUI {
        dialHelper = DiyDialSdkHelper(
            getApplication<Application>(),
            previewBitmap,
            "lordanix",
        )
        watchFaceInfo = DbUtils.buildWatchFaceInfo()
        dialHelper?.applyWatchFace(watchFaceInfo)
        restoreDefaultPreview(null)
        callback.invoke(true)
    }

    override fun synData(): Job = viewModelScope.launch(Dispatchers.IO) {
        val binFile = binFile
        val width = previewWidth
        val height = previewHeight
        // A changed background drops the stored custom id.
        if (isDirty) {
            Log.e("dialSync", "$customPlateId hasChangeBg")
            customPlateId = ""
        }
        busy.postValue(false)
        // Splits the 0xRRGGBB colour: 0x12AB34 gives red 0x12, green 0xAB and blue 0x34, which
        // later go to offsets 35 to 37. The local fontColor shadows the property from here on.
        val red = (fontColor and 0xff0000) shr 16
        val green = (fontColor and 0x00ff00) shr 8
        val blue = (fontColor and 0x0000ff)
        val fontColor = byteArrayOf(red.toByte(), green.toByte(), blue.toByte())
        val binData1 = binFile.readBytes()
        // A null preview yields an empty array and takes the failure branch below.
        val previewByte: ByteArray = previewBitmap.value?.let { bitmap ->
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.toByteArray()
        } ?: byteArrayOf()
        // An empty preview reports failure and leaves the bin untouched, and the sync stops there.
        if (previewByte.isEmpty()) {
            syncFailed.postValue(false)
            busy.postValue(true)
            return@launch
        } else {
            LogExporter.writeLog(
                "updateBinColor RGB:${Integer.toHexString(red)}${Integer.toHexString(green)}${
                    Integer.toHexString(
                        blue
                    )
                }   size:${previewByte.size} color_type 0 bin_type 1 ",
                4
            )
            // Compresses the preview PNG to ezip with the same arguments used for the background
            // and thumbnail below.
            val imageData = lordanixEzipUtil.pngToEzip(
                previewByte,
                "rgb888",
                0,
                1,
                1,
            )
            val crc = Crc16Utils.crc16(imageData, imageData.size, false)
            val imgBytesCost = imageData.size
            val offsetData = 4

            // Image info start address is stored at offset 72 of the template bin
            val address_img = ByteArray(offsetData)
            // A template shorter than 76 bytes leaves the address at zero.
            if (binData1.size >= 76) {
                System.arraycopy(binData1, 72, address_img, 0, offsetData)
            }
            val imgInfoStartAddr = ByteUtils.bytesToIntLittleEndian(address_img)

            // Example: a start address of 1000 and 5000 image bytes give 64+64+64+1000+5000 = 6192
            // bytes, with the image placed at 1192.
            val binSize = width + height + height + imgInfoStartAddr + imgBytesCost
            val bin = ByteArray(binSize)
            val newStart = binSize - imgBytesCost

            val crcArray = ByteUtils.intToBytesLittleEndian(crc)
            val imgStartArray = ByteUtils.intToBytesLittleEndian(imgBytesCost)

            try {
                // If the template is shorter than newStart, this copy throws and the catch only
                // prints. The remaining bytes stay zero, and bin is still written.
                System.arraycopy(binData1, 0, bin, 0, newStart)
                System.arraycopy(fontColor, 0, bin, 35, 3)
                // The CRC goes to offset 128 and the image byte count to offset 136, both
                // little-endian.
                System.arraycopy(crcArray, 0, bin, width + height, 4)
                System.arraycopy(imgStartArray, 0, bin, width + height + 8, 4)
                System.arraycopy(imageData, 0, bin, newStart, imgBytesCost)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            FileUtils.delete(binFile)
            binFile.writeBytes(bin)
        }

        val bgPath = dialPlateBg
        val pngPath: String
        // The path is kept as it is when its last segment has no dot or it contains png anywhere.
        // Otherwise, for example, /a/b.jpg becomes /a/b.png.
        if (!bgPath.substringAfterLast("/", "").contains(".") || bgPath.contains("png") || bgPath.indexOf(".") == -1) {
            pngPath = bgPath
        } else {
            // Convert the background image to a PNG file beside the original
            pngPath = bgPath.replaceAfterLast(".", "png")
            val bitmap = BitmapFactory.decodeFile(bgPath)
            try {
                BufferedOutputStream(FileOutputStream(pngPath)).use { stream ->
                    if (bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream) == true) {
                        stream.flush()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Catches both a failed conversion and a missing original.
        if (!File(pngPath).exists()) {
            syncFailed.postValue(false)
            busy.postValue(true)
            return@launch
        }

        // Scales and crops the preview to 260 by 317.
        val thumbnail = ThumbnailUtils.extractThumbnail(previewBitmap.value, 260, 317)
        val thumbAbsolutePath = thumbFile.absolutePath
        var thumbPath = ""
        try {
            FileOutputStream(thumbFile).use { stream ->
                thumbnail.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.flush()
            }
            // Set only after the write succeeds, so an empty thumbPath marks a failed thumbnail.
            thumbPath = thumbAbsolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (thumbPath.isEmpty()) {
            Log.i("dialThumb", "\u590d\u5236\u7f29\u7565\u56fe\u5931\u8d25")
        }

        var partFailed = false
        val bgFile = FileUtils.getFileByPath(pngPath)
        // The background is decoded, given corners of radius 40 and re-encoded; an unreadable file
        // gives an empty array.
        val bgBytes: ByteArray = ImageUtils.bitmap2Bytes(
            ImageUtils.toRoundCorner(
                ImageUtils.bytes2Bitmap(bgFile?.readBytes() ?: ByteArray(0)), 40.0f
            )
        ) ?: ByteArray(0)
        LogExporter.writeLog("updateBinBackground bg size:" + bgBytes.size + " color_type 0 ,ezip_bin_type 1 ", 4)
        // Unlike the preview case, these failures don't return. They set partFailed, so the
        // temporary PNG is still removed below.
        if (bgBytes.isEmpty()) {
            syncFailed.postValue(false)
            partFailed = true
        } else {
            val bgData = lordanixEzipUtil.pngToEzip(bgBytes, "rgb888", 0, 1, 1)
            val bgCrcArray = ByteUtils.intToBytesLittleEndian(Crc16Utils.crc16(bgData, bgData.size, false))
            val bgSize = bgData.size
            val bgSizeArray = ByteUtils.intToBytesLittleEndian(bgSize)
            val thumbSource = FileUtils.getFileByPath(thumbPath)
            val thumbBytes: ByteArray = thumbSource?.readBytes() ?: ByteArray(0)
            LogExporter.writeLog("updateBinBackground thumb size:" + thumbBytes.size + " color_type 0 ,ezip_bin_type 1 ", 4)
            if (thumbBytes.isEmpty()) {
                syncFailed.postValue(false)
                partFailed = true
            } else {
                val thumbData = lordanixEzipUtil.pngToEzip(thumbBytes, "rgb888", 0, 1, 1)
                val thumbCrcArray = ByteUtils.intToBytesLittleEndian(Crc16Utils.crc16(thumbData, thumbData.size, false))
                val thumbSize = thumbData.size
                val thumbSizeArray = ByteUtils.intToBytesLittleEndian(thumbSize)
                // Layout: header, background info, thumbnail info, background data, thumbnail data
                val thumbInfoStart = width + height
                val bgStart = thumbInfoStart + height
                // Example: bgSize 3000 and thumbSize 800 give thumbStart 3192 and a 3992-byte bin.
                val thumbStart = bgStart + bgSize
                val thumbStartArray = ByteUtils.intToBytesLittleEndian(thumbStart)
                val newBin = ByteArray(bgSize + thumbSize + bgStart)
                try {
                    // Rereads the bin written by the first pass and keeps only its 192-byte
                    // header, so the preview image data appended there is not carried over.
                    // Offsets 72, 128 and 136 are overwritten here.
                    System.arraycopy(binFile.readBytes(), 0, newBin, 0, bgStart)
                    System.arraycopy(bgCrcArray, 0, newBin, width, 4)
                    System.arraycopy(bgSizeArray, 0, newBin, width + 8, 4)
                    System.arraycopy(thumbCrcArray, 0, newBin, thumbInfoStart, 4)
                    System.arraycopy(thumbStartArray, 0, newBin, thumbInfoStart + 4, 4)
                    System.arraycopy(thumbSizeArray, 0, newBin, thumbInfoStart + 8, 4)
                    System.arraycopy(bgData, 0, newBin, bgStart, bgSize)
                    System.arraycopy(thumbData, 0, newBin, thumbStart, thumbSize)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                FileUtils.delete(binFile)
                binFile.writeBytes(newBin)
            }
        }
        // Deletes only a PNG this method created by conversion, never the original background.
        if (dialPlateBg != pngPath) {
            FileUtils.delete(pngPath)
        }
        // Runs after binFile holds the rebuilt bin, and only when no step above reported failure.
        if (!partFailed) {
            // The returned Job is started from inside this coroutine and is not awaited.
            super.synData()
        } else {
            busy.postValue(true)
        }
    }

}
