/*
 * Chart highlighter that judges nearness along the x axis alone, ignoring vertical distance.
 */
package app.chart5;

import com.github.mikephil.charting.charts.BarLineChartBase;

import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

/**
 * 改变Highlighter，寻找最近的x
 */
public final class BarLineHighlighter extends ChartHighlighter<BarLineScatterCandleBubbleDataProvider> {

    public BarLineHighlighter(BarLineChartBase<?> chart) {
        super(chart);
    }

    @Override
    public final float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }
}
