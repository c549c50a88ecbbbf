package com.caldatro.module_home.v2.view.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import app.chart.LimitLineYAxisRenderer
import app.chart5.BarLineHighlighter
import axis.ChartXAxisRenderer
import chartrenderer.ShaderLineRenderer

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils

import com.brarivia.hayloufun.R


/**
 * 曲线图表
 */
open class CommonLineChart : LineChart {

    private var linePaint: Paint? = null
    private var highlightPaint: Paint? = null
    private var highlightOuterColor: Int = 0
    private var highlightInnerColor: Int = 0

    /**
     * 是否拦截触摸事件
     */
    var touchInterceptionEnabled: Boolean = true

    /**
     * 内圆半径
     */
    var innerRadius: Float = 5f

    /**
     * 圆环宽度
     */
    var ringWidth: Float = 3f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * 为每个选中项绘制标记
     */
    final override fun drawMarkers(c: Canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return

        for (i in mIndicesToHighlight.indices) {
            val highlight = mIndicesToHighlight[i]
            val set = mData.getDataSetByIndex(highlight.dataSetIndex)

            val e = mData.getEntryForHighlight(mIndicesToHighlight[i])

            val entryIndex = set.getEntryIndex(e)
            // Skip highlights with no entry or with an index beyond the entry count, so the marker is
            // only drawn for entries inside the set.
            if (e == null) continue
            if (entryIndex.toFloat() > set.entryCount * 1f) continue

            val pos = getMarkerPosition(highlight)

            mMarker.refreshContent(e, highlight)
            mMarker.draw(
                c,
                pos[0],
                pos[1]
            )
        }
    }

    /**
     * Runs super.init() first and then replaces the default x-axis renderer, highlighter, data
     * renderer and right y-axis renderer with the custom ones.
     */
    override fun init() {
        super.init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }
        setXAxisRenderer(ChartXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT), this))
        setHighlighter(BarLineHighlighter(this))
        mRenderer = ShaderLineRenderer(this, mAnimator, mViewPortHandler)
        mAxisRendererRight = LimitLineYAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer)
        setNoDataText("")
        isDoubleTapToZoomEnabled = false
        legend.isEnabled = false
        xAxis.isEnabled = true
        legend.isEnabled = false
        description.isEnabled = false

        linePaint =
            Paint().apply {
                setColor(ContextCompat.getColor(getContext(), R.color.textGrayish4))
                strokeWidth = Utils.convertDpToPixel(1f)
            }

        xAxis.setSpaceMin(0.5f)
        xAxis.setSpaceMax(0.5f)
    }

    final override fun onDraw(canvas: Canvas) {
        val h =this.mIndicesToHighlight?.firstOrNull()
        if (h != null) {
            // Drawn before super.onDraw so the chart content paints over the vertical line.
            drawVerticalLine(canvas, h.xPx)//画竖线
        }

        super.onDraw(canvas)

        if (h != null) {
            val cx = h.xPx
            val cy = h.yPx
            highlightPaint?.let { paint ->
                paint.color = highlightOuterColor
                // Outer circle first, then the inner one on top, leaving a ring ringWidth wide.
                // With the defaults that is radius 5 + 3 = 8 under radius 5.
                canvas.drawCircle(cx, cy, innerRadius + ringWidth, paint)
                paint.setColor(highlightInnerColor)
                canvas.drawCircle(cx, cy, innerRadius, paint)
            }
        }
    }


    final override fun getMarkerPosition(h: Highlight): FloatArray {
        // The marker is placed at the highlight's stored pixel position, not at a point recomputed
        // from the entry.
        return floatArrayOf(h.xPx, h.yPx)
    }

    /**
     * 是否拦截触摸事件
     */
    final override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While enabled and data is present, the parent is told not to intercept, so a scrolling
        // container does not take drags meant for the chart.
        if (touchInterceptionEnabled) {
            if (data != null) {
                val parent = parent
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 设置数据渲染着色器
     */
    fun setDataRendererShader(shaderProvider: (ILineDataSet) -> Shader?) {
        val renderer = mRenderer
        (if (renderer is ShaderLineRenderer) renderer else null)?.shaderProvider =
            shaderProvider
    }

    /**
     * 重写此方法可以自定义竖线绘制
     */
    open fun drawVerticalLine(c: Canvas, x: Float) {
        linePaint?.let {
            // The line runs from minOffset down to the bottom of the content rect at the highlighted x.
            c.drawLine(x, minOffset, x, mViewPortHandler.contentRect.bottom, it)
        }
    }
}
