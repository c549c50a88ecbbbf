/*
 * RecyclerView asks for each child's offsets during layout, and only the child at the adapter's
 * last position gets bottomSpace below it.
 */
package com.caldatro.hayloufun.sport.adapter.itemdivider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves bottomSpace pixels under the list's last item. */
class BottomLastDecoration : RecyclerView.ItemDecoration() {
    /**
     * Pixels; 0 adds no space.
     */
    var bottomSpace = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.bottom = bottomSpace
        }
    }
}
