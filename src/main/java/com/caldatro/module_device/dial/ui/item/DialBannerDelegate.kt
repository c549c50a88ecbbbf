/*
 * Binds a DialBannerData item to a ViewPager2 carousel with a page indicator. The list is treated
 * as having one extra page at each end: the pager starts at index 1. When scrolling settles on
 * index 0 or the last index, the page callback jumps without animation to size-2 or to 1, which
 * makes the loop seamless. After each page selection it reposts an auto-scroll task if there is
 * more than one banner. Each holder remembers its callbacks, so rebind, attach and detach can
 * unregister the old one before registering again.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.module_device.dial.ui.DialCenterFragment
import com.caldatro.module_device.dial.ui.adapter.DialBannerAdapter
import com.caldatro.module_device.entity.DialBannerData
import com.caldatro.module_device.widget.IndicatorView
import com.caldatro.module_device.widget.IndicatorViewPageCallback
import com.brarivia.hayloufun.R
import ota.DelayedTask

class DialBannerDelegate(val fragment: DialCenterFragment) :
    ItemViewDelegate<Any, DialBannerDelegate.ViewHolder>() {
    /**
     * A single field is shared by every holder. Each bind overwrites it; each holder also keeps the
     * callback from its own bind for detach.
     */
    lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.device_item_banner_dial,
            parent, false
        )
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any) {
        val viewData = item as DialBannerData

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() { // 设置页面变化监听器
            private val autoScrollTask = DelayedTask(holder, 2) // 自动滚动任务
            // Stays -1 until the first onPageSelected, so with a non-empty list an idle state
            // before any selection matches neither edge.
            private var currentPosition = -1 // 当前页面位置

            // 页面被选中时调用
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                currentPosition = position // 更新当前页面位置
                val viewPager2 = holder.viewPager // 获取ViewPager2

                // Removing first keeps at most one pending task from this callback, so fast swipes
                // do not queue several scrolls.
                viewPager2.removeCallbacks(autoScrollTask) // 移除之前的自动滚动任务

                // With one banner or none nothing is posted, so a single page stays still.
                if (viewData.bannerList.size > 1) {
                    // 延迟3秒后执行自动滚动任务
                    viewPager2.postDelayed(autoScrollTask, 3000)
                }
            }


            // 页面滚动状态改变时调用
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The jump waits for IDLE so it happens after the swipe animation has finished
                // rather than cutting it off.
                if (state == ViewPager2.SCROLL_STATE_IDLE) { // 如果滚动结束
                    // Example with 5 items: settling on 0 jumps to 3, and settling on 4 jumps to
                    // 1; passing false makes the jump invisible.
                    if (currentPosition == 0) { // 如果当前页面是第一页
                        // 滚动到倒数第二页
                        holder.viewPager.setCurrentItem(viewData.bannerList.size - 2, false)
                        return  // 结束处理
                    }
                    if (currentPosition == viewData.bannerList.size - 1) { // 如果当前页面是最后一页
                        // 滚动到第二页
                        holder.viewPager.setCurrentItem(1, false)
                    }
                }
            }
        }
        // A new adapter is created per bind, and its banners list is filled before it is attached
        // to the pager.
        val adapter = DialBannerAdapter(fragment)
        val bannerList = viewData.bannerList

        with(adapter.banners) {
            clear()
            addAll(bannerList)
        }

        adapter.notifyDataSetChanged()

        holder.viewPager.apply {
            this.adapter = adapter
            // With clipping off, neighbouring pages can draw beyond the pager's padding.
            clipChildren = false
            clipToPadding = false
            // Forced left-to-right so the index order used by the wrap-around jumps matches swipe
            // direction in right-to-left locales.
            layoutDirection = ViewCompat.LAYOUT_DIRECTION_LTR
            // Removing the previous bind's callback keeps two looping callbacks from driving the
            // same pager after reuse.
            holder.pageCallback?.let { unregisterOnPageChangeCallback(it) }
            holder.pageCallback = pageChangeCallback
            registerOnPageChangeCallback(pageChangeCallback)
            // Starts on the first page after the leading extra page.
            setCurrentItem(1)
        }

        // 根据ViewPager2的适配器同步指示器的页数与当前页
        val pagerAdapter = holder.viewPager.adapter
        holder.indicator.apply {
            if (pagerAdapter != null) {
                // Drops the two extra pages from the count: 5 items give 3 dots. With 2 or fewer
                // items nothing is subtracted.
                pageCount = if (pagerAdapter.itemCount > 2) {
                    pagerAdapter.itemCount - 2
                } else {
                    pagerAdapter.itemCount
                }
                // Shifts the pager index past the leading extra page: item 1 shows dot 0, and item
                // 0 also maps to 0.
                currentPage = if (holder.viewPager.currentItem > 0) {
                    holder.viewPager.currentItem - 1
                } else {
                    0
                }
                // Keeps the dot index in range, e.g. 3 items at index 2 would give dot 1 of 1 and
                // is pulled back to 0.
                if (currentPage >= pageCount) {
                    currentPage = pageCount - 1
                }

                // Hidden for a single page, and also for an empty list, where pageCount is 0.
                visibility = if (pageCount <= 1) View.GONE else View.VISIBLE
            }
        }

        val indicatorCallback = IndicatorViewPageCallback(
            pagerAdapter,
            holder.indicator
        )
        // The indicator callback runs alongside the looping one; its old instance is removed first
        // for the same reuse reason.
        holder.indicatorCallback?.let { holder.viewPager.unregisterOnPageChangeCallback(it) }
        holder.indicatorCallback = indicatorCallback
        holder.viewPager.registerOnPageChangeCallback(indicatorCallback)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.pageCallback?.let {
            // Unregistering before registering stops the same callback from being added twice when
            // it was never removed.
            holder.viewPager.unregisterOnPageChangeCallback(it)
            holder.viewPager.registerOnPageChangeCallback(it)
        }
    }

    // ViewHolder从窗口分离时调用
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Only the looping callback is removed here; the indicator callback stays registered on
        // the pager.
        holder.pageCallback?.let { holder.viewPager.unregisterOnPageChangeCallback(it) } // 注销页面变化监听器
        super.onViewDetachedFromWindow(holder)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewPager: ViewPager2 = itemView.findViewById(R.id.view_pager_banner)
        val indicator: IndicatorView = itemView.findViewById(R.id.indicator)
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
        var indicatorCallback: ViewPager2.OnPageChangeCallback? = null
    }
}
