// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.ChartHighlighter (library
// not served): finds the entry a touch point selects: the one nearest in x, then in distance.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> {
    protected final T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        BarLineScatterCandleBubbleData<?> data = mChart.getData();
        if (data == null) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            float xValue = mChart.getTransformer(set.getAxisDependency()).getValuesByTouchPoint(x, y)[0];
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            float[] px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            float dx = Math.abs(px[0] - x);
            float distance = getDistance(x, y, px[0], px[1]);
            // No maximum touch distance applies; the library drops candidates farther from the
            // touch than the chart's maximum highlight distance.
            if (dx < bestDx || (dx == bestDx && distance < bestDistance)) {
                bestDx = dx;
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency());
            }
        }
        return best;
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
