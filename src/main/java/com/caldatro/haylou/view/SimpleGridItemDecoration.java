/*
 * Spaces a fixed-column grid evenly: equal gaps between columns with none at the outer edges, plus
 * a top gap on every row after the first.
 */
package com.caldatro.haylou.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleGridItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public int spanCount;//列数

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取view 在adapter中的位置。
        int itemPosition = parent.getChildAdapterPosition(view);
        //当前的列
        int column = itemPosition % spanCount;

        // With spacing 30 and spanCount 3, columns get left/right 0/20, 10/10 and 20/0, so each
        // item gives up 20 px; spanCount must be non-zero.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (itemPosition >= spanCount) {
            //第二行以下 top = spacing
            outRect.top = spacing;
        }
    }
}
