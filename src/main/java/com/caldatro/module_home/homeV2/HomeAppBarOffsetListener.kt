/*
 * Fades in the top bar and toolbar backgrounds, moves the title toward a smaller top margin and
 * fades out the header as the AppBarLayout collapses. Every offset callback works out one collapse
 * ratio from the current offset and the total scroll range, then applies it to views in the
 * fragment's binding.
 */
package com.caldatro.module_home.homeV2

import android.graphics.Color
import android.widget.FrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx

class HomeAppBarOffsetListener(private val useBlackTint: Boolean, private val fragment: HomeFragment) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val total = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to -totalScrollRange, so negating it gives the collapsed
        // fraction; for example, a range of 200 and an offset of -50 gives 0.25 and an alpha of
        // 63. A zero range is kept at 0 to avoid dividing by zero.
        val ratio = if (total == 0) 0f else (-verticalOffset).toFloat() / total  // 0 ~ 1
        val alpha = (ratio * 255).toInt()
        // Only the alpha changes with the ratio; the colour is pure black or pure white.
        val colorValue = if (useBlackTint) 0 else 255
        with(fragment.mBinding) {
            topBarBackground.setBackgroundColor(Color.argb(alpha, colorValue, colorValue, colorValue))
            titleLayout.setHasTransientState(true)
            val initialMarginTop = dpIntToPx(13)
            // The margin goes from 13dp plus 11dp (24dp) when expanded down to 13dp when fully
            // collapsed.
            val finalMarginTop = (initialMarginTop + dpFloatToPx(11f * (1 - ratio))).toInt()
            val lp = titleLayout.layoutParams as FrameLayout.LayoutParams
            // Layout params are reassigned only when the margin moves by 2px or more, so small
            // scroll steps do not each trigger a relayout.
            if (kotlin.math.abs(lp.topMargin - finalMarginTop) >= 2) {
                lp.setMargins(0, finalMarginTop, 0, 0)
                titleLayout.layoutParams = lp
            }
            titleLayout.setHasTransientState(false)
            toolbarBackground.setBackgroundColor(Color.argb(alpha, colorValue, colorValue, colorValue))
            headerView.alpha = 1 - ratio
        }
    }
}
