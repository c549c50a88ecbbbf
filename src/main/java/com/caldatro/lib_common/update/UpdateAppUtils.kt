/*
 * Every setter overwrites one field of the shared singleton and returns it for chaining; update()
 * then reads those fields, enqueues the APK download with the system DownloadManager and, when
 * showInstallActivity is on, waits for that download's completion broadcast to open the installer.
 * Settings stay in place between calls, so a later update() reuses whatever was set before.
 */
package com.caldatro.lib_common.update

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat

/**
 * The app update: one shared configuration that the version check fills in chained calls, then
 * update() downloads the APK through the system DownloadManager and, with showInstallActivity,
 * opens the installer when the download completes.
 */
object UpdateAppUtils {
    /**
     * from() must run before update(), or this lateinit throws.
     */
    private lateinit var context: Context
    private var serverVersionName: String? = null
    private var serverVersionCode = 0
    private var apkUrl: String? = null
    private var title = ""
    private var updateInfo: String? = null
    private var post = false
    private var showInstallActivity = true
    private var showProgressBar = true

    /**
     * The application context is stored, so the singleton holds no Activity.
     */
    fun from(context: Context) = apply { this.context = context.applicationContext }
    fun serverVersionName(name: String?) = apply { serverVersionName = name }
    fun serverVersionCode(code: Int) = apply { serverVersionCode = code }
    fun apkUrl(url: String?) = apply { apkUrl = url }
    fun title(title: String) = apply { this.title = title }
    fun updateInfo(info: String?) = apply { updateInfo = info }

    /** The server answers the version check by POST; the APK itself is fetched by the DownloadManager. */
    fun httpPost() = apply { post = true }
    fun showInstallActivity(show: Boolean) = apply { showInstallActivity = show }
    fun showProgressBar(show: Boolean) = apply { showProgressBar = show }

    /** Nothing is downloaded without an APK url. */
    fun update() {
        val url = apkUrl
        // A null or empty url returns before the DownloadManager is touched.
        if (url.isNullOrEmpty()) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The notification shows progress and completion when showProgressBar is on and is hidden
        // otherwise; the file goes to the app's external files under "update", e.g. title "v2"
        // saves update/v2.apk.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(updateInfo)
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(
                if (showProgressBar) DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                else DownloadManager.Request.VISIBILITY_HIDDEN
            )
            .setDestinationInExternalFilesDir(context, "update", "$title.apk")
        // The id returned here is how the completion broadcast is matched to this download.
        val id = manager.enqueue(request)
        // With the installer off, no receiver is registered and the download simply finishes.
        if (!showInstallActivity) return
        // Each update() with the installer on registers its own receiver for every download
        // completion on the device.
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // Completions of other downloads are ignored by comparing their id.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return
                // Unregistered on the first matching broadcast, so the installer opens at most
                // once per download.
                c.unregisterReceiver(this)
                // The DownloadManager gives no uri for a download that did not succeed, and then
                // nothing is opened.
                val apk = manager.getUriForDownloadedFile(id) ?: return
                // NEW_TASK is needed to start an activity from a non-Activity context, and the
                // read grant lets the installer open the downloaded file.
                c.startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
    }
}
