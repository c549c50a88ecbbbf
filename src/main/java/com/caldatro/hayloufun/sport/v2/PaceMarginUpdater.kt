/*
 * Once the holder's item view has been measured, moves the TextView's end edge to the ratio point
 * of the row width, less 12 dp.
 */
package com.caldatro.hayloufun.sport.v2

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.dpIntToPx

class PaceMarginUpdater(
    private val holder: BaseViewHolder,
    private val ratio: Float,
    private val textView: TextView
) : Runnable {
    override fun run() {
        val width = holder.itemView.measuredWidth.toFloat()
        // Example: a width of 400 and a ratio of 0.25 leave 300 px, so marginEnd becomes 300 plus
        // 12 dp.
        val remaining = width - (ratio * width)
        this.textView.layoutParams = (this.textView.layoutParams as RelativeLayout.LayoutParams).apply {
            marginEnd = remaining.toInt() + dpIntToPx(12).toInt()
        }
    }
}
