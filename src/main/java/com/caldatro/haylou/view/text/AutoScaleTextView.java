/*
 * Keeps a single line of text within the view's width. It steps the pixel size down 1 px at a time
 * from the size the view had at construction, and stops once the text fits or the size reaches a
 * third of that value. onMeasure first measures normally and measures again only when the size
 * changed.
 */
package com.caldatro.haylou.view.text;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that shrinks its text size until the text fits its width (never below a
 * third of the size it was given).
 */
public class AutoScaleTextView extends AppCompatTextView {
    private float maxTextSize;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size is captured once, so a later shrink does not lower this bound, and shorter text
        // can grow back to it.
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // With no room or no text, fitting is skipped and the current size stays.
        if (available <= 0 || getText().length() == 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // From 60 px the loop stops at 20 px, even if the text still overflows there.
        while (size > maxTextSize / 3 && paint.measureText(getText().toString()) > available) {
            size -= 1f;
            paint.setTextSize(size);
        }
        // Only a changed size triggers setTextSize and a second measure, and that second measure
        // uses the new size.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
