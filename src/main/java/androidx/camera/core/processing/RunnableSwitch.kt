/*
 * Lets several unrelated call sites share one Runnable class: the int h picks the branch and
 * decides what i is cast to. Each branch makes a single call on i.
 */
package androidx.camera.core.processing

import androidx.compose.ui.viewinterop.AndroidViewHolder
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlImpl
import app.function.ZeroArgFunction
import pickerholder.PickerHolder

// Runs one of several posted tasks, selected by [h].
class p(@JvmField val i: Any?, @JvmField val h: Int) : Runnable {
    override fun run() {
        // Values 0 to 3 have their own branches. Every other value, negatives included, treats i
        // as a WeekCalendarAdapter.
        when (h) {
            0 -> SurfaceEdge.a(i as SurfaceEdge)
            1 -> AndroidViewHolder.a(i as ZeroArgFunction)
            2 -> ((i as PrisaVanWatchControlHelper).mWatchControl as PrisaVanWatchControlImpl).updateCameraStateChange(2)
            // Calls back into the item's enclosing holder.
            3 -> (i as PickerHolder.Item).`this$0`.refresh()
            else -> (i as WeekCalendarAdapter).a()
        }
    }
}
