/*
 * Supplies a two-page ViewPager2 with its fragments: position 0 builds a DialCenterFragment,
 * position 1 a MyDialFragment, and any other position throws.
 */
package com.caldatro.module_device.dial.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldatro.module_device.dial.ui.DialCenterFragment
import com.caldatro.module_device.dial.ui.MyDialFragment

internal class DialAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DialCenterFragment()
            1 -> MyDialFragment()
            else -> throw RuntimeException("fragment is err")
        }
    }

    /**
     * Must match the positions createFragment handles, or the pager would request a page that
     * throws.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
