/*
 * Draws a colour dot as up to three concentric circles, from outside in. The outer ring is drawn
 * only while selected, the middle ring only when its width is positive, and a filled inner disc is
 * always drawn. Only the two-argument constructor reads styled attributes, by index from
 * StyleableIds.chipAttrs; the three-argument one keeps the field defaults. onMeasure forces the
 * view square, so width / 2 serves as both centre coordinates in onDraw. setSelect toggles the
 * outer ring and redraws.
 */
package com.caldatro.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.caldatro.module_device.StyleableIds
import com.brarivia.hayloufun.R

/**
 * 主色点
 */
@SuppressLint("ResourceAsColor")
class CircleView : View {
    //=============================外部可设置的颜色
    //外圆颜色外侧
    private var outerRingColor = Color.BLUE
    //外圆宽度
    private var outerRingWidth = 2f
    //外圆与中圆的间距
    private var ringGap = 5f
    //中圆宽度
    internal var innerRingWidth = 0.5f
    //中圆颜色
    internal var innerRingColor = 0
    //内圆颜色
    var bgColor = 0
    //是否选中绘制外圆，默认选中
    private var selected = true

    //=============================绘制相关
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private val path = Path()

    // xml中直接设置theme='style'，也就是直接对控件应用style样式时用这个构造
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    // xml中直接使用控件的时候用这个构造
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0) {
        // The numeric indices below are positions inside StyleableIds.chipAttrs, so reordering
        // that array changes which value each read picks up.
        val typedArray: TypedArray =
            getContext().obtainStyledAttributes(attrs, StyleableIds.chipAttrs)
        // 下面把属性都赋值给变量
        try {
            //外圆颜色
            outerRingColor = typedArray.getColor(4, resources.getColor(R.color.color_558BFF))
            //外圆宽度
            outerRingWidth = typedArray.getDimension(5, 5f)
            //中圆颜色
            innerRingColor = typedArray.getColor(2, resources.getColor(R.color.color_B3B3B3))
            //中圆宽度
            innerRingWidth = typedArray.getDimension(3, 0.5f)
            //外圆和中圆的间距
            ringGap = typedArray.getDimension(1, 4f)
            //内圆颜色
            bgColor = typedArray.getColor(0, resources.getColor(R.color.white))
        } finally {
            // Recycling in finally returns the array even if a read throws.
            typedArray.recycle() // 使用完把typedArray回收了吧
        }
    }

    //=============================重写父类方法
    override fun onDraw(canvas: Canvas) {
        //中心点
        val centerX = width / 2f
        // Both centre coordinates use width / 2, which only centres vertically because onMeasure
        // makes height equal to width.
        if (selected) {
            //绘制外圆
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outerRingWidth
            paint.color = outerRingColor
            // The stroke is centred on the radius, e.g. width 40 and outer width 5 give radius 15,
            // with ink from 12.5 to 17.5.
            canvas.drawCircle(centerX, centerX, centerX - outerRingWidth, paint)
        }
        //绘制中圆
        if (innerRingWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = innerRingWidth
            paint.color = innerRingColor
            // The middle ring is pulled in by the outer width, the gap and its own width, e.g. 20
            // − 5 − 4 − 0.5 = 10.5.
            canvas.drawCircle(
                centerX,
                centerX,
                centerX - outerRingWidth - ringGap - innerRingWidth,
                paint
            )
        }
        //绘制内圆
        paint.style = Paint.Style.FILL
        paint.color = bgColor
        // The disc uses the same radius as the middle ring and is drawn after it, so it covers the
        // inner half of that ring's stroke.
        canvas.drawCircle(
            centerX,
            centerX,
            centerX - outerRingWidth - ringGap - innerRingWidth,
            paint
        )
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is taken from the width, so the height spec has no effect on the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 把自定义的尺寸按宽确定
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    /**
     * 设置外圈是否绘画
     */
    fun setSelect(selectBo: Boolean) {
        this.selected = selectBo
        // Redraws because the outer ring depends on this flag at draw time.
        invalidate()
    }
}
