/*
 * Draws a horizontal row of dots, one per page, with the dot at currentPage in the selected colour
 * and the rest in the unselected colour. onMeasure sizes the view exactly to fit pageCount dots
 * and stores the height that onDraw uses to centre them vertically. Setting currentPage or
 * pageCount does not redraw or re-measure by itself; callers such as IndicatorViewPageCallback
 * post the invalidate.
 */
package com.caldatro.module_device.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R

/**
 * 轮播图底部指示器
 */
class IndicatorView : View {
    // 高度
    private var viewHeight = 0
    // 选中颜色
    private val selectedColor = context.getColorStateList(R.color.white)
    // 未选中颜色
    private val unselectedColor = context.getColorStateList(R.color.device_color_indicator)
    private lateinit var unSelectedPaint: Paint
    private lateinit var selectedPaint: Paint
    //设置点 之间的 间隔
    private val dotSpacing: Float = 6.dpIntToPx().toFloat()
    private val dotRadius: Float = 3.dpIntToPx().toFloat()
    private var roundRect: RectF? = null
    var currentPage = 0
    var pageCount = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //设置圆点画笔
        unSelectedPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            // If the colour list resource is null, the unselected dots fall back to gray, and the
            // selected dot below falls back to white.
            color = unselectedColor?.defaultColor ?: Color.GRAY
        }
        //设置圆点画笔
        selectedPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = selectedColor?.defaultColor ?: Color.WHITE
        }

        //设置圆点
        roundRect = RectF()
        // At construction pageCount is still 0, so this sets currentPage to −1 and the visibility
        // line makes the view GONE; assigning pageCount later does not rerun either step.
        if (currentPage >= pageCount) {
            currentPage = pageCount - 1
        }
        //设置控件的可见性  ->  只有大于1的时候，才会显示指示点
        this.visibility = if (pageCount <= 1) GONE else VISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var dotXLastPosition: Float
        //圆点的x坐标

        //设置圆点的y坐标
        val dotYPosition = viewHeight.toFloat() / 2
        //开始绘制圆点，dot = 圆点
        for (index in 0 until pageCount) {
            // Dot centres step by dotSpacing + 2 * dotRadius. At 1 px per dp with radius 3 and spacing
            // 6, the centres are 3, 15 and 27.
            dotXLastPosition = index * dotSpacing + (2 * index + 1) * dotRadius
            canvas.drawCircle(
                dotXLastPosition,
                dotYPosition,
                dotRadius,
                if (index == currentPage) selectedPaint else unSelectedPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //测量宽高度
        val viewWidth = ((pageCount - 1) * dotSpacing + pageCount * (dotRadius * 2)).toInt()
        // Stored for onDraw, whose vertical centre depends on this value and not on the laid-out
        // height.
        viewHeight = (dotRadius * 2).toInt()
        //设置此view的宽高度
        setMeasuredDimension(viewWidth, viewHeight)
    }
}
