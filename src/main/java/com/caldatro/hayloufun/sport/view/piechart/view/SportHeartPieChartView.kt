/*
 * Draws a ring chart in which each item gets a stroked arc sized by its share of the total, or a
 * single background ring when there is no data. setPieData stores the items and the sum of their y
 * values, then invalidates. onLayout derives the center, a 10dp stroke, the radius and the arc
 * bounds, which onDraw needs before it can draw arcs. Arcs start at angle 0 and follow one
 * another, with each item's x used as its color.
 */
package com.caldatro.hayloufun.sport.view.piechart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import app.geometry.IntPair

import me.jessyan.autosize.utils.AutoSizeUtils

class SportHeartPieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var arcBounds: RectF? = null
    /**
     * Sum of every item's y, set in setPieData; each arc's sweep is y divided by this, times 360.
     */
    private var totalValue = 0.0
    lateinit var mPaint: Paint
    private var centerX = 0
    private var centerY = 0
    private var radius = 0
    private var strokeWidth = 0
    private var pieItems: List<IntPair>? = null
    private val backgroundColor: Int =
        Color.parseColor("#F2F3F5")



    init {
        mPaint = Paint()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no items or a zero or negative total, only a background ring is drawn; its radius
        // matches the arc bounds' center line, so it sits where the arcs would.
        if (totalValue <= 0 || pieItems == null || pieItems!!.size <= 0) {
            mPaint.color = backgroundColor
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = strokeWidth.toFloat()
            canvas.drawCircle(
                centerX.toFloat(), centerY.toFloat(), (radius - strokeWidth / 2).toFloat(), mPaint
            )
            return
        }
        val paint = Paint()
        val pieItems = this.pieItems ?: return
        var startAngle = 0f
        for (i in pieItems!!.indices) {
            paint.color = pieItems[i].x
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth.toFloat()
            paint.isAntiAlias = true
            // Example: y values 1 and 3 give a total of 4, so the sweeps are 90 and 270 degrees
            // and the second arc starts at 90.
            val sweepAngle = (pieItems[i].y / totalValue * 360).toFloat()
            canvas.drawArc(arcBounds!!, startAngle, sweepAngle, false, paint)
            startAngle += sweepAngle
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val context = context
        val width = width
        val height = height
        centerX = width / 2
        centerY = height / 2
        strokeWidth = AutoSizeUtils.dp2px(context, 10f)
        // Example: width 200px and stroke 30px give center 100 and radius 70, so the bounds span
        // 45 to 155 and the stroke's outer edge reaches 70px from the center; the radius comes
        // from the width alone.
        radius = centerX - strokeWidth
        arcBounds = RectF(
            (centerX - radius + strokeWidth / 2).toFloat(),
            (centerY - radius + strokeWidth / 2).toFloat(),
            (centerX + radius - strokeWidth / 2).toFloat(),
            (centerY + radius - strokeWidth / 2).toFloat()
        )
    }


    /**
     * An empty list clears the items so the next draw shows the background ring; the total is
     * recomputed only for a non-empty list.
     */
    fun setPieData(pieItems: List<IntPair>) {
        if (pieItems.size > 0) {
            this.pieItems = pieItems
            totalValue = 0.0
            for (item in pieItems) {
                totalValue += item.y
            }
            invalidate()
        } else {
            this.pieItems = null
            invalidate()
        }
    }
}
