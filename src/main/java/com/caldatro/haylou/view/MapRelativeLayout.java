/*
 * Relative layout that, while a touch gesture is in progress on it, asks its grandparent view not
 * to intercept touch events and lifts that request when the finger goes up, so content inside it
 * such as a map can receive drags instead of an enclosing scroller.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapRelativeLayout extends RelativeLayout {
    public MapRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public MapRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 处理事件分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only DOWN and UP change the request; MOVE, CANCEL and other actions pass through
        // untouched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //通知父组件
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            //通知父组件
            getParent().getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
