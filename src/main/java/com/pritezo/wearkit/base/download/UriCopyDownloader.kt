/*
 * Copies the stream behind a file, content or android.resource Uri into the download directory
 * through the content resolver, using the base class's write, progress and rename steps.
 */
package com.pritezo.wearkit.base.download

import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.core.ObservableEmitter
import logging.LogHolder
import java.io.File

class UriCopyDownloader(
    private val context: Context,
    fileDir: File?,
    connectTimeout: Long,
) : FileDownloader(fileDir, connectTimeout) {

    init {
        LogHolder.log("Init UriCopyDownloader")
    }

    override fun execute(
        emitter: ObservableEmitter<ProgressResult<File>>,
        file: File,
        url: String,
        md5: String?,
    ) {
        try {
            // A null stream from the resolver throws here and, like any other failure, becomes a
            // FileDownloadException.
            context.contentResolver.openInputStream(Uri.parse(url))!!
                .use { inputStream ->
                    readAndWrite(emitter, inputStream, file, -1L)
                }
        } catch (e: Exception) {
            emitter.tryOnError(FileDownloadException(cause = e))
        }
    }

}
