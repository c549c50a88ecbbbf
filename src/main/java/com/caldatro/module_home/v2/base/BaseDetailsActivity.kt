/*
 * Provides a base screen with a title bar above a tab strip that is linked to a swipeable pager of
 * detail fragments. Subclasses supply the title, the tab labels and one fragment per position.
 * init sets the title first, then builds the pager from the label array, so the page count always
 * equals the label count. A TabLayoutMediator keeps tabs and pages in sync and is held in a field
 * so onDestroy can detach it, and page changes are passed on to the overridable pageSelected hook.
 */
package com.caldatro.module_home.v2.base

import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.module_home.databinding.ActivityHealthDetailsBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

abstract class BaseDetailsActivity : BaseActivity(R.layout.activity_health_details) {
    val mBinding by viewBinding(ActivityHealthDetailsBinding::bind)
    private var mediator: TabLayoutMediator? = null

    /**
     * Hook that receives the new index whenever the pager selects a page; it does nothing unless a
     * subclass overrides it.
     */
    open fun pageSelected(position: Int) {

    }

    override fun init() {
        initToolbar()
        initView()
    }

    open fun initToolbar() {
        mBinding.titleBar.setTitle(getHealthDataTitle())
    }

    override fun navigationBarColor() = getColor(R.color.backgroundMain4)

    private fun initView() {
        val tabs = buildTabs()
        mBinding.viewPager2.run {
            // -1 is ViewPager2's default value, so no extra pages are kept alive beyond the
            // pager's normal RecyclerView caching.
            offscreenPageLimit = -1
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount() = tabs.size
                override fun createFragment(position: Int): Fragment {
                    return buildDetailsFragment(position)
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pageSelected(position)
                }
            })
        }
        mBinding.tabLayout.run {
            isFocusableInTouchMode = false
            addOnTabSelectedListener(TabSelectionListener())
            // attach() reads the adapter's count and creates one tab per page, labelled from tabs.
            // The width loop below relies on those tabs already existing.
            mediator = TabLayoutMediator(this, mBinding.viewPager2) { tab, position ->
                tab.text = tabs[position]
            }.apply { attach() }

            // Minimum tab width depends on the number of tabs
            val tabWidth = when (tabs.size) {
                2 -> TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    168F,
                    this@BaseDetailsActivity.resources.getDisplayMetrics()
                ).toInt()

                3 -> TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    105F,
                    this@BaseDetailsActivity.resources.getDisplayMetrics()
                ).toInt()

                4 -> TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    80F,
                    this@BaseDetailsActivity.resources.getDisplayMetrics()
                ).toInt()

                else -> TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    80F,
                    this@BaseDetailsActivity.resources.getDisplayMetrics()
                ).toInt()
            }
            // This runs after attach, so tabCount equals tabs.size. For example, three labels give
            // each tab view a minimum of 105dp converted to pixels, while a single tab, or five or
            // more, fall to the 80dp branch like four.
            for (i in 0 until tabCount) {
                getTabAt(i)?.view?.minimumWidth = tabWidth
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from syncing the tab strip with the pager once the activity
        // is gone.
        mediator?.detach()
    }

    abstract fun getHealthDataTitle(): String

    abstract fun buildTabs(): Array<String>

    abstract fun buildDetailsFragment(position: Int): Fragment
}
