/*
 * Shows a two-page tabbed screen in which a ViewPager2 hosts two GeoLocalMapFragment instances,
 * told apart only by an integer "key_type" argument, and a TabLayout is kept in step with it by a
 * TabLayoutMediator. init sets up the title bar, then builds the adapter, the tab views and the
 * selection listener, and finally attaches the mediator. Each tab shows an inflated TextView,
 * which the listener restyles whenever selection changes. The mediator is kept in a field so
 * onDestroy can detach it.
 */
package com.caldatro.module_device.v2

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.module_device.databinding.DeviceActivityMyGeoMapBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils

class MyGeoMapActivity : BleStateActivity(R.layout.device_activity_my_geo_map) {
    private var mediator: TabLayoutMediator? = null
    private val mBinding by viewBinding(DeviceActivityMyGeoMapBinding::bind)


    override fun init() {
        super.init()
        // The back arrow goes through the back dispatcher, so any registered back callbacks run
        // before the screen closes.
        mBinding.titleBar.setOnLeftClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.titleBar.setTitle(getString(R.string.device_my_map))
        initTabLayout()
    }

    private fun initTabLayout() {
        // The size of this array sets the page count, and its index matches the page position.
        val tabTitles = arrayOf(
            getString(R.string.device_local_map),
            getString(R.string.device_device_map)
        )

        // This leaves page retention to ViewPager2's default caching rather than a fixed number of
        // preloaded neighbours.
        mBinding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                // Position 0 gets key_type 0, and every other position gets key_type 1, so a third
                // title would also produce a key_type 1 page.
                return if (position == 0) {
                    GeoLocalMapFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putInt("key_type", 0)
                            }
                        }
                } else {
                    GeoLocalMapFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putInt("key_type", 1)
                            }
                        }
                }
            }


        }
        mBinding.tabLayout.isFocusableInTouchMode = false
        // The callback runs once per tab while the mediator populates the TabLayout, giving each
        // tab a custom view that carries its title.
        mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            @SuppressLint("InflateParams")
            val tabItemView = layoutInflater.inflate(R.layout.common_tab_layout_calendar_text, null) as TextView
            tabItemView.text = tabTitles[position]
            tab.customView = tabItemView
        }
        // This is registered before attach, so the selection the mediator makes while populating
        // the tabs also reaches this listener and styles the first tab.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    setItemView(this, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    setItemView(this, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The adapter must already be set here, because the mediator builds the tabs from the
        // adapter's item count.
        mediator?.attach()
    }

    /**
     * Both states keep the text bold. A selected title is 20sp in the darker grey, and an
     * unselected one is 15sp in the medium grey.
     */
    private fun setItemView(view: View, enable: Boolean) {
        if (enable) {
            view.findViewById<TextView>(R.id.title).apply {
                setTextColor(ActivityColorUtils.getColorCompat(R.color.textDarkGrey4))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            }
        } else {
            view.findViewById<TextView>(R.id.title).apply {
                setTextColor(ActivityColorUtils.getColorCompat(R.color.textMediumGrey4))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
            }
        }

    }

    /**
     * Scrolls with animation, and ViewPager2 clamps the index to the page range. The mediator then
     * moves the tab selection, which triggers the restyle.
     */
    fun selectTab(index: Int) {
        mBinding.viewPager2.setCurrentItem(index, true)
    }

    fun enableTabSelect(enabled: Boolean) {
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean =
        false

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the listeners the mediator installed on the pager, the adapter and the
        // tabs.
        mediator?.detach()
    }
}
