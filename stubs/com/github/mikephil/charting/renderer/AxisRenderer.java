// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.AxisRenderer (library not
// served): works out an axis's label values and draws its labels, line, grid and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setAlpha(90);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /**
     * This stub ignores inverted and passes min and max straight through, while MPAndroidChart,
     * when the chart is zoomed in and the content is wide enough, first maps the visible content
     * edges back to values and swaps them for an inverted axis.
     */
    public void computeAxis(float min, float max, boolean inverted) {
        computeAxisValues(min, max);
    }

    /** Label values: labelCount of them when forced, else round steps inside min..max. */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double interval = roundToNextSignificant(range / labelCount);
        if (mAxis.isGranularityEnabled()) interval = Math.max(interval, mAxis.getGranularity());
        double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) interval = Math.floor(10 * magnitude);
        if (mAxis.isForceLabelsEnabled()) {
            interval = range / (labelCount - 1);
            mAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) mAxis.mEntries[i] = (float) (min + i * interval);
            mAxis.mEntryCount = labelCount;
        } else {
            double first = Math.ceil(min / interval) * interval;
            if (mAxis.isCenterAxisLabelsEnabled()) first -= interval;
            double last = Math.nextUp(Math.floor(max / interval) * interval);
            int n = 0;
            for (double f = first; f <= last; f += interval) n++;
            mAxis.mEntries = new float[n];
            double f = first;
            for (int i = 0; i < n; i++, f += interval) mAxis.mEntries[i] = f == 0.0 ? 0f : (float) f;
            mAxis.mEntryCount = n;
        }
        // Centred labels here shift mEntries themselves by half an interval, and no decimal count
        // is set, unlike MPAndroidChart, which leaves mEntries unshifted, writes the shifted
        // values to a separate centred-entries array and sets the axis's decimals.
        if (mAxis.isCenterAxisLabelsEnabled()) {
            for (int i = 0; i < mAxis.mEntryCount; i++) mAxis.mEntries[i] += (float) (interval / 2);
        }
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        float magnitude = (float) Math.pow(10, 1 - (int) d);
        return Math.round(number * magnitude) / magnitude;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
