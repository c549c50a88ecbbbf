/*
 * Draws a battery icon. It paints a rounded body in batteryColor, a small terminal nub on the
 * right, a level bar whose width follows batteryValue, and, while charging, a bitmap over the
 * middle. The setters only store state and call postInvalidate, so each change is redrawn on the
 * next frame. onMeasure and onSizeChanged keep viewWidth and viewHeight, and onDraw sizes
 * everything from them. The bar colour is picked in order: lowColor or chargingColor by threshold,
 * then disabledColor when disabled.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.res.attr.AttrIds
import com.brarivia.hayloufun.R
import dimens.dpToPx

/**
 * 电量View
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private lateinit var strokePaint: Paint
    private lateinit var fillPaint: Paint
    private lateinit var iconPaint: Paint

    private val batteryColor: Int
    private val chargingColor: Int
    private val lowColor: Int
    private val disabledColor: Int
    private val lowThreshold: Int
    private val strokeWidth: Int
    private val padding: Int
    private val cornerRadius: Float
    private var batteryValue = 0
    private var charging = false
    private var batteryEnable = false

    fun getBatteryValue(): Int = batteryValue

    /**
     * Setting a value also marks the battery enabled, so a value that arrives after
     * setBatteryEnable(false) brings back the real level bar.
     */
    fun setBatteryValue(mBatteryValue: Int) {
        batteryValue = mBatteryValue
        batteryEnable = true
        postInvalidate()
    }

    fun setCharging(charging: Boolean) {
        this.charging = charging
        postInvalidate()
    }

    fun setBatteryEnable(batteryEnable: Boolean) {
        this.batteryEnable = batteryEnable
        postInvalidate()
    }

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Body width recorded on each draw. It stays 0 until the first onDraw.
     */
    var battertWidth = 0f

    init {
        // Attributes are read by index from AttrIds.rippleAttrs, and each has a resource or fixed
        // default. The array must be recycled once the reads are done.
        val array = context.obtainStyledAttributes(attrs, AttrIds.rippleAttrs)
        batteryColor = array.getColor(
            5,
            resources.getColor(R.color.color_888688)
        )
        chargingColor = array.getColor(
            3,
            resources.getColor(R.color.color_3cbcb6)
        )
        lowColor =
            array.getColor(2, resources.getColor(R.color.color_ff0000))
        disabledColor = array.getColor(
            0,
            resources.getColor(R.color.color_c2bec0)
        )
        lowThreshold = array.getInt(10, 20)
        cornerRadius = array.getDimension(7, 6F)
        charging = array.getBoolean(9, false)
        batteryEnable = array.getBoolean(1, false)
        strokeWidth =
            array.getInt(6, 0.5f.dpToPx())
        array.getInt(8, 2F.dpToPx())
        array.recycle()
        // Fixed 2dp inset at the top and bottom, shared by the body and the level bar.
        padding = 2F.dpToPx()
        strokePaint = Paint().apply {
            color = batteryColor
            isAntiAlias = true
            strokeWidth = this@BatteryView.strokeWidth.toFloat()
        }
        // Copies strokePaint's anti-alias and stroke width, then switches to fill. Its colour is
        // reassigned on every draw.
        fillPaint = Paint(strokePaint).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = chargingColor
        }
        iconPaint = Paint().apply {
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //矩形的高
        val rectHeight: Int = viewHeight - 2 * padding

        //绘制电池边框
        val strokeRect = RectF(
            strokeWidth / 2f, padding.toFloat(), viewWidth - 2.5F.dpToPx().toFloat(),
            (viewHeight - padding).toFloat()
        )
        strokePaint.style = Paint.Style.STROKE
        strokePaint.style = Paint.Style.FILL
        // The style is FILL when this runs, so the body is a solid batteryColor shape, and the
        // level bar is drawn over it.
        canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint)

        battertWidth = strokeRect.width()
        // The nub starts 0.5dp past the body, is 2dp wide and is centred vertically at half the
        // inner height. For example, height 24 and padding 4 give rectHeight 16, so the nub spans
        // y 8 to 16.
        val headerRect = RectF(
            strokeRect.right + 0.5F.dpToPx(), viewHeight / 2f - rectHeight / 4f,
            strokeRect.right + 0.5F.dpToPx() + 2F.dpToPx(), viewHeight / 2f + rectHeight / 4f
        )
        strokePaint.style = Paint.Style.FILL
        canvas.drawRoundRect(headerRect, cornerRadius, cornerRadius, strokePaint)

        val batteryRect: RectF
        // The clamp to 100 is written back to batteryValue, so it persists past this draw.
        if (batteryValue > 100) {
            batteryValue = 100
        }

        // Values at or below lowThreshold (default 20) use lowColor. Below 5 the bar is held at 5%
        // of the body width, so with a 100px body a value of 2 still draws 5px plus half the
        // stroke.
        if (batteryValue <= lowThreshold) {
            // 电量低的，使用红色，并且矩形宽度不小于5
            batteryRect = RectF(
                strokeWidth / 2f,
                padding.toFloat(),
                if (batteryValue < 5) 0.05f * strokeRect.width() + strokeWidth / 2f else batteryValue / 100f * strokeRect.width() + strokeWidth / 2f,
                (viewHeight - padding).toFloat()
            )
            fillPaint.color = lowColor
        } else {
            // 根据当前电量换算矩形区域
            batteryRect = RectF(
                strokeWidth / 2f,
                padding.toFloat(),
                batteryValue / 100f * strokeRect.width() + strokeWidth / 2f,
                (viewHeight - padding).toFloat()
            )
            fillPaint.color = chargingColor
        }

        // When disabled, the bar covers the whole body in disabledColor, whatever the level.
        if (!batteryEnable) {
            batteryRect.set(
                strokeWidth / 2f,
                padding.toFloat(),
                strokeWidth / 2f + strokeRect.width(),
                (viewHeight - padding).toFloat()
            )
            fillPaint.color = disabledColor
        }
        canvas.drawRoundRect(batteryRect, cornerRadius, cornerRadius, fillPaint)

        // 充电
        if (!charging) {
            return
        }

        // The bitmap is decoded again on every draw while charging.
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.icon_batter_charge)

        val iconWidth: Int = icon.width
        val iconHeight: Int = icon.height
        // The destination rect is centred near viewWidth/2, shifted right by strokeWidth, and
        // spans the full height. The bitmap is scaled to fit it.
        val left = strokeWidth + viewWidth / 2f - (iconWidth / 2f)
        val right = left + (iconWidth / 2f)
        val rect = RectF(left, 0.0f, right, viewHeight.toFloat())

        canvas.drawBitmap(icon, null, rect, iconPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are used as given, whatever the mode, so wrap_content takes all the space
        // the parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
    }

}
