/*
 * Compresses an image with Luban into a "zip" folder next to it and returns the path to use from
 * then on. It deletes the original once a different file has been produced, and it blocks, so it
 * must run off the main thread.
 */
package app.storage2

import android.content.Context
import androidx.annotation.WorkerThread
import com.blankj.utilcode.util.FileUtils
import java.io.File
import top.zibin.luban.Luban

class ImageCompressor {

    companion object {

        /** 压缩图片(同步执行的,需要子线程中执行) */
        @WorkerThread
        fun compress(context: Context, orgFilePath: String): String {
            val orgFile = File(orgFilePath)
            //存放压缩图片的文件夹
            val zipDir = File(orgFile.parentFile, "zip")
            FileUtils.createOrExistsDir(zipDir)
            //压缩
            val compressFiles = Luban.with(context)
                    .load(orgFilePath)//原文件路径
                    .ignoreBy(100)//小于100忽略
                    .setTargetDir(zipDir.absolutePath)//压缩路径
                    .get()
            //压缩后的路径
            val path: String = (compressFiles.firstOrNull() ?: File(orgFilePath)).absolutePath
            //如果压缩后的文件路径,和原文件路径不一样,就删除原文件
            if (path != orgFilePath) {
                FileUtils.delete(orgFile)
            }
            //返回真实使用的路径
            return path
        }
    }
}
