/*
 * Wraps Android calls for managing a NotificationListenerService. It can check whether a package
 * has listener access, check whether a given service class is running in the app's own process,
 * ask the system to rebind the service, open the listener-access settings screen, and restart the
 * component. None of the methods keeps state.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import androidx.core.app.NotificationManagerCompat
import logging.LogHolder

object NotificationListenerServiceUtil {

    fun isEnabled(context: Context, packageName: String? = null): Boolean {
        val listeners = NotificationManagerCompat.getEnabledListenerPackages(context)
        // A null packageName falls back to the caller's package, so the default checks this app's
        // own access.
        return listeners.contains(packageName ?: context.packageName)
    }

    /**
     * NotificationListenerService Is it in a running state
     */
    fun isRunning(context: Context, clazz: Class<out NotificationListenerService>): Boolean {
        val listener = context.packageName
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServices = manager.getRunningServices(Int.MAX_VALUE)
        try {
            for (info in runningServices) {
                // Comparing the process name with the package name only matches a service running
                // in the default process.
                if (info.service.className == clazz.name && info.process == listener) {
                    // A matching service with zero clients counts as not running, since nothing is
                    // bound to it.
                    return info.clientCount != 0
                }
            }
        } catch (e: Exception) {
            LogHolder.logger.logException(e)
        }
        return false
    }

    fun requestRebind(context: Context, clazz: Class<out NotificationListenerService>) {
        NotificationListenerService.requestRebind(ComponentName(context, clazz))
    }

    fun toSettings(context: Context) {
        try {
            context.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
        } catch (e: Exception) {
            LogHolder.logger.logException(e)
        }
    }

    /**
     * On-off service
     */
    fun toggleRunning(context: Context, clazz: Class<out NotificationListenerService>) {
        val pm = context.packageManager
        pm.setComponentEnabledSetting(
            ComponentName(context, clazz),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        // Disabling and then re-enabling the component makes the system unbind and rebind the
        // listener, while DONT_KILL_APP keeps the process alive.
        pm.setComponentEnabledSetting(
            ComponentName(context, clazz),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
