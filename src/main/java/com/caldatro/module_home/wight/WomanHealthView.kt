/*
 * Draws one vertical bar per cycle state across the view. setList replaces the stored states and
 * asks for a redraw. onDraw gives each state an equal slot and draws a round-capped bar at the
 * slot's centre, in the colour colorOf picks.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.brarivia.hayloufun.R

/**
 * The women's health card's week: one round-ended bar a day, in its cycle state's colour
 * (2 safe period, 3 ovulatory period, 4 ovulation day, any other state menstruation).
 */
class WomanHealthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val states = ArrayList<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }

    fun setList(list: List<Int>) {
        states.clear()
        states.addAll(list)
        invalidate()
    }

    private fun colorOf(state: Int) = ContextCompat.getColor(
        context, when (state) {
            2 -> R.color.function_physiological_safe_period
            3 -> R.color.function_physiological_ovulatory_period
            4 -> R.color.function_physiological_ovulatory_day
            else -> R.color.function_physiological_menstrual
        }
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no states there is nothing to draw, and the slot width below would divide by zero.
        if (states.isEmpty()) return
        val slot = width.toFloat() / states.size
        // A bar is 60% of a slot, capped at the view's height: width 700 with seven states gives
        // 100 px slots and 60 px bars.
        paint.strokeWidth = minOf(slot * 0.6f, height.toFloat())
        // Round caps reach half a stroke past each end, so the ends are pulled in by that much to
        // keep the bar inside the view.
        val inset = paint.strokeWidth / 2
        states.forEachIndexed { i, state ->
            val x = slot * i + slot / 2
            paint.color = colorOf(state)
            canvas.drawLine(x, inset, x, height - inset, paint)
        }
    }
}
