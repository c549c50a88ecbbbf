/*
 * Shows heart-rate details as four period pages (day, week, month, year) in a ViewPager2, linked
 * to a TabLayout by a TabLayoutMediator. A RecyclerView below the pager lists four
 * SleepDetailsAdapter rows. One titles array drives the fragment choice, the page count and the
 * tab labels. init sets up the title bar's help link, the pager, the tabs and the mediator, and
 * only then calls initData to bind the list. onDestroy detaches the mediator before the superclass
 * teardown.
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
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.adapter.SleepDetailsAdapter
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.caldatro.module_home.databinding.ActivityHeartDetailsBinding
import com.caldatro.module_home.view.fragment.HeartDetailsDayFragment
import com.caldatro.module_home.view.fragment.HeartDetailsMonthFragment
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils
import app.web.h5.H5UrlProvider
import me.jessyan.autosize.internal.CancelAdapt

class HeartDetailsActivity : BaseActivity(R.layout.activity_heart_details), CancelAdapt {

    private val mBinding: ActivityHeartDetailsBinding by viewBinding(ActivityHeartDetailsBinding::bind)
    private var mediator: TabLayoutMediator? = null
    /**
     * Holds four fixed rows whose first arguments are 1 to 4, each with 0 and an empty string. The
     * adapter is built from this same list, so the RecyclerView shows exactly these four entries
     * in this order.
     */
    private val datas: ArrayList<SleepDetailsMultipleEntity> =
        arrayListOf(
            SleepDetailsMultipleEntity(1, 0, ""),
            SleepDetailsMultipleEntity(2, 0, ""),
            SleepDetailsMultipleEntity(3, 0, ""),
            SleepDetailsMultipleEntity(4, 0, "")
        )
    private val adapter = SleepDetailsAdapter(datas)


    /**
     * Gives the RecyclerView a vertical LinearLayoutManager and the adapter, then passes setList
     * the same four-item list the adapter was constructed with. init calls this last, after the
     * pager and tabs are set up.
     */
    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(datas)


    }

    /**
     * The selected tab turns color_000000 and an unselected tab turns color_7E7E7E. Both states
     * apply a bold typeface, so only the text color marks the selection.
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
        mBinding.titleBar.setTitle(getString(R.string.home_sleep_heart_rate), ITitleBarLayout.POSITION.LEFT_OLD)
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_explanation)
        mBinding.titleBar.setOnRightClickListener {
            WebViewActivity.open(
                mContext as Activity,
                getString(R.string.home_data_help),
                H5UrlProvider.getHeartRateDescUrl()
            )
        }
        val titles = arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year)
        )
        mBinding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mBinding.viewPager2.adapter = object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Positions 0 and 2 receive their tab title under the key "text", and positions 1 and
            // 3 receive an empty Bundle. For example, position 0 creates a HeartDetailsDayFragment
            // whose "text" is titles[0]. The else branch serves only position 3, because
            // getItemCount returns titles.size, which is four.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> HeartDetailsDayFragment().apply {
                        arguments = Bundle().apply { putString("text", titles[position]) }
                    }
                    1 -> HeartDetailsWeekFragment().apply { arguments = Bundle() }
                    2 -> HeartDetailsMonthFragment().apply {
                        arguments = Bundle().apply { putString("text", titles[position]) }
                    }
                    else -> HeartDetailsYearFragment().apply { arguments = Bundle() }

                }
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }

        mBinding.tabLayout.isFocusableInTouchMode = false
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

        // For each tab, the mediator inflates tab_layout_calendar_text with no parent, so the
        // root's layout_ attributes are not applied. The cast requires that layout's root to be a
        // TextView, and the view is labelled with titles[position].
        mediator =
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
                val customView: TextView =
                    layoutInflater.inflate(R.layout.tab_layout_calendar_text, null) as TextView

                customView.text = titles[position]
                tab.customView = customView
            }
        mediator?.attach()

        initData()

    }


    override fun onDestroy() {
        // Detaching unregisters the mediator's callbacks on the tab layout, pager and adapter
        // before the superclass finishes destruction.
        mediator?.detach()
        super.onDestroy()
    }
}
