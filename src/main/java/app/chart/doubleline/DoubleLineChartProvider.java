/*
 * Gives the renderer its double-line data and keeps the segment rectangles that the renderer
 * stores and the highlighter hit-tests.
 */
package app.chart.doubleline;

import android.graphics.RectF;

import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

public interface DoubleLineChartProvider extends BarLineScatterCandleBubbleDataProvider {
    DoubleLineData getDoubleLineData() ;

    List<RectF> getRectFList() ;

    void setRectFList(List<RectF> list) ;
}
