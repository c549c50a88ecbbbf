/*
 * Shares one Runnable across unrelated tasks that each need two captured objects, i and j, with h
 * choosing the branch and the casts. The health data branch tracks reads per data type in a shared
 * flag map on the helper. It moves the watch from busy to idle once the last pending read
 * finishes.
 */
package androidx.camera.video

import android.graphics.Bitmap
import android.location.Location
import androidx.camera.core.impl.DeferrableSurface
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import com.google.firebase.concurrent.m
import com.caldatro.haylou.service.watch.WatchState
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import printer.LogPrinter

// Runs one of several posted tasks, selected by [h].
class g0_2(@JvmField val h: Int, @JvmField val i: Any?, @JvmField val j: Any?) : Runnable {
    override fun run() {
        // Values 0 to 3 have their own branches. Any other value treats i as a
        // SleepDetailsActivity and j as a Bitmap.
        when (h) {
            0 -> VideoCapture.c(i as VideoCapture, j as DeferrableSurface)
            1 -> LocationManagerCompat.a(i as Consumer<Location>, j as Location)
            2 -> {
                val task = i as Runnable
                val future = j as m.a
                // Only an Exception is routed into the captured future's setException. A
                // successful run does not complete that future here, and other Throwables escape
                // run().
                try {
                    task.run()
                } catch (e: Exception) {
                    future.`this$0`.setException(e)
                }
            }
            3 -> {
                val helper = i as PrisaVanWatchControlHelper
                val request = j as HistoryDataRequest
                // The finished type is marked false before the scan, so its own flag never holds
                // the watch busy.
                helper.healthDataReadFlagMap[request.dataType] = false
                LogPrinter.print("HealthDataReadFlagMap getHealthDataFinish " + request.dataType, 4)
                // Only a busy connection is moved to idle. Any other state is left alone.
                if (latestValueOrZero(WatchDataHelper.connectStateObserver) == WatchState.CONNECTED_BUSY) {
                    val collection = helper.healthDataReadFlagMap.values
                    // Go idle only when no health data type is still being read.
                    var reading = false
                    // Example: with flags {1: false, 2: true}, reading is true and the watch stays
                    // busy. Once type 2 finishes, every flag is false and idle is set. An empty
                    // map also leads to idle.
                    for (b in collection) {
                        if (b) {
                            reading = true
                        }
                    }
                    if (!reading) {
                        LogPrinter.print("HealthDataReadFlagMap getHealthDataFinish: updateTaskState CONNECTED_IDLE", 4)
                        // If there is no watch control, the state change is skipped.
                        helper.mWatchControl?.updateTaskState(WatchState.CONNECTED_IDLE)
                    }
                }
            }
            else -> SleepDetailsActivity.onBitmapCaptured(i as SleepDetailsActivity, j as Bitmap)
        }
    }
}
