/*
 * Runs one of two deferred actions chosen by type, casting the target to match: type 1 reports
 * camera state 1 to a watch control helper's implementation, and any other type moves a banner
 * view holder's pager forward one page.
 */
package ota

import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlImpl
import com.caldatro.module_device.dial.ui.item.DialBannerDelegate

class DelayedTask(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            1 -> {
                val mWatchControl = (target as PrisaVanWatchControlHelper).mWatchControl
                (mWatchControl as PrisaVanWatchControlImpl).updateCameraStateChange(1)
            }
            else -> {
                val holder = target as DialBannerDelegate.ViewHolder
                holder.viewPager.currentItem = holder.viewPager.currentItem + 1
                // Re-sets the index that was just advanced, this time with smooth scrolling.
                holder.viewPager.setCurrentItem(holder.viewPager.currentItem, true)
            }
        }
    }
}
