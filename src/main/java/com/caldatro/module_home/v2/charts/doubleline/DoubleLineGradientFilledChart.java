/*
 * Line chart view built on DoubleLineData whose drawing and touch selection go to a
 * DoubleLineGradientRenderer and a DoubleLineHighlighter installed in init. On each draw it first
 * paints the highlight lines for every current selection and then lets the base chart draw, while
 * drawMarkers draws one marker for each selection. A data change empties the renderer's cached
 * curve points so none from the old data stay. The rectFList is only stored and handed out through
 * the provider interface.
 */
package com.caldatro.module_home.v2.charts.doubleline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import app.chart.doubleline.DoubleLineChartProvider;
import app.chart.doubleline.DoubleLineData;
import app.chart.doubleline.DoubleLineGradientRenderer;
import app.chart.doubleline.DoubleLineHighlighter;

import java.util.List;

public class DoubleLineGradientFilledChart extends BarLineChartBase<DoubleLineData> implements DoubleLineChartProvider {
    /**
     * Stays null until setRectFList is called; this class only stores and returns it.
     */
    public List<RectF> rectFList;

    public DoubleLineGradientFilledChart(Context context) {
        super(context);
    }

    public DoubleLineGradientFilledChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DoubleLineGradientFilledChart(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public DoubleLineData getDoubleLineData() {
        return mData;
    }

    @Override
    public List<RectF> getRectFList() {
        return this.rectFList;
    }

    @Override
    public final void drawMarkers(Canvas canvas) {
        // Markers are drawn only when a marker is set, marker drawing is on and at least one
        // selection exists.
        if (this.mMarker == null || !this.mDrawMarkers || !valuesToHighlight()) {
            return;
        }
        int i = 0;
        while (true) {
            Highlight[] chartEntrySelectionArr = this.mIndicesToHighlight;
            if (i >= chartEntrySelectionArr.length) {
                return;
            }
            Highlight chartEntrySelection = chartEntrySelectionArr[i];
            // The marker's content is refreshed for each selection before it is drawn at that selection's
            // draw position, so every point shows its own content.
            this.mMarker.refreshContent(null, chartEntrySelection);
            this.mMarker.draw(canvas, chartEntrySelection.getDrawX(), chartEntrySelection.getDrawY());
            i++;
        }
    }

    @Override
    public final void init() {
        // These run after super.init(), so the renderer and highlighter assigned here replace the
        // ones the base class set up.
        super.init();
        // setForceDarkAllowed exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= 29) {
            setForceDarkAllowed(false);
        }
        // notifyDataSetChanged() and onDraw cast mRenderer to DoubleLineGradientRenderer, so it must keep that type.
        this.mRenderer = new DoubleLineGradientRenderer(this, this.mAnimator, this.mViewPortHandler);
        setHighlighter(new DoubleLineHighlighter(this));
        // This runs last, so these settings override whatever defaults the base init applied.
        configureChart();
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        ((DoubleLineGradientRenderer) this.mRenderer).curvePointsCache.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        DoubleLineGradientRenderer renderer = (DoubleLineGradientRenderer) this.mRenderer;
        Highlight[] selections = this.mIndicesToHighlight;
        // With no selections, nothing is drawn here and only the base chart is painted.
        if (selections != null && selections.length != 0) {
            ChartData doubleLineData = renderer.chart.getDoubleLineData();
            for (Highlight selection : selections) {
                try {
                    // The data set is looked up by the selection's data set index and cast for the
                    // renderer, so a bad index or data set type throws and lands in the catch.
                    renderer.drawHighlightLines(canvas, selection.getDrawX(), selection.getDrawY(), (ILineScatterCandleRadarDataSet) doubleLineData.getDataSetByIndex(selection.getDataSetIndex()));
                } catch (Exception e) {
                    // a selection that cannot be drawn is skipped
                }
            }
        }
        // The highlight lines go onto the canvas before the chart content, so the content is
        // painted over them.
        super.onDraw(canvas);
    }

    @Override
    public void setRectFList(List<RectF> list) {
        this.rectFList = list;
    }

    public void configureChart() {
        // This hides the description, legend, right axis and x axis, shows empty text when there
        // is no data, and turns off double-tap zoom.
        setDescription(null);
        setNoDataText("");
        setDoubleTapToZoomEnabled(false);
        getLegend().setEnabled(false);
        getAxisRight().setEnabled(false);
        getXAxis().setEnabled(false);
    }
}
