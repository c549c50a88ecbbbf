/*
 * Maps a touch to a chart segment by scanning the rectangles last stored on the chart. It returns
 * a highlight for the first rectangle whose horizontal span contains the touch x, and y plays no
 * part in the match. It returns null when no rectangles are stored or x falls outside all of them.
 */
package app.chart.doubleline;

import android.graphics.RectF;
import android.util.SparseArray;

import com.caldatro.module_home.v2.charts.doubleline.DoubleLineGradientFilledChart;

import java.util.List;

import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;

public final class DoubleLineHighlighter extends ChartHighlighter<DoubleLineChartProvider> {
    // 分段高亮缓存
    public final SparseArray<Highlight> highlightCache = new SparseArray<>();

    public DoubleLineHighlighter(DoubleLineGradientFilledChart chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        List<RectF> rectFList = mChart.getRectFList();
        if(rectFList != null) {
            for(int i=0; i<rectFList.size(); i++) {
                RectF rectF = rectFList.get(i);
                // Spans are half-open, so an x on a shared edge goes to the right-hand rectangle.
                if(x >= rectF.left && x < rectF.right) {
                    // One highlight object per segment index is reused. Its x holds that index,
                    // which the renderer compares with each bar. Only the touch coordinates change
                    // per call.
                    Highlight highlight = highlightCache.get(i);
                    if(highlight == null) {
                        highlight = new Highlight(i, 0, 0);
                        highlightCache.put(i, highlight) ;
                    }
                    highlight.setDraw(x, y);
                    return highlight;
                }
            }
        }
        return null;
    }
}
