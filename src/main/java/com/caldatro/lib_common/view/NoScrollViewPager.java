/*
 * Wraps ViewPager so the user cannot swipe between pages and page changes only happen in code.
 * noScroll is final and set to true in the only constructor, so swiping is always disabled.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public final boolean noScroll;

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        noScroll = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means the pager neither intercepts nor consumes
        // touches, so they stay with the page's children or the parent.
        if (noScroll) {
            return false;
        }
        else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item,false);
    }
}
