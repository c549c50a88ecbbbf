package com.caldatro.haylou.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.caldatro.haylou.app.HyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AssetFileHelper {
    // 外部缓存下的 gps 目录，不存在时创建
    val gpsDir = File(HyApplication.mApp.externalCacheDir, "gps").apply {
        if (!exists()) {
            mkdirs()
        }
    }

    /**
     * 复制资产目录下的文件到指定路径
     * @param context Context上下文对象
     * @param assertFileName 资产目录文件的相对路径
     * @param targetPath 目标文件路径
     * @throws IOException 当文件操作失败时抛出异常
     */
    @Throws(IOException::class)
    fun copyAssetToFile(context: Context, assertFileName: String, targetPath: String) {
        FileUtils.deleteAllInDir(File(targetPath))
        val inputStream = context.assets.open(assertFileName)
        val outputStream = try {
            FileOutputStream(File(targetPath))
        } catch (e: Exception) {
            inputStream.close();
            throw e;
        }
        try {
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            val buffer = ByteArray(1024)
            var length = inputStream.read(buffer);
            while (length != -1) {
                outputStream.write(buffer, 0, length);
                length = inputStream.read(buffer);
            }
        } catch (e: Exception) {
            throw e;
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    /**
     * 从assets目录拷贝zip文件并解压到指定目录
     * @param context Context上下文对象
     * @param assertFileName assets目录中的zip文件名
     * @param targetPath 解压目标路径
     */
    @Throws(IOException::class)
    fun copyAssetAndUnzip(context: Context, assertFileName: String, targetPath: String) {
        copyAssetToFile(context, assertFileName, targetPath)
        val zipFile = File(targetPath)
        // Extracts into the zip's parent directory, not into targetPath itself.
        ZipUtils.unzipFile(zipFile, zipFile.parentFile)
        // The zip is deleted only if unzipping did not throw.
        zipFile.delete()
    }

    /**
     * Decodes the dial picture at [path]; when that copy can't be decoded (its copy from the assets
     * failed), the asset itself, "dial/[assetName]", is decoded instead.
     */
    fun decodeDialBitmap(path: String, assetName: String = File(path).name): Bitmap {
        return BitmapFactory.decodeFile(path)
            ?: HyApplication.getContext().assets.open("dial/$assetName").use {
                BitmapFactory.decodeStream(it)
            }
    }

}
