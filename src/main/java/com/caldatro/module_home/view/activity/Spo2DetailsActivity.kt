/*
 * Shows blood-oxygen details on a screen with a title bar, a four-page ViewPager2 with day, week,
 * month and year fragments, and a list below. init sets up the title bar and builds the pager
 * adapter. It then hooks up tab styling and attaches a TabLayoutMediator that creates one text tab
 * per page. Last, it calls initData to fill the list. The mediator is kept in a field so onDestroy
 * can detach it.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.adapter.SleepDetailsAdapter
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.caldatro.module_home.databinding.ActivitySleepDetailsBinding
import com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils

import app.web.h5.H5UrlProvider

import me.jessyan.autosize.internal.CancelAdapt

class Spo2DetailsActivity : BaseActivity(R.layout.activity_sleep_details), CancelAdapt {

    private val mBinding by viewBinding(ActivitySleepDetailsBinding::bind)
    /**
     * Created and attached in init and detached in onDestroy; it stays null until init runs, hence
     * the safe calls.
     */
    private var mediator: TabLayoutMediator? = null

    override fun init() {
        mBinding.titleBar.apply {
            setTitle(getString(R.string.home_spo2), ITitleBarLayout.POSITION.LEFT_OLD)

            setRightIcon(R.mipmap.ic_nav_explanation)
            // Tapping the right icon opens a web page titled with the help string, showing the
            // blood-oxygen description URL.
            setOnRightClickListener {
                WebViewActivity.open(
                    mContext as Activity,
                    getString(R.string.home_data_help),
                    H5UrlProvider.getBloodOxygenDescUrl()
                )
            }
        }

        // Tab labels in page order. Their count sets the number of pages, and each entry goes to
        // the fragment at the same position, so this order must match the branches in
        // createFragment.
        val calendars =
            arrayOf(
                getString(R.string.home_sleep_calendar_day),
                getString(R.string.home_sleep_calendar_week),
                getString(R.string.home_sleep_calendar_month),
                getString(R.string.home_sleep_calendar_year)
            )

        // -1 is the ViewPager2 default limit, which leaves off-screen pages to the RecyclerView's
        // own caching.
        mBinding.viewPager.offscreenPageLimit = -1
        mBinding.viewPager.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {
                val fragment: Fragment
                // Positions 0 to 2 map to day, week and month; any other position, which here can
                // only be 3, yields the year fragment.
                when (position) {
                    0 -> {
                        fragment = Spo2DetailsDayFragment()
                    }
                    1 -> {
                        fragment = Spo2DetailsWeekFragment()
                    }
                    2 -> {
                        fragment = Spo2DetailsMonthFragment()
                    }
                    else -> {
                        fragment = Spo2DetailsYearFragment()
                    }
                }

                val bundle =
                    Bundle()
                // Each fragment receives its own tab label under the key text.
                bundle.putString("text", calendars[position])
                fragment.arguments = bundle
                return fragment
            }

            override fun getItemCount(): Int {
                return calendars.size
            }
        }

        mBinding.tabLayout.isFocusableInTouchMode = false
        // Registered before the mediator attaches, so a tab selected while the TabLayout is being
        // populated is styled too; tabs without a custom view are skipped.
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //选中tab
                val view = tab.customView
                if (view != null)
                    setItemView(
                        view,
                        true
                    )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                if (view != null)
                    setItemView(
                        view,
                        false
                    )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Each tab gets a freshly inflated text view holding its label, and setItemView later
        // restyles this custom view.
        mediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            val textView = layoutInflater.inflate(R.layout.tab_layout_calendar_text, null) as TextView
            textView.text = calendars[position]
            tab.customView = textView
        }
        // Must run after the pager adapter is set, because TabLayoutMediator needs an adapter to
        // build the tabs.
        mediator?.attach()
        initData()
    }


    /**
     * Four fixed entries numbered 1 to 4, each with zero and an empty string; the same list is
     * given to the adapter at construction and again in initData.
     */
    private val datas = arrayListOf(
        SleepDetailsMultipleEntity(1, 0, ""),
        SleepDetailsMultipleEntity(2, 0, ""),
        SleepDetailsMultipleEntity(3, 0, ""),
        SleepDetailsMultipleEntity(4, 0, "")
    )

    private val adapter = SleepDetailsAdapter(datas)

    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(datas)
    }

    /** 设置 tab item 的文字样式 */
    private fun setItemView(view: View, isSelected: Boolean) {
        // Selected tabs get black text and unselected ones grey; both branches set bold type, so
        // only the color marks the selection.
        if (isSelected) {
            view.findViewById<TextView>(R.id.title).setTextColor(
                ActivityColorUtils.getColorCompat(R.color.color_000000)
            )
            view.findViewById<TextView>(R.id.title).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.findViewById<TextView>(R.id.title).setTextColor(
                ActivityColorUtils.getColorCompat(R.color.color_7E7E7E)
            )
            view.findViewById<TextView>(R.id.title).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    override fun onDestroy() {
        // Detaching before the activity is destroyed unhooks the mediator from the tab layout and
        // the pager.
        mediator?.detach()
        super.onDestroy()
    }
}
