/*
 * VideoView whose measurement ignores the video's own size and takes whatever the parent's measure
 * specs allow, so it fills its layout bounds.
 */
package com.caldatro.module_login.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullVideoView extends VideoView {
    public FullVideoView(Context context) {
        super(context);
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getDefaultSize with a preferred size of 0 returns the spec's size for AT_MOST and EXACTLY
     * and 0 for UNSPECIFIED; for example, EXACTLY specs of 1080 by 1920 measure as 1080 by 1920.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重写方法，让VideoView全屏显示
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
