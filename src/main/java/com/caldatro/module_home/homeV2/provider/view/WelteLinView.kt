package com.caldatro.module_home.homeV2.provider.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * The sleep card's strip: each stage (or nap) as a coloured block from its start for its length,
 * in minutes along an axis of total minutes.
 */
class WelteLinView(context: Context) : View(context) {

    data class WelteLinData(val start: Int, val time: Int, val color: Int)

    /** The blocks' rectangles as last laid out, in the order of lastDrawData. */
    val bars = ArrayList<RectF>()

    /** The data the blocks were laid out from. */
    val lastDrawData = ArrayList<WelteLinData>()

    private var total = 0
    private var isNap = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setChartData(list: List<WelteLinData>, total: Int, isNap: Boolean) {
        lastDrawData.clear()
        lastDrawData.addAll(list)
        this.total = total
        this.isNap = isNap
        layoutBars()
        postInvalidate()
    }

    private fun layoutBars() {
        bars.clear()
        if (total <= 0) return
        val w = width.toFloat()
        for (d in lastDrawData) {
            bars.add(RectF(w * d.start / total, 0f, w * (d.start + d.time) / total, height.toFloat()))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutBars()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bars.forEachIndexed { i, rect ->
            paint.color = lastDrawData.getOrNull(i)?.color ?: return@forEachIndexed
            // Naps lie apart on a whole day, so each is rounded on its own.
            val r = if (isNap) rect.height() / 4 else 0f
            canvas.drawRoundRect(rect, r, r, paint)
        }
    }
}
