// Stand-in for the ruler value picker library's (not served) horizontal ruler view.
package com.syrinia.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import picker.ValuePickerListener;

/**
 * Holds a value in tenths of the shown unit between a minimum and a maximum; draws the ruler's
 * ticks around it under a centre mark and follows drags along it. Like the library, which scrolls
 * to a selected value once laid out, it tells the listener after the call that selects it.
 */
public class RulerValuePicker extends FrameLayout {
    private int minValue = 0;
    private int maxValue = 1000;
    private int currentValue = 0;
    private ValuePickerListener listener;
    /** Ticks per labelled unit: 10 here (tenths), 1 for the vertical ruler's whole values. */
    private final int perUnit;
    private final boolean vertical;
    private final float density = getResources().getDisplayMetrics().density;
    private final float tick = 10 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dragFrom;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    RulerValuePicker(Context context, AttributeSet attrs, boolean vertical) {
        super(context, attrs);
        this.vertical = vertical;
        perUnit = vertical ? 1 : 10;
        setWillNotDraw(false);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMinMaxValue(int min, int max) {
        minValue = min;
        maxValue = max;
        currentValue = Math.max(minValue, Math.min(maxValue, currentValue));
    }

    /** Selects {@code value} of the shown unit, e.g. 65.5 selects 655 tenths. */
    public void selectValue(float value) {
        select(Math.round(value * perUnit));
    }

    void select(int value) {
        currentValue = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
        post(() -> {
            if (listener != null) {
                listener.onValueChange(currentValue);
            }
        });
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setValuePickerListener(ValuePickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) ((vertical ? 96 : 320) * density), widthMeasureSpec),
                resolveSize((int) ((vertical ? 200 : 64) * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float length = vertical ? getHeight() : getWidth();
        float across = vertical ? getWidth() : getHeight();
        int half = (int) (length / 2 / tick) + 1;
        paint.setColor(0xFF555555);
        paint.setStrokeWidth(density);
        for (int v = Math.max(minValue, currentValue - half); v <= Math.min(maxValue, currentValue + half); v++) {
            float at = length / 2 + (v - currentValue) * tick;
            float size = across * (v % 10 == 0 ? 0.45f : 0.25f);
            if (vertical) {
                canvas.drawLine(0, at, size, at, paint);
            } else {
                canvas.drawLine(at, 0, at, size, paint);
            }
            if (v % 10 == 0) {
                String label = String.valueOf(v / perUnit);
                if (vertical) {
                    canvas.drawText(label, across * 0.72f, at + paint.getTextSize() / 3, paint);
                } else {
                    canvas.drawText(label, at, across * 0.85f, paint);
                }
            }
        }
        paint.setColor(0xFF2E7D32);
        paint.setStrokeWidth(3 * density);
        if (vertical) {
            canvas.drawLine(0, length / 2, across * 0.55f, length / 2, paint);
        } else {
            canvas.drawLine(length / 2, 0, length / 2, across * 0.55f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float at = vertical ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragFrom = at;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging towards the start brings later values under the centre mark.
                int steps = Math.round((dragFrom - at) / tick);
                int moved = Math.max(minValue, Math.min(maxValue, currentValue + steps));
                if (steps != 0) {
                    dragFrom -= steps * tick;
                }
                if (moved != currentValue) {
                    currentValue = moved;
                    invalidate();
                    if (listener != null) {
                        listener.onIntermediateValueChange(currentValue);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onValueChange(currentValue);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
