/*
 * Draws a month chart as a custom View. Five grid lines carry y labels on the right. The data is
 * shown either as a dotted polyline of values (rest mode) or as bars and dots read from "low-high"
 * strings in ranges. A gradient vertical line marks the selected x, and a filled band with a bump
 * and a round indicator sits near the bottom. setRest picks the mode and y step and starts a
 * 0-to-1 animation whose percent scales every plotted height. onSizeChanged derives the row height
 * and slot spacing. onDraw renders everything around selX, and onTouchEvent drags, snaps or taps
 * selX onto a slot.
 */
package com.caldatro.module_home.wight

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import kotlin.math.abs

/**
 * 月心跳图
 */
class HeartMonthChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var visWidth = 0f
    private var visHeight = 0f
    /**
     * Bottom labels, drawn one every stride (seven slots) starting at paddingleft; the width of
     * the first entry also sets paddingleft.
     */
    private val xAxisData = arrayListOf("11/11")
    /**
     * A value v is plotted at stepY*5 - (v - 40) / yDefaultStepValue * stepY * percent, so 40 sits
     * on the fifth grid line and each step of yDefaultStepValue climbs one grid row.
     */
    private val yDefaultTopValue = 40f
    private var yDefaultStepValue = 45
    /**
     * Entries are "low-high" strings split on "-"; entries of three characters or fewer are
     * skipped when drawing.
     */
    private val ranges = ArrayList<String>()
    /**
     * Only positive entries get a dot, and a segment is drawn only between two positive
     * neighbours.
     */
    private val values = ArrayList<Int>()
    private val animDuration = 500L
    private var animator : ValueAnimator? = null

    /**
     * Animation fraction from 0 to 1; at 0 every plotted point sits on the baseline stepY*5.
     */
    private var percent = 0f
    /**
     * X of the selection in pixels, read by onDraw for the gradient line, bar highlight, bump and
     * label emphasis.
     */
    private var selX = 0f
    private val indicatorRadius = dpFloatToPx(12f)
    private val kPath = Path()
    private val startPoint = Point()
    private val middlePoint = Point()
    private val controlPoint1 = Point()
    private val controlPoint2 = Point()
    /**
     * Reassigned in onDraw to the same object as middlePoint, so the second curve starts from the
     * bump peak.
     */
    private var maxPoint = Point()
    private val endPoint = Point()
    private val cp3 = Point()
    private val cp4 = Point()

    /**
     * Right edge of the slot area and the right clamp for selX on release.
     */
    private var realWidth = 0f  // 去掉右侧y轴刻度值宽度后的右边界

    private var stepY = 0f
    private var stepLen = 0f
    /**
     * Spacing between bottom labels: seven slots.
     */
    private var stride = 0f
    private var paddingleft = 0f
    private val horizontalMargin = dpFloatToPx(20f)
    /**
     * Only used to measure the widest y label when reserving right-side space; setRest makes it
     * 45*4+40 = 220 normally, or 10*4+40 = 80 in rest mode.
     */
    private var yValueMax = 1

    private var startY = 0f
    private var startX = 0f
    /**
     * Set on ACTION_DOWN when the touch lands within 60px of the indicator, which turns later
     * moves into a drag.
     */
    private var isRegionPerson = false
    private var isRest = false

    private var linePaint = Paint()
    private var xWordPaint = Paint()
    private var yWordPaint = Paint()
    private var stacePaint = Paint()
    private var polylinePaint = Paint()
    private var pillarPaint = Paint()
    private var roundPaint = Paint()

    //贝塞尔曲线以及阴影覆盖
    private var perPaint = Paint()
    /**
     * One-based slot index selected after layout.
     */
    private val defaultFocusPosition = 1


    init {
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)
        this.linePaint.let {
            it.style = Paint.Style.STROKE
            it.strokeWidth = 1f
            it.color = ActivityColorUtils.getColor(R.color.red)
        }

        xWordPaint.let {
            it.isAntiAlias = true
            it.strokeWidth = 1f
            it.textSize = spFloatToPx(12f)
            it.textAlign = Paint.Align.CENTER
            it.color = ActivityColorUtils.getColor(R.color.green)
        }

        yWordPaint.let {
            it.isAntiAlias = true
            it.textSize = spFloatToPx(12f)
            it.strokeWidth = 1f
            it.textAlign = Paint.Align.RIGHT
            it.color = ActivityColorUtils.getColor(R.color.yellow)
        }

        stacePaint.let {
            it.style = Paint.Style.STROKE
            it.strokeWidth = 2f
        }

        polylinePaint.let {
            it.style = Paint.Style.FILL
            it.strokeWidth = 4f
            it.isAntiAlias = true
            it.color = ActivityColorUtils.getColor(R.color.black)
        }

        pillarPaint.let {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.color = ActivityColorUtils.getColor(R.color.red)
        }

        roundPaint.let {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.color = ActivityColorUtils.getColor(R.color.pink)
        }

        perPaint.let {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.color = ActivityColorUtils.getColor(R.color.yellow)
        }

    }

    /**
     * Cancels any running animation before building a new one, so plotted heights restart from the
     * baseline and grow over animDuration with accelerate-decelerate easing. Each frame stores
     * percent and invalidates. Slot spacing is only recomputed in onSizeChanged, so it reflects
     * the list chosen at the last size change.
     */
    fun setRest(isRest: Boolean) {
        this.isRest = isRest
        this.yDefaultStepValue = if (isRest) 10 else 45
        this.yValueMax = yDefaultStepValue * 4 + yDefaultTopValue.toInt()
        animator?.cancel()
        // Plain linear interpolation between the 0f and 1f endpoints; the interpolator supplies
        // the easing.
        animator = ValueAnimator.ofObject(
            TypeEvaluator<Float> { fraction, startValue, endValue -> startValue + fraction * (endValue - startValue) },
            0f, 1f
        )
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener {
            percent = it.animatedValue as Float
            invalidate()
        }
        animator?.duration = animDuration
        animator?.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        visWidth = width.toFloat()
        visHeight = height.toFloat()
        // The height is cut into eight rows. Grid lines use rows 1 to 5, the selection line runs
        // to row 6, and the bottom band starts at row 7.
        stepY = visHeight / 8f
        // Half the first label's width plus the margin, so a label centred on the first slot stays
        // inside the margin.
        paddingleft = xWordPaint.measureText(xAxisData[0]) / 2 + horizontalMargin
        // Reserves twice the width of the largest y label text next to the right margin, where the
        // right-aligned labels are drawn.
        realWidth = visWidth - horizontalMargin - yWordPaint.measureText(yValueMax.toString()) * 2f
        // Slots are spread evenly between paddingleft and realWidth, one for each entry of the list
        // that is drawn (values in rest mode, ranges otherwise). With a span of 600 and 31 entries,
        // stepLen is 20.
        stepLen = (realWidth - paddingleft) / ((if (isRest) values.size else ranges.size) - 1)
        stride = 7 * stepLen
        // 默认选中第 defaultFocusPosition 个位置
        selX = stepLen * (defaultFocusPosition - 1) + paddingleft
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画表格
        for (i in 0..4) {
            canvas.drawLine(
                horizontalMargin,
                stepY * (i + 1),
                visWidth - horizontalMargin,
                stepY * (i + 1),
                linePaint
            )
            // Labels run top to bottom as 40 + (4 - i) * step, 10px above each line; with step 45
            // they read 220, 175, 130, 85, 40.
            canvas.drawText(
                (yDefaultTopValue + (4 - i) * yDefaultStepValue).toInt().toString(),
                visWidth - horizontalMargin,
                (i + 1) * stepY - 10f,
                yWordPaint
            )
        }

        // 画选中位置的渐变竖线
        val startX = selX // 选中点X坐标
        val startY = stepY
        val stopY = stepY * 6
        val colors = intArrayOf(
            ActivityColorUtils.getColor(R.color.red),
            ActivityColorUtils.getColor(R.color.blue),
            ActivityColorUtils.getColor(R.color.gray)
        )
        // The colour runs from red at the top through blue to gray at stopY, mirrored outside that
        // span.
        val shader = LinearGradient(startX, startY, startX, stopY, colors, null, Shader.TileMode.MIRROR)
        stacePaint.shader = shader
        // stepY is 0 until onSizeChanged runs, so this skips the line before layout.
        if (startY > 0) {
            canvas.drawLine(startX, startY, startX, stopY, stacePaint)
        }

        // 画点
        if (isRest) {
            polylinePaint.color = ActivityColorUtils.getColor(R.color.blue)
            // 初始化画线的颜色

            for (i in values.withIndex()) {
                if (i.index < values.size - 1) {
                    if (i.value > 0 && values[i.index + 1] > 0) {
                        canvas.drawLine(
                            paddingleft + i.index * stepLen,
                            (stepY * 5f) - ((i.value - yDefaultTopValue) / yDefaultStepValue * stepY * percent),
                            paddingleft + (i.index + 1) * stepLen,
                            (stepY * 5f) - ((values[i.index + 1] - yDefaultTopValue) / yDefaultStepValue * stepY * percent),
                            polylinePaint
                        )
                    }
                }
            }
            // 画圆点

            for (i in values.withIndex()) {
                val positionY =
                    (stepY * 5f) - ((i.value - yDefaultTopValue) / yDefaultStepValue * stepY * percent)
                val positionX = paddingleft + i.index * stepLen
                if (i.value > 0) {
                    // 画圆点
                    polylinePaint.color = ActivityColorUtils.getColor(R.color.gray)
                    canvas.drawCircle(positionX, positionY, 8f, polylinePaint)
                    // 画内心
                    polylinePaint.color = ActivityColorUtils.getColor(R.color.red)
                    canvas.drawCircle(positionX, positionY, 4f, polylinePaint)
                    // 当选中了这个点 在这个点上多画两个圆
                    if (selX == positionX) {
                        canvas.drawCircle(positionX, positionY, 12f, polylinePaint)
                        polylinePaint.color = ActivityColorUtils.getColor(R.color.blue)
                        canvas.drawCircle(positionX, positionY, 8f, polylinePaint)
                    }

                }
            }

        } else {

            // 绘制柱状图
            for (i in ranges.withIndex()) {

                // A bar is highlighted when selX lies within half a slot of its centre, either
                // side.
                if (selX < paddingleft + i.index * stepLen + stepLen / 2 && selX > paddingleft + i.index * stepLen - stepLen / 2) {
                    pillarPaint.color = ActivityColorUtils.getColor(R.color.red)

                } else {
                    pillarPaint.color = ActivityColorUtils.getColor(R.color.yellow)
                }
                if (i.value.length > 3) {
                    val temp = i.value.split("-")
                    // A spread under 5 draws a dot at the midpoint, so "60-63" plots at 61.5.
                    // Wider spreads draw a 10px-wide rounded bar from low to high.
                    if ((temp[1].toFloat() - temp[0].toFloat()) < 5f) {
                        // 画圆
                        val x = paddingleft + i.index * stepLen
                        val y = (stepY * 5f) - ((temp[0].toFloat() / 2 + temp[1].toFloat() / 2 - yDefaultTopValue) / yDefaultStepValue * stepY * percent)
                        canvas.drawCircle(x, y, 10f, pillarPaint)
                    } else {
                        // 画矩形
                        val rectF = RectF(
                            paddingleft + i.index * stepLen - 5f,
                            (stepY * 5f) - ((temp[1].toFloat() - yDefaultTopValue) / yDefaultStepValue * stepY * percent),
                            paddingleft + i.index * stepLen + 5f,
                            (stepY * 5f) - ((temp[0].toFloat() - yDefaultTopValue) / yDefaultStepValue * stepY * percent)
                        )
                        canvas.drawRoundRect(rectF, 5f, 5f, pillarPaint)
                    }
                }

            }
        }

        // 绘制贝塞尔曲线

        startPoint.set((selX - 3 * indicatorRadius).toInt(), (stepY * 7).toInt())
        middlePoint.set(selX.toInt(), ((stepY * 7) - indicatorRadius - indicatorRadius / 4).toInt())
        maxPoint = middlePoint

        endPoint.set((3 * indicatorRadius + selX).toInt(), (stepY * 7).toInt())
        // The control points keep the tangents flat at both ends and at the peak. They sit 1.25
        // radii inside the ends and one radius either side of the peak.
        controlPoint1.set((startPoint.x + indicatorRadius + indicatorRadius / 4).toInt(), startPoint.y)
        controlPoint2.set((middlePoint.x - indicatorRadius * 2 + indicatorRadius).toInt(), middlePoint.y)
        cp3.set((indicatorRadius * 2 + maxPoint.x - indicatorRadius).toInt(), maxPoint.y)
        cp4.set((endPoint.x - indicatorRadius - indicatorRadius / 4).toInt(), endPoint.y)

        //路径
        kPath.apply {
            // Flat line from the left edge, the two curves, flat to the right edge, then down and
            // back along the bottom. Closing the path lets perPaint fill everything below the bump
            // outline.
            this.reset()
            this.moveTo(0f, stepY * 7)
            this.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            this.cubicTo(
                controlPoint1.x.toFloat(),
                controlPoint1.y.toFloat(),
                controlPoint2.x.toFloat(),
                controlPoint2.y.toFloat(),
                middlePoint.x.toFloat(),
                middlePoint.y.toFloat()
            )
            this.cubicTo(
                cp3.x.toFloat(),
                cp3.y.toFloat(),
                cp4.x.toFloat(),
                cp4.y.toFloat(),
                endPoint.x.toFloat(),
                endPoint.y.toFloat()
            )
            this.lineTo(visWidth, stepY * 7)
            this.lineTo(visWidth, visHeight)
            this.lineTo(0f, visHeight)
            this.close()
        }

        canvas.drawPath(kPath, perPaint)
        // The indicator sits 5px below the band line, centred on selX; onTouchEvent hit-tests
        // around this same centre.
        canvas.drawCircle(selX, stepY * 7 + 5f, indicatorRadius, roundPaint)

        for (i in xAxisData.withIndex()) {
            val position = paddingleft + i.index * stride
            var yPosition = stepY * 7 - 10f
            // Labels within half a stride of selX turn bold and rise by up to 40px in proportion
            // to closeness. At distance 0 they rise 40px; at a quarter stride they rise 30px.
            if (abs(position - selX) < stride / 2) {
                xWordPaint.typeface = Typeface.DEFAULT_BOLD
                yPosition -= (1 - abs(position - selX) / stride) * 40f
            } else {
                xWordPaint.typeface = Typeface.DEFAULT
            }
            canvas.drawText(i.value, position, yPosition, xWordPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Records where the gesture began, for the direction check in ACTION_MOVE and the tap
            // distance in ACTION_UP.
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                //手指在指示器周围60像素内才算触摸到指示器
                isRegionPerson =
                    abs(event.x - selX) < 60f && abs(event.y - (stepY * 7)) < 60f
            }
            MotionEvent.ACTION_MOVE -> {
                // Only moves that are more horizontal than vertical, measured from the down point,
                // drag the selection; selX follows the finger unclamped until release.
                if (abs(event.y - startY) < abs(event.x - startX)) {
                    if (isRegionPerson) {
                        selX = event.x
                        this.invalidate()
                        if (!isRest) {
                            for (i in ranges.withIndex()) {
                                abs(paddingleft + i.index * stepLen - selX)
                            }
                        } else {
                            for (i in values.withIndex()) {
                                abs(paddingleft + i.index * stepLen - selX)
                            }
                        }
                    }
                }
            }
            // After a drag, selX is clamped to paddingleft..realWidth and snapped to the slot
            // within half a step. Example: paddingleft 50, stepLen 20, selX 93 snaps to 90,
            // because |90 - 93| = 3 < 10.
            MotionEvent.ACTION_UP -> {
                if (isRegionPerson) {
                    if (selX < paddingleft) {
                        selX = paddingleft
                        this.invalidate()
                    }
                    if (selX > realWidth) {
                        selX = realWidth
                        this.invalidate()
                    }
                    if (!isRest) {
                        for (i in ranges.withIndex()) {
                            if (abs(paddingleft + i.index * stepLen - selX) < stepLen / 2) {
                                selX = paddingleft + i.index * stepLen
                                this.invalidate()
                            }
                        }
                    } else {
                        for (i in values.withIndex()) {
                            if (abs(paddingleft + i.index * stepLen - selX) < stepLen / 2) {
                                selX = paddingleft + i.index * stepLen
                                this.invalidate()
                            }
                        }
                    }
                } else { //实现点击功能
                    // Otherwise a release counts as a tap only if the finger moved no more than
                    // one slot horizontally. The nearest slot to the release x is then selected,
                    // and selX stays put when no slot lies within half a step.
                    if (abs(event.x - startX) > stepLen) {  //如果滑动的距离大于间隔则当做是滑动不获取点击

                    } else {  //点击选中最近的点
                        if (!isRest) {


                            for (i in ranges.withIndex()) {
                                if (abs(paddingleft + i.index * stepLen - event.x) < stepLen / 2) {
                                    selX = paddingleft + i.index * stepLen
                                    this.invalidate()

                                }
                            }
                        } else {

                            for (i in values.withIndex()) {
                                if (abs(paddingleft + i.index * stepLen - event.x) < stepLen / 2) {

                                    selX = paddingleft + i.index * stepLen
                                    this.invalidate()

                                }
                            }
                        }
                    }
                }
            }
        }
        // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this view after
        // ACTION_DOWN.
        return true
    }


}
