/*
 * Supplies the sleep detail pages to the activity's ViewPager2. It creates one fragment per
 * position and hands each its tab label under the "text" argument key.
 */
package com.caldatro.module_home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment

class SleepDetailsPagerAdapter(
    private val ss: Array<String>,
    fm: FragmentManager,
    lifecycle: Lifecycle)
    : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The page count follows the label array, so each extra label adds a page.
     */
    override fun getItemCount(): Int = ss.size

    override fun createFragment(position: Int): Fragment {
        // Positions 0, 1 and 2 give the day, week and month fragments. Every other position,
        // including any beyond 3, gives a year fragment.
        return when (position) {
            0 -> {
                val bundle = Bundle()
                // FragmentStateAdapter may call createFragment again after a page has been
                // destroyed, so each call builds a new fragment with its own bundle.
                bundle.putString("text", ss[position])
                val fragment = SleepDetailsDayFragment()
                fragment.arguments = bundle
                fragment
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString("text", ss[position])
                val fragment = SleepDetailsWeekFragment()
                fragment.arguments = bundle
                fragment
            }
            2 -> {
                val bundle = Bundle()
                bundle.putString("text", ss[position])
                val fragment = SleepDetailsMonthFragment()
                fragment.arguments = bundle
                fragment
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("text", ss[position])
                val fragment = SleepDetailsYearFragment()
                fragment.arguments = bundle
                fragment
            }
        }
    }
}
