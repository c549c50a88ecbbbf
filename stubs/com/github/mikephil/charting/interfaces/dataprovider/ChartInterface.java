// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.dataprovider.ChartInterface
// (library not served): what renderers and highlighters read from any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    ChartData getData();

    RectF getContentRect();

    int getWidth();

    int getHeight();

    float getYChartMax();

    float getYChartMin();
}
