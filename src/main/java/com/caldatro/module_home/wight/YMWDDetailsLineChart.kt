/*
 * Draws a 0–100 line chart with five horizontal grid lines and value labels on the right. Under
 * each run of positive values it draws a gradient fill, and it marks the selected x with a
 * vertical indicator, a ringed dot, lifted x-axis labels and a bump-shaped shape at the bottom.
 * Callers set the calendar type and labels through updateLabels, then pass data through setValues,
 * which computes point spacing from maxX and starts an animator. Both depend on onSizeChanged
 * having set minX and maxX. Touches move selectedX, snap it to the nearest point on release and
 * report index and value through selectListener; with no values only an empty-state bitmap and the
 * labels are drawn.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.FloatEvaluator as ChartFloatEvaluator
import app.home.chart.YMWDDetailsLineAnimListener
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.lib_common.utils.spIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import java.time.DayOfWeek
import kotlin.math.abs

/**
 * The two-argument constructor with AttributeSet lets the view be inflated from a layout.
 */
class YMWDDetailsLineChart constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * 1 = 周
     * 2 = 月
     * 3 = 年
     * 0 = 日
     */
    var mCalendarType: Int = 1

    /**
     * 月视图的分段数
     */
    internal var segmentCount = 30

    /**
     * 标签(X轴底部文字)
     */
    internal var labels: ArrayList<String> = arrayListOf()
    /**
     * Day-view labels: five labels spread evenly by labelSpacing, while day data is spaced by
     * stepX over 23 gaps, so labels and points are positioned independently.
     */
    private val timeLabels = arrayListOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /**
     * Used when updateLabels receives DayOfWeek.MONDAY; seven labels match the six gaps used for
     * week data, so each label sits over a point.
     */
    private val weekLabelsMonday = arrayListOf(context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )
    /**
     * Used for any first day other than MONDAY.
     */
    private val weekLabelsSunday = arrayListOf(context.getString(R.string.common_calendar_sunday),
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday)
    )
    /**
     * Twelve labels with the eleven gaps used for calendar type 3, so each month label lines up
     * with one point.
     */
    private val monthLabels = arrayListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")

    /**
     * Y轴数字的宽度
     */
    private val axisLabelWidth = dpIntToPx(24)

    /**
     * Y轴标签文字的垂直偏移
     */
    private val textBaselineOffset = dpIntToPx(10)

    /**
     * 底部文字和Y轴的间隙
     */
    private val innerPadding = dpIntToPx(8)

    /**
     * 顶部留白高度
     */
    private val topPadding = dpIntToPx(10)

    /**
     * 曲线高度
     */
    private val chartHeight = dpIntToPx(150)

    /**
     * 曲线底部高度
     */
    private val bottomY = dpIntToPx(195)

    /**
     * 控件宽度
     */
    private var width: Float = 0f

    /**
     * 控件高度
     */
    private var height: Float = 0f

    /**
     * X轴起点
     */
    private var minX: Float = 0f

    /**
     * X轴终点
     */
    private var maxX: Float = 0f

    /**
     * 手指左右移动的坐标
     */
    private var selectedX: Float = 0f

    /**
     * 曲线的点
     */
    private val values = ArrayList<Int>()

    /**
     * 手指按下时的坐标
     */
    private var downX: Float = 0f

    /**
     * 手指按下时的坐标
     */
    private var downY: Float = 0f

    /**
     * 是否在拖动
     */
    private var isDragging: Boolean = false

    /**
     * Y轴数值
     */
    private val yLabelValues = arrayOf(100, 75, 50, 25, 0)

    /**
     * 选择点回调
     */
    var selectListener: ((index: Int?, year: Int?, month: Int?, value: Int?) -> Unit)? = null

    /**
     * 垂直线的偏移量
     */
    private var guideOffset = 0f

    /**
     * 动画对象
     */
    private var animator: ValueAnimator? = null

    /**
     * 渐变填充路径
     */
    private val fillPath = Path()

    /**
     * 底部水滴形的路径
     */
    private val curvePath = Path()
    /**
     * Paints are configured once in init and reused on every draw; onDraw changes the shader of
     * indicatorPaint and fillPaint and the color of valuePaint and labelPaint.
     */
    private val gridPaint = Paint()
    private val indicatorPaint = Paint()
    private val valuePaint = Paint()

    private val labelPaint = Paint()

    // 添加Y轴标签文字的画笔
    private val yAxisPaint = Paint()

    //曲线底部内圆画笔
    private val pointInnerPaint = Paint()

    //曲线画笔
    private val shadowPaint = Paint()
    private val fillPaint = Paint()

    //点点的间隔
    private var stepX = 0f

    //标签的间隔
    private var labelSpacing = 0f

    /**
     * 动画时长
     */
    private val animDuration = 500L


    /**
     * 曲线半径
     */
    private val curveOffset = dpFloatToPx(10f)

    /**
     * Points of the bottom bump shape, reset on every draw instead of being allocated; currentPeak
     * is reassigned to the same object as midPeak.
     */
    private val leftCurveStart = Point()
    private val midPeak = Point()
    private val firstControl = Point()
    private val secondControl = Point()
    private var currentPeak = Point()
    private val endCurve = Point()
    private val thirdControl = Point()
    private val fourthControl = Point()

    /**
     * Together with innerPadding this gives minX, the x of the first point and first label.
     */
    private val leftMargin = dpFloatToPx(24f)

    //没有数据展示的图
    var mEmptyPaint: Paint = Paint()

    /**
     * onDraw casts this to BitmapDrawable, so the empty-state resource has to be a bitmap.
     */
    private val emptyDrawable: Drawable

    /**
     * The view renders into a software layer; colors come from resources so all paints are ready
     * before the first onDraw.
     */
    init {
        //关闭当前的硬件的加速开启软件的加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        //空数据的图片
        emptyDrawable = resources.getDrawable(R.mipmap.ic_nodata)
        //画空态
        mEmptyPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }

        //填充
        fillPaint.apply {
            style = Paint.Style.FILL
        }

        //画表格
        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            //辅助画笔颜色
            color = ActivityColorUtils.getColorCompat(R.color.color_F1F1F1)
        }

        //指示线的画笔
        indicatorPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        //选点中圆点的内圆Paint
        pointInnerPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.gray)
        }

        // 初始化X轴标签文字画笔
        labelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }

        yAxisPaint.apply {
            isAntiAlias = true
            textSize = spIntToPx(12).toFloat()
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            // 设置Y轴标签文字颜色
            color = context.getColor(R.color.color_c0c0c0)
        }

        //曲线画笔
        valuePaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dpIntToPx(2).toFloat()
            isAntiAlias = true
            color = ActivityColorUtils.getColorCompat(R.color.color_00d2ae)
        }

        //曲线底部内圆画笔
        pointInnerPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.white)
        }

        //曲线画笔
        shadowPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.color_F2F3F5)
        }
    }

    /**
     * 更新标签
     */
    fun updateLabels(calendarType: Int, mondayWeek: DayOfWeek) {
        // The type is stored even when it is outside 0..3, in which case labels keep their
        // previous value.
        this.mCalendarType = calendarType
        when (calendarType) {
            0 -> this.labels = timeLabels
            1 -> this.labels = if (mondayWeek == DayOfWeek.MONDAY) weekLabelsMonday else weekLabelsSunday
            // Month view always shows these four fixed labels with three gaps between them, while
            // the month points use segmentCount gaps.
            2 -> this.labels = arrayListOf("01/01", "01/10", "01/20", "01/31")
            3 -> this.labels = monthLabels
        }
    }

    /**
     * 设置数据并重新计算点的间隔
     */
    fun setValues(selectedIndex: Int, rest: ArrayList<Int>) {
        // The caller's list is copied, so later changes to it do not reach the chart.
        this.values.clear()
        this.values.addAll(rest)
        val n = segmentCount.toFloat()
        when (mCalendarType) {
            // Since minX = leftMargin + innerPadding, each branch equals (maxX - minX) divided by
            // the gap count; for example minX 96 and maxX 912 in week view give 816 / 6 = 136 px
            // per point. maxX is 0 until onSizeChanged runs, so this needs layout first.
            0 -> this.stepX = (this.maxX - leftMargin - this.innerPadding) / (23)
            1 -> this.stepX = (this.maxX - leftMargin - this.innerPadding) / (6)
            2 -> this.stepX = (this.maxX - leftMargin - this.innerPadding) / n
            3 -> this.stepX = (this.maxX - leftMargin - this.innerPadding) / (11)
        }
        // 下标无效时选中最后一个大于0的点
        this.selectedX = if (selectedIndex < 0 || selectedIndex >= rest.size) {
            // With no positive value indexOfLast returns -1, putting the selection one step left
            // of minX, e.g. 96 - 136 = -40.
            stepX * rest.indexOfLast { it > 0 } + minX
        } else {
            stepX * selectedIndex + minX
        }
        // Animates a float from 0 to 1 over animDuration with ease-in-out; every frame is handed
        // to the listener along with this view.
        animator = ValueAnimator.ofObject(ChartFloatEvaluator(), 0f, 1f)
        animator?.apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(YMWDDetailsLineAnimListener(this@YMWDDetailsLineChart))
            duration = animDuration
            start()
        }
    }

    /**
     * 使父控件不拦截滑动
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs before any handling, on every event, so a scrolling parent never takes over a
        // horizontal drag.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("DrawAllocation")
    override
    fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.isNotEmpty()) {
            // Recomputed on every draw so labels follow the current label set; seven labels over
            // 816 px give 136 px.
            this.labelSpacing = (maxX - minX) / (labels.size - 1)
            // 绘制水平网格线和Y轴标签
            for (i in 0..4) {
                val yFraction = i / 4f
                val y = chartHeight * yFraction + topPadding

                // 绘制网格线
                canvas.drawLine(
                    leftMargin + innerPadding,
                    y,
                    width - leftMargin - axisLabelWidth - innerPadding,
                    y,
                    gridPaint
                )

                // 绘制Y轴标签
                canvas.drawText(
                    yLabelValues[i].toString(),
                    width - leftMargin - axisLabelWidth,
                    y + textBaselineOffset / 2,
                    yAxisPaint
                )
            }

            //指示线的渐变
            val shader = LinearGradient(
                selectedX,
                topPadding,
                selectedX,
                chartHeight + topPadding,
                intArrayOf(
                    ActivityColorUtils.getColorCompat(R.color.color_00d2ae_20),
                    ActivityColorUtils.getColorCompat(R.color.color_00d2ae_20),
                    ActivityColorUtils.getColorCompat(R.color.color_00d2ae_20)
                ), null, Shader.TileMode.MIRROR
            )
            // All three gradient colors are the same, so the indicator line is drawn in one
            // uniform color.
            indicatorPaint.setShader(shader)
            //画纵向曲线
            if (guideOffset > 0f) {
                // guideOffset is only positive after onSizeChanged has seen a positive height.
                canvas.drawLine(
                    selectedX,
                    topPadding,
                    selectedX,
                    chartHeight + topPadding,
                    indicatorPaint
                )
            }

            //设置点与点的间隔
            when (mCalendarType) {
                // Recomputed on each draw so point spacing follows both the current size and the
                // current calendar type.
                0 -> this.stepX = (this.maxX - leftMargin - this.innerPadding) / (23)
                1 -> this.stepX = (this.maxX - leftMargin - this.innerPadding) / (6)
                2 -> this.stepX = (this.maxX - leftMargin - this.innerPadding) / segmentCount.toFloat()
                3 -> this.stepX = (this.maxX - leftMargin - this.innerPadding) / (11)
            }

            // 绘制曲线
            values.mapIndexed { index, value ->
                val x = index * stepX + minX
                // Maps 100 to topPadding and 0 to topPadding + chartHeight; a value of 50 lands
                // halfway, and values above 100 go above the top grid line.
                val y = chartHeight - (value / 100f) * chartHeight + topPadding

                // Only positive values are drawn, so zero or negative entries split the line into
                // separate runs.
                if (value > 0) {
                    // Each positive point draws the segment to its positive right neighbor; the
                    // last point of a run is already reached by the previous segment, so it draws
                    // nothing.
                    if (index < values.size - 1 && values[index + 1] > 0) {
                        canvas.drawLine(
                            x,
                            y,
                            (index + 1) * stepX + minX,
                            chartHeight - (values[index + 1] / 100f) * chartHeight + topPadding,
                            this.valuePaint
                        )
                    } else if(index != 0 && values[index - 1] > 0){
                        //不做处理
                    } else {
                        // A positive point with no positive neighbor on either side gets a small
                        // dot so it stays visible.
                        canvas.drawCircle(x, y, 4f, this.valuePaint)
                    }
                }

                //回调当前选中的点
                if (selectedX == x) {
                    // Fires during drawing only when selectedX exactly equals a point's x, which
                    // holds after snapping or setValues; the year and month arguments are always
                    // 0.
                    selectListener?.invoke(index, 0, 0, value)
                }
            }

            // A second pass paints fills after all lines; isolated positive points get an 8 px
            // wide strip up to their height.
            values.mapIndexed { index, value ->
                val x = index * stepX + minX
                val y = chartHeight - (value / 100f) * chartHeight + topPadding

                if (value > 0) {
                    if (index < values.size - 1 && values[index + 1] > 0) {
                        drawGradientFill(
                            canvas,
                            x,
                            y,
                            ((index + 1) * stepX + minX),
                            chartHeight - (values[index + 1] / 100f) * chartHeight + topPadding
                        )
                    } else if (index != 0) {
                        // The end of a run needs no fill of its own because the previous segment's
                        // fill already covers it.
                        if (values[index - 1] <= 0) {
                            //画圆
                            drawGradientFill(
                                canvas,
                                x - 4f,
                                y,
                                x + 4f,
                                y,
                            )
                        }
                    } else {
                        //画圆
                        drawGradientFill(
                            canvas,
                            x - 4f,
                            y,
                            x + 4f,
                            y,
                        )
                    }
                }
            }

            // A third pass draws the selection marker last so it sits above lines and fills: a 5
            // dp dot with a 3 dp white center.
            values.mapIndexed { index, value ->
                val x = index * stepX + minX
                val y = chartHeight - (value / 100f) * chartHeight + topPadding

                if (value > 0 && selectedX == x) {
                    //画点
                    valuePaint.setColor(ActivityColorUtils.getColorCompat(R.color.color_00d2ae))
                    canvas.drawCircle(x, y, dpIntToPx(5).toFloat(), valuePaint)
                    valuePaint.color = ActivityColorUtils.getColorCompat(R.color.white)
                    canvas.drawCircle(x, y, dpIntToPx(3).toFloat(), valuePaint)
                    // Restores the line color so the next frame's lines are not drawn white.
                    valuePaint.color = ActivityColorUtils.getColorCompat(R.color.color_00d2ae)
                }
            }

            //画X轴的文本
            drawXLabels(canvas)

            //画选中位置底部的水滴形
            val centerX = selectedX
            // With curveOffset c, the bump runs from centerX - 3c to centerX + 3c and peaks 1.25c
            // above bottomY; with c = 30 px and centerX 500 it spans x 410..590 and peaks 37 px
            // up.
            val baseY = bottomY

            // 计算各关键点坐标
            val leftStart = (centerX - 3 * curveOffset).toInt()
            val leftY = baseY.toInt()
            // The peak value is truncated to an int, so every point coordinate is whole pixels.
            val peakY = (baseY - curveOffset - curveOffset / 4).toInt() // 稍微抬高以制造"水滴"效果
            val rightEnd = (centerX + 3 * curveOffset).toInt()
            val rightY = baseY.toInt()

            // 顶点坐标
            leftCurveStart.set(leftStart, leftY)
            midPeak.set(
                centerX.toInt(),
                (baseY - curveOffset - curveOffset / 4).toInt()
            )  // 顶点位置稍微抬高
            currentPeak = midPeak // 同步当前顶点
            endCurve.set(rightEnd, rightY)

            // 控制点 - 制造泪滴状的平缓下降效果
            firstControl.set(
                (leftStart + curveOffset + curveOffset / 4).toInt(),
                leftY
            )  // 靠近起点但稍微偏右
            // Control points: the first is 1.25c right of the left end on the baseline, the second
            // and third are c to each side of center at peak height, and the fourth is 1.25c left
            // of the right end.
            secondControl.set(
                (centerX.toInt() - 2 * curveOffset + curveOffset).toInt(),
                (peakY)
            )  // 靠近顶点左侧，确保平滑过渡到顶点
            thirdControl.set(
                (centerX.toInt() + 2 * curveOffset - curveOffset).toInt(),
                (peakY)
            ) // 靠近顶点右侧，确保平滑过渡到顶点
            fourthControl.set(
                (rightEnd - curveOffset - curveOffset / 4).toInt(),
                rightY
            ) // 靠近终点但稍微偏左

            // 创建完整路径，始终包含贝塞尔曲线
            curvePath.reset()
            // The path runs along bottomY from x 0, over the bump, on to the right edge, and then
            // closes along the bottom of the view, filling the whole band below the baseline.
            curvePath.moveTo(0f, baseY)
            curvePath.lineTo(leftCurveStart.x.toFloat(), leftCurveStart.y.toFloat())
            curvePath.cubicTo(
                firstControl.x.toFloat(), firstControl.y.toFloat(),
                secondControl.x.toFloat(), secondControl.y.toFloat(),
                midPeak.x.toFloat(), midPeak.y.toFloat()
            )
            curvePath.cubicTo(
                thirdControl.x.toFloat(), thirdControl.y.toFloat(),
                fourthControl.x.toFloat(), fourthControl.y.toFloat(),
                endCurve.x.toFloat(), endCurve.y.toFloat()
            )
            curvePath.lineTo(width, baseY)
            curvePath.lineTo(width, height)
            curvePath.lineTo(0f, height)
            curvePath.close()
            canvas.apply {
                drawPath(curvePath, shadowPaint)
            }
            // The circle is centered 5 px below bottomY with radius c, so its top shows inside the
            // bump.
            canvas.drawCircle(
                selectedX,
                (bottomY + 5f),
                curveOffset,
                pointInnerPaint,
            )
        } else {
            // With no data, labels are spread over the width minus 34 dp on each side, even though
            // drawXLabels still starts them at minX.
            this.labelSpacing = (width - dpIntToPx(34) * 2) / (labels.size - 1)
            // The bitmap is centered horizontally, 16 dp from the top.
            val emptyDrawable = this.emptyDrawable as BitmapDrawable
            val bitmap = emptyDrawable.bitmap
            canvas.drawBitmap(
                bitmap,
                getWidth() / 2f - bitmap.width / 2,
                dpIntToPx(16),
                mEmptyPaint
            )
            //画X轴的文本
            drawXLabels(canvas)
            // Moves the selection left of the view, so selection-based label lifting is measured
            // from x -100.
            selectedX = -100f
        }
    }

    /**
     * 绘制渐变填充区域
     */
    private fun drawGradientFill(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
    ) {
        // Builds a quadrilateral from the chart bottom up to the two given points and back down;
        // for an isolated point the two tops share one y, giving a flat-topped strip.
        fillPath.reset()
        fillPath.moveTo(startX, chartHeight + topPadding) // 起点在底部
        fillPath.lineTo(startX, startY) // 到达当前点
        fillPath.lineTo(endX, endY) // 到达下一点
        fillPath.lineTo(endX, chartHeight + topPadding) // 到达底部
        fillPath.lineTo(startX, chartHeight + topPadding) // 返回起点
        fillPath.close()

        // 创建从点到底部的渐变（从上至下渐变）
        val shader = LinearGradient(
            0f,
            chartHeight - (values.maxOrNull()?.let { it / 100f } ?: 0f) * chartHeight + topPadding, // 起点
            0f,
            chartHeight + topPadding, // 底部终点
            intArrayOf(
                ActivityColorUtils.getColorCompat(R.color.color_00d2ae_70),
                ActivityColorUtils.getColorCompat(R.color.transparent)
            ),
            null,
            Shader.TileMode.MIRROR
        )

        fillPaint.shader = shader
        canvas.drawPath(fillPath, fillPaint)

    }

    /**
     * 绘制X轴标签
     */
    private fun drawXLabels(canvas: Canvas) {
        // Labels within half a label spacing of selectedX are lifted and drawn black, and the
        // others are gray.
        labels.mapIndexed { index, s ->
            //标签X的坐标 = 标签的间隔 * 标签的下标 + 起点
            val labelX = index * labelSpacing + minX

            //获取离当前选中位置的距离
            val distance = abs(labelX - selectedX)

            //底部文本
            val baseY = bottomY - dpIntToPx(10)

            var currentY = baseY

            if (distance < labelSpacing / 2) {
                //计算偏移量（距离中心越近，偏移越大）
                val maxOffset = 30f // 最大偏移量
                // Offset = 30 × (1 - distance / labelSpacing): at distance 0 it is 30 px, at a
                // quarter spacing 22.5 px, and just inside the half-spacing limit 15 px, beyond
                // which it drops to 0.
                val factor = 1 - (distance / (labelSpacing))
                val offset = maxOffset * factor

                // 使用偏移后的Y坐标
                currentY = baseY - offset

                labelPaint.color = ActivityColorUtils.getColorCompat(R.color.color_000000)
            } else {
                labelPaint.color = ActivityColorUtils.getColorCompat(R.color.color_C0C0C0)
            }

            canvas.drawText(
                s, labelX,
                currentY,
                labelPaint
            )
        }
    }

    /**
     * 尺寸变化时重新计算坐标范围和间隔
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Derives the plot bounds from the new size; for example at 3× density and width 1080 px,
        // minX = 72 + 24 = 96 and maxX = 1080 - 72 - 72 - 24 = 912.
        super.onSizeChanged(w, h, oldw, oldh)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        guideOffset = height / 8f
        minX = leftMargin + innerPadding
        maxX = width - leftMargin - axisLabelWidth - innerPadding
        // Provisional spacing from the current point count; setValues and onDraw replace it with
        // the per-type gap count.
        stepX = (maxX - minX) / (values.size - 1)
        labelSpacing = (maxX - minX) / (labels.size - 1)
        // 默认选中最后一个大于0的点
        selectedX = stepX * values.indexOfLast { it > 0 } + minX
    }

    /**
     * 通过触摸事件修改控件的状态并发起重新绘制视图（onDraw方法）的请求
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches do nothing without data, but the view still consumes them.
        if (values.isNotEmpty()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    //判断是否是同一个X方的点(误差值60)
                    isDragging = abs(event.x - selectedX) < 60f && abs(event.y) < height
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    //必须是左右移动
                    if (abs(event.y - downY) < abs(event.x - downX) && isDragging) {
                        //如果是左右移动就，选中当前X方向
                        selectedX = event.x
                        // Clamps so the selection cannot leave the plotted range.
                        if (selectedX < minX) selectedX = minX
                        if (selectedX > maxX) selectedX = maxX
                        invalidate()
                        // Reports each point within half a step of the finger; with a step of 136
                        // px a point is reported while the finger is within 68 px of it.
                        values.mapIndexed { index, i ->
                            val labelX = index * stepX + minX
                            if (abs(labelX - selectedX) < stepX / 2) {
                                selectListener?.invoke(index, 0, 0, i)
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (isDragging) {
                        // 滑动事件
                        if (selectedX < minX) {
                            selectedX = minX
                            invalidate()
                        }
                        if (selectedX > maxX) {
                            selectedX = maxX
                            invalidate()
                        }
                        // On release the selection snaps to a point within half a step, which
                        // makes the exact-equality check in onDraw match it.
                        values.mapIndexed { index, i ->
                            val labelX = index * stepX + minX
                            if (abs(labelX - selectedX) < stepX / 2) {
                                selectedX = labelX
                                invalidate()
                            }
                        }
                    } else {
                        // 点击选点
                        if (abs(event.x - downX) > stepX) return true
                        values.mapIndexed { index, i ->
                            val labelX = index * stepX + minX
                            // A tap selects the point within half a step of the release position,
                            // if there is one.
                            if (abs(labelX - event.x) < stepX / 2) {
                                selectedX = labelX
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true
    }
}
