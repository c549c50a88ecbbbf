/*
 * Extends the library's line-type data set contract with what the double-line renderer reads:
 * corner radius and spacing, stroke width, fill ratio, whether to use the gradient branch, and a
 * shader built from the view port.
 */
package app.chart.doubleline;

import android.graphics.Shader;

import com.caldatro.module_home.v2.charts.doubleline.DoubleLineEntry;

import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface GradientDataSet extends ILineScatterCandleRadarDataSet<DoubleLineEntry> {
    float getBarCornerRadius() ;
    float getBarSpacing() ;
    float getStrokeWidth();
    float getFillRatio() ;
    /**
     * 是否开启渐变填充
     *
     * @return 是否开启渐变填充
     */
    boolean isGradientFill() ;

    /**
     * 获取线性渐变色
     *
     * @param viewPortHandler viewPortHandler
     * @return shader
     */
    Shader getGradientShader(ViewPortHandler viewPortHandler);
}
