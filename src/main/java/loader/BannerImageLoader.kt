package loader

import com.blankj.utilcode.util.Utils
import download.DownloadListener
import download.FileDownloader
import java.io.File

/**
 * Downloads banner images and other remote files, into the app's cache or a given path.
 */
object BannerImageLoader {

    /** Saves the file under the cache's banner folder, named by the URL's last path segment. */
    fun download(url: String, listener: DownloadListener) =
        download(url, File(Utils.getApp().cacheDir, "banner/" + url.substringBefore('?').substringAfterLast('/')).path, listener)

    fun download(downloadUrl: String, savePath: String, callback: DownloadListener) =
        FileDownloader.download(downloadUrl, savePath, callback)
}
