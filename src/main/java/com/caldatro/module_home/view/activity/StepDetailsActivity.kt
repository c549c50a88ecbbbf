/*
 * Hosts the step-count detail screen: a title bar with a help icon, a tab strip bound to a
 * ViewPager2 of day, week, month and year pages, and a RecyclerView fed a fixed list of four
 * entries. In init(), tabTitles is chosen once from CommonUtil.getLs17xSeries() and then drives
 * the page count, the tab labels and, with a second check of the same flag, which fragment each
 * position gets. TabLayoutMediator links the strip to the pager and draws each tab through
 * configureTab. The tab-selection listener restyles the custom tab views, and onDestroy detaches
 * the mediator.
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
import app.util2.CollectionUtils
import app.web.h5.H5UrlProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.adapter.SleepDetailsAdapter
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.caldatro.module_home.databinding.ActivitySleepDetailsBinding
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils
import me.jessyan.autosize.internal.CancelAdapt

class StepDetailsActivity : BaseActivity(R.layout.activity_sleep_details,), CancelAdapt{
    /**
     * Bound lazily against the layout id passed to BaseActivity, so it must only be read once that
     * layout has been set as the content view.
     */
    private val mBinding by viewBinding(ActivitySleepDetailsBinding::bind)
    private var mediator: TabLayoutMediator? = null


    /**
     * Four entries whose first values are 1 to 4, each with 0 and an empty string; the adapter
     * below is built around this same list.
     */
    private val datas: ArrayList<SleepDetailsMultipleEntity> = CollectionUtils.toArrayList(arrayOf(SleepDetailsMultipleEntity(1, 0, ""), SleepDetailsMultipleEntity(2, 0, ""), SleepDetailsMultipleEntity(3, 0, ""), SleepDetailsMultipleEntity(4, 0, "")))
    private val adapter: SleepDetailsAdapter = SleepDetailsAdapter(datas)

    /**
     * Sets up a vertical list and hands the adapter the four fixed entries; init() calls it last,
     * after the pager and tabs are wired.
     */
    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(datas)
    }

    /**
     * Expects the tab's custom view, or a child of it, to carry the id title, since the text
     * styling is applied to whatever findViewById returns. Selected tabs get black bold text, and
     * unselected tabs get grey normal text.
     */
    private fun setItemView(view: View, isSelect: Boolean) {
        if (isSelect) {
            view.findViewById<TextView>(R.id.title).apply { setTextColor(ActivityColorUtils.getColorCompat(R.color.color_000000)); typeface = Typeface.defaultFromStyle(Typeface.BOLD) }

        } else {
            view.findViewById<TextView>(R.id.title).apply { setTextColor(ActivityColorUtils.getColorCompat(R.color.color_7E7E7E)); typeface = Typeface.defaultFromStyle(Typeface.NORMAL) }
        }
    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_step_title), ITitleBarLayout.POSITION.LEFT_OLD)
        //帮助文档
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_explanation)

        // The clicked view is forwarded, but onHelpClick only uses the activity to open the help
        // page.
        mBinding.titleBar.setOnRightClickListener { v -> onHelpClick(this@StepDetailsActivity, v) }

        // Either three or four titles. Because getItemCount returns this array's size, the flag
        // decides how many pages exist, for example 3 on the LS17x path, where position 2 falls to
        // the year branch.
        val tabTitles = if (CommonUtil.getLs17xSeries()) {
            arrayOf(getString(R.string.home_sleep_calendar_week), getString(R.string.home_sleep_calendar_month), getString(R.string.home_sleep_calendar_year))
        } else {
            arrayOf(getString(R.string.home_sleep_calendar_day), getString(R.string.home_sleep_calendar_week), getString(R.string.home_sleep_calendar_month), getString(R.string.home_sleep_calendar_year))
        }
        // -1 is ViewPager2's default setting, which leaves keeping offscreen pages to the inner
        // RecyclerView's own caching.
        mBinding.viewPager.offscreenPageLimit = -1
        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // The flag is read again here, so it must give the same answer as when tabTitles
                // was built; otherwise positions would map to the wrong page type.
                return if (CommonUtil.getLs17xSeries()) {
                    when (position) {
                        0 -> {
                            val weekTitle = tabTitles[position]
                            val weekBundle = Bundle().apply {
                                // Pages that get arguments receive their tab title under the key
                                // "text".
                                putString("text", weekTitle)
                            }
                            StepDetailsWeekFragment().apply {
                                arguments = weekBundle
                            }
                        }
                        1 -> {
                            val weekTitle = tabTitles[position]
                            // the month page is created without arguments
                            Bundle()
                            StepDetailsMonthFragment()
                        }
                        else -> {
                            val yearTitle = tabTitles[position]
                            val yearBundle = Bundle().apply {
                                putString("text", yearTitle)
                            }
                             StepDetailsYearFragment().apply {
                                arguments = yearBundle
                            }
                        }
                    }
                } else {
                    // Without the flag, the day page takes position 0 and every later page shifts
                    // up by one, for example month at 2 and year at 3.
                    when (position) {
                        0 -> {
                            val dayTitle = tabTitles[position]
                            val dayBundle = Bundle().apply {
                                putString("text", dayTitle)
                            }
                            StepDetailsDayFragment().apply {
                                arguments = dayBundle
                            }
                        }
                        1 -> {
                            val weekTitle = tabTitles[position]
                            val weekBundle = Bundle().apply {
                                putString("text", weekTitle)
                            }
                            StepDetailsWeekFragment().apply {
                                arguments = weekBundle
                            }
                        }
                        2 -> {
                            val weekTitle = tabTitles[position]
                            // the month page is created without arguments
                            Bundle()
                            StepDetailsMonthFragment()
                        }
                        else -> {
                            val yearTitle = tabTitles[position]
                            val yearBundle = Bundle().apply {
                                putString("text", yearTitle)
                            }
                            StepDetailsYearFragment().apply {
                                arguments = yearBundle
                            }
                        }
                    }
                }
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }

        mBinding.tabLayout.isFocusableInTouchMode = false
        // This listener is added before attach(), so the tab that becomes selected while the
        // mediator fills the strip also gets the bold style.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    setItemView(this, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    setItemView(this, false)
                }
            }

        })
        // On attach(), the mediator calls configureTab for each position to give every tab its
        // custom label view.
        mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position -> configureTab(this, tabTitles, tab, position) }
        mediator?.attach()

        initData()
    }

    override fun onDestroy() {
        // Detaching removes the mediator's callbacks from the pager and its adapter before the
        // activity is torn down.
        mediator?.detach()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun configureTab(activity: StepDetailsActivity, tabTitles: Array<String>, tab: TabLayout.Tab, position: Int) {
            // The inflated root is cast to TextView, so tab_layout_calendar_text must have a
            // TextView as its root. Inflating with a null parent means the layout's root layout
            // params are not applied.
            val tabView: View = activity.layoutInflater.inflate(R.layout.tab_layout_calendar_text, null)
            (tabView as TextView).text = tabTitles[position]
            tab.customView = tabView
        }
    }
}
/**
 * Opens the steps help page in WebViewActivity, titled with home_data_help. It requires the
 * activity's mContext to be an Activity, or the cast throws.
 */
private fun onHelpClick(activity: StepDetailsActivity, view: View?) {
    WebViewActivity.open(
        activity.mContext as Activity,
        activity.getString(R.string.home_data_help),
        H5UrlProvider.getStepsDescUrl(),
    )
}
