/*
 * Adds right spacing after each item in a list except the last.
 */
package com.caldatro.haylou.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0

            // 仅在非最后一项添加间距
            if (position != itemCount - 1) {
                outRect.right = spacing
            }
        }
}
