/*
 * Draws a touch-driven chart with a movable cursor, in one of two modes: range bars built from
 * (low, high) pairs, or a single series drawn as line segments over a gradient fill.
 * setCurrentType picks the x labels and the point spacing, setData loads pairs and series values,
 * and updateRest switches the mode and replaces the series; both data calls place the cursor on
 * the last valid point and start a 0-to-1 animator. onDraw maps every value v to y = topPadding +
 * chartHeight - (v - 40) / 180 * chartHeight, so 40 sits on the plot floor and 220 on its top.
 * Touches move or snap the cursor, and both drawing and touch handling report the point under the
 * cursor through listener.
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
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.FloatEvaluator
import app.home.chart.YMWDDetailsMiddleBarAnimListener
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.lib_common.utils.spIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.getColorCompat
import kotlin.math.abs

class YMWDDetailsMiddleBarChart(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Holds the most recent animator from startAnimation; each call replaces it with a new one.
     */
    private var animator: ValueAnimator? = null
    /**
     * Multiplier on the height of range bars above the value-40 floor: 0 collapses them onto the
     * floor and 1 draws them at full height. Only bar mode reads it, and nothing in this class
     * assigns it beyond its initial 0.
     */
    var valueScale: Float = 0F

    /**
     * Cursor x in pixels. Data calls and taps set it to a point position leftEdge + index *
     * stepWidth, drags set it to any x clamped to [leftEdge, rightEdge], and the empty state moves
     * it to -100.
     */
    private var selectedX: Float = 0F
    /**
     * True draws values as a line series, false draws pairs as range bars; only updateRest changes
     * it.
     */
    private var isSingleSeries: Boolean = false
    private var downX = 0f
    private var downY: Float = 0f
    /**
     * Set on ACTION_DOWN when the press lands within 60 px of the cursor; it decides whether moves
     * drag the cursor and how ACTION_UP snaps.
     */
    private var isDragging = false
    /**
     * Left and right x limits of the plot, set in onSizeChanged; point index 0 sits on leftEdge
     * and the cursor is clamped between the two.
     */
    private var leftEdge: Float = 0F
    private var rightEdge: Float = 0F

    /**
     * Set to an eighth of the view height on size change and only used to skip the cursor line
     * while the view has no height.
     */
    private var markerOffset: Float = 0F
    /**
     * Pixel gap between neighbouring data points. onSizeChanged derives it from the pair count,
     * while setData and onDraw derive it from mCalendarType; half of it is also the snap radius
     * for touches and bar highlighting.
     */
    private var stepWidth: Float = 0f
    /**
     * Pixel gap between x labels, recomputed on every draw from the current label count, so it can
     * differ from stepWidth.
     */
    private var labelStep = 0f
    private var viewWidth: Float = 0F
    private var viewHeight: Float = 0F
    /**
     * In bar mode it gets the index, the pair's low and high values, the mode flag and 0; in
     * series mode it gets the index, two zeros, the mode flag and the series value.
     */
    var listener: ((dataIndex: Int, x: Int, y: Int, isRest: Boolean, rest: Int) -> Unit)? = null

    /**
     * 0:day
     * 1:week
     * 2:month
     * 3:year
     */
    var mCalendarType: Int = 1
    /**
     * Divisor for month spacing: 30 gaps give 31 point positions.
     */
    private var maxValue: Int = 30
    /**
     * Day labels; five labels are spread evenly over the width that holds the 24 hourly points.
     */
    private val timeLabels =
        arrayListOf(
            "00:00", "06:00",
            "12:00", "18:00", "23:59"
        )
    /**
     * Current x labels; setCurrentType replaces the reference, and it starts as its own copy of
     * the weekday names so the default type 1 draws weekdays.
     */
    private var labels: ArrayList<String> = arrayListOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )
    private val weekLabels: ArrayList<String> = arrayListOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )
    /**
     * Year labels, one per month point.
     */
    private val monthLabels =
        arrayListOf(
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
     * Value drawn on the plot floor; pairs whose low value is below it are not drawn, and
     * hasDataAboveBase needs at least one pair at or above it.
     */
    private val baseValue = 40f
    /**
     * Value span over the full plot height: 40 + 180 = 220 reaches the top, matching the first y
     * axis label.
     */
    private val valueRange = 180
    private val rightPadding = dpIntToPx(24)
    private val textOffset = dpIntToPx(10)
    private val innerPadding = dpIntToPx(8)
    private val topPadding = dpIntToPx(10)
    /**
     * The plot runs from topPadding to topPadding + chartHeight, which is 10 dp to 160 dp.
     */
    private val chartHeight = dpIntToPx(150)
    /**
     * Baseline for the x labels and for the grey area with its notch, 35 dp below the plot floor.
     */
    private val bottomY = dpIntToPx(195)
    /**
     * Half width of a range bar or radius of its dot; onDraw and setData reset it per calendar
     * type.
     */
    private var pointRadius = dpIntToPx(8)
    /**
     * Reused by drawGradientBar for every segment instead of allocating a path per call.
     */
    private var tempPath = Path()

    /**
     * Range pairs as (low, high); they also decide hasDataAboveBase and the default cursor in both
     * modes.
     */
    private val pairs = ArrayList<Pair<Int, Int>>()

    /**
     * Series values; a value of 0 or less counts as a gap that breaks the line.
     */
    private val values = ArrayList<Int>()
    private var gridPaint = Paint()

    /**
     * 创建画笔
     */
    private var cursorPaint = Paint()
    private var linePaint = Paint()

    /**
     * 初始化画笔
     */
    private var labelPaint = Paint()
    private var yLabelPaint = Paint()
    private var pointPaint = Paint()
    private var centerPaint = Paint()
    private var areaPaint = Paint()
    /**
     * Its shader is replaced for every segment in drawGradientBar.
     */
    private var fillPaint = Paint()
    private val animDuration = 500L
    /**
     * Radius of the white knob under the cursor; the notch in the grey area is sized from it.
     */
    private val circleRadius: Float = dpFloatToPx(10f)
    /**
     * Reusable points for the notch curve, overwritten on every drawCurveArea call.
     */
    private val startPoint = Point()
    private val midPoint = Point()
    private val ctrlPoint1 = Point()
    private val ctrlPoint2 = Point()
    private var pivotPoint = Point()
    private val endPoint = Point()
    private val ctrlPoint3 = Point()
    private val ctrlPoint4 = Point()

    var mEmptyPaint = Paint()
    /**
     * Empty-state image; onDraw casts it to BitmapDrawable, so the resource has to load as a
     * bitmap.
     */
    private val noDataDrawable: Drawable = resources.getDrawable(R.mipmap.ic_nodata)
    /**
     * 曲线路径
     */
    private val path = Path()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mEmptyPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }
        /**
         * 填充
         */
        fillPaint.apply {
            style = Paint.Style.FILL
        }
        /**
         * 上方网格线
         */
        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = getColorCompat(R.color.color_F1F1F1)
        }
        cursorPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        pointPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.gray)
        }
        /**
         * 下方文字
         */
        labelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }
        /**
         * Y轴文字
         */
        yLabelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spIntToPx(12)
            textAlign = Paint.Align.LEFT
            color = context.getColor(R.color.color_c0c0c0)
        }

        linePaint.apply {
            // drawLine ignores the paint style, so segments still draw at this stroke width while
            // dots drawn with this paint are filled.
            style = Paint.Style.FILL
            strokeWidth = dpIntToPx(2).toFloat()
            isAntiAlias = true
            color = getColorCompat(R.color.color_FF5A70)
        }
        centerPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.white) // 按钮颜色
        }
        areaPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.color_F2F3F5)
        }
    }

    /**
     * Fills everything below bottomY with the grey area, raising a smooth bump centred on the
     * cursor and setting a white knob into it. With circleRadius r the bump starts 3r left of the
     * cursor, peaks 1.25r above bottomY and ends 3r right; with r = 10 dp it is 60 dp wide and
     * 12.5 dp tall. The knob centre sits 5 px below bottomY.
     */
    private fun drawCurveArea(canvas: Canvas) {
        val distance = 3 * circleRadius
        startPoint.set((selectedX - distance).toInt(), bottomY.toInt())
        midPoint.set(selectedX.toInt(), (bottomY.toFloat() - (circleRadius * 1) - (circleRadius / 4)).toInt())
        // This makes pivotPoint the same object as midPoint, so the second curve starts at the
        // peak and ctrlPoint3 mirrors ctrlPoint2 one radius to the right of it.
        pivotPoint = midPoint
        endPoint.set((selectedX + distance).toInt(), bottomY.toInt())
        // Control points on the baseline 1.25r inside each end, and at peak height one radius from
        // the peak, keep the curve level where it meets the baseline and at its top.
        ctrlPoint1.set((startPoint.x + circleRadius + (circleRadius / 4)).toInt(), startPoint.y)
        ctrlPoint2.set((midPoint.x - 2 * circleRadius + circleRadius).toInt(), midPoint.y)
        ctrlPoint3.set((pivotPoint.x + 2 * circleRadius - circleRadius).toInt(), pivotPoint.y)
        ctrlPoint4.set((endPoint.x - circleRadius - (circleRadius / 4)).toInt(), endPoint.y)
        path.apply {
            reset()
            moveTo(0f, bottomY.toFloat())
            lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            cubicTo(
                ctrlPoint1.x.toFloat(), ctrlPoint1.y.toFloat(),
                ctrlPoint2.x.toFloat(), ctrlPoint2.y.toFloat(),
                midPoint.x.toFloat(), midPoint.y.toFloat()
            )
            cubicTo(
                ctrlPoint3.x.toFloat(), ctrlPoint3.y.toFloat(),
                ctrlPoint4.x.toFloat(), ctrlPoint4.y.toFloat(),
                endPoint.x.toFloat(), endPoint.y.toFloat()
            )
            // After the bump the outline runs along bottomY to the right edge and down to the view
            // bottom, closing back at x 0.
            lineTo(viewWidth, bottomY.toFloat())
            lineTo(viewWidth, viewHeight)
            lineTo(0f, viewHeight)
            close()
        }
        canvas.drawPath(path, areaPaint)
        canvas.drawCircle(selectedX, bottomY.toFloat() + 5, circleRadius, centerPaint)
    }

    private val leftPadding = dpFloatToPx(24f)

    /**
     * Y labels from top to bottom, 45 apart, which is valueRange / 4, so each one lines up with a
     * grid line.
     */
    private val yAxisValues = arrayOf(220, 175, 130, 85 , 40)

    /**
     * Draws the full chart when at least one pair reaches baseValue, otherwise the empty state; in
     * both cases the x labels and the grey area with its knob are drawn last, over the data.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasDataAboveBase()) {
            // Recomputed here so a label change from setCurrentType takes effect on the next draw.
            labelStep = (rightEdge - leftEdge) / (labels.size - 1)

            val chartLeft = leftPadding + innerPadding
            val chartRight = viewWidth - leftPadding - rightPadding - innerPadding

            // 绘制水平网格线和Y轴标签
            for (i in 0..4) {
                // Five grid lines at quarters of the plot height; i = 0 is the top, which is value
                // 220.
                val y = topPadding + (chartHeight / 4f) * i
                canvas.drawLine(chartLeft, y, chartRight, y, gridPaint)

                // 绘制Y轴标签
                val textY = y + textOffset / 2
                // The label is drawn left-aligned at chartRight + innerPadding, in the right
                // gutter, and moved down by half of textOffset from its grid line.
                canvas.drawText(
                    yAxisValues[i].toString(),
                    viewWidth - leftPadding - rightPadding,
                    // 稍微下移一点
                    textY,
                    yLabelPaint
                )
            }

            /**
             * cursorPaint
             */
            val gradient = LinearGradient(
                selectedX, topPadding.toFloat(), selectedX, topPadding + chartHeight.toFloat(),
                intArrayOf(
                    getColorCompat(R.color.color_FFBDC6),
                    getColorCompat(R.color.color_FFBDC6),
                    getColorCompat(R.color.color_FFBDC6)
                ),
                null, Shader.TileMode.MIRROR
            )
            // All three gradient colours are the same, so the cursor line draws in one colour; the
            // shader is rebuilt each frame because it is anchored at selectedX.
            cursorPaint.shader = gradient
            // markerOffset is 0 until onSizeChanged runs, so no cursor line is drawn before
            // layout.
            if (markerOffset > 0) {
                canvas.drawLine(
                    selectedX,
                    topPadding.toFloat(),
                    selectedX,
                    topPadding + chartHeight.toFloat(),
                    cursorPaint
                )
            }
            /**
             * calendarType
             * 0:day
             * 1:week
             * 2:month
             * 3:year
             */
            when (mCalendarType) {
                // Divisors set the point positions per type: 23 gaps give 24 hourly points, 6 give
                // 7 weekdays, maxValue 30 gives 31 days and 11 give 12 months. rightEdge -
                // leftPadding - innerPadding equals rightEdge - leftEdge; for a 360 dp wide view
                // that is 272 dp, so a week step is about 45.3 dp. Any other type keeps the
                // previous stepWidth.
                0 -> {
                    pointRadius = dpIntToPx(2)
                    stepWidth = (rightEdge - leftPadding - innerPadding) / 23f
                }
                1 -> {
                    pointRadius = dpIntToPx(4)
                    stepWidth = (rightEdge - leftPadding - innerPadding) / 6f
                }
                2 -> {
                    pointRadius = dpIntToPx(2)
                    stepWidth = (rightEdge - leftPadding - innerPadding) / maxValue
                }
                3 -> {
                    pointRadius = dpIntToPx(4)
                    stepWidth = (rightEdge - leftPadding - innerPadding) / 11f
                }
            }
            /**
             * singleSeries
             */
            if (isSingleSeries) {
                // First pass draws the line: a segment joins two neighbouring positive values, and
                // a positive value with no positive neighbour on either side gets a 4 px dot. The
                // last index only reaches the else branch, which draws nothing and only reports a
                // selection.
                values.forEachIndexed { index, value ->
                    if (index < values.size - 1) {
                        // 计算起点坐标
                        val startX = leftEdge + index * stepWidth
                        // Example: with chartHeight 150 dp a value of 130 is (130 - 40) / 180 =
                        // 0.5 of the height, so it sits 75 dp above the floor; values below 40
                        // land under the floor.
                        val startY =
                            topPadding + chartHeight - ((value - baseValue) / valueRange) * chartHeight
                        // 计算终点坐标（下一个点）
                        val endX = leftEdge + (index + 1) * stepWidth
                        val endY = topPadding + chartHeight - ((values[index + 1] - baseValue) / valueRange) * chartHeight
                        //画点
                        if (value > 0) {
                            if (values[index + 1] > 0) {
                                //画线
                                canvas.drawLine(startX, startY, endX, endY, linePaint)
                            } else {
                                //画一端点
                                if (index == 0 ||  values[index - 1] <= 0){
                                    canvas.drawCircle(startX, startY, 4f, linePaint)
                                }
                            }
                        }
                        /**
                         * value & listener
                         */
                        if (selectedX == startX) {
                            // This fires only when the floats are exactly equal. That holds after
                            // selectedX was snapped to a position computed with this same
                            // expression, so a selection left between two points reports nothing
                            // here.
                            listener?.invoke(index, 0, 0, isSingleSeries, value)
                        }
                    } else if (selectedX == leftEdge + index * stepWidth) {
                        // The last index has no segment of its own, so it only gets the same
                        // exact-equality check.
                        listener?.invoke(index, 0, 0, isSingleSeries, value)
                    }
                }
                // Second pass fills under the line: each segment between positive neighbours
                // becomes a gradient trapezoid down to the plot floor, and an isolated positive
                // value gets an 8 px strip from insetBar. A lone positive last value also gets its
                // dot here.
                values.forEachIndexed { index, value ->
                    if (index < values.size - 1) {
                        // 计算起点坐标
                        val startX = leftEdge + index * stepWidth
                        val startY =
                            topPadding + chartHeight - ((value - baseValue) / valueRange) * chartHeight
                        // 计算终点坐标（下一个点）
                        val endX = leftEdge + (index + 1) * stepWidth
                        val endY = topPadding + chartHeight - ((values[index + 1] - baseValue) / valueRange) * chartHeight
                        //画点
                        if (value > 0) {
                            if (values[index + 1] > 0) {
                                /**
                                 *画柱子
                                 */
                                drawGradientBar(canvas, startX, startY, endX, endY)
                            } else {
                                //画一端点
                                if (index != 0 && values[index - 1] <= 0){
                                    // Both branches call insetBar; together they cover index 0 and
                                    // any value whose left neighbour is not positive.
                                    insetBar(canvas, startX, startY)
                                } else if (index == 0){
                                    insetBar(canvas, startX, startY)
                                }
                            }
                        }
                    } else if (value > 0 && (index == 0 || values[index - 1] <= 0)) {
                        val startX = leftEdge + index * stepWidth
                        val startY =
                            topPadding + chartHeight - ((value - baseValue) / valueRange) * chartHeight
                        canvas.drawCircle(startX, startY, 4f, linePaint)
                        insetBar(canvas, startX, startY)
                    }
                }
                /**
                 * Marker
                 */
                values.forEachIndexed { index, value ->
                    if (index < values.size) {
                        // 计算起点坐标
                        val startX = leftEdge + index * stepWidth
                        val startY =
                            topPadding + chartHeight - ((value - baseValue) / valueRange) * chartHeight
                        /**
                         * marker
                         */
                        if (value > 0) {
                            // Third pass runs after the fills so the marker stays on top: a 5 dp
                            // red disc with a 3 dp white centre on the positive value whose x
                            // equals selectedX exactly.
                            if (selectedX == startX) {
                                linePaint.color = getColorCompat(R.color.color_FF5A70)
                                canvas.drawCircle(startX,startY,dpIntToPx(5).toFloat(),linePaint)
                                linePaint.color = getColorCompat(R.color.white)
                                canvas.drawCircle(startX,startY,dpIntToPx(3).toFloat(),linePaint)
                                // linePaint is shared with the line pass, so its red colour is
                                // restored for the next frame.
                                linePaint.color = getColorCompat(R.color.color_FF5A70)
                            }
                        }
                    }
                }
            } else {
                // Bar mode: each pair is a vertical bar at its point position, red when the cursor
                // is within half a step and pink otherwise; the highlighted pair is reported
                // through listener on every frame.
                pairs.forEachIndexed { index, pair ->
                    /**
                     * color
                     */
                    val x = leftEdge + index * stepWidth
                    val quter = stepWidth / 2
                    val cx = leftEdge + index * stepWidth
                    // cy is the plot top, so bar ends are measured up from cy + chartHeight, the
                    // floor.
                    val cy = topPadding
                    // Open interval of stepWidth / 2 either side: with a 45 px step a cursor at
                    // 122 px selects the point at 100 px, 22 px away, but not the one at 145 px,
                    // 23 px away.
                    if (selectedX < x + quter && selectedX > x - quter) {
                        pointPaint.color = getColorCompat(R.color.color_FF5A70)
                        listener?.invoke(index, pair.first, pair.second, isSingleSeries, 0)
                    } else {
                        pointPaint.color = getColorCompat(R.color.color_FFBDC6)
                    }
                    /**
                     * 柱子 (x, y, x, y)
                     */
                    val x_ = pair.first
                    val y_ = pair.second
                    // Pairs whose low value is under baseValue are skipped, including all-zero
                    // pairs.
                    if (x_ >= baseValue) {
                        // A span under 5 is drawn as a dot at the midpoint: for (80, 82) the dot
                        // sits at value 81, which is 41 / 180 of chartHeight times valueScale
                        // above the floor.
                        if (y_.toFloat() - x_ < 5) {
                            canvas.drawCircle(
                                cx,
                                cy + chartHeight - ((y_ / 2f + x_ / 2f - baseValue) / valueRange) * chartHeight * valueScale,
                                pointRadius.toFloat(),
                                pointPaint
                            )
                        } else {
                            // Otherwise a rounded bar runs from the high value at the top to the
                            // low value at the bottom, 2 * pointRadius wide with 8 dp corners. For
                            // (80, 120) at valueScale 1 and chartHeight 150 dp it spans 33.3 dp to
                            // 66.7 dp above the floor; valueScale pulls both ends toward the
                            // floor.
                            canvas.drawRoundRect(
                                RectF(
                                    cx - pointRadius,
                                    cy + chartHeight - (y_ - baseValue) / valueRange * chartHeight * valueScale,
                                    cx + pointRadius,
                                    cy + chartHeight - (x_ - baseValue) / valueRange * chartHeight * valueScale,
                                ),
                                dpIntToPx(8).toFloat(),
                                dpIntToPx(8).toFloat(),
                                pointPaint
                            )
                        }
                    }
                }
            }
            drawXLabels(canvas)
            drawCurveArea(canvas)
        } else {
            // Empty state: the label spacing uses fixed 34 dp margins instead of the plot edges.
            labelStep = (viewWidth - dpIntToPx(34) * 2) / (labels.size - 1)
            // The bitmap is centred horizontally, 16 dp from the top.
            val bitmapDrawable = noDataDrawable as BitmapDrawable
            canvas.drawBitmap(
                bitmapDrawable.bitmap,
                width / 2F - bitmapDrawable.bitmap.width / 2,
                dpIntToPx(16),
                mEmptyPaint
            )
            drawXLabels(canvas)
            drawCurveArea(canvas)
            // Moves the cursor to x -100, left of the view, for the frames that follow; this frame
            // already drew the notch and labels at the old position.
            selectedX = -100F
        }
    }

    /**
     * Gives an isolated point a flat-topped fill 8 px wide, from startX - 4 to startX + 4 at the
     * point's height.
     */
    private fun insetBar(canvas: Canvas, startX: Float, startY: Float){
        val x1 = startX - 4
        val y1 = startY
        val x2 = startX + 4
        val y2 = startY
        drawGradientBar(canvas, x1, y1, x2, y2)
    }

    /**
     * Fills the quadrilateral under the segment from (x1, y1) to (x2, y2) down to the plot floor.
     */
    private fun drawGradientBar(
        canvas: Canvas,
        x1: Float, y1: Float,
        x2: Float, y2: Float
    ) {
        /**
         * 使用临时Path
         */
        tempPath.reset()
        // 计算柱子的四个角坐标
        val bottom = topPadding + chartHeight
        tempPath.moveTo(x1, bottom)
        tempPath.lineTo(x1, y1) // 从起点上升
        tempPath.lineTo(x2, y2) // 画到终点
        tempPath.lineTo(x2, bottom) // 向下回到底部
        tempPath.lineTo(x1, bottom) // 闭合路径
        tempPath.close()

        // 创建垂直渐变
        val maxY = values.maxOrNull()?.let {
            (it - baseValue) / valueRange
        } ?: 0f
        // The gradient runs from the height of the largest value in values down to the floor, so
        // every segment shares one fade and a lower segment starts partly faded; with a maximum of
        // 130 the fade starts halfway up the plot.
        val top = topPadding + chartHeight - (chartHeight * maxY)
        val gradient = LinearGradient(
            0f, top, 0f, bottom,
            intArrayOf(
                if (isSingleSeries) getColorCompat(R.color.color_F94A61_70) else getColorCompat(R.color.color_F94A61_70),
                getColorCompat(R.color.transparent)
            ),
            null, Shader.TileMode.MIRROR
        )
        fillPaint.shader = gradient
        canvas.drawPath(tempPath, fillPaint)
    }

    /**
     * Draws each label at leftEdge + index * labelStep on a baseline 10 dp above bottomY. The
     * label within half a step of the cursor turns black and lifts by 30 * (1 - distance /
     * labelStep) px: 30 px when the cursor is on it, and just over 15 px at the edge of that
     * range.
     */
    private fun drawXLabels(canvas: Canvas) {
        labels.forEachIndexed { index, label ->
            val x = leftEdge + index * labelStep
            val distance = abs(x - selectedX)
            var labelY = bottomY.toFloat() - dpIntToPx(10)
            /**
             * 渐变颜色
             * y调整
             */
            val threshold = labelStep / 2
            if (distance < threshold) {
                labelPaint.color = getColorCompat(R.color.color_000000)
                val ratio = 1 - (distance / labelStep)
                labelY -= 30 * ratio
            } else {
                labelPaint.color = getColorCompat(R.color.color_C0C0C0)
            }
            canvas.drawText(label, x, labelY, labelPaint)
        }
    }

    /**
     * The empty check keeps maxOf from throwing on an empty list; series mode also depends on this
     * pair-based test.
     */
    private fun hasDataAboveBase(): Boolean {
        return if (pairs.isNotEmpty()) {
            pairs.maxOf { it.first } >= baseValue
        } else false
    }

    /**
     * Asks the parent not to intercept on every event, so a parent that intercepts touches, such
     * as a scroll container, leaves cursor drags to this view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Switches mode and loads the series. The cursor goes to the last positive value in series
     * mode or to the last pair at or above baseValue in bar mode, using the stepWidth already set
     * by setData or onSizeChanged.
     */
    fun updateRest(rest: ArrayList<Int>, singleSeries: Boolean) {
        isSingleSeries = singleSeries
        if (isSingleSeries) {
            // indexOfLast returns -1 when nothing matches, which puts the cursor one step left of
            // leftEdge.
            selectedX = leftEdge + rest.indexOfLast {
                it > 0
            } * stepWidth
        } else {
            selectedX = leftEdge + pairs.indexOfLast {
                it.first >= baseValue
            } * stepWidth
        }
        values.clear()
        values.addAll(rest)

        startAnimation()
    }

    /**
     * Replaces both data sets, sets the spacing for the current mCalendarType, so setCurrentType
     * needs to come first, puts the cursor on the last pair at or above baseValue and starts the
     * animation. Before the first layout rightEdge is 0, so this spacing is replaced in
     * onSizeChanged and onDraw.
     */
    fun setData(data: ArrayList<Pair<Int, Int>>, rest: ArrayList<Int>) {
        pairs.clear()
        pairs.addAll(data)
        values.clear()
        values.addAll(rest)
        when (mCalendarType) {
            0 -> {
                pointRadius = dpIntToPx(2)
                stepWidth = (rightEdge - leftPadding - innerPadding) / 23f
            }
            1 -> {
                pointRadius = dpIntToPx(4)
                stepWidth = (rightEdge - leftPadding - innerPadding) / 6f
            }
            2 -> {
                pointRadius = dpIntToPx(2)
                stepWidth = (rightEdge - leftPadding - innerPadding) / maxValue
            }
            3 -> {
                pointRadius = dpIntToPx(4)
                stepWidth = (rightEdge - leftPadding - innerPadding) / 11f
            }
        }
        selectedX = leftEdge + pairs.indexOfLast {
            it.first >= baseValue
        } * stepWidth
        startAnimation()
    }

    /**
     * Each call builds and starts a new 500 ms accelerate-decelerate animator from 0 to 1 and
     * stores it in animator; its update listener is handed this view.
     */
    private fun startAnimation() {
        animator = ValueAnimator.ofObject(FloatEvaluator(), 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(YMWDDetailsMiddleBarAnimListener(this@YMWDDetailsMiddleBarChart))
            duration = animDuration
        }
        animator?.start()
    }

    /**
     * Derives the plot edges from the new size: leftEdge is 32 dp, and for a 360 dp view rightEdge
     * is 304 dp. stepWidth here comes from the pair count, while onDraw replaces it with the
     * calendar-type divisor, so the default cursor lands on a point position only when pairs.size
     * - 1 equals that divisor.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        markerOffset = viewHeight / 8f
        leftEdge = leftPadding + innerPadding
        rightEdge = viewWidth - leftPadding - rightPadding - innerPadding
        stepWidth = (rightEdge - leftEdge) / (pairs.size - 1)
        labelStep = (rightEdge - leftEdge) / (labels.size - 1)
        // 默认选中最后一个有效数据点
        selectedX = leftEdge + pairs.indexOfLast {
            it.first >= baseValue
        } * stepWidth
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without data every touch is consumed and ignored.
        if (!hasDataAboveBase()) {
            return true
        }
        /**
         * listener数据 返回的是对应点的数据
         */
        val pairs = pairs
        val values = values

        when (event.action) {
            // A drag starts only when the press is within 60 px horizontally of the cursor;
            // returning true keeps the rest of the gesture coming to this view.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                /**
                 * 按下时判断是否在光标附近（60px 范围内）
                 */
                isDragging = abs(event.x - selectedX) < 60f && abs(event.y) < viewHeight
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves count only when they have gone further sideways than vertically since the
                // press, so vertical swipes leave the cursor alone.
                if (abs(event.y - downY) < abs(event.x - downX) && isDragging) {
                    selectedX = event.x
                    /**
                     * 限制在有效范围内
                     */
                    if (selectedX < leftEdge) selectedX = leftEdge
                    if (selectedX > rightEdge) selectedX = rightEdge
                    // The view redraws with the new cursor, and the point within half a step of it
                    // is reported at once; with that open interval at most one point matches.
                    invalidate()
                    if (isSingleSeries) {
                        values.forEachIndexed { index, value ->
                            val x = leftEdge + index * stepWidth
                            val distance = abs(x - selectedX)
                            if (distance < stepWidth / 2) {
                                listener?.invoke(index, 0, 0, isSingleSeries, value)
                            }
                        }
                    } else {
                        pairs.forEachIndexed { index, pair ->
                            val x = leftEdge + index * stepWidth
                            val distance = abs(x - selectedX)
                            if (distance < stepWidth / 2) {
                                listener?.invoke(index, pair.first, pair.second, isSingleSeries, 0)
                            }
                        }
                    }
                }
            }

            // On release a drag is clamped again and snapped to the point within half a step; a
            // cursor exactly halfway between two points stays where it is.
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    /**
                     * 限制在有效范围内
                     */
                    if (selectedX < leftEdge) {
                        selectedX = leftEdge
                        invalidate()
                    }
                    if (selectedX > rightEdge) {
                        selectedX = rightEdge
                        invalidate()
                    }
                    /**
                     * 可选：强制吸附到最近点
                     */
                    if (isSingleSeries) {
                        values.forEachIndexed { index, _ ->
                            val x = leftEdge + index * stepWidth
                            val distance = abs(x - selectedX)
                            if (distance < stepWidth / 2) {
                                selectedX = x
                                invalidate()
                            }
                        }
                    } else {
                        pairs.forEachIndexed { index, _ ->
                            val x = leftEdge + index * stepWidth
                            val distance = abs(x - selectedX)
                            if (distance < stepWidth / 2) {
                                selectedX = x
                                invalidate()
                            }
                        }
                    }
                } else {
                    // A release without a drag counts as a tap only if it moved at most one step
                    // sideways since the press; it then snaps the cursor to the point nearest the
                    // tap.
                    if (abs(event.x - downX) > stepWidth) {
                        return true
                    }
                    if (isSingleSeries) {
                        values.forEachIndexed { index, _ ->
                            val x = leftEdge + index * stepWidth
                            val distance = abs(x - event.x)
                            if (distance < stepWidth / 2) {
                                selectedX = x
                                invalidate()
                            }
                        }
                    } else {
                        pairs.forEachIndexed { index, _ ->
                            val x = leftEdge + index * stepWidth
                            val distance = abs(x - event.x)
                            if (distance < stepWidth / 2) {
                                selectedX = x
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
        // Every event is consumed, including the actions this when does not handle.
        return true
    }

    /**
     * Sets the calendar type and its x labels: day uses the five time labels, month four fixed
     * date labels, week the weekday names and year the twelve month numbers. Other values keep the
     * previous labels; spacing follows on the next setData or draw.
     */
    fun setCurrentType(currentDay: Int) {
        mCalendarType = currentDay
        when (currentDay) {
            0 -> labels = timeLabels
            2 -> labels =
                arrayListOf(
                    "01/01", "01/10",
                    "01/20", "01/31"
                )
            1 -> labels = weekLabels
            3 -> labels =
                monthLabels
        }
    }
}
