package com.caldatro.module_home.v2.charts.doubleline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import androidx.activity.h;

import com.github.mikephil.charting.charts.BarLineChartBase;

import chartdata.ChartData;
import chartdataset.DoubleLineSet;
import chartselection.ChartEntrySelection;
import app.chart.doubleline.DoubleLineChartProvider;
import app.chart.doubleline.DoubleLineData;
import app.chart.doubleline.DoubleLineGradientRenderer;
import app.chart.doubleline.DoubleLineHighlighter;

import java.util.List;

/**
 * A line chart that draws DoubleLineData with a gradient renderer and its own highlighter.
 */
public class DoubleLineGradientFilledChart extends BarLineChartBase<DoubleLineData> implements DoubleLineChartProvider {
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
        return i_2;
    }

    @Override
    public List<RectF> getRectFList() {
        return this.rectFList;
    }

    @Override
    public final void h(Canvas canvas) {
        if (this.J == null || !this.I || !o()) {
            return;
        }
        int i = 0;
        while (true) {
            ChartEntrySelection[] chartEntrySelectionArr = this.G;
            if (i >= chartEntrySelectionArr.length) {
                return;
            }
            ChartEntrySelection chartEntrySelection = chartEntrySelectionArr[i];
            // J's content is refreshed for each selection before it is drawn at that selection's
            // drawX/drawY, so every point shows its own content.
            this.J.refreshContent(null, chartEntrySelection);
            this.J.draw(canvas, chartEntrySelection.drawX, chartEntrySelection.drawY);
            i++;
        }
    }

    @Override
    public final void l() {
        // These run after super.l(), so the renderer and highlighter assigned here replace the
        // ones the base class set up.
        super.l();
        if (Build.VERSION.SDK_INT >= 29) {
            h.g(this);
        }
        // m() and onDraw cast x to DoubleLineGradientRenderer, so x must keep that type.
        this.x = new DoubleLineGradientRenderer(this, this.A, this.z);
        setHighlighter(new DoubleLineHighlighter(this));
        configureChart();
    }

    @Override
    public final void m() {
        super.m();
        ((DoubleLineGradientRenderer) this.x).curvePointsCache.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        DoubleLineGradientRenderer renderer = (DoubleLineGradientRenderer) this.x;
        ChartEntrySelection[] selections = this.G;
        // Highlight lines are drawn before super.onDraw, so the chart content paints over them.
        // This step is skipped when there is no selection.
        if (selections != null && selections.length != 0) {
            ChartData doubleLineData = renderer.provider.getDoubleLineData();
            for (ChartEntrySelection selection : selections) {
                try {
                    // Each selection's dataSetIndex picks the data set whose highlight style is
                    // used.
                    renderer.drawHighlightLines(canvas, selection.drawX, selection.drawY, (DoubleLineSet) doubleLineData.getDataSetByIndex(selection.dataSetIndex));
                } catch (Exception e) {
                    // a selection that cannot be drawn is skipped
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void setRectFList(List<RectF> list) {
        this.rectFList = list;
    }

    public void configureChart() {
        setDescription(null);
        setNoDataText("");
        setDoubleTapToZoomEnabled(false);
        getLegend().a = false;
        getAxisRight().a = false;
        getXAxis().a = false;
    }
}
