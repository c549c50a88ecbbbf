// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer (library not
// served): maps chart values to pixels in the content rectangle and touch points back to values.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public void prepareMatrixOffset(boolean inverted) {
        this.inverted = inverted;
    }

    /** Turns x, y value pairs into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - xMin) / xRange * mViewPortHandler.contentWidth();
            float part = (pts[i + 1] - yMin) / yRange * mViewPortHandler.contentHeight();
            pts[i + 1] = inverted ? mViewPortHandler.contentTop() + part : mViewPortHandler.contentBottom() - part;
        }
    }

    /** The x and y values at a pixel position. */
    public float[] getValuesByTouchPoint(float x, float y) {
        float part = inverted ? y - mViewPortHandler.contentTop() : mViewPortHandler.contentBottom() - y;
        return new float[]{xMin + (x - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * xRange,
                yMin + part / mViewPortHandler.contentHeight() * yRange};
    }

    public float[] getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return pts;
    }
}
