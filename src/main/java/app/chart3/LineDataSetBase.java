/*
 * Abstract base for line-style chart data sets. It keeps line, circle, fill, color, highlight and
 * visibility settings in public fields and returns them through the LineStyleSource and
 * HighlightStyleSource getters. Line width and circle radius are stored in pixels, because
 * resetLineWidth and setCircleRadius both convert through ChartUtils.toPixels.
 */
package app.chart3;

import android.graphics.drawable.Drawable;

import chartsets.HighlightStyleSource;
import chartsets.LineStyleSource;
import chartutils.ChartUtils;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class LineDataSetBase<T extends Entry> extends AgentListCallback<Object> implements LineStyleSource<T>, HighlightStyleSource<Object> {
    public int fillColor;
    public boolean drawCircles;
    public float lineWidth;
    /**
     * Holds the radius already converted to pixels, not the value passed to setCircleRadius.
     */
    public float circleRadius;

    public int color;
    public Drawable fillDrawable;
    public boolean highlightEnabled;
    public boolean visible;

    @Override
    public final boolean isDrawCircles() {
        return drawCircles;
    }

    public LineDataSetBase(List list, String str) {
        super(list, str);
    }

    @Override
    public final int getFillColor() {
        return fillColor;
    }

    public final void resetLineWidth() {
        // Resets the width to one unit converted by ChartUtils.toPixels.
        this.lineWidth = ChartUtils.toPixels(1.0f);
    }

    // Clamps the radius to the range 0..10 before converting it.
    public final void setCircleRadius(float f) {
        // For example, -2 becomes 0 and 15 becomes 10 before conversion, while 4 passes through
        // unchanged.
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 10.0f) {
            f = 10.0f;
        }
        this.circleRadius = ChartUtils.toPixels(f);
    }

    @Override
    public final float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public final Drawable getFillDrawable() {
        return fillDrawable;
    }

    @Override
    public final float getLineWidth() {
        return lineWidth;
    }

    @Override
    public final boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final int getColor() {
        return color;
    }
}
