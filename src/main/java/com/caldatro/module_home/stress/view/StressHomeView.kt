/*
 * Draws a row of rounded vertical bars, one per entry of an int array, each colored by the stress
 * band its value falls in and scaled against the array's largest value. setStressData stores the
 * array and its maximum, then requests a redraw. onSizeChanged caches the view size that onDraw
 * splits into equal horizontal slots and the vertical scale.
 */
package com.caldatro.module_home.stress.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.brarivia.hayloufun.R

class StressHomeView : View {


    var viewWidth: Float = 0f
    var viewHeight: Float = 0f

    private val cornerRadius = dpIntToPx(5).toFloat()

    private var maxStress = 100f

    /**
     * Twelve zeros until setStressData is called, so the first draw shows twelve minimum-height
     * bars in the invalid color.
     */
    private var stressData = IntArray(12)

    /**
     * Used as the minimum bar height, not as the drawn width.
     */
    private val barWidth = dpIntToPx(12).toFloat()

    private val paintPolyline: Paint

    private val segmentRect: RectF

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val path = Path()
        paintPolyline = Paint()
        paintPolyline.style = Paint.Style.FILL
        paintPolyline.strokeWidth = dpIntToPx(1).toFloat()
        paintPolyline.textSize = spFloatToPx(12f)
        paintPolyline.isAntiAlias = true
        segmentRect = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val usefulWidth = viewWidth

        val segment = usefulWidth / stressData.size

        val usefulHeight = viewHeight

        segmentRect.top = 0F
        segmentRect.bottom = usefulHeight

        val r = cornerRadius

        // Every bar reuses segmentRect: bottom stays at the view height, and top, left and right
        // are rewritten for each entry.
        stressData.forEachIndexed { i, stress ->
            paintPolyline.color = when (stress) {
                //<=0  无效数据
                in Int.MIN_VALUE..0 -> {
                    ContextCompat.getColor(context, R.color.color_stress_invalid)
                }
                in 80..Int.MAX_VALUE ->
                    ContextCompat.getColor(context, R.color.color_stress_type4)
                in 60..79 ->
                    ContextCompat.getColor(context, R.color.color_stress_type3)
                in 30..59 ->
                    ContextCompat.getColor(context, R.color.color_stress_type2)
                else -> {
                    ContextCompat.getColor(context, R.color.color_stress_type1)
                }
            }

            // A zero value gets a bar exactly barWidth tall. Otherwise the height is proportional:
            // with height 200, maxStress 80 and stress 40, top is 200 - 0.5 * 200 = 100. Any
            // shorter result is raised to barWidth, including negative values that land below the
            // bottom.
            if (stress == 0) {
                segmentRect.top = segmentRect.bottom - barWidth
            } else {
                segmentRect.top = usefulHeight - (stress / maxStress) * usefulHeight

                if (segmentRect.bottom - segmentRect.top < barWidth) {
                    segmentRect.top = segmentRect.bottom - barWidth
                }
            }

            // Each bar starts at the left edge of its slot (width divided by entry count) and is
            // 5dp wide.
            segmentRect.left = i * segment
            segmentRect.right = segmentRect.left + dpIntToPx(5)

            canvas.drawRoundRect(segmentRect, r, r, paintPolyline)


        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
    }


    fun setStressData(intArray: IntArray) {
        stressData = intArray
        // The largest value fills the full height. An empty array makes maxOrNull return null, and
        // the !! throws.
        maxStress = stressData.maxOrNull()!!.toFloat()
        invalidate()
    }
}
