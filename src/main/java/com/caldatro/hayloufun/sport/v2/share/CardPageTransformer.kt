/*
 * Shrinks pages away from the centre and pulls the side pages inward, so neighbouring cards peek
 * in beside the centred one.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CardPageTransformer(
    private val offsetPx: Int
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val abs = abs(position)
        // The distance is clamped to 1. At position 0.5, cur is 0.5 and the scale is 0.91. At
        // position 1 or beyond, the scale stays at 0.82.
        val cur = 1f - abs.coerceAtMost(1f)

        // 离中心越远缩得越小，最小 0.82
        val scale = 0.82f + cur * 0.18f
        page.scaleX = scale
        page.scaleY = scale

        // 两边页面向中间靠拢
        page.translationX = -position * offsetPx
    }
}
