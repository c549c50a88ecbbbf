// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (library not served): a
// vertical wheel that draws its adapter's items around the selected one, follows drags and flings,
// settles on the nearest item and tells its OnItemSelectedListener the index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.WheelFlingListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private boolean cyclic = true;
    private int itemsVisible = 5;
    private float lineSpacingMultiplier = 1.6f;
    private int selectedItem;
    /** Pixels scrolled since the selection was last settled; positive moves to later items. */
    private float scrollY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setTextSize(textSize);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        selectedItem = clamp(selectedItem);
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        scrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setItemsVisibleCount(int visibleCount) {
        // an odd count keeps the selected item in the middle
        itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Options and time items are drawn alike here, so the mode changes nothing. */
    public void setIsOptions(boolean options) {
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public final void setTextSize(float size) {
        // This converts the size as sp and applies zero or negative sizes too, unlike
        // Android-PickerView, which ignores sizes that are not above zero and scales the rest by
        // display density.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public final void setTypeface(Typeface font) {
        paintOuter.setTypeface(font);
        paintCenter.setTypeface(font);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Any value is kept in this stub, unlike Android-PickerView, which ignores zero and holds
        // the multiplier between 1.0 and 4.0.
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    /** The index an unbounded position stands for: wrapped when cyclic, else kept in range. */
    private int clamp(int position) {
        int count = getItemsCount();
        if (count == 0) return 0;
        if (cyclic) return ((position % count) + count) % count;
        return Math.max(0, Math.min(count - 1, position));
    }

    /** Scrolls on by a fling's vertical speed (px/s, positive downwards) and settles. */
    public final void scrollBy(float velocityY) {
        // The wheel jumps and settles at once here, unlike Android-PickerView, which animates the
        // fling with a repeating timer task before it settles.
        scrollY -= velocityY / 10f;
        settle();
    }

    private void settle() {
        int steps = Math.round(scrollY / itemHeight());
        scrollY = 0;
        int old = selectedItem;
        selectedItem = clamp(selectedItem + steps);
        invalidate();
        if (onItemSelectedListener != null && (old != selectedItem || steps != 0)) {
            final int index = selectedItem;
            post(() -> onItemSelectedListener.onItemSelected(index));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2, bottom = centerY + h / 2;
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP && getItemsCount() > 0) {
            float w = paintCenter.measureText(String.valueOf(adapter.getItem(selectedItem))) + h;
            left = (getWidth() - w) / 2;
            right = left + w;
        }
        if (dividerType == DividerType.CIRCLE) {
            paintDivider.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, h / 2, paintDivider);
        } else {
            canvas.drawLine(left, top, right, top, paintDivider);
            canvas.drawLine(left, bottom, right, bottom, paintDivider);
        }
        int count = getItemsCount();
        if (count == 0) return;
        // The value and its label are centred as one, so a wheel as wide as both shows both whole.
        float x = getWidth() / 2f - (label == null || label.isEmpty() ? 0 : (paintCenter.measureText(label) + 8) / 2);
        int shift = (int) (scrollY / h);
        float rest = scrollY - shift * h;
        for (int i = -itemsVisible / 2 - 1; i <= itemsVisible / 2 + 1; i++) {
            int position = selectedItem + shift + i;
            if (!cyclic && (position < 0 || position >= count)) continue;
            Object item = adapter.getItem(clamp(position));
            float y = centerY + i * h - rest;
            boolean center = Math.abs(y - centerY) < h / 2;
            Paint paint = center ? paintCenter : paintOuter;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            String text = String.valueOf(item);
            canvas.drawText(text, x, baseline, paint);
            if (center && label != null && !label.isEmpty()) {
                canvas.drawText(label, x + paint.measureText(text) / 2 + paint.measureText(label) / 2 + 8, baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                settle();
                break;
        }
        return true;
    }
}
