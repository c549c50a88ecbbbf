/*
 * Shows period details in a ViewPager2 that holds four MaxMetDetails fragments (day, week, month,
 * year). A TabLayoutMediator links the pager to a TabLayout whose custom tab views reuse the same
 * titles array. That array sets the page count, the order of the pages and the tab labels, so
 * every part of init reads it. The title bar's right icon opens a help page in WebViewActivity,
 * and onDestroy detaches the mediator that init attached.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.databinding.ActivityEpocDetailsBinding
import com.caldatro.module_home.view.fragment.MaxMetDetailsDayFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsWeekFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsYearFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils
import app.web.h5.H5UrlProvider
import me.jessyan.autosize.internal.CancelAdapt

class EpocDetailsActivity : BaseActivity(R.layout.activity_epoc_details), CancelAdapt {

    private val mBinding: ActivityEpocDetailsBinding by viewBinding(ActivityEpocDetailsBinding::bind)
    private var mediator: TabLayoutMediator? = null

    /**
     * Restyles a tab's custom view. A selected tab gets color_000000 and an unselected one gets
     * color_7E7E7E, but both get a bold typeface, so only the color shows which tab is selected.
     * View.findViewById also matches the view itself, so a custom view that is itself the title
     * TextView is found here.
     */
    private fun setItemView(view: View, isSelect: Boolean) {
        if (isSelect) {
            view.findViewById<TextView>(R.id.title).apply {
                setTextColor(ActivityColorUtils.getColorCompat(R.color.color_000000))
                typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
            }
        } else {
            view.findViewById<TextView>(R.id.title).apply {
                setTextColor(ActivityColorUtils.getColorCompat(R.color.color_7E7E7E))
                typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_max_met_title), ITitleBarLayout.POSITION.LEFT_OLD)
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_explanation)
        mBinding.titleBar.setOnRightClickListener {
            WebViewActivity.open(
                mContext as Activity,
                getString(R.string.home_data_help),
                H5UrlProvider.getMaxMetDescUrl()
            )
        }
        // The order of this array fixes the order of the pages. Indexes 0 to 3 map to the
        // fragments created below and to the tab labels, and its length of four is what
        // getItemCount returns.
        val titles = arrayOf(
            getString(R.string.home_sleep_calendar_current),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year)
        )
        mBinding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mBinding.viewPager2.adapter = object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Positions 0 and 2 pass their tab title under the key "text", and positions 1 and
                // 3 get an empty Bundle. For example, position 2 yields a
                // MaxMetDetailsMonthFragment with "text" set to titles[2]. Because the item count
                // is four, only position 3 reaches the else branch.
                return when (position) {
                    0 -> MaxMetDetailsDayFragment().apply {
                        arguments = Bundle().apply { putString("text", titles[position]) }
                    }
                    1 -> MaxMetDetailsWeekFragment().apply { arguments = Bundle() }
                    2 -> MaxMetDetailsMonthFragment().apply {
                        arguments = Bundle().apply { putString("text", titles[position]) }
                    }
                    else -> MaxMetDetailsYearFragment().apply { arguments = Bundle() }

                }
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }

        mBinding.tabLayout.isFocusableInTouchMode = false
        // This listener is registered before the mediator attaches, so tab selections made while
        // the mediator fills in the tabs also reach it. Tabs without a customView are skipped.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let { setItemView(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { setItemView(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        mediator =
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
                val customView: TextView =
                    layoutInflater.inflate(R.layout.tab_layout_calendar_text, null) as TextView

                customView.text = titles[position]
                tab.customView = customView
            }
        // attach() fills the tabs from the pager adapter and keeps tab and page selection in sync.
        // It throws if the pager has no adapter yet, so it must run after the adapter is set
        // above.
        mediator?.attach()

        initData()

    }


    private fun initData() {


    }


    override fun onDestroy() {
        mediator?.detach()
        super.onDestroy()
    }
}
