/*
 * Builds a row-wrapping group of tappable text tags from a list of strings and keeps one of them
 * selected. setTags creates a TextView per item and selects the first. Each tap restyles every tag
 * through select and then passes that item's text to the listener. onMeasure and onLayout walk the
 * children with the same wrapping rule, so the laid-out rows match the measured height.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Amount tags laid out left to right, wrapping onto new rows. A tap selects the tag and reports
 * its text. With selectStyle 2 the selected tag is filled; otherwise only its border is coloured.
 */
public class FlowTagLayout extends ViewGroup {
    /** Told the text of the tag that was tapped. */
    public interface OnTagClickListener {
        void tagClick(String item);
    }

    private static final int SELECTED = Color.parseColor("#287EFF");
    /**
     * With 1, only the selected tag's border and text are coloured; with 2, it is filled and its
     * text is white. Only 2 is tested, so any other value acts like 1, and a change shows at the
     * next select.
     */
    private int selectStyle = 1;
    private OnTagClickListener tagClickListener;
    /**
     * This is 8 dp in pixels. It is the space between tags and between rows, the padding unit (3×
     * at the sides, 1× at top and bottom) and the corner radius, and a quarter of it is the border
     * width.
     */
    private final int gap;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public int getSelectStyle() {
        return selectStyle;
    }

    public void setSelectStyle(int selectStyle) {
        this.selectStyle = selectStyle;
    }

    public void setTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    /** Shows one tag for each item; the first one starts selected. */
    public void setTags(List<String> items) {
        // Old tags are removed first, so a null list leaves the layout empty.
        removeAllViews();
        if (items == null) {
            return;
        }
        for (String item : items) {
            TextView tag = new TextView(getContext());
            tag.setText(item);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(3 * gap, gap, 3 * gap, gap);
            // The tags are restyled before the listener runs, and the listener gets the item
            // string captured for that tag.
            tag.setOnClickListener(v -> {
                select(v);
                if (tagClickListener != null) {
                    tagClickListener.tagClick(item);
                }
            });
            addView(tag);
        }
        // An empty list leaves no tag selected.
        if (getChildCount() > 0) {
            select(getChildAt(0));
        }
    }

    private void select(View selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tag = (TextView) getChildAt(i);
            boolean on = tag == selected;
            // A new background is built for every tag on each selection, so no tag keeps its
            // previous style.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(gap);
            bg.setStroke(gap / 4, on ? SELECTED : Color.LTGRAY);
            bg.setColor(on && selectStyle == 2 ? SELECTED : Color.WHITE);
            tag.setBackground(bg);
            tag.setTextColor(on ? (selectStyle == 2 ? Color.WHITE : SELECTED) : Color.DKGRAY);
            tag.setSelected(on);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Tags are measured without limits, so a tag wider than the layout keeps its full
            // width and ends up alone on its row.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A tag wraps only when its row already holds one, and the check ignores the trailing
            // gap. For example, at width 300, x is 208 after a 200 px tag plus the gap, so a 100
            // px tag reaches 308 > 300 and wraps.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's top plus that row's height, without padding, so an empty
        // layout asks for 0 before resolveSize applies the parent's spec.
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This repeats onMeasure's walk with the laid-out width, so the rows break the same way
        // when that width equals the measured one.
        int width = r - l, x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
