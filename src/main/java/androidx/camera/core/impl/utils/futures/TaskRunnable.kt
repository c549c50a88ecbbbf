/*
 * Defers one of several unrelated actions on a stored target until run is called. Kind picks the
 * action and fixes what type target must be, since a mismatch throws ClassCastException at the
 * cast.
 */
package androidx.camera.core.impl.utils.futures

import androidx.camera.video.Recorder
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.Encoder
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.service.watch.crp.CrpWatchControlKt
import com.caldatro.haylou.service.watch.fitcloud.FcHealthDataManager
import java.util.concurrent.ScheduledFuture

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class TaskRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 5 each pick one action; any other value runs the health data timeout.
        when (kind) {
            0 -> Futures.i(target as ScheduledFuture<*>)
            1 -> Recorder.j(target as Encoder)
            2 -> AudioSource.l(target as AudioSource)
            3 -> LifecycleViewBindingProperty.a(target as LifecycleViewBindingProperty<*, *>)
            4 -> (target as MonthCalendarLayoutManager).p()
            // Kind 5 tells every registered watch data receiver that data has changed, without
            // passing any payload.
            5 -> (target as CrpWatchControlHelper).run {
                (mWatchControl as CrpWatchControlKt).run {
                    mWatchDataReceivers.forEach {
                        it.onDataChanged()
                    }
                }
            }

            else -> FcHealthDataManager.onHealthDataTimeout(target as FcHealthDataManager)
        }
    }
}
