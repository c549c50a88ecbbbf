package com.caldatro.module_home.v2.view.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.o
import androidx.core.content.ContextCompat

import app.chart.LabelRenderer
import app.chart.LimitLineYAxisRenderer
import charthighlight.LineChartHighlighter
import chartrenderer.ShaderLineRenderer

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis

import com.brarivia.hayloufun.R

import s1.d_2
import t1.g_2
import u1.f
import y1.i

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
    final override fun h(c: Canvas) {
        if (J == null || !I || !o()) return

        for (i in G.indices) {
            val highlight = G[i]
            val set = i_2.d(highlight.f) as f

            val e = i_2.g(G[i])

            val entryIndex = set.c(e)
            // Skip highlights with no entry or with an index beyond set.G0(), so the marker is
            // only drawn for entries inside the set.
            if (e == null) continue
            if (entryIndex.toFloat() > set.G0() * 1f) continue

            val pos = j(highlight)

            J.refreshContent(e, highlight)
            J.draw(
                c,
                pos[0],
                pos[1]
            )
        }
    }

    /**
     * Runs super.l() first and then replaces the default x-axis renderer, highlighter, data
     * renderer and i0 with the custom ones.
     */
    override fun l() {
        super.l()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            o.h(this)
        }
        setXAxisRenderer(LabelRenderer(viewPortHandler, xAxis, d(YAxis.AxisDependency.LEFT), this))
        setHighlighter(LineChartHighlighter(this))
        x = ShaderLineRenderer(this, A, z)
        i0 = LimitLineYAxisRenderer(z, g0, k0)
        setNoDataText("")
        isDoubleTapToZoomEnabled = false
        legend.a = false
        xAxis.a = true
        legend.a = false
        description.a = false

        linePaint =
            Paint().apply {
                setColor(ContextCompat.getColor(getContext(), R.color.textGrayish4))
                strokeWidth = i.c(1f)
            }

        xAxis.v = 0.5f
        xAxis.w = 0.5f
    }

    final override fun onDraw(canvas: Canvas) {
        val h =this.G?.firstOrNull()
        if (h != null) {
            // Drawn before super.onDraw so the chart content paints over the vertical line.
            drawVerticalLine(canvas, h.c)//画竖线
        }

        super.onDraw(canvas)

        if (h != null) {
            val cx = h.c
            val cy = h.d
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


    final override fun j(h: d_2): FloatArray {
        // The marker is placed at the highlight's stored c and d values, not at a point recomputed
        // from the entry.
        return floatArrayOf(h.c, h.d)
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
    fun setDataRendererShader(shaderProvider: (g_2) -> Shader?) {
        val renderer = x
        (if (renderer is ShaderLineRenderer) renderer else null)?.shaderProvider =
            shaderProvider
    }

    /**
     * 重写此方法可以自定义竖线绘制
     */
    open fun drawVerticalLine(c: Canvas, x: Float) {
        linePaint?.let {
            // The line runs from minOffset down to the bottom of z.b at the highlighted x.
            c.drawLine(x, minOffset, x, z.b.bottom, it)
        }
    }
}
