/*
 * Spaces a two-row horizontal grid, where even positions sit in one row and odd positions in the
 * other.
 */
package com.caldatro.haylou.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalGridSpaceItemDecoration(
    private val horizontalSpacing: Int,  // 水平间距（像素）
    private val verticalSpacing: Int     // 垂直间距（像素）
) : RecyclerView.ItemDecoration() {
    private val spanCount = 2  // 写死的2行布局

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val totalCount = state.itemCount

        // 非法位置处理
        if (position == RecyclerView.NO_POSITION || totalCount == 0) {
            outRect.setEmpty()
            return
        }

        // 横向布局参数计算
        val column = position % spanCount                  // 当前列
        val row = position / spanCount                     // 当前行
        val totalRows = (totalCount + spanCount - 1) / spanCount  // 总行数
        val isLastRow = row == totalRows - 1
        val isLastColumn = column == spanCount - 1

        // 间距设置（横向向右滚动为例）
        outRect.right = if (isLastRow) 0 else horizontalSpacing // 仅非最后一列添加右边距
        // Odd positions and the final item get no bottom spacing; with 5 items, only positions 0
        // and 2 get it.
        outRect.bottom = if (isLastColumn || position==totalCount-1) 0 else verticalSpacing // 仅非最后一行添加下边距
    }
}
