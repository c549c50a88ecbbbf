/*
 * Draws a weight trend as a polyline across the full view width, with a vertical gradient fill
 * under it and ringed dots for short series. setWeights copies the list and redraws. onSizeChanged
 * fixes the horizontal extent and uses one eighth of the height as the vertical unit. onDraw makes
 * three passes over the same points, drawing fill first, then lines, then dots, so later layers
 * cover earlier ones. A weight at or below 0 counts as missing: it breaks the line, and a point
 * with no valid neighbour is drawn on its own as a small mark.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.getColorCompat

class WeightHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : View(context, attrs){

    // 总宽度
    private var viewWidth = 0f
    // 单位体重高
    private var unitHeight = 0f
    // 划线宽度
    private var stepWidth = 0f

    // 线paint
    private val linePaint = Paint()
    // 填充paint
    private val fillPaint = Paint()
    // 绘制路径
    private val curvePath = Path()

    // 圆点外圈画笔
    private val circlePaint = Paint()
    // 圆点内圈画笔
    private val innerDotPaint = Paint()

    /**
     * Owned copy filled by setWeights; values at or below 0 act as gaps.
     */
    private val weights = ArrayList<Float>()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        fillPaint.style = Paint.Style.FILL

        linePaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dpIntToPx(2)
            textSize = spFloatToPx(12f)
            isAntiAlias = true
            color = getColorCompat(R.color.color_287eff)
        }
        circlePaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dpIntToPx(2)
            isAntiAlias = true
            color = getColorCompat(R.color.color_287eff)
        }
        innerDotPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = getColorCompat(R.color.white)
        }
    }

    /**
     * 绘制折线下方的渐变填充区域
     */
    private fun drawGradientFill(
        startX: Float,
        startY: Float,
        stopX: Float,
        stopY: Float,
        canvas: Canvas,
        tileMode: Shader.TileMode,
    ) {
        // 填充路径
        curvePath.reset()
        // The fill polygon runs from the baseline at seven eighths of the height up to both points
        // and back down, closing the area under one segment.
        curvePath.moveTo(startX, unitHeight*7)
        curvePath.lineTo(startX, startY)
        curvePath.lineTo(stopX, stopY)
        curvePath.lineTo(stopX, unitHeight*7)
        curvePath.lineTo(startX, unitHeight*7)
        curvePath.close()
        // 渐变色
        val linearGradient = LinearGradient(0f, unitHeight*5 - (unitHeight * (weights.maxOrNull()?.let { ((it - 40) / 45f) } ?: 0F)), 0f, unitHeight*7, intArrayOf(
            getColorCompat(R.color.color_287eff_24),
            getColorCompat(R.color.transparent)
        ), null, tileMode)
        // The gradient runs vertically from the y of the largest weight, in the translucent
        // colour, down to transparent at the baseline, so every segment shares one ramp; a new
        // gradient is built on each call.
        fillPaint.shader = linearGradient
        canvas.drawPath(curvePath, fillPaint)
    }

    override fun onDraw(canvas: Canvas) {
        // stepWidth puts the first point at x 0 and the last at the full width: 7 weights over 600
        // px give 100 px steps. With one weight the divisor is 0, so that case uses its own
        // centred coordinates. An empty list draws nothing.
        super.onDraw(canvas)

        // 相邻两点的水平间距
        stepWidth = viewWidth/(weights.size - 1)
        // 填充
        weights.forEachIndexed { index, circleData ->
            if (index < weights.size-1){
                // y = unitHeight·(5 − (w − 40)/45). With a 160 px height, unitHeight is 20, so 40
                // maps to y 100, 85 to y 80 and 130 to y 60; heavier weights sit higher.
                if (circleData > 0) {
                    // Two points are joined only when both are positive.
                    if (weights[index+1] > 0){// 与下一点相连
                        drawGradientFill(
                            index * stepWidth,
                            unitHeight*5 - (unitHeight * ((circleData - 40) / 45f)),
                            (index + 1)*stepWidth,
                            unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f)),
                            canvas,
                            Shader.TileMode.MIRROR)
                    }else if (index == 0 || weights[index-1] <= 0){// 孤立点
                        // The point is isolated when its next point is missing and it has no valid
                        // previous point, and it gets an 8 px wide sliver of fill. If the previous
                        // point is valid, this point already ended that segment.
                        drawGradientFill(
                            index * stepWidth -4,
                            unitHeight*5 - (unitHeight * ((circleData - 40) / 45f)),
                            index * stepWidth +4,
                            unitHeight*5 - (unitHeight * ((circleData - 40) / 45f)),
                            canvas,
                            Shader.TileMode.MIRROR)
                    }
                }
            } else if (index > 0 && circleData > 0 && weights[index-1] <= 0){// 孤立点
                // The last point has no next point; it only needs its own fill when its previous
                // point is missing.
                drawGradientFill(
                    index * stepWidth -4,
                    unitHeight*5 - (unitHeight * ((circleData - 40) / 45f)),
                    index * stepWidth +4,
                    unitHeight*5 - (unitHeight * ((circleData - 40) / 45f)),
                    canvas,
                    Shader.TileMode.MIRROR)
            } else if(weights.size == 1){// 只有一个圆
                // A single weight sits at the horizontal centre and a quarter of the height, with
                // a dp-based width and CLAMP tiling.
                val x = width/2f
                val y = height/4f
                drawGradientFill(
                    x - dpIntToPx(4),
                    y,
                    x + dpIntToPx(4),
                    y,
                    canvas,
                    Shader.TileMode.CLAMP)
            }
        }
        // 折线
        weights.forEachIndexed { index, circleData ->
            if (index < weights.size-1){
                // Logs each segment's coordinates at debug level on every draw.
                LogUtils.d(AppGlobals.getLogTag(this),"划线 $index,${circleData}  ${index * stepWidth} , ${unitHeight*5 - (unitHeight * ((circleData - 40) / 45f))}, ${(index + 1)*stepWidth}, ${unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f))}")
                if (circleData > 0) {
                    if (weights[index+1] > 0){// 与下一点相连
                        canvas.drawLine(
                            index * stepWidth,
                            unitHeight*5 - (unitHeight * ((circleData - 40) / 45f)),
                            (index + 1)*stepWidth,
                            unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f)),
                            linePaint)
                    }else if (index == 0 || weights[index-1] <= 0){// 孤立点
                        // An isolated point is marked with a 2 px dot in the line colour.
                        canvas.drawCircle(index * stepWidth, unitHeight*5 - (unitHeight * ((circleData - 40) / 45f)), 2f, linePaint)
                    }
                }
            } else if (index > 0 && circleData > 0 && weights[index-1] <= 0){// 孤立点
                canvas.drawCircle(index * stepWidth, unitHeight*5 - (unitHeight * ((circleData - 40) / 45f)), 2f, linePaint)
            }
        }
        // 圆圈
        weights.forEachIndexed { index, circleData ->
            if (weights.size == 1){// 只有一个圆
                // Ringed dots are drawn only for one, two or three weights, so a longer series
                // gets none. A single weight gets a 4 dp ring with a 2 dp white centre at the same
                // place as its fill.
                val x = width/2f
                val y = height/4f
                canvas.drawCircle(x, y, dpIntToPx(4), circlePaint)
                canvas.drawCircle(x, y, dpIntToPx(2), innerDotPaint)
            } else if (weights.size == 2){
                // With two weights both dots come from index 0. Each is pulled 4 dp inward so its
                // 4 dp radius is not cut off at x 0 or at the full width.
                if (index < weights.size-1){
                    LogUtils.d(AppGlobals.getLogTag(this),"画圆点 $index,${circleData}  ${index * stepWidth} , ${unitHeight*5 - (unitHeight * ((circleData - 40) / 45f))}, ${(index + 1)*stepWidth}, ${unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f))}")
                    if (circleData > 0) {
                        canvas.drawCircle(index * stepWidth + dpIntToPx(4), unitHeight * 5 - (unitHeight * ((circleData - 40) / 45f)), dpIntToPx(4), circlePaint)
                        canvas.drawCircle(index * stepWidth + dpIntToPx(4), unitHeight * 5 - (unitHeight * ((circleData - 40) / 45f)), dpIntToPx(2), innerDotPaint)
                    }
                    if (weights[index+1] > 0) {
                        canvas.drawCircle((index + 1)*stepWidth - dpIntToPx(4), unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f)), dpIntToPx(4), circlePaint)
                        canvas.drawCircle((index + 1)*stepWidth - dpIntToPx(4), unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f)), dpIntToPx(2), innerDotPaint)
                    }
                }
            } else if(weights.size == 3){// 三个圆
                if (index < weights.size-1){
                    LogUtils.d(AppGlobals.getLogTag(this),"画圆点 $index,${circleData}  ${index * stepWidth} , ${unitHeight*5 - (unitHeight * ((circleData - 40) / 45f))}, ${(index + 1)*stepWidth}, ${unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f))}")
                    // With three weights, index 0 draws the first dot shifted right and the middle
                    // dot unshifted, index 1 draws the last dot shifted left, and index 2 draws
                    // nothing.
                    if (index == 0){// 第一个点
                        if (circleData > 0) {
                            canvas.drawCircle(index * stepWidth + dpIntToPx(4), unitHeight * 5 - (unitHeight * ((circleData - 40) / 45f)), dpIntToPx(4), circlePaint)
                            canvas.drawCircle(index * stepWidth + dpIntToPx(4), unitHeight * 5 - (unitHeight * ((circleData - 40) / 45f)), dpIntToPx(2), innerDotPaint)
                        }

                        if (weights[index+1] > 0) {
                            canvas.drawCircle((index + 1)*stepWidth, unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f)), dpIntToPx(4), circlePaint)
                            canvas.drawCircle((index + 1)*stepWidth, unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f)), dpIntToPx(2), innerDotPaint)
                        }
                    }else if (index == 1 && weights[index+1] > 0){
                        canvas.drawCircle((index + 1)*stepWidth - dpIntToPx(4), unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f)), dpIntToPx(4), circlePaint)
                        canvas.drawCircle((index + 1)*stepWidth - dpIntToPx(4), unitHeight*5 - (unitHeight * ((weights[index+1] - 40) / 45f)), dpIntToPx(2), innerDotPaint)
                    }
                }
            }

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        // The vertical layout uses row 5 for weight 40 and row 7 for the fill baseline.
        unitHeight = height/8f
    }

    /**
     * The values are copied, so later changes to the caller's list do not reach the view until
     * setWeights is called again.
     */
    fun setWeights(value: List<Float>){
        weights.clear()
        weights.addAll(value)
        invalidate()
    }
}
