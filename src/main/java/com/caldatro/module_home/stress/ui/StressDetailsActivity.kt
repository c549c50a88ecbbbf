/*
 * Hosts the stress detail screen. The title bar's right icon opens the stress help page in
 * WebViewActivity, and below it sit a four-page ViewPager2 with matching tabs and a RecyclerView
 * of fixed entries. init builds the tab titles once and shares them with two users: the pager
 * adapter, which picks the day, week, month or year fragment by position, and the
 * TabLayoutMediator, which gives each tab a custom TextView. A tab listener recolours these views
 * on selection, and onDestroy detaches the mediator. The screen reuses the sleep details layout
 * and binding.
 */
package com.caldatro.module_home.stress.ui

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.web.h5.H5UrlProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.adapter.SleepDetailsAdapter
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.caldatro.module_home.databinding.ActivitySleepDetailsBinding
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.stress.fragment.StressDetailsMonthFragment
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.stress.fragment.StressDetailsYearFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils
import me.jessyan.autosize.internal.CancelAdapt

/**
 * CancelAdapt is AutoSize's marker interface, which excludes this activity from its density
 * adaptation.
 */
class StressDetailsActivity : BaseActivity(R.layout.activity_sleep_details), CancelAdapt {

    private val mBinding by viewBinding(ActivitySleepDetailsBinding::bind)
    /**
     * Kept in a field so that onDestroy can detach it.
     */
    private var mediator: TabLayoutMediator? = null

    override fun init() {

        // title
        mBinding.titleBar.setTitle(getString(R.string.watch_menu_pressure))
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_explanation)
        mBinding.titleBar.setOnRightClickListener {
            WebViewActivity.open(
                mContext as Activity, getString(R.string.home_data_help),
                H5UrlProvider.getStressDescUrl()
            )
        }

        // The order of this array is the page order: createFragment and the mediator both index it
        // by position.
        val tabList = arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year)
        )
        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves offscreen pages to the
        // RecyclerView's own caching.
        mBinding.viewPager.offscreenPageLimit = -1
        mBinding.viewPager.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

                // Each page gets its tab title under the key "text". Position 3, and any position
                // not matched above, falls to the year fragment.
                override fun createFragment(position: Int): Fragment {
                    val title = tabList[position]
                    val bundle = Bundle()
                    bundle.putString("text", title)
                    return when (position) {
                        0 -> {
                            StressDetailsDayFragment().apply { arguments = bundle }
                        }

                        1 -> {
                            StressDetailsWeekFragment().apply { arguments = bundle }
                        }

                        2 -> {
                            StressDetailsMonthFragment().apply { arguments = bundle }
                        }

                        else -> {
                            StressDetailsYearFragment().apply { arguments = bundle }
                        }
                    }
                }

                override fun getItemCount(): Int = tabList.size
            }

        mBinding.tabLayout.setFocusableInTouchMode(false)
        // The listener is added before attach, so it is already in place when the mediator fills
        // the tabs and selects the current page.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView ?: return
                setItemView(tabView, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = tab.customView ?: return
                setItemView(tabView, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // 绑定TabLayout和ViewPager2
        mediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            val tabView =
                layoutInflater.inflate(R.layout.tab_layout_calendar_text, null) as TextView
            tabView.text = tabList[position]
            tab.customView = tabView
        }.apply {
            attach()
        }

        initData()
    }

    /**
     * Selected tabs turn color_000000 and unselected ones color_7E7E7E. Both branches set bold, so
     * only the colour differs.
     */
    private fun setItemView(itemView: View, isSelect: Boolean) {
        if (isSelect) {
            itemView.findViewById<TextView>(R.id.title).setTextColor(
                ActivityColorUtils.getColorCompat(
                    R.color.color_000000
                )
            )
            itemView.findViewById<TextView>(R.id.title).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            itemView.findViewById<TextView>(R.id.title).setTextColor(
                ActivityColorUtils.getColorCompat(
                    R.color.color_7E7E7E
                )
            )
            itemView.findViewById<TextView>(R.id.title).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * The mediator is detached before super so it stops listening to the pager and its adapter.
     */
    override fun onDestroy() {
        mediator?.detach()
        super.onDestroy()
    }

    /**
     * Four entries whose first values run from 1 to 4. The list goes to the adapter at
     * construction and again through setList in initData.
     */
    private val datas =
        arrayListOf<SleepDetailsMultipleEntity>(
            SleepDetailsMultipleEntity(1, 0, ""),
            SleepDetailsMultipleEntity(2, 0, ""),
            SleepDetailsMultipleEntity(3, 0, ""),
            SleepDetailsMultipleEntity(4, 0, "")
        )

    private val adapter = SleepDetailsAdapter(datas)

    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(
            datas

        )
    }

}
