/*
 * Serves a ViewPager2 from a fragment list supplied by the caller, and fragments must be assigned
 * before the pager asks for its count or pages.
 */
package com.caldatro.module_device.search.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DeviceSettingGuideAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    lateinit var fragments: ArrayList<Fragment>
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
