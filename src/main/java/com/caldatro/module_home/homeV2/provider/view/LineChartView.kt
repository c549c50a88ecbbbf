/*
 * Draws the points whose isDraw is set, in list order. Each x is its index out of maxX across the
 * full width, and each y is its value between minY and maxY within a padded height. The line and
 * fill paths are cached and rebuilt only while dataChanged is set. onSizeChanged sets it, but
 * changes to the points, bounds or colours show in the paths only after a caller sets it too. The
 * circles are recomputed on every draw.
 */
package com.caldatro.module_home.homeV2.provider.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.view.View
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.module_home.homeV2.widget.LineData

/**
 * A home card's line: the points' values (minY to maxY) over their indices (0 to maxX), a circle at
 * each drawn point, and a fill under the line fading from topAlpha to bottomAlpha of lineColor.
 */
class LineChartView(context: Context) : View(context) {

    var lineColor = Color.BLUE
    var topAlpha = 0f
    var bottomAlpha = 0f
    val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var circleStrokeWidth = dpFloatToPx(2f)
    val points = ArrayList<LineData>()
    var maxX = 0
    var minY = 0
    var maxY = 0

    /** Set when points change; the next draw builds the path again. */
    var dataChanged = false

    private val linePath = Path()
    private val fillPath = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * A maxX of 0 or less puts every point at x 0; otherwise, with width 300 and maxX 23, index 23
     * lands at 300.
     */
    private fun x(index: Int) = if (maxX <= 0) 0f else width * index.toFloat() / maxX

    private fun y(value: Int): Float {
        // The padding of twice circleStrokeWidth keeps the 1.5× circles inside. For example, with
        // height 100, pad 4, minY 0, maxY 200 and value 50, the share is 0.25, so y = 100 − 4 − 92
        // × 0.25 = 73. A range of 0 or less puts every point on the bottom padded line.
        val pad = circleStrokeWidth * 2
        val range = maxY - minY
        val share = if (range <= 0) 0f else ((value - minY).toFloat() / range).coerceIn(0f, 1f)
        return height - pad - (height - 2 * pad) * share
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dataChanged = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Hidden points are skipped, so the line joins their neighbours with a straight segment.
        val drawn = points.filter { it.isDraw }
        if (drawn.isEmpty()) return
        if (dataChanged) {
            dataChanged = false
            linePath.reset()
            drawn.forEachIndexed { i, p ->
                if (i == 0) linePath.moveTo(x(p.index), y(p.value)) else linePath.lineTo(x(p.index), y(p.value))
            }
            fillPath.set(linePath)
            // The fill drops from the last point to the bottom edge and back under the first
            // point, so it covers only the span between them.
            fillPath.lineTo(x(drawn.last().index), height.toFloat())
            fillPath.lineTo(x(drawn.first().index), height.toFloat())
            fillPath.close()
            // The alphas are fractions from 0 to 1, for example 0.3 × 255 gives 76.
            val top = Color.argb((topAlpha * 255).toInt(), Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor))
            val bottom = Color.argb((bottomAlpha * 255).toInt(), Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor))
            // The gradient spans the whole view height, not just the area from the line's highest
            // point.
            fillPaint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), top, bottom, Shader.TileMode.CLAMP)
        }
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(linePath, linePaint)
        circlePaint.color = lineColor
        drawn.forEach { canvas.drawCircle(x(it.index), y(it.value), circleStrokeWidth * 1.5f, circlePaint) }
    }
}
