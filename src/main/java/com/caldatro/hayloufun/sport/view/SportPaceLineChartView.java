package com.caldatro.hayloufun.sport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pace curve of a workout on its detail page. Nothing hands it points yet, so it shows the
 * empty chart: its baseline.
 */
public class SportPaceLineChartView extends View {
    private final Paint axis = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SportPaceLineChartView(Context context) {
        this(context, null);
    }

    public SportPaceLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportPaceLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axis.setColor(Color.LTGRAY);
        axis.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - axis.getStrokeWidth();
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, axis);
    }
}
