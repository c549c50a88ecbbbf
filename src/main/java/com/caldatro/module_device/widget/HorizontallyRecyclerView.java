/*
 * Lets the parent intercept a gesture only while the vertical travel since touch-down is at least
 * the horizontal travel, checked again on every move.
 */
package com.caldatro.module_device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a vertical one (the dial centre's rows): it keeps the parent from taking
 * its horizontal drags.
 */
public class HorizontallyRecyclerView extends RecyclerView {
    /**
     * Touch-down point, from which each ACTION_MOVE measures travel.
     */
    private float downX, downY;

    public HorizontallyRecyclerView(Context context) {
        super(context);
    }

    public HorizontallyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontallyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Blocks the parent at once, before the direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: 30 px across and 10 px down keeps the parent out; 10 across and 30 down, or
            // a tie, lets it scroll.
            getParent().requestDisallowInterceptTouchEvent(
                    Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY));
        }
        return super.dispatchTouchEvent(ev);
    }
}
