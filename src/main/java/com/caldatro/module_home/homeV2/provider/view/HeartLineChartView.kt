package com.caldatro.module_home.homeV2.provider.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.core.content.ContextCompat
import com.caldatro.lib_common.utils.dpFloatToPx
import com.brarivia.hayloufun.R

/**
 * A day's readings in 24 hourly buckets: each run of buckets with a value (above 0) is drawn as
 * its own line between yMin and yMax; a lone value is a dot.
 */
class HeartLineChartView(context: Context) : View(context) {

    /** A bucket (0 to 23) and its average; 0 means no reading. */
    data class LineData(val index: Int, val value: Int)

    val points = ArrayList<LineData>()

    /** The runs of consecutive buckets with a reading, as last set. */
    val segments = ArrayList<List<LineData>>()

    val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var yMin = 0
    private var yMax = 0

    fun setData(list: List<LineData>, yMin: Int, yMax: Int) {
        points.clear()
        points.addAll(list.sortedBy { it.index })
        this.yMin = yMin
        this.yMax = yMax
        segments.clear()
        var run = ArrayList<LineData>()
        for (p in points) {
            if (p.value <= 0 || (run.isNotEmpty() && p.index != run.last().index + 1)) {
                if (run.isNotEmpty()) segments.add(run)
                run = ArrayList()
            }
            if (p.value > 0) run.add(p)
        }
        if (run.isNotEmpty()) segments.add(run)
        invalidate()
    }

    private fun x(index: Int) = (width - 2 * linePaint.strokeWidth) * index / (SLOTS - 1) + linePaint.strokeWidth

    private fun y(value: Int): Float {
        val pad = linePaint.strokeWidth
        val range = yMax - yMin
        val share = if (range <= 0) 0.5f else ((value - yMin).toFloat() / range).coerceIn(0f, 1f)
        return height - pad - (height - 2 * pad) * share
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (segment in segments) {
            if (segment.size == 1) {
                linePaint.style = Paint.Style.FILL
                canvas.drawCircle(x(segment[0].index), y(segment[0].value), linePaint.strokeWidth, linePaint)
                continue
            }
            val path = Path()
            segment.forEachIndexed { i, p -> if (i == 0) path.moveTo(x(p.index), y(p.value)) else path.lineTo(x(p.index), y(p.value)) }
            linePaint.style = Paint.Style.STROKE
            canvas.drawPath(path, linePaint)
        }
    }

    companion object {
        private const val SLOTS = 24

        /** The heart cards' look: a round 2 dp line in the heart colour. */
        @JvmStatic
        fun applyDefaults(view: HeartLineChartView) {
            view.linePaint.color = ContextCompat.getColor(view.context, R.color.functionRed4)
            view.linePaint.strokeWidth = dpFloatToPx(2f)
            view.linePaint.strokeCap = Paint.Cap.ROUND
            view.linePaint.strokeJoin = Paint.Join.ROUND
        }
    }
}
