// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.ChartAnimator (library not
// served): the x and y phases (0..1) that renderers scale the drawn data by while a chart animates.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /**
     * Phases here follow ValueAnimator's default accelerate-decelerate curve, because no
     * interpolator is set; the library's duration-only animate calls ease linearly. Also,
     * animateXY here wakes the listener from both animators, where the library wakes it only from
     * the longer one.
     */
    private ValueAnimator animator(int durationMillis, boolean x) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> {
            if (x) mPhaseX = (float) v.getAnimatedValue();
            else mPhaseY = (float) v.getAnimatedValue();
        });
        if (mListener != null) a.addUpdateListener(mListener);
        return a;
    }

    public void animateX(int durationMillis) {
        animator(durationMillis, true).start();
    }

    public void animateY(int durationMillis) {
        animator(durationMillis, false).start();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animator(durationMillisX, true).start();
        animator(durationMillisY, false).start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseX(float phase) {
        mPhaseX = phase;
    }

    public void setPhaseY(float phase) {
        mPhaseY = phase;
    }
}
