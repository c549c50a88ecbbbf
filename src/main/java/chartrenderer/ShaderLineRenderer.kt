package chartrenderer

import android.graphics.Canvas
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Line renderer that paints each data set with the shader [shaderProvider] gives for it (a
 * gradient along the line, say); with no provider or a null shader the set's own colour is used.
 */
class ShaderLineRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : LineChartRenderer(chart, animator, viewPortHandler) {
    var shaderProvider: ((ILineDataSet) -> Shader?)? = null

    override fun drawDataSet(c: Canvas, set: ILineDataSet) {
        mRenderPaint.shader = shaderProvider?.invoke(set)
        super.drawDataSet(c, set)
        mRenderPaint.shader = null
    }
}
