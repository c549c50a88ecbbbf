/*
 * Scatter chart data whose highlight lookup picks the data set by the selection's dataSetIndex and
 * the entry by its xValue truncated to an int.
 */
package app.chart3;

import chartselection.ChartEntrySelection;
import chartsets.ScatterDataSource;

import com.github.mikephil.charting.data.Entry;

public final class ScatterChartData extends AgentDetailRequestWrapper<ScatterDataSource> {
    @Override
    public final Entry getEntryForHighlight(ChartEntrySelection chartEntrySelection) {
        return ((ScatterDataSource) getDataSetByIndex(chartEntrySelection.dataSetIndex)).getEntryForIndex((int) chartEntrySelection.xValue);
    }
}
