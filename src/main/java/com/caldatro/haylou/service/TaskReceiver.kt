/*
 * Turns a received broadcast into a start or stop of ScheduleService; a null or any other action
 * does nothing.
 */
package com.caldatro.haylou.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * "do.task" starts the scheduled work (ScheduleService), "stop.task" stops it.
 */
class TaskReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Both branches use this one explicit intent, so stopService targets the same service
        // component that startService launches.
        val service = Intent(context, ScheduleService::class.java)
        when (intent.action) {
            "do.task" -> context.startService(service)
            "stop.task" -> context.stopService(service)
        }
    }
}
