package com.caldatro.haylou.view.scrollpick;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the selected item sits in the middle, two more show above and below.
 * Dragging moves the wheel an item at a time; on release it settles on the middle item and tells
 * the listener.
 */
public abstract class ScrollPickerView<T> extends View {
    private static final int VISIBLE_ITEMS = 5;

    public List<T> data = new ArrayList<>();
    public int selectedPosition;
    /** How far the wheel is dragged from the selected item, in pixels. */
    public float moveOffset;
    public float lastY;
    public OnPickerSelectedListener listener;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        invalidate();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        moveOffset = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnPickerSelectedListener listener) {
        this.listener = listener;
    }

    /** Draws one item with its vertical centre at centerY. */
    protected abstract void drawItem(Canvas canvas, T item, float centerY, boolean selected);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
        float centerY = getHeight() / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int position = selectedPosition + i;
            if (position >= 0 && position < data.size()) {
                drawItem(canvas, data.get(position), centerY + i * itemHeight + moveOffset, i == 0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings the items above into the middle, dragging up those below.
                while (moveOffset > itemHeight / 2 && selectedPosition > 0) {
                    selectedPosition--;
                    moveOffset -= itemHeight;
                }
                while (moveOffset < -itemHeight / 2 && selectedPosition < data.size() - 1) {
                    selectedPosition++;
                    moveOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveOffset = 0;
                invalidate();
                if (listener != null && !data.isEmpty()) {
                    listener.onSelected(this, selectedPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnPickerSelectedListener {
        default void onSelected(ScrollPickerView<?> picker, int position) {
        }
    }
}
