/*
 * Draws a scrollable heart-rate chart with a selection cursor, using the data set through setData
 * and the period type chosen with setCurrentType. Values are mapped linearly so that 40 sits on
 * the bottom grid line and 220 on the top one, and each point's x is chartLeft + index *
 * pointSpacing. onSizeChanged derives the layout from the view size, and onDraw paints the fill,
 * line, labels and cursor bump in layers. onTouchEvent moves currentX by drag or tap and snaps it
 * to a point, and selectListener reports the point under the cursor. setCurrentType should come
 * before setData, because setData derives spacing and the selected x from mCalendarType.
 */
package com.caldatro.module_home.wight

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
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.lib_common.utils.spIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import kotlin.math.abs

/**
 * @desc 心率详情动态折线图，高亮图片位置的处理注意控件两边边距的变化
 */
class YMWDDetailsPolylineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * X of the selection cursor in view pixels. It is snapped to a point's exact x after layout,
     * setData or ACTION_UP, holds the raw finger x during a drag, and becomes -100f while there is
     * no data.
     */
    private var currentX = 0f
    private var downX = 0f
    private var downY = 0f
    /**
     * Set on ACTION_DOWN only when the touch lands within 60 px of the cursor; when false,
     * ACTION_UP treats the gesture as a tap.
     */
    private var isDragging = false

    /**
     * 是否高亮最大值点
     */
    var isHighlighted = false

    //高亮的数值
    private var highlightValue = 0
    /**
     * Selects both the x-axis labels in setCurrentType and the divisor in typePointSpacing; an
     * unlisted value keeps the previous labels and spacing.
     */
    var mCalendarType = 0
    private var chartLeft = 0f
    private var chartRight = 0f
    /**
     * Only compared against zero in onDraw, so the cursor line is drawn only after onSizeChanged
     * has run.
     */
    private var gridSpacing = 0f
    /**
     * Horizontal pixels between consecutive data points; touch hit tests use half of it as the
     * snap radius.
     */
    private var pointSpacing = 0f
    /**
     * Distance between x-axis labels: the plot width divided by one less than the label count, so
     * the first label lands on chartLeft and the last on chartRight.
     */
    private var segmentWidth = 0f

    /**
     * 选中数据点时的回调
     */
    var selectListener: ((index: Int, value: Int, isHighlighted: Boolean, highlightValue: Int) -> Unit)? = null

    private var viewWidth = 0f
    private var viewHeight = 0f
    private val dayLabels = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /**
     * Defaults to the weekday names; setCurrentType swaps in the set that matches the period.
     */
    private var xAxisLabels = arrayOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )

    private val weekDays = arrayOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )
    private val months = arrayOf(
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "12"
    )
    /**
     * Five values 45 apart spanning 40 to 220, drawn on five grid lines chartHeight / 4 apart, so
     * each line sits exactly where the value mapping places that number.
     */
    private val yAxisLabels = arrayOf(220, 175, 130, 85, 40)
    private val dataPoints = ArrayList<Int>()

    private val xAxisLabelMargin = dpIntToPx(24).toFloat()
    /**
     * Baseline of the cursor area drawn by drawArea; the x labels sit 10 dp above it.
     */
    private val chartBottom = dpIntToPx(195).toFloat()
    private val xAxisLabelHeight = dpIntToPx(10).toFloat()
    private val paddingLeft = dpIntToPx(8).toFloat()

    //图表顶部的偏移
    private val xAxisLabelDotWidth = dpIntToPx(10).toFloat()
    /**
     * Vertical extent of the plot. Together with the 10 dp top offset in xAxisLabelDotWidth,
     * values occupy y from that offset down to chartHeight plus that offset.
     */
    private val chartHeight = dpIntToPx(150).toFloat()
    private val yAxisLabelWidth = dpFloatToPx(24f).toFloat()
    private val gridLinePaint = Paint()
    private val lineChartPaint = Paint()
    private val xAxisLabelPaint = Paint()
    private val yAxisLabelPaint = Paint()
    private val circlePointPaint = Paint()
    private val barPaint = Paint()

    //填充白色
    private val dotPaint = Paint()
    private val areaPaint = Paint()
    private val noDateBitmapPaint = Paint()
    /**
     * Radius of the white cursor dot; the bump in drawArea is sized in multiples of it.
     */
    private val dotRadius = dpFloatToPx(10f).toFloat()

    /**
     * Reused every frame by drawArea to hold the Bézier end and control points of the cursor bump,
     * so no Point is allocated while drawing.
     */
    private val startPoint: Point = Point()
    private val peakPoint: Point = Point()
    private val startControl: Point = Point()
    private val endControl: Point = Point()
    private val endPoint: Point = Point()
    private val endControl1: Point = Point()
    private val endControl2: Point = Point()
    private var currentPoint: Point = Point()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val textAlign = Paint.Align.CENTER
        noDateBitmapPaint.apply {
            isAntiAlias = true
            strokeWidth = 1.0f
            textSize = spFloatToPx(12.0f).toFloat()
            this.textAlign = textAlign
            color = context.getColor(R.color.color_c0c0c0)
        }

        gridLinePaint.apply {
            style = Paint.Style.STROKE // 只描边不填充
            strokeWidth = 1.0f // 线宽
            color = ActivityColorUtils.getColorCompat(R.color.color_F1F1F1)

        }

        lineChartPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        barPaint.apply { style = Paint.Style.FILL }

        xAxisLabelPaint.apply {
            isAntiAlias = true // 抗锯齿
            strokeWidth = 1.0f // 线宽
            textSize = spFloatToPx(12.0f).toFloat()
            this.textAlign = textAlign
            color = context.getColor(R.color.color_c0c0c0)
        }

        yAxisLabelPaint.apply {
            isAntiAlias = true // 抗锯齿
            textSize = spIntToPx(12).toFloat()
            strokeWidth = 1.0f
            this.textAlign = Paint.Align.LEFT
            color = context.getColor(R.color.color_c0c0c0)
        }

        circlePointPaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dpFloatToPx(1.5f).toFloat() // 线宽
            isAntiAlias = true
            //这里的点默认是黑色的
            color = ActivityColorUtils.getColorCompat(R.color.black)
        }

        dotPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.white)
        }

        areaPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.color_F2F3F5)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (dataPoints.isNotEmpty()) {
            // Recomputed here because setCurrentType may have changed the label count since the
            // last size change.
            segmentWidth = (chartRight - chartLeft) / (xAxisLabels.size - 1)
            val gradient = LinearGradient(
                currentX,
                xAxisLabelDotWidth,
                currentX,
                chartHeight + xAxisLabelDotWidth,
                intArrayOf(
                    ActivityColorUtils.getColorCompat(R.color.color_FDB7C0),
                    ActivityColorUtils.getColorCompat(R.color.color_FDB7C0),
                    ActivityColorUtils.getColorCompat(R.color.color_FDB7C0)
                ),
                null,
                Shader.TileMode.MIRROR
            )
            lineChartPaint.shader = gradient
            // Vertical cursor line through the full plot height at currentX.
            if (gridSpacing > 0) canvas.drawLine(
                currentX, xAxisLabelDotWidth,
                currentX, chartHeight + xAxisLabelDotWidth,
                lineChartPaint
            )

            // Value-to-y mapping shared by every drawing step: y = top offset + chartHeight * (1 -
            // (v - 40) / 180). For v = 130 that is offset + chartHeight / 2, which is the third
            // grid line.
            val _highlightY = chartHeight - (highlightValue - 40) / 180.0f * chartHeight + xAxisLabelDotWidth
            // Draw Y-axis labels 绘制y轴标签
            val labelXValue = viewWidth - yAxisLabelWidth - xAxisLabelMargin

            // Equal to chartLeft, so the grid lines span exactly the plotted range, from chartLeft
            // to chartRight.
            val _maxPaddingLeft = yAxisLabelWidth + paddingLeft
            for (i in 0 until yAxisLabels.size) {

                val labelValue = yAxisLabels[i]
                val labelY1 = xAxisLabelDotWidth + i * (chartHeight / (yAxisLabels.size - 1))
                canvas.drawLine(
                    _maxPaddingLeft,
                    labelY1,
                    viewWidth -
                            yAxisLabelWidth - xAxisLabelMargin - paddingLeft,
                    labelY1,
                    gridLinePaint
                )

                // A grid label is skipped when the highlight value's y lies within 25 px of this
                // position, so the two texts do not overlap.
                val _labelY = labelY1 + xAxisLabelHeight

                yAxisLabelPaint.color =
                    ActivityColorUtils.getColorCompat(R.color.color_c0c0c0)

                if (isHighlighted && abs(_highlightY - _labelY) <= 25f) {
                    continue
                }

                // 绘制 Y 轴标签值
                canvas.drawText(
                    labelValue.toString(),
                    labelXValue,
                    labelY1 + xAxisLabelHeight / 2,
                    yAxisLabelPaint
                )
            }

            //根据高亮的值绘制高亮的数值
            if (isHighlighted && highlightValue > 0) {

                yAxisLabelPaint.color =
                    ActivityColorUtils.getColorCompat(R.color.color_FF5A70)

                // 绘制 Y 轴标签值
                canvas.drawText(
                    highlightValue.toString(),
                    labelXValue,
                    _highlightY,
                    yAxisLabelPaint
                )
            }

            val list = dataPoints

            // Spacing is refreshed on every draw so that a type change made through setCurrentType
            // takes effect without a new size change.
            pointSpacing = typePointSpacing()

            // Each pass draws the segment from index to index + 1; a last element with no reading
            // before it gets its own narrow bar. A value of zero or below is a gap.
            list.forEachIndexed { index, value ->

                if (index >= list.size - 1) {
                    // The last element gets its own narrow bar only when it is positive and has no
                    // positive neighbour on its left; otherwise it was already covered as the
                    // right end of the previous segment.
                    if (value > 0 && (index == 0 || list[index - 1] <= 0)) {
                        val _lastX = chartLeft + index * pointSpacing
                        val _lastY = chartHeight - (value - 40) / 180.0f * chartHeight + xAxisLabelDotWidth
                        // Passing the same y twice makes drawBar produce an 8 px wide rectangle
                        // down to the baseline.
                        drawBar(canvas, _lastX - 4, _lastY, _lastX + 4, _lastY)
                    }
                    return@forEachIndexed
                }

                val _startX = chartLeft + index * pointSpacing

                val _startY = chartHeight - (value - 40) / 180.0f * chartHeight + xAxisLabelDotWidth

                // 在中间的线以正常的方式处理
                val _endX = chartLeft + (index + 1) * pointSpacing

                val _endY = chartHeight - (list[index + 1] - 40) / 180.0f * chartHeight + xAxisLabelDotWidth

                // 创建一个填充路径
                if (value > 0) {
                    // A segment is filled only when both ends are positive. A positive point
                    // between gaps, or a positive first point before a gap, gets a narrow bar
                    // instead, so isolated readings still show.
                    if (list[index + 1] > 0) {
                        drawBar(canvas, _startX, _startY, _endX, _endY)
                    } else if (index == 0) {//第一个值
                        drawBar(canvas, _startX - 4, _startY, _startX + 4, _startY)
                    } else {//中间值
                        if (list[index - 1] <= 0) {
                            drawBar(canvas, _startX - 4, _startY, _startX + 4, _startY)
                        }
                    }
                }
            }

            // The line turns a lighter tint while the highlight line is shown, so the highlight
            // stands out.
            circlePointPaint.color = if (isHighlighted) ActivityColorUtils.getColorCompat(R.color.color_FFBDC6)else ActivityColorUtils.getColorCompat(R.color.color_FF5A70)

            // Draw line chart
            list.forEachIndexed { index, value ->
                if (index >= list.size - 1) {
                    val _lastX = chartLeft + index * pointSpacing
                    if (value > 0 && (index == 0 || list[index - 1] <= 0)) {
                        val _lastY = chartHeight - ((value - 40) / 180.0f) * chartHeight + xAxisLabelDotWidth
                        canvas.drawCircle(_lastX, _lastY, dpFloatToPx(2f).toFloat(), circlePointPaint)
                    }
                    // Exact float equality holds only when currentX was snapped to this point's x.
                    // During a drag the callback comes from onTouchEvent instead.
                    if (currentX == _lastX && !isHighlighted) {
                        selectListener?.invoke(
                            index,
                            value,
                            isHighlighted,
                            highlightValue
                        )
                    }
                    return@forEachIndexed
                }
                val _startX = chartLeft + index * pointSpacing

                val _startY = chartHeight - ((value - 40) / 180.0f) * chartHeight + xAxisLabelDotWidth
                val _endX = chartLeft + ((index + 1) * pointSpacing)
                val _endY = chartHeight - (list[index + 1] - 40) / 180.0f * chartHeight + xAxisLabelDotWidth

                // Same case rules as the fill pass: a line is drawn between two positive
                // neighbours, and a 2 dp dot is drawn for a positive point with no positive
                // neighbour on its left before a gap.
                if (value > 0) {
                    if (list[index + 1] > 0) {
                        canvas.drawLine(_startX, _startY, _endX, _endY, circlePointPaint)
                    } else if (index == 0 || list[index - 1] <= 0) { //画刻度前后没有数据时，需要单独处理画点
                        canvas.drawCircle(_startX, _startY, dpFloatToPx(2f).toFloat(), circlePointPaint)
                    }
                }

                //相等意味着选中的那个item，注意边距问题
                if (currentX == _startX && !isHighlighted) {//在滑动的时候监听器一直回调
                    // Fires on every redraw while the cursor rests on this point, not just once
                    // per selection.
                    selectListener?.invoke(
                        index,
                        value,
                        isHighlighted,
                        highlightValue
                    )
                }
            }


            // Draw points 绘制圆点
            list.forEachIndexed { index, item ->
                val _value = item
                // Only a non-positive last element is skipped; a non-positive element elsewhere is
                // still checked below but draws nothing.
                if (index >= list.size - 1 && _value <= 0) {
                    return@forEachIndexed
                }
                val _startX = chartLeft + index * pointSpacing

                val _startY = chartHeight - ((_value - 40) / 180.0f) * chartHeight + xAxisLabelDotWidth
                val _endX = chartLeft + ((index + 1) * pointSpacing)
                val _endY = chartHeight - (list.getOrElse(index + 1) { 0 } - 40) / 180.0f * chartHeight + xAxisLabelDotWidth
                if (_value > 0) {
                    // Ring marker for the selected reading: a 5 dp disc in the line colour with a
                    // 3 dp white disc on top. It appears only on an exact snap and when no
                    // highlight is shown.
                    if (currentX == _startX && !isHighlighted) {//滑动时候绘制小圆圈

                        circlePointPaint.color =
                            ActivityColorUtils.getColorCompat(R.color.color_FF5A70)
                        // Draw outer circle
                        canvas.drawCircle(
                            _startX,
                            _startY,
                            dpIntToPx(5).toFloat(),
                            circlePointPaint
                        )

                        // Draw inner circle
                        circlePointPaint.color =
                            ActivityColorUtils.getColorCompat(R.color.white)
                        canvas.drawCircle(
                            _startX,
                            _startY,
                            dpIntToPx(3).toFloat(),
                            circlePointPaint
                        )
                        // Restores the line colour because circlePointPaint is shared with the
                        // highlight line drawn next.
                        circlePointPaint.color =
                            ActivityColorUtils.getColorCompat(R.color.color_FF5A70)
                    }

                }

            }

            //画最大值线
            if (isHighlighted && highlightValue > 0) {

                circlePointPaint.color =
                    ActivityColorUtils.getColorCompat(R.color.color_FF5A70)
                val _value = highlightValue
                // The highlight line spans the whole plot width, chartLeft to chartRight, at the
                // highlighted value's y.
                val _startX = chartLeft
                val _startY = chartHeight - ((_value - 40) / 180.0f) * chartHeight + xAxisLabelDotWidth
                val _endX = chartRight
                val _endY = _startY

                canvas.drawLine(_startX, _startY, _endX, _endY, circlePointPaint)
            }

            // Draw x-axis labels
            drawXAxisLabels(canvas)

            // Drawn last so that the cursor bump and dot paint over anything already drawn in that
            // region.
            drawArea(canvas)


        } else {

            // Labels are still laid out without data, so the axis stays visible under the no-data
            // picture.
            segmentWidth = (chartRight - chartLeft) / (xAxisLabels.size - 1)

            // The picture is centred horizontally, 16 dp from the top; the drawable is cast
            // directly to BitmapDrawable.
            canvas.drawBitmap(
                (noDateBitmap as BitmapDrawable).bitmap,
                width / 2f - (noDateBitmap.bitmap.width / 2),
                dpIntToPx(16).toFloat(),
                noDateBitmapPaint
            )
            drawXAxisLabels(canvas)
            drawArea(canvas)
            // Moves the cursor outside the view, so no label counts as near it and the bump is
            // drawn off the left edge.
            currentX = -100f
        }
    }

    /**
     * Fills the area under one line segment: a quadrilateral from the baseline up to (left, top),
     * across to (right, bottom) and back down, where bottom is the y of the right-hand end.
     */
    private fun drawBar(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {


        // barPath is a single shared Path reset on each call, so each bar is drawn before the path
        // is rebuilt.
        barPath.apply {
            reset()
            // 定义矩形的四个顶点
            moveTo(left, xAxisLabelDotWidth + chartHeight)
            lineTo(left, top)
            lineTo(right, bottom)
            lineTo(right, xAxisLabelDotWidth + chartHeight)
            lineTo(left, xAxisLabelDotWidth + chartHeight)
            close()
        }


        // 创建线性渐变
        val _endValue = dataPoints.lastOrNull()
        // The gradient starts at the y of the last data value, not at this bar's top, so every bar
        // shares one vertical fade that reaches transparent at the baseline.
        val _endY = chartHeight - (if (_endValue != null) (_endValue - 40) / 180.0f else 0f) * chartHeight + xAxisLabelDotWidth
        val gradient = LinearGradient(
            0f, _endY, 0f, chartHeight + xAxisLabelDotWidth,
            intArrayOf(
                if (isHighlighted) ActivityColorUtils.getColorCompat(R.color.color_F94A61_70) else ActivityColorUtils.getColorCompat(R.color.color_F94A61_70),
                ActivityColorUtils.getColorCompat(R.color.transparent)
            ),
            null,
            Shader.TileMode.MIRROR
        )

        // 设置画笔的颜色
        barPaint.shader = gradient

        // 绘制渐变条形图
        canvas.drawPath(barPath, barPaint)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Sent on every event, so an enclosing scroll container cannot take over a horizontal drag
        // on the chart.
        parent.requestDisallowInterceptTouchEvent(true)//阻止父控件滑动
        return super.dispatchTouchEvent(ev)

    }

    private fun drawXAxisLabels(canvas: Canvas) {
        // The label spacing comes from segmentWidth, which is independent of pointSpacing, so
        // labels need not line up with data points.
        for ((index, label) in xAxisLabels.withIndex()) {

            // 计算标签的 X 坐标
            val labelX = segmentWidth * index + chartLeft

            //首先判断是否靠近刻度足够近，够就上移标签
            //计算靠近折线图的y轴方向刻度位置
            val labelY = chartBottom - dpIntToPx(10)

            // A label within half a segment of the cursor turns dark and rises by (1 - distance /
            // segmentWidth) * 30 px: 30 px when centred, about 15 px near the edge of that range.
            if (abs(labelX - currentX) < segmentWidth / 2) {
                val _color = ActivityColorUtils.getColorCompat(R.color.color_000000)
                xAxisLabelPaint.color = _color
                //离选中位置越近，标签上移越多
                val _offset = (1 - abs(labelX - currentX) / segmentWidth) * 30
                // 绘制标签
                canvas.drawText(label, labelX, labelY - _offset, xAxisLabelPaint)
            } else {
                // All other labels keep the base position and the pale colour; the colour is reset
                // on every label because the paint is shared.
                val _color = ActivityColorUtils.getColorCompat(R.color.color_C0C0C0)
                xAxisLabelPaint.color = _color
                // 绘制标签
                canvas.drawText(label, labelX, labelY, xAxisLabelPaint)
            }
        }
    }

    private val barPath = Path()
    /**
     * The drawable is loaded once when the view is created and reused by every no-data draw.
     */
    private val noDateBitmap: Drawable = resources.getDrawable(R.mipmap.ic_nodata)

    /**
     * Layout depends only on the view width, so every x-based value is rebuilt here: chartLeft,
     * chartRight, segmentWidth, pointSpacing and the selected x.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // Calculate grid spacing 计算网格间距 每一个网格的大小
        gridSpacing = chartHeight / 8f
        // chartLeft equals yAxisLabelWidth + paddingLeft, so chartRight - yAxisLabelWidth -
        // paddingLeft in typePointSpacing is exactly the plot width.
        chartLeft = yAxisLabelWidth + paddingLeft// Space for y-axis labels 为y轴标签留出空间控制一段之间的长度，决定图表左边的起始绘制位置

        // The y labels are drawn at chartRight + paddingLeft, so this margin keeps room for them
        // on the right.
        chartRight =
            viewWidth - yAxisLabelWidth - xAxisLabelMargin - paddingLeft// Some padding at the right 右方的用来设置右边的起始绘制位置

        segmentWidth = (chartRight - chartLeft) / (xAxisLabels.size - 1)//绘制所在位置和刻度点位置差值

        // Starts from the type-0 constant, then takes the spacing for mCalendarType when it is
        // recognised.
        pointSpacing = (chartRight - yAxisLabelWidth - paddingLeft) / 143f
        pointSpacing = typePointSpacing()

        // 默认选中最后一个有数据的点
        val index = dataPoints.indexOfLast { it > 0 }
        // If no value is positive, indexOfLast returns -1 and the cursor lands one spacing left of
        // chartLeft.
        currentX =
            (chartLeft + pointSpacing * index).toFloat()
    }


    private val areaPath = Path()


    /**
     * Paints a filled band from chartBottom to the bottom of the view, with a smooth bump centred
     * on currentX, plus the white cursor dot that sits in it.
     */
    private fun drawArea(canvas: Canvas) {
        val _currentX = currentX
        // With r = dotRadius, the bump runs from currentX - 3r to currentX + 3r and peaks 1.25r
        // above chartBottom.
        val _quorter = dotRadius / 4
        val _double = 2 * dotRadius

        // Control points are mirrored around the peak: -1.75r and +1.75r on the baseline, and -r
        // and +r at peak height. The two curves therefore meet with horizontal tangents.
        startPoint.apply {
            set((_currentX - 3 * dotRadius).toInt(), chartBottom.toInt())
        }

        peakPoint.apply {
            set(_currentX.toInt(), (chartBottom - dotRadius - _quorter).toInt())
        }

        // This assignment makes currentPoint the same object as peakPoint, so endControl1 reads
        // the peak's coordinates.
        currentPoint = peakPoint
        endPoint.apply {
            set((_currentX + 3 * dotRadius).toInt(), chartBottom.toInt())
        }

        //贝塞尔点位稍微偏离下一个尖角
        startControl.apply {
            set((startPoint.x + dotRadius + _quorter).toInt(), startPoint.y)
        }

        // Integer truncation through Point can shift these coordinates by less than a pixel.
        endControl.apply {
            set((peakPoint.x - _double + dotRadius).toInt(), peakPoint.y)
        }

        endControl1.apply {
            set((currentPoint.x + _double - dotRadius).toInt(), currentPoint.y)
        }
        endControl2.apply {
            set((endPoint.x - dotRadius - _quorter).toInt(), endPoint.y)
        }

        // The path is rebuilt from scratch each frame: left edge along the baseline, the two
        // curves, then the right edge and the bottom corners.
        areaPath.apply {
            reset()
            moveTo(0f, chartBottom)

            // 从起始点开始
            lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())

            cubicTo(
                startControl.x.toFloat(),
                startControl.y.toFloat(),

                endControl.x.toFloat(),
                endControl.y.toFloat(),

                peakPoint.x.toFloat(),
                peakPoint.y.toFloat()
            )

            cubicTo(
                endControl1.x.toFloat(),
                endControl1.y.toFloat(),

                endControl2.x.toFloat(),
                endControl2.y.toFloat(),

                endPoint.x.toFloat(),
                endPoint.y.toFloat()
            )


            lineTo(viewWidth, chartBottom)
            // 连接到右下角
            lineTo(viewWidth, viewHeight)
            // 连接到左下角
            lineTo(0f, viewHeight)
            // 回到起始点
            close()
        }
        canvas.drawPath(areaPath, areaPaint)
        // The dot sits 5 px below chartBottom, inside the bump.
        canvas.drawCircle(currentX, chartBottom + 5, dotRadius, dotPaint)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns true even without data, so this view still consumes the whole gesture.
        if (dataPoints.isNotEmpty()) {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y

                    // A drag can start only near the current cursor, within 60 px horizontally.
                    isDragging = abs(event.x - currentX) < 60 && abs(event.y) < viewHeight//圆点右移的距离
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = event.x
                    val y = event.y
                    // Only a mostly horizontal move drags the cursor; a vertical move falls
                    // through without redrawing.
                    if (abs(y - downY) < abs(x - downX) && isDragging) {
                        currentX = event.x

                        // Callbacks are issued for points within half a spacing of the raw finger
                        // x, before clamping. A finger beyond the ends therefore reports nothing.
                        dataPoints.forEachIndexed { index, value ->
                            val _pointX = (chartLeft + index * pointSpacing)
                            if (abs(_pointX - currentX) < pointSpacing / 2) {
                                selectListener?.invoke(
                                    index,
                                    value,
                                    isHighlighted,
                                    highlightValue
                                )
                            }
                        }

                        // Clamping keeps the bump and the cursor line inside the plot range.
                        if (currentX < chartLeft) {
                            currentX = chartLeft
                        }
                        if (currentX > chartRight) {
                            currentX = chartRight
                        }
                        invalidate() // Redraw the view
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Snaps the cursor to the point within half a spacing. If none is in range,
                    // for example past a short data list, the clamped raw x is kept.
                    if (isDragging) {
                        // Snap the point to the closest grid line
                        if (currentX < chartLeft) {
                            currentX = chartLeft
                            invalidate()
                        }
                        if (currentX > chartRight) {
                            currentX = chartRight
                            invalidate()
                        }
                        dataPoints.forEachIndexed { index, value ->
                            val _pointX =
                                (chartLeft + index * pointSpacing)
                            if (abs(_pointX - currentX) < pointSpacing / 2) {
                                currentX = _pointX
                                invalidate()
                            }
                        }
                    } else {
                        // If it wasn't a drag, treat it as a click
                        val x = event.x
                        // A tap is accepted when the finger moved at most one point spacing. The
                        // cursor then jumps to the point nearest the lift position, if one lies
                        // within half a spacing.
                        if (!(abs(x - downX) > pointSpacing)) {

                            dataPoints.forEachIndexed { index, value ->
                                val _pointX = (chartLeft + index * pointSpacing).toFloat()
                                if (abs(_pointX - x) < pointSpacing / 2) {
                                    currentX = _pointX
                                    invalidate()
                                }
                            }

                        }
                    }
                }
            }
        }
        // Always consumed, so ACTION_MOVE and ACTION_UP keep arriving after ACTION_DOWN.
        return true
    }

    /**
     * The day's heart rates, one a ten-minute slot; an empty list shows the no-data picture.
     */
    fun setData(data: List<Int>) {
        // Copies the values, so later changes to the caller's list do not affect the chart.
        dataPoints.clear()
        dataPoints.addAll(data)
        // As on a size change, the last point with a reading is selected.
        pointSpacing = typePointSpacing()
        // Before the first layout chartLeft and chartRight are still 0, so this x is provisional
        // until onSizeChanged recomputes it.
        currentX = chartLeft + pointSpacing * dataPoints.indexOfLast { it > 0 }
        invalidate()
    }

    /**
     * Point spacing for mCalendarType; an unrecognised type keeps the current spacing.
     */
    private fun typePointSpacing(): Float = when (mCalendarType) {
        // Dividing by n places index n exactly on chartRight. With 144 ten-minute slots, indices 0
        // to 143 span the plot, and the other types give 7, 12 and 31 points.
        0 -> (chartRight - yAxisLabelWidth - paddingLeft) / 143f
        148 -> (chartRight - yAxisLabelWidth - paddingLeft) / 6f
        3 -> (chartRight - yAxisLabelWidth - paddingLeft) / 11f
        2 -> (chartRight - yAxisLabelWidth - paddingLeft) / 30f//setCurrentType中的天数需要相等
        else -> pointSpacing
    }

    /**
     * A day without data clears the points, so the chart shows its no-data state.
     */
    fun setHasData(hasData: Boolean) {
        // A true argument leaves the current data unchanged.
        if (!hasData) setData(emptyList())
    }

    /**
     * 0 一天，148 7天，2 30天，3 12个月
     */
    fun setCurrentType(currentDay: Int) {
        // Neither spacing nor currentX is recomputed and nothing is invalidated here. The new type
        // takes effect on the next draw or setData.
        mCalendarType = currentDay
        xAxisLabels = when (currentDay) {
            0 -> this.dayLabels
            148 -> this.weekDays
            2 -> arrayOf("01/01", "01/10", "01/20", "01/31")
            3 -> this.months
            else -> xAxisLabels
        }
    }

}
