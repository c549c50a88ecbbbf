/*
 * Base for the loaders: download wraps each request in a cold Observable that checks the target
 * directory, may return a cached file, and otherwise calls the subclass's execute. Subclasses open
 * their source stream and pass it to readAndWrite, which copies it into a .tmp file, emits
 * progress and renames the file into place. The saved name is the URL's MD5 hash plus a suffix, so
 * repeated requests for one URL target the same file.
 */
package com.pritezo.wearkit.base.download

import com.pritezo.wearkit.base.hasAvailableSpace
import com.pritezo.wearkit.base.toMD5
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import logging.LogHolder
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

abstract class FileDownloader(
    val fileDir: File?,
    val connectTimeout: Long = 30000L
) {

    companion object {
        fun newInstance(fileDir: File?, connectTimeout: Long): FileDownloader {
            return try {
                // Touching OkHttpClient checks that OkHttp is available
                OkHttpClient
                OkHttpDownloader(fileDir, connectTimeout)
            } catch (e: Exception) {
                URLConnectionDownloader(fileDir, connectTimeout)
            }
        }
    }

    fun download(
        url: String,
        md5: String?,
        downloadEveryTime: Boolean,
    ): Observable<ProgressResult<File>> {
        return Observable.create { emitter ->

            LogHolder.log("start download:$url md5:$md5")

            //check have dir
            if (fileDir == null) {
                emitter.tryOnError(FileDownloadException(0))
                return@create
            }
            //mkdir
            if (!fileDir.exists() && !fileDir.mkdirs()) {
                emitter.tryOnError(FileDownloadException(2))
                return@create
            }
            //check have available space
            if (!fileDir.hasAvailableSpace()) {
                emitter.tryOnError(FileDownloadException(1))
                return@create
            }
            //check file exists
            val saveFile = File(fileDir, getFileName(url))
            // A cached file is reused only when re-download is not forced, no MD5 is given and the
            // file exceeds 128 KiB; otherwise it is fetched again and overwritten.
            if (!downloadEveryTime && saveFile.exists()) {
                //miniSize 128K
                if (md5.isNullOrEmpty() && saveFile.length() > 128 * 1024) {
                    emitter.onNext(ProgressResult(100, saveFile))
                    emitter.onComplete()
                    return@create
                }
            }

            execute(emitter, saveFile, url, md5)
        }
    }

    abstract fun execute(emitter: ObservableEmitter<ProgressResult<File>>, file: File, url: String, md5: String?)

    var fileSuffix: String? = null

    fun getFileName(url: String): String {
        var suffix = fileSuffix
        if (suffix == null) {
            fun computeFileSuffix(url: String): String {
                // suffix of the last path segment, empty when it has no dot
                val index = url.lastIndexOf("/") + 1
                val temp = url.substring(index, url.length)
                val dot = temp.lastIndexOf(".")
                return if (dot != -1) temp.substring(dot, temp.length) else ""
            }
            suffix = computeFileSuffix(url)
        }
        return url.toMD5() + suffix
    }

    @Throws(IOException::class)
    fun readAndWrite(
            emitter: ObservableEmitter<ProgressResult<File>>,
            inputStream: InputStream,
            file: File,
            contentLength: Long,
    ) {
        // Writing to a .tmp sibling first means an interrupted copy leaves nothing under the final
        // name, so it cannot pass the cache check later.
        val tempFile = File(file.absolutePath + ".tmp")
        FileOutputStream(tempFile).use { fos ->
            val data = ByteArray(4096)
            var total: Long = 0
            var lastProgress = Int.MIN_VALUE
            var count: Int
            while (inputStream.read(data).also { count = it } != -1) {
                if (emitter.isDisposed) return
                total += count.toLong()
                // With contentLength -1 the ratio is negative, giving PROGRESS_UNKNOWN; 1000 of
                // 2000 bytes gives 50. Values are capped at 99 so 100 marks the finished file, and
                // a value repeated from the previous read is not emitted again.
                var progress = (total * 1.0f / contentLength * 100).toInt()
                if (progress < 0) progress = ProgressResult.PROGRESS_UNKNOWN
                else if (progress >= 100) progress = 99
                if (lastProgress != progress) {
                    emitter.onNext(ProgressResult(progress, null))
                    lastProgress = progress
                }
                fos.write(data, 0, count)
            }
            fos.flush()
            // Success is reported only after the rename, with progress 100 and the file; a failed
            // rename ends the stream with an error.
            if (tempFile.renameTo(file)) {
                emitter.onNext(ProgressResult(100, file))
                emitter.onComplete()
            } else {
                emitter.tryOnError(FileDownloadException(message = "rename fail"))
            }
        }
    }

}
