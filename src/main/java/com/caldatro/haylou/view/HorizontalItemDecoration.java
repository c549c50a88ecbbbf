/*
 * Spaces the items of a horizontal RecyclerView by giving each item half the gap on each inner
 * side, so neighbours end up space apart while the first and last items get no outer margin.
 */
package com.caldatro.haylou.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public HorizontalItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With space 21, integer halving gives 10 per side, so the gap is 20; a single item takes
        // the first branch and gets right = 10.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        if (position == 0) {
            outRect.left = 0;
            outRect.right = space / 2;
        } else if (position == count - 1) {
            outRect.left = space / 2;
            outRect.right = 0;
        } else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }

    }
}
