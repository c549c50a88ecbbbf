/*
 * Draws a 40% black mask over the whole view and cuts a circular hole in its centre, outlined with
 * a 3 dp blue stroke. onSizeChanged derives the centre and radius from the current size. onDraw
 * then paints mask, hole and outline into one saved layer, so the CLEAR paint removes only mask
 * pixels. It does not erase what lies behind the view.
 */
package com.caldatro.module_device.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import com.caldatro.core.utils.withAlpha
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx

/**
 * 带有圆圈图案的蒙层图
 */
class CircleStrokeMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = withAlpha(0.4f, context.getColor(R.color.color_000000))
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.getColor(R.color.mainBlue4)
        strokeWidth = 3.dpToPx()
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private var centerX = 0f
    private var centerY = 0f
    /**
     * Placeholder radius; it is used only until the first onSizeChanged replaces it.
     */
    private var radius = 150f

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The offscreen layer gives the CLEAR xfermode something of its own to erase; without it
        // the hole would punch through whatever was already drawn beneath.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        // The hole must be cleared before the stroke is drawn, otherwise the clear would also wipe
        // out the outline.
        canvas.drawCircle(centerX, centerY, radius, clearPaint)
        canvas.drawCircle(centerX, centerY, radius, strokePaint)
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // The ring sits 22 dp inside the shorter side, e.g. a 300×200 px view at 1 px per dp gives
        // centre (150, 100) and radius 100 − 22 = 78.
        radius = (minOf(w, h) / 2f) - 22.dpToPx()
    }
}
