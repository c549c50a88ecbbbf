/*
 * Pie chart data that holds a single data set at index 0, reached through getDataSet for every
 * lookup.
 */
package app.chart3;

import chartselection.ChartEntrySelection;
import chartsets.DataSource;
import chartsets.PieDataSource;

import com.github.mikephil.charting.data.Entry;

public final class PieChartData extends AgentDetailRequestWrapper {
    public final PieDataSource getDataSet() {
        return (PieDataSource) dataSets.get(0);
    }

    public final float getYValueSum() {
        float f = 0.0f;
        // Adds each entry's y value by index, so an empty data set gives 0.
        for (int i = 0; i < getDataSet().getEntryCount(); i++) {
            f += getDataSet().getEntryForIndex(i).getY();
        }
        return f;
    }

    @Override
    public final DataSource getDataSetByIndex(int i) {
        // Any index other than 0 returns null.
        if (i == 0) {
            return getDataSet();
        }
        return null;
    }

    @Override
    public final Entry getEntryForHighlight(ChartEntrySelection chartEntrySelection) {
        // The selection's xValue is truncated to an entry index, for example 2.7 selects entry 2.
        return getDataSet().getEntryForIndex((int) chartEntrySelection.xValue);
    }
}
