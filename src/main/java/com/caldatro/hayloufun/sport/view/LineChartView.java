package com.caldatro.hayloufun.sport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The heart-rate chart's place (linechart_heart) in the sport detail's heart section. The curve
 * itself is drawn by the SportLineChart beside it; nothing calls into this view.
 */
public class LineChartView extends View {
    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
