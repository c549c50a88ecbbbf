/*
 * getItemOffsets reserves space after each item that is not last, and onDraw paints a rectangle
 * into that same space, so both must agree on side and size. Any orientation other than 0 puts a
 * vertical bar on the right of each item instead.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given thickness (px) and colour below every row but the last; orientation 0
 * (horizontal lines) is the one the card lists use.
 */
public class CustomDiverDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomDiverDecoration(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        // The colour is set on the shared paint once; size is used as given, with no density
        // scaling.
        paint.setColor(color);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A null adapter counts as last, so no space is reserved. With 5 items, positions 0 to 3
        // get a divider and 4 does not.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) return;
        if (orientation == 0) outRect.set(0, 0, 0, size);
        else outRect.set(0, 0, size, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            if (orientation == 0) {
                // Spans the width inside the horizontal padding. The child's layout bottom ignores
                // translation, so during item animations the line does not follow the row.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
