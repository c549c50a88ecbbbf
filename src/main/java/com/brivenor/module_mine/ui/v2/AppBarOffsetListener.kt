/*
 * Fades the status bar and toolbar in and turns the title opaque as the app bar collapses, and
 * moves the title and its arrow up. It reads the collapse fraction from the app bar offset and
 * writes through the fragment's public binding.
 */
package com.brivenor.module_mine.ui.v2

import android.graphics.Color
import android.widget.FrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import kotlin.math.abs

class AppBarOffsetListener(
    private val darkMode: Boolean,
    private val fragment: MineFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // The offset runs from 0 when expanded to minus the scroll range when collapsed, so
        // percent runs from 0 to 1. For example, a range of 300 and an offset of -150 give 0.5,
        // which is an alpha of 127. A range of 0 gives 0 and avoids dividing by zero.
        val percent = if (appBarLayout.totalScrollRange == 0) 0f else -i / appBarLayout.totalScrollRange.toFloat()
        var color = (0xff * percent).toInt()
        var red = 0xff
        var green = 0xff
        var blue = 0xff

        if (darkMode) {
            red = 0
            green = 0
            blue = 0
        }
        val color2 = Color.argb(color, red, green, blue)
        fragment.mBinding.statusBarView.setBackgroundColor(color2)

        fragment.mBinding.ivTitleArrow.setHasTransientState(true)

        val dp13 = 13
        // The margin runs from 13dp + 11dp = 24dp when expanded down to 13dp when collapsed.
        val topMargin = (dpIntToPx(dp13) + dpFloatToPx(11f * (1 - percent))).toInt()
        // Changes under 2px skip the relayout. The toolbar colour and the title alpha are then not
        // refreshed either, though the status bar always is.
        if (abs((fragment.mBinding.ivTitleArrow.layoutParams as FrameLayout.LayoutParams).topMargin - topMargin)
            >= 2
        ) {
            val params = fragment.mBinding.ivTitleArrow.layoutParams as FrameLayout.LayoutParams
            params.setMargins(0, topMargin, 0, 0)
            fragment.mBinding.ivTitleArrow.layoutParams = params
            val params2 = fragment.mBinding.tvTitle.layoutParams as FrameLayout.LayoutParams
            params2.setMargins(0, topMargin, 0, 0)
            fragment.mBinding.tvTitle.layoutParams = params2

            fragment.mBinding.tvTitle.alpha = percent


            fragment.mBinding.toolbar.setBackgroundColor(Color.argb(color, red, green, blue))

        }
        fragment.mBinding.ivTitleArrow.setHasTransientState(false)
    }
}
