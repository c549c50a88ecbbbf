package com.brivenor.module_mine.ui.activity

import android.view.View
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.module_device.dial.ui.item.DialBannerViewPagerHolder
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.caldatro.module_device.search.fragment.HelpLinkSpan

/** Shared click listener; [kind] selects which handler runs for [target]. */
class MinePermissionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The add menu drops down from the title bar's right icon.
            3 -> (target as SportFragment).popWindow.showAtDropDownLeft(view)
            // The error tip opens the same pairing help as the link in the error text.
            4 -> HelpLinkSpan(target as DeviceBindFragment).onClick(view)
            else -> {
                // A holder not yet bound has no banner, and the click is ignored.
                val holder = target as DialBannerViewPagerHolder
                holder.banner?.let { holder.callback.onAdvertisementConfig(it) }
            }
        }
    }
}
