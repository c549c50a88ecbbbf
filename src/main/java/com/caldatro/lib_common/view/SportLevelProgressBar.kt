/*
 * Draws a level gauge from drawables stretched to the view size. Level 0 shows an empty dial. Any
 * other level shows a filled dial with a triangle indicator turned to that level's angle.
 * setLevels stores the level and picks the angle, and onSizeChanged records the size every bitmap
 * is scaled to. onDraw decodes and scales the drawables again on each pass.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brarivia.hayloufun.R
import me.jessyan.autosize.internal.CancelAdapt

class SportLevelProgressBar : View, CancelAdapt {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var level = 0
    private var viewWidth = 0
    private var viewHeight = 0
    val paint = Paint()
    /**
     * Indicator angles in degrees for levels 1 to 7, at index level - 1, running from -115 to 115
     * in steps of about 38.
     */
    val levelAngles = arrayListOf(
        -115F,
        -77F,
        -39F,
        0F,
        39F,
        77F,
        115F
    )
    private var indicatorAngle = -113F
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (level == 0) {
            canvas.save()
            val scaledBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.drawable.sport_level_circle_empty_bg),
                viewWidth, viewHeight, true
            )
            canvas.drawBitmap(scaledBitmap, 0f, 0f, Paint())
            canvas.restore()
            return
        }
        canvas.save()
        val scaledBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, R.drawable.sport_level_circle),
            viewWidth, viewHeight, true
        )
        canvas.drawBitmap(scaledBitmap, 0F, 0F, Paint())
        canvas.restore()
        canvas.save()
        val scaledBitmapIndic = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, R.drawable.sport_level_triangle),
            viewWidth, viewHeight, true
        )
        val rotateAngle = indicatorAngle
        val px = scaledBitmapIndic.width / 2.0f
        val py = scaledBitmapIndic.height / 2.0f
        // Rotation grows the bitmap to the bounding box of the turned image. A 200 x 200 bitmap at
        // 39 degrees becomes about 281 x 281 and is drawn at 100 - 140.6 ≈ -41, so its centre
        // stays at the view centre.
        val matrix = Matrix()
        matrix.postRotate(rotateAngle)
        val rotatedBitmap = Bitmap.createBitmap(
            scaledBitmapIndic, 0, 0, scaledBitmapIndic.width, scaledBitmapIndic.height,
            matrix, true
        )
        canvas.drawBitmap(rotatedBitmap, px - rotatedBitmap.width / 2.0f, py - rotatedBitmap.height / 2.0f, null)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = getWidth()
        viewHeight = getHeight()
        viewWidth = w
        viewHeight = h
    }

    fun setLevels(levels: Int) {
        // Zero or negative levels keep the previous angle; only level 0 shows the empty dial.
        if (levels > 0) {
            indicatorAngle = levelAngles[levels - 1]
        }
        this.level = levels
        invalidate()
    }

    init {
        initPaint()
    }

    private fun initPaint() {
        paint.setAntiAlias(true)
        paint.pathEffect = CornerPathEffect(9f)
        paint.style = Paint.Style.FILL
    }

}
