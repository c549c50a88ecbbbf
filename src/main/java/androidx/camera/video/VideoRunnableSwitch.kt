package androidx.camera.video

import com.peldenix.agentclient.SerializingExecutor
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlImpl
import com.caldatro.module_device.setting.activity.FindWatchActivity

// Runs one of several posted tasks, selected by [h].
class e0_2(@JvmField val i: Any?, @JvmField val h: Int) : Runnable {
    override fun run() {
        // [h] picks the cast for [i]. Any value above 4 runs the serializing executor's next task.
        // branches no code constructs and that name another version's members are dropped
        when (h) {
            2 -> {
                val helper = i as PrisaVanWatchControlHelper
                val target = helper.pendingSportTarget
                if (target != null) {
                    (helper.mWatchControl as PrisaVanWatchControlImpl).updateSportTarget(target)
                }
                // Cleared even when it was already null, so a pending target is applied at most
                // once.
                helper.pendingSportTarget = null
            }
            3 -> {
                val activity = i as FindWatchActivity
                // Exceptions from switching find state are printed and swallowed, not propagated
                // from run().
                try {
                    activity.switchFindState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> (i as SerializingExecutor).drain()
        }
    }
}
