/*
 * Draws a chart's x-axis labels at the positions held in the floats of xAxis.k. A label gets the
 * textNearBlack4 color when a chart selection has the same x value, and xAxis.e otherwise.
 * drawLabels fills a point array, maps it to pixels through the inherited transformer, then draws
 * each text with the inherited drawLabel.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.caldatro.haylou.app.HyApplication;
import com.brarivia.hayloufun.R;

import app.chart.highlight.ChartEntrySelection;

import app.chart.renderer.FindPhoneHandler;

import app.chart.utils.AgentDetailCallback;
import app.chart.utils.DayDataObserver;
import app.chart.utils.Utils;
import app.chart.utils.ViewPortHandler;

public final class LabelRenderer extends FindPhoneHandler {
    public final BarLineChartBase chart;

    public LabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, DayDataObserver transformer, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, transformer);
        this.chart = chart;
    }

    @Override
    public final void drawLabels(Canvas c, float pos, AgentDetailCallback anchor) {
        XAxis xAxis = this.xAxis;
        try {
            // The count read from xAxis.n is also stored in xAxis.l, and the edge check below
            // reads it from there.
            int labelCount = xAxis.n;
            xAxis.l = labelCount;

            // Points are x,y pairs. Even slots take the axis values and odd slots stay 0, so only
            // the x half of each converted pair is used.
            int length = labelCount * 2;
            float[] position = new float[length];

            for (int index = 0; index < length; index += 2) {
                try {
                    position[index] = xAxis.k[index / 2];
                } catch (Exception e) {
                }
            }

            this.transformer.pointValuesToPixel(position);

            for (int i = 0; i < position.length; i += 2) {
                boolean isHighlighted = false;
                float x = position[i];
                float val = xAxis.k[i / 2];
                // A label counts as selected only on an exact float match, so a selection at 3.0
                // marks the label for 3.0 but not the one for 3.0001.
                ChartEntrySelection[] highlighted = this.chart.getHighlighted();
                if (highlighted != null) {
                    for (ChartEntrySelection chartEntrySelection : highlighted) {
                        if (chartEntrySelection.x == val) {
                            isHighlighted = true;
                        }
                    }
                }

                Paint paint = this.paint;

                if (isHighlighted) {
                    paint.setColor(ContextCompat.getColor(HyApplication.getContext(), R.color.textNearBlack4));
                } else {
                    paint.setColor(xAxis.e);
                }

                String formattedValue = xAxis.e().a(xAxis.k[i / 2]);
                // Keep the first and last label inside the chart bounds
                if (xAxis.E) {
                    int entryCount = xAxis.l;
                    if (i / 2 == entryCount - 1 && entryCount > 1) {
                        DisplayMetrics displayMetrics = Utils.displayMetrics;
                        // The measured width is cast to int before halving, so a width of 41.7 px
                        // moves the last label 20.5 px left.
                        x -= (int) paint.measureText(formattedValue) / 2.0f;
                    } else if (i == 0) {
                        DisplayMetrics displayMetrics = Utils.displayMetrics;
                        x += (int) paint.measureText(formattedValue) / 2.0f;
                    }
                }

                drawLabel(c, formattedValue, x, pos, anchor);
            }
        } catch (Exception e) {
            // Any exception ends this pass, leaving the later labels undrawn.
            e.printStackTrace();
        }
    }
}
