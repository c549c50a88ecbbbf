/*
 * Horizontal scroll view that reports its scroll state to one listener. While the finger moves it
 * reports TOUCH_SCROLL; after release it polls getScrollX every 50 ms on its Handler, reporting
 * FLING while the position still changes and IDLE once two polls in a row see the same X.
 * onTouchEvent starts the polling on release and cancels it on movement, and the runnable reposts
 * itself until it stops.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {

    private static final String TAG = "MyHorizontalScrollView";
    /**
     * Keeps the X seen by the previous poll across gestures, so a release with no scrolling since
     * the last stop reports IDLE on the first poll.
     */
    private int currentX = -9999999;
    // 滚动状态的枚举
    public enum ScrollType {
        IDLE,
        TOUCH_SCROLL,
        FLING
    }
    // 当前ScrollView的状态
    private ScrollType scrollType = ScrollType.IDLE;
    private final Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            //首先需要判断二者是否相等，手指离开屏幕后，速度越来越慢，直到静止（此时currentX和getScrollX是相等值） 这个时候停止定时器 移除callBack
            if(getScrollX() == currentX) {
                scrollType = ScrollType.IDLE;
                if(scrollViewListener!=null){
                    scrollViewListener.onScrollChanged(scrollType);
                }
                // removeCallbacks also drops any extra copies queued by repeated ACTION_UP events.
                mHandler.removeCallbacks(this);
                return;//返回直接停止本次方法，防止后面继续执行
            }
            // 仍在惯性滑动
            scrollType = ScrollType.FLING;
            if(scrollViewListener!=null){
                scrollViewListener.onScrollChanged(scrollType);
            }
            currentX = getScrollX();//记录当前位置
            //发送消息
            mHandler.postDelayed(this, 50);
        }
    };
    private final Handler mHandler = new Handler();

    /**
     * 松手后开始检测滚动是否停止，手指滑动时通知触摸滚动状态
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Posting rather than calling run directly lets the first check happen after the
                // release has been handled.
                mHandler.post(scrollRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                // Reported on every move event, so listeners can receive TOUCH_SCROLL many times
                // per gesture.
                scrollType = ScrollType.TOUCH_SCROLL;
                if(scrollViewListener!=null){
                    scrollViewListener.onScrollChanged(scrollType);
                }
                // Stops a poll still running from an earlier fling once the finger moves again.
                mHandler.removeCallbacks(scrollRunnable);
                break;
            default:
                break;
        }
        // State tracking never consumes the event; the superclass still performs the scrolling.
        return super.onTouchEvent(ev);
    }

    // 两个参数的构造函数
    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // scrollview的监听状态  对外提供方法，在外部实现监听
    private ScrollViewListener scrollViewListener = new ScrollViewListener() {
        @Override
        public void onScrollChanged(ScrollType scrollType) {
        }
    };

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    //暴露接口
    public interface ScrollViewListener {
        void onScrollChanged(ScrollType scrollType);
    }
}
