/*
 * Draws a circle of radius at the view's center and, while progressVisible is set, a stroked arc
 * running clockwise from the top over sweepAngle degrees. On touch-down the view marks itself
 * pressed and posts message 1 to a main-looper handler with a 100 ms delay; that message reverses
 * the radius and press animators. Touch-up or cancel reverses them again if the view is still
 * pressed, hides the arc and cancels the rotate animator. initAttributes and onMeasure build the
 * animators and attach listener objects from the animators package, each given this view.
 */
package com.caldatro.haylou.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarivia.hayloufun.R;

import animators.ButtonAlphaUpdater;
import animators.ButtonRadiusUpdater;
import animators.ButtonSizeUpdater;
import animators.SmallAnimListener;
import app.res.attr.AttrIds;

public class CircleButtonView extends View {

    /**
     * Bound to the main looper, so the animator calls it makes run on the UI thread.
     */
    public final PressHandler messageHandler = new PressHandler(Looper.getMainLooper());

    public Paint backgroundPaint;

    /**
     * Used both for the filled circle and to bound the progress arc.
     */
    public float radius;

    public int viewWidth, viewHeight;

    /**
     * The rotate animator runs for 80 * speed ms; initAttributes replaces this 1 with the
     * attribute value, which defaults to 10 and so gives 800 ms.
     */
    public int speed = 1;

    public Paint progressPaint;

    public boolean progressVisible;

    public int color;

    public float strokeWidth = 18;

    public ValueAnimator rotateAnimator;

    /**
     * Arc length in degrees, measured clockwise from the top of the circle.
     */
    public float sweepAngle;

    /**
     * Compared on release to tell a tap shorter than 100 ms from a longer press.
     */
    public long lastTouchTime;

    public boolean pressed;

    public ValueAnimator radiusAnimator;

    public ValueAnimator pressAnimator;

    public float pressScale;

    public CircleButtonView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        // Indices into AttrIds.textAttrs, as read below: 0 sets the speed (default 10), 3 the
        // stroke width (default 12 px) and 2 the arc color (default opaque red).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.textAttrs);
        typedArray.getInt(1, 0);
        speed = typedArray.getInt(0, 10);
        strokeWidth = typedArray.getDimension(3, 12);
        color = typedArray.getColor(2, 0xFFFF0000);
        typedArray.recycle();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The base circle is painted fully transparent.
        backgroundPaint.setColor(Color.parseColor("#00000000"));
        backgroundPaint.setStrokeWidth(10);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#FF0000"));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.text_color_white));

        // Spans 0 to 360 over 80 * speed ms, with update and end listeners that each receive this
        // view.
        rotateAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotateAnimator.setDuration(80 * speed);
        rotateAnimator.addUpdateListener(new ButtonAlphaUpdater(this));
        rotateAnimator.addListener(new CircleButtonAnimatorListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center comes from the sizes recorded in onMeasure, not from getWidth or getHeight.
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius, backgroundPaint);
        if (progressVisible) {
            progressPaint.setStrokeWidth(strokeWidth);
            progressPaint.setStyle(Paint.Style.STROKE);
            // Insetting by half the stroke keeps the stroke inside the circle; a 200x200 view with
            // radius 100 and stroke 12 gives the rect 6..194 on both axes, and an odd width such
            // as 201 is halved with integer division to 100.
            RectF rectF = new RectF(viewWidth / 2 - radius + strokeWidth / 2, viewHeight / 2 - radius + strokeWidth / 2,
                    viewWidth / 2 + radius - strokeWidth / 2, viewHeight / 2 + radius - strokeWidth / 2);
            // A start of -90 degrees is the top of the circle.
            canvas.drawArc(rectF, -90, sweepAngle, false, progressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Each measure pass replaces radiusAnimator and pressAnimator with new 150 ms animators
        // built from the current radius and pressScale values.
        radiusAnimator = ValueAnimator.ofFloat(radius, radius);
        radiusAnimator.setDuration(150);
        radiusAnimator.addUpdateListener(new ButtonSizeUpdater(this));

        pressAnimator = ValueAnimator.ofFloat(pressScale, pressScale);
        pressAnimator.setDuration(150);
        pressAnimator.addUpdateListener(new ButtonRadiusUpdater(this));

        pressAnimator.addListener(new SmallAnimListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                lastTouchTime = System.currentTimeMillis();
                Message message = Message.obtain();
                // Message 1 is handled by PressHandler after 100 ms unless a quick release removes
                // it first.
                message.what = 1;
                messageHandler.sendMessageDelayed(message, 100);
                // A new press discards the message 2 left pending by an earlier quick tap.
                messageHandler.removeMessages(2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reversing happens only once per gesture, because pressed is cleared right after.
                if (pressed) {
                    radiusAnimator.reverse();
                    pressAnimator.reverse();
                }
                pressed = false;
                progressVisible = false;
                rotateAnimator.cancel();
                // A short tap cancels the pending press animation
                if(System.currentTimeMillis() - lastTouchTime < 100) {
                    messageHandler.removeMessages(1);
                    // Message 2 is posted for one second later, and the next touch-down removes
                    // it.
                    messageHandler.sendEmptyMessageDelayed(2, 1000);
                } else if (rotateAnimator != null) {
                    rotateAnimator.getCurrentPlayTime();
                }
                return true;
        }
        // Every other action, such as a move, is also consumed.
        return true;
    }

    public void setOnClickListener(CircleClickListener listener) {
    }

    public void setOnLongClickListener(CircleLongClickListener listener) {

    }

    /**
     * Only message 1 produces an action here; any other message code falls through unchanged.
     */
    final class PressHandler extends Handler {

        PressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    radiusAnimator.reverse();
                    pressAnimator.reverse();
                    break;
            }
        }
    }

    public interface CircleClickListener {

    }

    public interface CircleLongClickListener {

    }

}
