/*
 * Hosts the sleep details screen, with day, week, month and year tabs, and a share button in the
 * title bar. It fills the tab hooks and reacts to page changes. The share icon's visibility is
 * worked out in two places: when SleepViewModel.dayData emits while the day tab is showing, and
 * whenever a page is selected. Both show it only for SleepDayData with long sleep or a nap.
 */
package com.caldatro.module_home.v2.sleep

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_home.v2.sleep.bean.SleepDayViewData
import com.brarivia.hayloufun.R
import dagger.hilt.android.AndroidEntryPoint

// 页码常量
private const val PAGE_NUM_DAY = 0
private const val PAGE_NUM_WEEK = 1
private const val PAGE_NUM_MONTH = 2
private const val PAGE_NUM_YEAR = 3

@AndroidEntryPoint
class SleepDetailsActivity : Hilt_SleepDetailsActivity() {

    /**
     * Created once and returned for the day position, so the same instance serves every request
     * for that page.
     */
    private val dayFragment by lazy { SleepDetailsDayFragment() }

    private val viewModel : SleepViewModel by viewModels()

    override fun getHealthDataTitle(): String {
        return getString(R.string.home_sleep)
    }

    override fun buildTabs(): Array<String> {
        return arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year)
        )
    }

    override fun buildDetailsFragment(position: Int): Fragment {
        return when (position) {
            PAGE_NUM_DAY -> dayFragment
            // Week, month and year share one fragment class, told apart by the argument: for
            // example, PAGE_NUM_MONTH (2) maps to newInstance(1).
            PAGE_NUM_WEEK -> SleepDetailsStatisticsFragment.newInstance(0)

            PAGE_NUM_MONTH -> SleepDetailsStatisticsFragment.newInstance(1)

            PAGE_NUM_YEAR -> SleepDetailsStatisticsFragment.newInstance(2)

            else -> SleepDetailsDayFragment()
        }
    }

    override fun init() {
        super.init()

        mBinding.titleBar.apply {
            setOnRightClickListener {
                // 分享仅在第一页可用
                val shownDay = supportFragmentManager.fragments
                    .filterIsInstance<SleepDetailsDayFragment>()
                    .firstOrNull { it.isAdded } ?: dayFragment
                // Prefers an attached SleepDetailsDayFragment from the fragment manager and falls
                // back to the lazy field. Sharing runs only on the day tab and only when that
                // fragment is added, so its binding and view model are reached while it is
                // attached.
                if (mBinding.viewPager2.currentItem == PAGE_NUM_DAY && shownDay.isAdded) {
                    shownDay.viewModel.loading.value = true
                    // The loading flag is set first, and the share call is posted to the scroll
                    // view to run 200 ms later.
                    shownDay.mBinding.scrollView.postDelayed({
                        shownDay.shareWelteLin()
                    }, 200)
                }
            }
        }

        lifecycle.launchRepeatOnStarted {
            viewModel.dayData.collect{
                // Emissions on other tabs are ignored, so the icon stays hidden there, as set by
                // pageSelected.
                if (mBinding.viewPager2.currentItem == PAGE_NUM_DAY) {
                    setShareVisible(
                        when (it) {
                            is SleepDayViewData.NullDayData -> false
                            is SleepDayViewData.SleepDayData -> it.showLongSleep || it.showNap
                        }
                    )
                }
            }
        }
    }

    override fun pageSelected(position: Int) {
        super.pageSelected(position)
        if (position == PAGE_NUM_DAY) {
            // Reads the current value so the icon is correct as soon as the user returns to the
            // day tab, without waiting for a new emission.
            val dayData = viewModel.dayData.value
            setShareVisible(
                when (dayData) {
                    is SleepDayViewData.NullDayData -> false
                    is SleepDayViewData.SleepDayData -> dayData.showLongSleep || dayData.showNap
                }
            )
        } else {
            setShareVisible(false)
        }
    }

    // 设置分享按钮可见性
    fun setShareVisible(visible: Boolean) {
        if (visible) {
            mBinding.titleBar.setRightIcon(R.drawable.icon_v4_share)
            mBinding.titleBar.rightIcon.show()
        } else {
            mBinding.titleBar.rightIcon.invisible()
        }
    }
}
