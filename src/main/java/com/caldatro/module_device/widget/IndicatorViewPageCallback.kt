/*
 * Forwards ViewPager2 page selections to an IndicatorView, mapping position p to dot p − 1, so 0
 * and 1 both select dot 0 and 3 selects dot 2, then asks the indicator to redraw.
 */
package com.caldatro.module_device.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 指示器页面切换监听器
 */
internal class IndicatorViewPageCallback(
    private val adapter: RecyclerView.Adapter<*>?,
    private val indicatorView: IndicatorView
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        //记录position
        if (adapter != null) {
            // The page is updated only when an adapter was supplied; otherwise the view just
            // redraws with its old page.
            indicatorView.currentPage =
                when {
                    position > 0 -> position - 1
                    else -> 0
                }
        }
        // postInvalidate schedules the redraw on the UI thread, so it is valid from any thread.
        indicatorView.postInvalidate()
    }
}
