/*
 * Lets callers switch touch scrolling of a nested scroll view off and on. While it is off, the
 * view neither intercepts nor handles touches, so its children still receive their taps.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A nested scroll view whose scrolling by touch can be switched off (the share dialog's content).
 */
public class LockableNestedScrollView extends NestedScrollView {
    private boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves the touches to the children, so a drag that starts over them no
        // longer scrolls.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while locked leaves a touch on empty space unconsumed, so it goes back
        // to the parent.
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
