package com.caldatro.daemonlib.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * A service kept alive by [DaemonConfig]: each start asks the subclass whether to stop, else starts
 * its work unless it is running; when the task is removed the service is started again.
 */
abstract class AbsWorkService : Service() {

    abstract fun shouldStopService(intent: Intent?, flags: Int, startId: Int): Boolean?

    abstract fun startWork(intent: Intent?, flags: Int, startId: Int)

    abstract fun stopWork(intent: Intent?, flags: Int, startId: Int)

    abstract fun isWorkRunning(intent: Intent?, flags: Int, startId: Int): Boolean?

    abstract fun onBind(intent: Intent?, v: Void?): IBinder?

    abstract fun onServiceKilled(rootIntent: Intent?)

    private fun onStart(intent: Intent?, flags: Int, startId: Int): Int {
        if (shouldStopService(intent, flags, startId) == true) {
            stopWork(intent, flags, startId)
            stopSelf()
        } else if (isWorkRunning(intent, flags, startId) != true) {
            startWork(intent, flags, startId)
        }
        return START_STICKY
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        onStart(intent, flags, startId)

    override fun onBind(intent: Intent): IBinder? {
        onStart(intent, 0, 0)
        return onBind(intent, null)
    }

    open fun onEnd(intent: Intent?) {
        onServiceKilled(intent)
        if (shouldStopService(intent, 0, 0) != true) {
            DaemonConfig.serviceClass?.let { DaemonConfig.startService(it) }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        onEnd(rootIntent)
    }
}
