/*
 * Copies a file from the app's assets into the download directory, reusing the base class's
 * checks, temp-file write and rename.
 */
package com.pritezo.wearkit.base.download

import android.content.Context
import io.reactivex.rxjava3.core.ObservableEmitter
import logging.LogHolder
import java.io.File

class AssetCopyDownloader(
        private val context: Context,
        fileDir: File?,
        connectTimeout: Long,
) : FileDownloader(fileDir, connectTimeout) {

    init {
        LogHolder.log("Init AssetCopyDownloader")
    }

    override fun execute(emitter: ObservableEmitter<ProgressResult<File>>, file: File, url: String, md5: String?) {
        try {
            context.assets.open(url).use { inputStream ->
                readAndWrite(emitter, inputStream, file, -1L)
            }
        } catch (e: Exception) {
            // Any failure, including a missing asset, ends the stream with a FileDownloadException
            // wrapping the cause.
            emitter.tryOnError(FileDownloadException(cause = e))
        }
    }
}
