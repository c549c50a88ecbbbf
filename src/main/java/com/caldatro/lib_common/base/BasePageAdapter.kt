/*
 * Pager adapter with a protected constructor whose getCount and getItem throw NullPointerException
 * whenever they are called.
 */
package com.caldatro.lib_common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BasePageAdapter protected constructor(fm: FragmentManager): FragmentPagerAdapter(fm) {

    override fun getCount(): Int = throw NullPointerException()
    override fun getItem(p0: Int): Fragment = throw NullPointerException()


}
