/*
 * Draws one day's sleep as a row of bars, one per item of sleepDay, each as wide as its duration
 * and as tall as its status dictates. onSizeChanged converts the view width into pixels per
 * duration unit using the day's total. sleepDay must therefore be set before layout for the widths
 * to scale; otherwise unitWidth stays 1. onDraw walks the items left to right, adding up their
 * durations. An empty item list shows an empty-state image, and a null sleepDay draws nothing.
 */
package com.caldatro.module_home.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View

import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.bean.SleepDay
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.colorCompat

class SleepQualityHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var sleepDay: SleepDay? = null

    internal var viewWidth = 0f
    /**
     * Pixels per duration unit; for a 300px-wide view and a total of 600 it is 0.5.
     */
    internal var unitWidth = 1f
    private val barMaxHeight = dpIntToPx(60).toFloat()
    private val emptyPaint = Paint()
    private val barPaint = Paint()
    private val awakeHeight = dpIntToPx(60).toFloat()
    private val restlessHeight = dpIntToPx(50).toFloat()
    private val deepHeight = dpIntToPx(20).toFloat()
    private val lightHeight = dpIntToPx(40).toFloat()
    /**
     * Added to both edges, so every bar is shifted right by one pixel.
     */
    private val barGap = 1

    init {
        // This paint is configured but never used for drawing
        Paint().run {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        sleepDay?.run {
            if (items.isNotEmpty()) {
                // Running sum of the earlier durations, which places each bar directly after the
                // previous one.
                var prefix = 0;
                // Unknown statuses keep the previous bar height and color
                var barHeight = 0f
                items.forEachIndexed { index, item ->
                    when (item.status) {
                        0 -> {
                            barPaint.color = R.color.transparent.colorCompat
                            barHeight = barMaxHeight
                        }

                        3 -> {
                            barPaint.color = R.color.color_FFCA4D.colorCompat
                            barHeight = awakeHeight
                        }

                        4 -> {
                            barPaint.color = R.color.color_FA797C.colorCompat
                            barHeight = restlessHeight
                        }

                        1 -> {
                            barPaint.color = R.color.color_8E5EF2.colorCompat
                            barHeight = deepHeight
                        }

                        2 -> {
                            barPaint.color = R.color.color_B693FF.colorCompat
                            barHeight = lightHeight
                        }
                    }
                    canvas.save()
                    val radius = dpIntToPx(2).toFloat()
                    val barLeft = prefix * unitWidth + barGap
                    // Bars share a baseline at barMaxHeight and grow upward. Status 1 is the
                    // shortest at 20dp, and status 0 fills the full 60dp in transparent.
                    val barTop = barMaxHeight - barHeight
                    // With unitWidth 2 and durations 30 then 60, the bars span x 1 to 61 and 61 to
                    // 181.
                    val barRight = (item.duration + prefix) * unitWidth + barGap
                    val barBottom = barMaxHeight - radius
                    // Clipping away the bottom strip, which is one corner radius tall, hides the
                    // lower rounded corners, so only the top corners show rounded.
                    canvas.clipRect(barLeft, barTop, barRight, barBottom)
                    val rectF =
                        RectF(barLeft, barTop, barRight, barMaxHeight)
                    canvas.drawRoundRect(rectF, radius, radius, barPaint)
                    canvas.restore()
                    prefix += item.duration
                }
            } else {
                val drawable = context.getDrawable(R.mipmap.ic_home_sleep_empty) as BitmapDrawable
                // Centers the empty-state bitmap horizontally, with its top 16dp down.
                canvas.drawBitmap(
                    drawable.bitmap, width / 2f - drawable.bitmap.width / 2, dpIntToPx(16), emptyPaint
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        sleepDay?.run {
            // When the item durations add up to total, the last bar ends at the full view width
            // plus barGap.
            unitWidth = viewWidth / total
        }
    }
}
