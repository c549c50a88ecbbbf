/*
 * Draws a horizontal bar split into equal coloured segments with white separators. A marker bitmap
 * is placed under the segment whose value range contains the current value. setRangesAndColors
 * must run first: it stores the ranges and colour resource ids, keyed by segment index, and
 * renders the marker drawable into a bitmap. Until then draw only does the base View drawing.
 * Setting value schedules a redraw through postInvalidate.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withSave
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor
import range.ValueRange

/**
 *自定义view 指定锚点
 */
open class CommonBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gap = 2.dpIntToPx()
    private val cornerRadius = 12.dpIntToPx()
    private val barHeight = 12.dpIntToPx()
    private val angleY = 6.dpIntToPx()
    val path = Path()
    val rect = RectF(0f, 0f, 0f, 0f)
    /**
     * Segment j covers valueRang.valueAt(j); both arrays are read by position, so their entries
     * must line up index by index.
     */
    lateinit var valueRang: SparseArray<ValueRange<Float>>
    lateinit var colorInfo: SparseIntArray
    private val separatorColor = resolveColor(R.color.white)
    lateinit var angleBitmap: Bitmap
    /**
     * 初始化设置
     * */
    fun setRangesAndColors(
        valueRang: SparseArray<ValueRange<Float>>,
        colorInfo: SparseIntArray
    ) {
        this.valueRang = valueRang
        this.colorInfo = colorInfo
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.icon_weight_bmi_angle,
            null
        )
            ?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                drawable.draw(Canvas(bitmap))
                angleBitmap = bitmap
            }
    }

    var value = 0F
        set(value) {
            field = value
            this.postInvalidate()
        }

    final override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Skips the bar and marker until setRangesAndColors has stored the colours.
        if (!::colorInfo.isInitialized) return
        val width = width.toFloat()
        /**
         * 画颜色线
         * */
        rect.set(0f, 0f, width, barHeight.toFloat())
        path.reset()
        path.addRoundRect(
            rect,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        ) // 圆角
        val count = colorInfo.size()
        // Gives each segment an equal share of the width left after the separators: 306 px, 4
        // segments and a 2 px gap give (306 - 6) / 4 = 75 px.
        val barColorWidth: Float = (width - (count - 1) * gap) / count
        canvas.withSave {
            // Clipping to the rounded path rounds the outer ends of the square segment rectangles.
            clipPath(path)
            var itemLeft = 0F
            val itemTop = 0F
            val height = barHeight.toFloat()
            for (i in 0 until count) {
                // colorInfo holds colour resource ids, which are resolved here on every draw.
                barPaint.color = context.resources.getColor(colorInfo.valueAt(i))
                val itemRight = itemLeft + barColorWidth
                drawRect(itemLeft, itemTop, itemRight, height, barPaint)
                itemLeft = itemRight
                if (i < colorInfo.size() - 1) {
                    barPaint.color = separatorColor
                    val gapRight = itemLeft + gap
                    drawRect(itemLeft, itemTop, gapRight, height, barPaint)
                    itemLeft = gapRight
                }
            }
        }
        /**
         * 画箭头
         * */
        if (this.value > 0F) {
            for (j in 0 until valueRang.size()) {
                valueRang.valueAt(j).let {
                    if (it.contains(this.value)) {
                        val rectWidth = value - it.start
                        val rangeValue = it.end - it.start
                        val left1 =
                            barColorWidth * j + rectWidth / rangeValue * barColorWidth
                        val angleBitmapWidth = angleBitmap.width / 2F
                        var newLeft = left1 + j * gap - angleBitmapWidth
                        // Keeps newLeft between zero and the view width minus the bitmap
                        // width.
                        if (newLeft <= 0F) {
                            newLeft = 0F
                        }
                        if (newLeft >= width - angleBitmap.width) {
                            newLeft = width - angleBitmap.width
                        }
                        canvas.drawBitmap(angleBitmap, newLeft, angleY.toFloat(), barPaint)
                    }

                }
            }
        }
    }

}
