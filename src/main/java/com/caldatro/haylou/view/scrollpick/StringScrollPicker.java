/*
 * Draws each wheel item as its String.valueOf text, centred across the width. The middle item is
 * 20 sp black and the others are 15 sp grey; a null item prints as "null".
 */
package com.caldatro.haylou.view.scrollpick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The picker wheel of texts: the middle item large and dark, the others smaller and grey.
 */
public class StringScrollPicker extends ScrollPickerView<Object> {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawItem(Canvas canvas, Object item, float centerY, boolean selected) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, selected ? 20 : 15,
                getResources().getDisplayMetrics()));
        paint.setColor(selected ? Color.BLACK : Color.GRAY);
        // Subtracting half of descent plus ascent puts the glyphs' vertical middle on centerY.
        // Since ascent is negative, ascent -18 and descent 5 give a baseline of centerY + 6.5.
        canvas.drawText(String.valueOf(item), getWidth() / 2f, centerY - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
