/*
 * Chart data that holds GradientDataSet instances and is built either empty or from given sets
 * through the library's base data class.
 */
package app.chart.doubleline;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

public final class DoubleLineData extends BarLineScatterCandleBubbleData<GradientDataSet> {

    public DoubleLineData() {
        super() ;
    }

    public DoubleLineData(GradientDataSet... dataSets) {
        super(dataSets) ;
    }
}
