/*
 * Gives every item in a GridLayoutManager list the same top offset, first row included.
 */
package com.caldatro.haylou.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridVerticalSpaceDecoration(
    private val spacing: Int // 纵向间距（像素）
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With any other layout manager, the offsets are left untouched.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)

        // 为每一行的所有item添加顶部间距
        outRect.top = spacing
    }
}
