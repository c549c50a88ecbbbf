/*
 * Implements all three tab callbacks with empty bodies, so registering it changes no tab
 * behaviour.
 */
package com.caldatro.module_home.v2.base

import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

}
