package com.caldatro.module_home.homeV2.provider.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The women's health card: one round-ended bar a day, side by side, each in its cycle phase's
 * colour; a light-gray day also gets a gray bar behind it.
 */
class WomanHealthView(context: Context) : View(context) {

    /** width: the bar's stroke width (px); lightGray: the day shows a gray background bar. */
    data class WomanHealthBarData(val width: Float, val color: Int, val lightGray: Boolean)

    private val bars = ArrayList<WomanHealthBarData>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }

    fun setData(list: List<WomanHealthBarData>) {
        bars.clear()
        bars.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bars.isEmpty()) return
        val slot = width.toFloat() / bars.size
        bars.forEachIndexed { i, bar ->
            val x = slot * i + slot / 2
            val inset = bar.width / 2
            if (bar.lightGray) {
                paint.color = Color.LTGRAY
                paint.strokeWidth = slot * 0.8f
                canvas.drawLine(x, inset + paint.strokeWidth / 2, x, height - inset - paint.strokeWidth / 2, paint)
            }
            paint.color = bar.color
            paint.strokeWidth = bar.width
            canvas.drawLine(x, inset, x, height - inset, paint)
        }
    }
}
