/*
 * Keeps this service in the foreground under an ongoing notification. Each start command builds
 * the notification through the companion's buildNotification and promotes the service with
 * startForeground under NOTIFY_ID. The companion caches the NotificationManager and a
 * channel-created flag for the whole process, so the channel is registered only once per process.
 * Binding returns a binder with no members of its own.
 */
package com.caldatro.hayloufun.sport.map

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.blankj.utilcode.util.Utils
import com.brarivia.hayloufun.R

class LocationForcegroundService : Service() {

    /**
     * Returned from every onBind; it declares no methods, so binding gives only a connection to
     * the service.
     */
    private val mBinder: IBinder = LocalBinder()

    companion object {
        const val NOTIFY_ID = 3001
        private const val NOTIFICATION_CHANNEL_NAME =
            "CustomAMapBackgroundLocation"

        // Process-wide, fetched from the application context on first use and reused afterwards.
        private var notificationManager: NotificationManager? = null
        // Set once the channel is created, so later calls skip channel creation; it resets only
        // when the process restarts.
        private var isCreatedChannel = false

        @JvmStatic
        fun buildNotification(context: Context): Notification? {
            var notification: Notification? = null
            try {
                val contextApp = context.applicationContext
                if (notificationManager == null) {
                    notificationManager =
                        contextApp.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                }
                val appPackage = contextApp.packageName
                // The channel id is the package name, and the builder below posts on that same id,
                // so the two must stay in step.
                if (!isCreatedChannel) {
                    val notificationChannel = NotificationChannel(
                        appPackage,
                        NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationChannel.enableLights(true)
                    notificationChannel.lightColor = Color.BLUE
                    notificationChannel.setShowBadge(true)
                    notificationManager?.createNotificationChannel(notificationChannel)
                    isCreatedChannel = true
                }
                val builder = Notification.Builder(contextApp, appPackage)
                builder.setSmallIcon(R.mipmap.ic_haylou_logo)
                    .setContentTitle(getAppName(contextApp))
                    .setContentText(
                        Utils.getApp().getString(R.string.sport_app_working)
                    ).setWhen(System.currentTimeMillis())
                notification = builder.build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return notification
        }

        @JvmStatic
        fun getAppName(context: Context): String {
            try {
                val packageManager: PackageManager = context.packageManager
                val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
                // labelRes is 0 when the label is a literal string rather than a resource;
                // getString then throws, and the catch below makes the method return an empty
                // string.
                val labelRes: Int = packageInfo.applicationInfo.labelRes
                return context.resources.getString(labelRes)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return ""
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotify()
        // The value from super sets the restart policy if the system kills the service.
        return super.onStartCommand(intent, flags, startId)
    }

    inner class LocalBinder : Binder()

    @SuppressLint("NewApi")
    fun showNotify() {
        val notification =
            buildNotification(applicationContext)
        /**
         * The same NOTIFY_ID is used every time, so repeated start commands replace one
         * notification rather than adding new ones.
         */
        startForeground(NOTIFY_ID, notification)
    }
}
