/*
 * Splits a fixed spacing between the columns of a grid so every gap is equal, and adds top spacing
 * from the second row on.
 */
package com.caldatro.haylou.utils

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, position: Int, recyclerView: RecyclerView) {
        val layoutManager = recyclerView!!.layoutManager as GridLayoutManager
        val column = position % spanCount

        // With 3 spans and 30 px, the columns get left/right 0/20, 10/10 and 20/0, so each inner
        // gap totals 30.
        outRect!!.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount

        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
