/*
 * Shows a two-page dial screen: a ViewPager2 linked to a TabLayout, with the "center" dials first
 * and "my" dials second. Each tab gets a custom view whose text is bold 17sp when selected and
 * normal 16sp when not. A "dial_page_switch" event scrolls back to the first page.
 */
package com.caldatro.module_device.dial.ui

import android.graphics.Typeface

import androidx.appcompat.widget.AppCompatTextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.module_device.databinding.DeviceActivityDialBinding
import com.caldatro.module_device.dial.ui.adapter.DialAdapter
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

/**
 *  中心表盘
 */
class DialActivity : BaseActivity(R.layout.device_activity_dial) {
    private val mBinding by viewBinding(DeviceActivityDialBinding::bind)
    private var tvCenterDial :AppCompatTextView? = null
    private var tvMyDial :AppCompatTextView? = null
    override fun navigationBarColor() = getColor(R.color.backgroundMain4)

    override fun init() {
        mBinding.viewPager.isUserInputEnabled = true
        mBinding.viewPager.adapter = DialAdapter(this)

        // attach() must run before getTabAt, because the mediator creates the tabs. Custom views
        // are set only afterwards.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.device_dial_center)
                1 -> getString(R.string.device_my_dial)
                else -> getString(R.string.device_dial_center)
            }
        }.attach()
        // The initial styling is hard-coded, with tab 0 selected-style and tab 1 normal. The
        // listener is added after this setup, so it only handles later tab changes.
        mBinding.tabLayout.getTabAt(0)?.setCustomView(R.layout.device_tablayout_item)
        tvCenterDial = mBinding.tabLayout.getTabAt(0)?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab)
        tvCenterDial?.text = getString(R.string.device_dial_center)
        tvCenterDial?.setTextSize(17f)
        tvCenterDial?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)


        mBinding.tabLayout.getTabAt(1)?.setCustomView(R.layout.device_tablayout_item)
        tvMyDial = mBinding.tabLayout.getTabAt(1)?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab)
        tvMyDial?.text = getString(R.string.device_my_dial)
        tvMyDial?.setTextSize(16f)
        tvMyDial?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // The posted Int is ignored; any event smooth-scrolls to page 0, and the observer is tied
        // to this activity's lifecycle.
        LiveEventBus.get<Int>("dial_page_switch").observe(this){
            mBinding.viewPager.setCurrentItem(0,true)
        }
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectListener())
    }

    /**
     * Nested, not inner, so it holds no activity reference. Tabs without a custom view or tv_tab
     * are left untouched.
     */
    class TabSelectListener:TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab)?.let {
                it.setTextSize(17f)
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab)?.let {
                it.setTextSize(16f)
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

}
