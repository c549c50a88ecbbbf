/*
 * A Checkable square with a rounded inner fill that draws a rounded border only while checked.
 * Colours and border width come from StyleableIds.pickerAttrs by index during init. onMeasure
 * forces height to equal width. setChecked and toggle both go through setMChecked, which stores
 * the state and invalidates.
 */
package com.caldatro.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import com.caldatro.module_device.StyleableIds

/**
 * 圆角checkbox
 */
@SuppressLint("ResourceAsColor")
class RoundCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    //=============================外部可设置的颜色
    private var outBorderColor = Color.BLUE //外圈颜色
    /**
     * Default border width in px, kept when the attribute is absent; it both insets the fill and
     * sets the stroke width.
     */
    private var outBorderSize = 5f // 外圈宽度
    private var bgColor = Color.WHITE //背景颜色

    //=============================绘制相关
    private val paint = Paint().apply {
        isAntiAlias = true
    } //画笔

    /**
     * Starts checked, so the border is drawn before any setChecked call.
     */
    private var mChecked = true //是否选中
    var innerColor = Color.YELLOW //里面背景颜色
    override fun isChecked(): Boolean {
        return mChecked
    }

    private fun setMChecked(checked: Boolean) {
        mChecked = checked
        // The border depends on mChecked at draw time, so each state change must trigger a redraw.
        invalidate() //刷新UI
    }

    override fun setChecked(checked: Boolean) {
        setMChecked(checked)
    }

    override fun toggle() {
        setMChecked(!mChecked)
    }

    init {
        initRes(attrs)
    }

    override fun onDraw(canvas: Canvas) {
        //画背景色
        canvas.drawColor(bgColor)

        //绘制里面矩形
        paint.style = Paint.Style.FILL
        paint.color = innerColor
        // The fill is inset by the full border width on each side, e.g. width 100 and border 5
        // give a fill from 5 to 95.
        canvas.drawRoundRect(
            outBorderSize + 0f, 0 + outBorderSize, ((width - outBorderSize)),
            ((height - outBorderSize)), 20f, 20f, paint
        )

        //选中状态下绘制边框
        if (mChecked) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outBorderSize
            paint.color = outBorderColor

            //绘制圆角矩形

            //画笔宽度的一半抵消掉
            val half = outBorderSize / 2
            //存在一个半个画笔宽度的填充，所以距离要减少一半
            canvas.drawRoundRect(
                half,
                half,
                width - half,
                height - half,
                20f,
                20f, paint
            )
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is replaced by the measured width, so the height spec has no effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 把自定义的尺寸按宽确定
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    private fun initRes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.pickerAttrs)
        //按ATTR顺序
        try {
            // Indices are positions in StyleableIds.pickerAttrs; the defaults match the field
            // initial values.
            outBorderColor = typedArray.getColor(2, Color.BLUE)
            outBorderSize = typedArray.getDimension(3, 5f)
            bgColor = typedArray.getColor(0, Color.WHITE)
            innerColor = typedArray.getColor(1, Color.YELLOW)
        } finally {
            typedArray.recycle()
        }
    }
}
