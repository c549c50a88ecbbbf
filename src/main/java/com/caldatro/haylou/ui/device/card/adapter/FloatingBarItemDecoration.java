/*
 * getItemOffsets makes room above each group start. onDraw paints that group's bar into the room,
 * behind the items. onDrawOver then paints the current group's bar on top of the list, at the top
 * edge. The keys are adapter positions, so the map must be rebuilt whenever items are inserted or
 * removed. All sizes are dp values multiplied by the screen density.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Group headers of a list: headers maps the adapter position that starts a group to its title.
 * Each group start gets a title bar above it, and the title of the group at the top stays pinned.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<Integer, String> headers;
    private final int barHeight;
    private final int padding;
    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, Map<Integer, String> headers) {
        this.headers = headers;
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 the bar is 90 px high, the text inset is 48 px and the text size is 42 px.
        barHeight = (int) (30 * density);
        padding = (int) (16 * density);
        barPaint.setColor(Color.parseColor("#F6F6F6"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top offset is set. A view being removed has position -1 and gets no offset
        // unless -1 is a key.
        outRect.set(0, headers.containsKey(parent.getChildAdapterPosition(view)) ? barHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = headers.get(parent.getChildAdapterPosition(child));
            // The bar fills the offset gap directly above the child's layout top.
            if (title != null) drawBar(c, parent, child.getTop() - barHeight, title);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        String title = null;
        // Keeps the last entry whose key is at or before the first visible position, so the map
        // must iterate in ascending key order. For keys {0, 5, 12} with first = 7, the title of 5
        // is chosen.
        for (Map.Entry<Integer, String> e : headers.entrySet()) {
            if (e.getKey() <= first) title = e.getValue();
        }
        if (title == null) return;
        int top = 0;
        // The next group's bar pushes the pinned one up as it arrives.
        if (parent.getChildCount() > 1) {
            View next = parent.getChildAt(1);
            if (headers.containsKey(parent.getChildAdapterPosition(next))) {
                // The next bar's top is next.getTop() minus barHeight, and the pinned bar must end
                // there. With barHeight 90 and next.getTop() 150, top is -30, so the pinned bar
                // slides up by 30 px; it never goes below 0.
                top = Math.min(0, next.getTop() - 2 * barHeight);
            }
        }
        drawBar(c, parent, top, title);
    }

    private void drawBar(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + barHeight, barPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent is negative, so this centres the text vertically. With barHeight 90, ascent
        // -38 and descent 10, the baseline falls at top + 59.
        c.drawText(title, parent.getPaddingLeft() + padding, top + (barHeight - fm.ascent - fm.descent) / 2f, textPaint);
    }
}
