/*
 * Draws the heart-rate samples in hrPoint as a white polyline stretched to fill the view. Samples
 * are spread evenly across the width, and the range from min to max is mapped onto the height with
 * max at the top. Assigning hrPoint does not redraw the view by itself.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class SportShareHrChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var hrPoint: HrPoint = HrPoint(0, 0, mutableListOf())

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    val path: Path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val min = hrPoint.min
        val max = hrPoint.max
        val hrs = hrPoint.hrs
        // A zero min or max, or an empty sample list, is treated as no data and nothing is drawn.
        if (min == 0 || max == 0 || hrs.isEmpty()) return

        path.reset()
        hrs.forEachIndexed { index, hr ->
            val stepX = (width.toFloat() * index) / (hrs.lastIndex.coerceAtLeast(1))
            val stepY =
                height - ((hr - min).toFloat() * height / (max - min).coerceAtLeast(1).toFloat())

            if (index == 0) {
                path.moveTo(stepX, stepY)
            } else {
                path.lineTo(stepX, stepY)
            }
        }
        canvas.drawPath(path, paint)
    }
}
