package app.chart.doubleline;

import android.graphics.RectF;
import android.util.SparseArray;

import com.caldatro.module_home.v2.charts.doubleline.DoubleLineGradientFilledChart;

import java.util.List;

import s1.b_2;
import s1.d_2;

public final class DoubleLineHighlighter extends b_2<DoubleLineChartProvider> {
    // 分段高亮缓存
    public final SparseArray<d_2> highlightCache = new SparseArray<>();

    public DoubleLineHighlighter(DoubleLineGradientFilledChart chart) {
        super(chart);
    }

    /**
     * Finds the segment rectangle containing x, with left edge inclusive and right edge exclusive.
     * Returns null when x hits no segment or the chart has no rectangles yet.
     */
    @Override
    public d_2 a(float x, float y) {
        List<RectF> rectFList = a.getRectFList();
        if(rectFList != null) {
            for(int i=0; i<rectFList.size(); i++) {
                RectF rectF = rectFList.get(i);
                if(x >= rectF.left && x < rectF.right) {
                    // One highlight object per segment index is reused. Field a holds that index,
                    // which the renderer compares with each bar. Only the touch coordinates change
                    // per call.
                    d_2 highlight = highlightCache.get(i);
                    if(highlight == null) {
                        highlight = new d_2();
                        highlight.e = -1;
                        highlight.g = -1 ;
                        highlight.a = i ;
                        highlight.b = 0 ;
                        highlight.f = 0 ;
                        highlightCache.put(i, highlight) ;
                    }
                    highlight.i = x;
                    highlight.j = y;
                    return highlight;
                }
            }
        }
        return null;
    }
}
