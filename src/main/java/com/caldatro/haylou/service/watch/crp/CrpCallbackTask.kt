/*
 * Times out a pending watch request. schedule posts the task on a Handler and records it under key
 * in a shared map, and cancel undoes both. If cancel comes too late, run calls onTimeout, which
 * drops the map entry and then either hands the task to listener or fails scope with
 * TimeoutException.
 */
package com.caldatro.haylou.service.watch.crp

import android.os.Handler
import kotlinx.coroutines.channels.ProducerScope
import java.util.HashMap
import java.util.concurrent.TimeoutException

open class CrpCallbackTask(val key: String?, val scope: ProducerScope<Any>, val listener: ((CrpCallbackTask?) -> Unit)?) :
    Runnable {
    var callbackMap: HashMap<String?, CrpCallbackTask?>? = null

    fun cancel(handler: Handler) {
        handler.removeCallbacks(this)
        callbackMap?.remove(key)
    }

    final override fun run() {
        onTimeout()
    }

    open fun onTimeout() {
        callbackMap?.remove(key)
        if (listener != null) {
            listener.invoke(this)
        } else {
            scope.close(TimeoutException())
        }
    }

    /**
     * time is in seconds, so the default of 10 posts the timeout 10,000 ms later.
     */
    fun schedule(handler: Handler, callbackMap: HashMap<String?, CrpCallbackTask?>, time: Long = 10) {
        handler.postDelayed(this, time * 1000)
        callbackMap[key] = this
        this.callbackMap = callbackMap
    }
}
