/*
 * Paints a white rounded box behind a linear layout's children, with a small triangle rising above
 * its top edge near the right. The arrow value, 8 dp, is the triangle's height, the box's corner
 * radius and half the triangle's base. The constructor adds it to the top padding, so the children
 * start below the triangle.
 */
package com.caldatro.haylou.view.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout drawn as a speech bubble: a rounded white box with an arrow at its top right
 * (the weight screen's "more" pop-up).
 */
public class BubbleLinearLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubble = new Path();
    private final float arrow;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arrow = 8 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFFFFFF);
        // View groups skip onDraw by default, and this turns it on so the bubble gets painted.
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrow, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        bubble.reset();
        bubble.addRoundRect(0, arrow, w, h, arrow, arrow, Path.Direction.CW);
        // The triangle's base runs from 4 × arrow to 2 × arrow left of the right edge, with its
        // tip at 3 × arrow and y 0. With arrow 8 and width 200, the base spans 168 to 184 and the
        // tip is at 176.
        bubble.moveTo(w - 4 * arrow, arrow);
        bubble.lineTo(w - 3 * arrow, 0);
        bubble.lineTo(w - 2 * arrow, arrow);
        bubble.close();
        // The bubble is painted before super.onDraw, so it stays behind the layout's own drawing.
        canvas.drawPath(bubble, paint);
        super.onDraw(canvas);
    }
}
