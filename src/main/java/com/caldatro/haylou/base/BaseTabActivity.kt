/*
 * Provides a base activity that shows a title bar above a ViewPager2 whose pages are linked to a
 * TabLayout. init sets the toolbar title from getHealthDataTitle and then builds the pager.
 * Subclasses supply the title, the tab labels from buildTabs and one fragment per position from
 * buildDetailsFragment. The label array fixes both the page count and the tab texts. The
 * TabLayoutMediator that links pager and tabs is kept so that onDestroy can detach it.
 */
package com.caldatro.haylou.base

import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.haylou.databinding.ActivityBaseTabBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

abstract class BaseTabActivity : BaseActivity(R.layout.activity_base_tab){

    val mBinding by viewBinding(ActivityBaseTabBinding::bind)
    /**
     * Held so onDestroy can detach it; it stays null if initView never ran.
     */
    private var mediator: TabLayoutMediator? = null

    override fun init() {
        initToolbar()
        initView()
    }

    override fun navigationBarColor() = getColor(R.color.backgroundMain4)

    abstract fun getHealthDataTitle(): String

    open fun initToolbar() {
        mBinding.titleBar.setTitle(getHealthDataTitle())
    }

    abstract fun buildTabs():Array<String>
    abstract fun buildDetailsFragment(position: Int): Fragment


    private fun initView() {
        // Read once; its length sets the page count and every index passed to buildDetailsFragment
        // and setTabText, so three titles give positions 0, 1 and 2.
        val titles = buildTabs()
        // With the default value, the RecyclerView cache decides which off-screen pages are kept,
        // instead of a fixed number of neighbouring pages staying alive.
        mBinding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int) = buildDetailsFragment(position)
            override fun getItemCount() = titles.size
        }

        val callback = object : ViewPager2.OnPageChangeCallback() {
        }
        mBinding.viewPager.registerOnPageChangeCallback(callback)

        val tabLayout = mBinding.tabLayout
        tabLayout.isFocusableInTouchMode = false
        tabLayout.addOnTabSelectedListener(EmptyTabSelectedListener())

        // attach creates one tab per adapter item right away, and the width loop below depends on
        // that; run before this line, the loop would find no tabs.
        mediator = TabLayoutMediator(
            tabLayout, mBinding.viewPager
        ) { tab,position -> setTabText(titles,tab,position) }.apply { attach() }

        //按tab数量调整tab的最小宽度
        val tabWidth = when (titles.size) {
            // Minimum width per tab by tab count: two tabs get 168 dp each, three get 105 dp, and
            // four or any other count get 80 dp, converted to pixels with the screen density.
            2 -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                84f * 2,
                resources.displayMetrics
            )
            3 -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                35f * 3,
                resources.displayMetrics
            )
            4 -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f * 4,
                resources.displayMetrics
            )
            else -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f * 4,
                resources.displayMetrics
            )
        }
        // Applies the width to the tabs the mediator has just created, truncated to whole pixels.
        for (i in 0 until tabLayout.tabCount) {
            val tabView = tabLayout.getTabAt(i)?.view
            tabView?.minimumWidth = tabWidth.toInt()
        }
    }

    private fun setTabText(titles: Array<String>, tab: TabLayout.Tab, i: Int) {
        tab.text = titles[i]
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the mediator's listeners from the pager and the tab layout.
        mediator?.detach()
    }

    class EmptyTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) { //empty
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {//empty
        }
        override fun onTabReselected(tab: TabLayout.Tab) {//empty
        }
    }
}
