/*
 * Supplies one series of double-line entries plus the drawing settings the renderer reads: fill
 * ratio, stroke width, corner radius and spacing in pixels, highlight color and line width, and a
 * vertical gradient that is built when first needed. Callers set the public fields after
 * construction. The gradient flag is fixed at construction and picks the renderer's drawing
 * branch.
 */
package app.chart.doubleline;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.data.DataSet;
import com.caldatro.module_home.v2.charts.doubleline.DoubleLineEntry;

import java.util.ArrayList;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class DoubleLineDataSet extends DataSet<DoubleLineEntry> implements GradientDataSet {
    public LinearGradient gradientShader;
    /**
     * Fraction of the content height that each segment rectangle spans; at the default 0 the
     * renderer's rectangles have zero height.
     */
    public float fillRatio = 0;
    public int[] gradientColors;
    public float[] gradientPositions;
    public final float lineWidth = 1f ;
    public int fillColor = Color.WHITE ;
    public final boolean gradientFillEnabled ;

    public DoubleLineDataSet(ArrayList<DoubleLineEntry> entries, boolean isGradient) {
        super(entries, "");
        this.gradientFillEnabled = isGradient ;
    }

    @Override
    public float getFillRatio() {
        return fillRatio;
    }

    @Override
    public float getStrokeWidth() {
        return lineWidth;
    }

    @Override
    public int getHighLightColor() {
        return fillColor ;
    }

    @Override
    public boolean isGradientFill() {
        return gradientFillEnabled ;
    }

    @Override
    public Shader getGradientShader(ViewPortHandler viewPortHandler) {
        // Built once and then cached. The first call made with colors set fixes the gradient to
        // that call's content top and bottom, and later changes to colors, positions or content
        // size have no effect while this field is non-null. Both ends have x 0, so the color
        // varies only with y.
        if(gradientShader == null) {
            if(gradientColors != null) {
                RectF content = viewPortHandler.getContentRect() ;
                gradientShader = new LinearGradient(0, content.top, 0, content.bottom, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
            }
        }
        return gradientShader ;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMax() {
        // The gradient branch of the renderer divides the content width by this, so an entry at x
        // 720 starts halfway across.
        return 1440f;
    }


    @Override
    public float getBarCornerRadius() {
        return Utils.convertDpToPixel(5f);
    }

    @Override
    public float getBarSpacing() {
        return Utils.convertDpToPixel(0.5f);
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return true;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return false;
    }

    @Override
    public float getHighlightLineWidth() {
        return Utils.convertDpToPixel(0.5F);
    }
}
