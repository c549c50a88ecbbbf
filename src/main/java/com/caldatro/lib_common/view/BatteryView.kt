/*
 * Draws a battery icon as a rounded grey outline. Inside it goes a fill whose width follows power,
 * or a red dot once power is below 20. Setting power or color triggers a redraw. onDraw recolours
 * both paints on every pass, so the paints carry no lasting colour state.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils

class BatteryView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var power = 10
        set(value) {
            // Negative values are shown as full (100); values above 100 are stored as given.
            field = value
            if (field < 0) {
                field = 100
            }
            invalidate()
        }

    var cornerRadius = 5.dpIntToPx()
    var sideStrokeWidth = 1.dpIntToPx()
    var color = ActivityColorUtils.getColorCompat(R.color.color_31E072)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Declared after cornerRadius, sideStrokeWidth and color, so those are already set here. The
     * stroke width is copied only once, so later changes to sideStrokeWidth move the shapes but
     * not the line thickness.
     */
    private val strokePaint = Paint().apply {
        color = ActivityColorUtils.getColorCompat(R.color.color_C0C0C0)
        isDither = true
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = sideStrokeWidth
    }

    private val fillPaint = Paint().apply {
        color = this@BatteryView.color
        isDither = true
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the whole outline inside the view bounds.
        val offsetb = sideStrokeWidth * 0.5F
        val innerBorderb = width - sideStrokeWidth * 0.5F
        canvas.drawRoundRect(
            offsetb,
            offsetb,
            innerBorderb,
            height - sideStrokeWidth * 0.5F,
            cornerRadius,
            cornerRadius,
            strokePaint
        )
        // Right edge of the fill: width 40 px, stroke 2 px and power 50 give (40 - 5) * 50 / 100 =
        // 17.5 px, with the left edge at 5 px.
        val widthF = (width - sideStrokeWidth * 2.5F) * power.toFloat() / 100F
        val powerWidth = RectF(
            sideStrokeWidth * 2.5F,
            sideStrokeWidth * 2F,
            widthF,
            height - sideStrokeWidth * 2F
        )
        if (power < 20) {
            fillPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FF4141)
            strokePaint.color = ActivityColorUtils.getColorCompat(R.color.color_C0C0C0)
            canvas.drawCircle(sideStrokeWidth * 4f, height / 2F,cornerRadius / 2F,fillPaint)
        } else {
            fillPaint.color = color
            strokePaint.color = ActivityColorUtils.getColorCompat(R.color.color_C0C0C0)
            canvas.drawRoundRect(powerWidth, cornerRadius, cornerRadius, fillPaint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
