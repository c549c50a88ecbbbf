package com.caldatro.module_home.homeV2.provider.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.progress.StepProgressAnimatorListener;
import app.progress.StepProgressEndListener;

/**
 * The step card's progress bar: steps taken against the day's target, as a share out of 100 that
 * animates from the shown value to the new one.
 */
public class StepProgressView extends View {
    /** The share of the target shown now (0-100); the animator's listeners move it. */
    public int displayedProgress;
    /** The share of the target that the last setSteps asked for (0-100). */
    public int targetProgress;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public StepProgressView(Context context) {
        this(context, null);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Animates to currentSteps out of targetSteps; a target of 0 or less shows an empty bar. */
    public void setSteps(int currentSteps, int targetSteps) {
        targetProgress = targetSteps <= 0 ? 0 : (int) Math.min(100L, Math.max(0L, currentSteps * 100L / targetSteps));
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(displayedProgress, targetProgress);
        animator.setDuration(600);
        animator.addUpdateListener(new StepProgressAnimatorListener(this));
        animator.addListener(new StepProgressEndListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        paint.setColor(Color.parseColor("#E8ECF2"));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        if (displayedProgress > 0) {
            paint.setColor(Color.parseColor("#287EFF"));
            canvas.drawRoundRect(0, 0, Math.max(h, w * displayedProgress / 100f), h, r, r, paint);
        }
    }
}
