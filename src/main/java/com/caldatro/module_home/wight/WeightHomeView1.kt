/*
 * Draws a small outlined dot at the top centre and, once a size is known, a vertical gradient over
 * the whole view from the line colour at the top to transparent at the bottom.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.getColorCompat

class WeightHomeView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : View(context, attrs){

    private var viewWidth = 0f
    /**
     * Set in onSizeChanged together with rectPaint; onDraw reads it only when rectPaint is
     * non-null, so it is never read before the first layout.
     */
    lateinit var mRectF: RectF
    var rectPaint: Paint? = null

    // 线paint
    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }
    // 绘制路径
    private val path = Path()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint.apply {
            // STROKE replaces the FILL set in the initializer, so the dot is drawn as an outline.
            style = Paint.Style.STROKE
            strokeWidth = dpIntToPx(2)
            textSize = spFloatToPx(12f)
            isAntiAlias = true
            color = getColorCompat(R.color.color_287eff)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = viewWidth/2
        val y = dpIntToPx(8)
        val radius = dpIntToPx(4)
        // The dot sits 8 dp from the top with a 4 dp radius; the rectangle is drawn after it and
        // paints over it.
        canvas.drawCircle(x,y, radius, paint)
        rectPaint?.let {
            // 绘制渐变矩形
            canvas.drawRect(mRectF, it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        val totalWidth = width.toFloat()
        val totalHeight = height.toFloat()
        mRectF = RectF(0f, 0f, totalWidth, totalHeight)
        rectPaint = Paint()
        // A new paint and gradient are built on each size change so the gradient reaches the
        // current bottom edge.
        rectPaint?.shader = LinearGradient(0f, 0f, 0f, mRectF.bottom, getColorCompat(R.color.color_287eff), getColorCompat(R.color.transparent), Shader.TileMode.MIRROR)
    }

    fun setPercent(percent: Float){
        // postInvalidate requests a redraw and can be called off the UI thread.
        postInvalidate()
    }
}
