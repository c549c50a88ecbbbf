/*
 * Coalesces the SDK's real-time activity updates before handing them on. Each update replaces
 * helper.activityRealtimeData and cancels the pending task. If more than 4 s separate now from
 * helper.activityTimestamp, the task runs at once on this thread; otherwise it is posted 2 s
 * later. For example, updates arriving every second after a recent timestamp keep pushing the run
 * back, so only the latest data is handled.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityRealtimeDataCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityRealtimeData
import kotlin.math.abs

class PrisaVanActivityDataCallback(private val helper: PrisaVanWatchControlHelper) :
    ActivityRealtimeDataCallback {

    override fun onData(activityRealtimeData: ActivityRealtimeData) {
        helper.activityRealtimeData = activityRealtimeData
        val handler = helper.mainHandler
        val runnable = helper.pendingTask
        
        handler.removeCallbacks(runnable)
        
        // abs makes a timestamp in the future, for example after a clock change, count as a gap
        // too.
        val timeDiff = abs(System.currentTimeMillis() - helper.activityTimestamp)
        if (timeDiff > 4000L) {
            runnable.run()
        } else {
            handler.postDelayed(runnable, 2000L)
        }
    }
}
