/*
 * Draws a thin two-part progress bar along the top of the view, with a fading shaded area under
 * each part. setPercent stores the fraction and schedules a redraw, onSizeChanged stores the width
 * and an eighth of the height, and onDraw splits the width at width * percent. The left part uses
 * progressColor for the bar and trackColor for its shade. The right part uses bufferColor for the
 * bar and remainColor for its shade.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes

import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils

class ProgressHomeView(context: Context, attr: AttributeSet) : View(context, attr) {

    private var width = 0f
    private var unit = 0f  // 垂直均分8等份

    /**
     * These colour resource ids are resolved on each draw, so a change shows only at the next
     * redraw, for example after setPercent.
     */
    @ColorRes
    var progressColor = R.color.color_00D2AE

    @ColorRes
    var trackColor = R.color.color_00D2AE_40

    @ColorRes
    var bufferColor = R.color.color_00D2AE_40

    @ColorRes
    var remainColor = R.color.color_00D2AE_10

    private val linePaint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = 2.dpIntToPx()
        textSize = 12f.spFloatToPx()
        isAntiAlias = true
        color =
            ActivityColorUtils.getColorCompat(R.color.color_F94A61)
    }
    private var shadowPaint = Paint().apply {
        style = Paint.Style.FILL
    }
    private var path = Path()

    /**
     * The fraction of the width given to the left part; 0.4 on a 300 px wide view splits the bar
     * at x 120.
     */
    private var percent = 0f

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun drawArea(
        x1: Float,
        x2: Float,
        y1: Float,
        canvas: Canvas,
        color: Int,
    ) {
        path.reset()
        // 画阴影
        path.moveTo(x1, unit * 7f)
        path.lineTo(x1, 0f)
        path.lineTo(x2, y1)
        path.lineTo(x2, unit * 7f)
        path.lineTo(x1, unit * 7f)
        path.close()
        // CLAMP keeps the start colour solid above unit * 4, and below that it fades to
        // transparent at unit * 7.
        val shader = LinearGradient(
            0f,
            unit * 5 - unit,
            0f,
            unit * 7f,
            intArrayOf(
                color,
                ActivityColorUtils.getColorCompat(R.color.transparent),
            ),
            null,
            Shader.TileMode.CLAMP
        )
        shadowPaint.shader = shader
        canvas.drawPath(path, shadowPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so this bar
        // has 5 px corners on its left side only. drawable2 reverses this and rounds only its
        // right side.
        val drawable = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    5f,
                    5f,
                    0f,
                    0f,
                    0f, 0f, 5f, 5f
                ), null, null
            )
        )

        drawable.paint.color = ActivityColorUtils.getColorCompat(progressColor)
        // The bar is 3 dp tall and starts at the top of the view.
        drawable.setBounds(0, 0, (width * percent).toInt(), 3.dpIntToPx().toInt())
        drawable.draw(canvas)
        // 画阴影
        drawArea(
            0f,
            width * percent,
            3.dpIntToPx(),
            canvas,
            ActivityColorUtils.getColorCompat(trackColor)
        )

        val drawable2 = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    0f,
                    0f,
                    5f,
                    5f,
                    5f, 5f, 0f, 0f
                ), null, null
            )
        )
        drawable2.paint.color = ActivityColorUtils.getColorCompat(bufferColor)
        // The remainder runs from the split point to the full width, so the two parts always meet
        // without a gap.
        drawable2.setBounds((width * percent).toInt(), 0, width.toInt(), 3.dpIntToPx().toInt())
        drawable2.draw(canvas)
        // 画阴影
        drawArea(
            width * percent,
            width,
            3.dpIntToPx(),
            canvas,
            ActivityColorUtils.getColorCompat(remainColor)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, previousWidth: Int, previousHeight: Int) {
        super.onSizeChanged(w, h, previousWidth, previousHeight)
        width = getWidth().toFloat()
        unit = (height) / 8f
    }

    /**
     * Uses postInvalidate, so this can be called from a thread other than the UI thread.
     */
    fun setPercent(percent: Float) {
        this.percent = percent
        postInvalidate()
    }

}
