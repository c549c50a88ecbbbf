package app.chart.doubleline;

import app.chart3.c;

import u1.b_2;

/**
 * Chart data holding GradientDataSet items; both constructors only delegate to the base class.
 */
public final class DoubleLineData extends c<GradientDataSet> {

    public DoubleLineData() {
        super() ;
    }

    public DoubleLineData(b_2[] dataSets) {
        super(dataSets) ;
    }
}
