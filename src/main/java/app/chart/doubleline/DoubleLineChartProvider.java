package app.chart.doubleline;

import android.graphics.RectF;

import java.util.List;

import t1.b_2;

public interface DoubleLineChartProvider extends b_2 {
    DoubleLineData getDoubleLineData() ;

    /**
     * The renderer writes these segment rectangles, and the highlighter reads them to hit-test
     * touches.
     */
    List<RectF> getRectFList() ;

    void setRectFList(List<RectF> list) ;
}
