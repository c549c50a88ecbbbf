/*
 * Routes a download request to a loader chosen by the Uri's scheme, so every source yields the
 * same Observable of progress results.
 */
package com.pritezo.wearkit.base.download

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import java.io.File

class AnyDownloader(private val context: Context, private val fileDir: File?) {

    /**
     * Created on first use for remote schemes and then shared by later calls; the copy loaders are
     * built anew on each call.
     */
    private val downloaderLazy = lazy {
        FileDownloader.newInstance(fileDir, 30000L)
    }
    private val downloader get() = downloaderLazy.value

    fun download(
        uri: Uri,
        md5: String?,
        downloadEveryTime: Boolean,
    ): Observable<ProgressResult<File>> {
        var url = uri.toString()
        val timeout = 30000L
        val realDownloader = when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                if (url.startsWith("file:///android_asset/")) {
                    url = url.substringAfter("file:///android_asset/", url)
                    AssetCopyDownloader(context, fileDir, timeout)
                } else {
                    UriCopyDownloader(context, fileDir, timeout)
                }
            }
            ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                UriCopyDownloader(context, fileDir, timeout)
            }
            else -> downloader
        }
        return realDownloader.download(url, md5, downloadEveryTime)
    }

}
