package com.caldatro.daemonlib.service

import android.content.Context
import android.content.Intent

/**
 * The keep-alive settings: the service to keep running and how often it is woken. Nothing starts
 * before [initialized] is set.
 */
object DaemonConfig {
    @JvmField
    var context: Context? = null
    @JvmField
    var serviceClass: Class<out AbsWorkService>? = null
    @JvmField
    var wakeUpInterval: Long = 360000
    @JvmField
    var initialized = false

    @JvmStatic
    fun startService(serviceClass: Class<out AbsWorkService>) {
        val context = context ?: return
        if (!initialized) {
            return
        }
        try {
            context.startService(Intent(context, serviceClass))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
