/*
 * Shows consumption details as a set of period tabs, each backed by a fragment in a ViewPager2.
 * The tab titles are built first, either week, month and year or day, week, month and year,
 * depending on the device series check. That same array drives the page count, each fragment's
 * "text" argument and each tab's label. A TabLayoutMediator links the tabs to the pager, and a tab
 * listener restyles the custom tab views on selection. The title bar's right icon opens a help web
 * page, and the mediator is detached when the activity is destroyed.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.databinding.ActivityConsumeDetailsBinding
import com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.colorCompat
import me.jessyan.autosize.internal.CancelAdapt
import app.web.h5.H5UrlProvider

class ConsumeDetailsActivity : BaseActivity(R.layout.activity_consume_details), CancelAdapt {

    /**
     * Binds to the layout passed to the BaseActivity constructor.
     */
    private val mBinding: ActivityConsumeDetailsBinding by viewBinding(ActivityConsumeDetailsBinding::bind)

    /**
     * Kept as a field so onDestroy can detach it.
     */
    private var mediator: TabLayoutMediator? = null

    private fun initData() {

    }

    /**
     * Styles the tab view's title TextView: black and bold when selected, gray and normal
     * otherwise.
     */
    private fun setItemView(it: View, isChecked: Boolean) {
        if (isChecked) {
            it.findViewById<TextView>(R.id.title).apply {
                setTextColor(R.color.color_000000.colorCompat())
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        } else {
            it.findViewById<TextView>(R.id.title).apply {
                setTextColor(R.color.color_7E7E7E.colorCompat())
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_consume), ITitleBarLayout.POSITION.LEFT_OLD)
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_more)
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_explanation)
        mBinding.titleBar.setOnRightClickListener {
            // Opens the consumption description page, titled with the data help string.
            WebViewActivity.open(mContext as Activity, getString(R.string.home_data_help), H5UrlProvider.getConsumeDescUrl())
        }
        // This series has no day tab
        val ss = if (CommonUtil.getLs17xSeries()) arrayOf(
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year),
        ) else arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year),
        )
        // -1 is ViewPager2's default limit, so off-screen pages are left to RecyclerView's usual
        // caching.
        mBinding.viewPager2.offscreenPageLimit = -1
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            // Every fragment gets its tab title under the "text" key, so the fragment order here
            // must match the order of ss. For example, in the series branch position 0 is the week
            // fragment with the week title, while elsewhere position 0 is the day fragment.
            override fun createFragment(position: Int): Fragment {
                // This check must give the same result as when ss was built. If it did not, a
                // position could go past the end of ss, such as position 3 in a three-entry array.
                if (CommonUtil.getLs17xSeries()) {
                    return when (position) {
                        0 -> ConsumeDetailsWeekFragment().apply {
                            val bundle = Bundle()
                            bundle.putString("text", ss[position])
                            this.arguments = bundle
                        }
                        1 -> ConsumeDetailsMonthFragment().apply {
                            val bundle = Bundle()
                            bundle.putString("text", ss[position])
                            this.arguments = bundle
                        }
                        else -> ConsumeDetailsYearFragment().apply {
                            val bundle = Bundle()
                            bundle.putString("text", ss[position])
                            this.arguments = bundle
                        }
                    }
                }

                return when (position) {
                    0 -> ConsumeDetailsDayFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("text", ss[position])
                        this.arguments = bundle
                    }
                    1 -> ConsumeDetailsWeekFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("text", ss[position])
                        this.arguments = bundle
                    }
                    2 -> ConsumeDetailsMonthFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("text", ss[position])
                        this.arguments = bundle
                    }
                    else -> ConsumeDetailsYearFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("text", ss[position])
                        this.arguments = bundle
                    }
                }

            }

            // Gives 3 pages for the series and 4 otherwise, matching the tab count.
            override fun getItemCount(): Int = ss.size


        }

        mBinding.tabLayout.isFocusableInTouchMode = false
        // Registered before the mediator attaches. The mediator sets each tab's custom view before
        // adding the tab, so the first selected tab also gets the selected style.
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Tabs without a custom view are left unstyled.
                tab.customView?.let { setItemView(it, false) }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let { setItemView(it, true) }
            }
        })

        mediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2
        ) { tab, position ->
            val view = layoutInflater.inflate(R.layout.tab_layout_calendar_text, null) as TextView
            view.text = ss[position]
            tab.customView = view
        }.also { it.attach() }

        initData()
    }

    override fun onDestroy() {
        // Detaching unregisters the mediator's pager and adapter callbacks before the activity
        // goes away.
        mediator?.detach()
        super.onDestroy()
    }
}
