/*
 * Draws a blood-oxygen chart with one column per day slot, weekday, month day or month, and a
 * draggable cursor that picks a column and reports it through selectListener. setCurrentType picks
 * the x-axis labels and, once the view is laid out, reruns onSizeChanged, which derives chartLeft,
 * chartRight, columnStep and barHalfWidth from the width and the type. setDataAndAnimate stores
 * the (min, max, date) triples and grows the bars by animating valueScale from 0 to 1. onDraw maps
 * a reading v to (v - 80) / 20 of chartHeight above the baseline and draws grid, guide line, bars,
 * a filled bump under the cursor and the labels, or an empty state when no max exceeds 80. Touch
 * handling only moves cursorX and invalidates; the listener is called from onDraw for the column
 * whose half-step band holds the cursor.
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
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.lib_common.utils.spIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import java.util.Date
import kotlin.math.abs

/**
 * Vertically, the plot band runs from topMargin to topMargin + chartHeight, while the labels, the
 * filled area and the cursor sit around bottomY below it.
 */
class YMWDDetailsSpo2Chart(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * 绘制类型
     * 0 = 日  1 = 周
     * 2 = 月  3 = 年
     */
    var mCalendarType = 1
    /**
     * Day-view labels: five marks spread evenly across the chart width, not tied to the 48 column
     * positions.
     */
    private val timeLabels = arrayListOf(
        "00:00", "06:00", "12:00", "18:00", "23:59"
    )

    /**
     * The label set drawLabels draws; it starts as the weekday list and setCurrentType replaces
     * it. Its size sets labelSpacing, so 7 labels give six gaps.
     */
    private var labels = arrayListOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday),
    )
    /**
     * Kept apart from labels so setCurrentType can switch back to weekdays after labels was
     * replaced.
     */
    private val weekLabels = arrayListOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday),
    )
    /**
     * Year-view labels, one per column, matching the 12-column step set in onSizeChanged.
     */
    private val monthLabels = arrayListOf(
        "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    )

    /**
     * Only used as the month view's divisor in onSizeChanged: with 30, columnStep is the chart
     * width over 30, so index 29 sits one step short of chartRight.
     */
    private var sampleCount = 30


    //网格数值
    private val gridValues = arrayOf(100, 90, 80)
    /**
     * Paints are set up once in init; onDraw rewrites pointPaint's color for every column and
     * drawLabels rewrites labelPaint's for every label, so those colors carry nothing from one
     * draw to the next.
     */
    private val gridPaint = Paint()  // 画网格线
    private val linePaint = Paint()
    private val labelPaint = Paint()
    private val axisPaint = Paint()
    private val pointPaint = Paint()
    private val cursorPaint = Paint()
    private val areaPaint = Paint()

    //动画进度
    private val animDuration = 500L
    /**
     * Multiplies every bar height above the baseline: 1 draws full height, and the animator in
     * setDataAndAnimate drives it from 0 to 1. Without animation it keeps its last value.
     */
    private var valueScale = 1f

    //基准值（正常范围下限）
    private val baseValue = 80f
    /**
     * With baseValue, maps a reading v to (v - 80) / 20 of chartHeight above the baseline: 90
     * gives half height, 100 full height, and 105 rises above topMargin. The day view uses the
     * literals 80 and 20f to the same effect.
     */
    private val valueRange = 20

    // 复用对象，避免在onDraw中频繁创建
    private val curvePath = Path()
    /**
     * Point holds ints, so each bump coordinate is truncated to whole pixels.
     */
    private val startPoint = Point()
    private val midPoint = Point()
    private val control1Point = Point()
    private val control2Point = Point()
    /**
     * Reassigned to midPoint in drawCurve, after which both names refer to the same Point.
     */
    private var peakPoint = Point()
    private val endPoint = Point()
    private val control3Point = Point()
    private val control4Point = Point()
    var mEmptyPaint = Paint()
    /**
     * Drawn in the empty state, where onDraw casts it to BitmapDrawable, so the resource has to
     * load as a bitmap.
     */
    private val noDataDrawable: Drawable = resources.getDrawable(R.mipmap.ic_nodata)

    // 边距相关
    private val paddingLeft = dpIntToPx(24)
    /**
     * chartLeft = paddingLeft + dotPadding and chartRight = width - paddingLeft - paddingRight -
     * dotPadding, so a 360dp view gets a chart from 32dp to 304dp.
     */
    private val paddingRight = dpIntToPx(24)
    private val labelGap = dpIntToPx(10)
    private val dotPadding = dpIntToPx(8)
    private val topMargin = dpIntToPx(10)
    /**
     * The band spans 10dp to 160dp from the top, with 80 at its bottom and 100 at its top.
     */
    private val chartHeight = dpIntToPx(150)
    /**
     * Baseline of the filled area and the cursor bump; labels sit 10dp above it and the cursor
     * circle 5px below it.
     */
    private val bottomY = dpIntToPx(195)
    /**
     * Half the bar width, or the dot radius in the range views; onSizeChanged resets it for each
     * calendar type.
     */
    private var barHalfWidth = dpIntToPx(8)


    /**
     * Horizontal pixel position of the cursor; it places the guide line and the bump, highlights a
     * label and decides which column onDraw reports.
     */
    private var cursorX = 0f
    private val cursorRadius = dpIntToPx(10)
    /**
     * Finger position at ACTION_DOWN, used to tell horizontal drags from vertical ones and taps
     * from swipes.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Set on ACTION_DOWN when the finger lands within 60px of the cursor; only then do moves drag
     * it.
     */
    private var isDragging = false

    private var chartLeft = 0f
    private var chartRight = 0f
    /**
     * Set to chartHeight / 10 in onSizeChanged; onDraw only checks that it is positive, so the
     * guide line appears once the view has been laid out.
     */
    private var guideStep = 0f // 步长
    /**
     * Distance between column centers; 0 until onSizeChanged runs.
     */
    private var columnStep = 0f // 步长
    /**
     * Distance between labels, separate from columnStep because labels and columns don't match one
     * to one (5 time labels over 48 day columns).
     */
    private var labelSpacing = 0f // 标签间距（x轴两个点的间距，无论点击第几个点）

    // 选中某一列时回调：下标、最低值、最高值、日期
    var selectListener: ((Int, Int, Int, Date) -> Unit)? = null

    /**
     * Runs after the field initializers above, so every paint already exists here; setLayerType
     * makes the view draw into a software layer.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mEmptyPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }

        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = context.getColor(R.color.color_F1F1F1)
        }

        linePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        labelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }

        axisPaint.apply {
            isAntiAlias = true
            textSize = spIntToPx(12).toFloat()
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = context.getColor(R.color.color_c0c0c0)
        }

        pointPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.gray)
        }

        cursorPaint.apply {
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

    /**
     * Called for every event, so once this view gets a gesture the parent is asked not to
     * intercept it, whether the movement is horizontal or vertical.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        //不让父控件拦截触摸事件
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A null list draws nothing at all; an empty list falls through to the empty-state branch.
        if (dataList == null){
            return
        }
        if (hasHighValue()) {
            // Recomputed here as in onSizeChanged, because the empty-state branch below overwrites
            // it with a wider spacing.
            labelSpacing = (chartRight - chartLeft) / (labels.size - 1)
            // Three grid lines at the top, middle and bottom of the band, labeled 100, 90 and 80
            // from gridValues. The numbers are left-aligned at the lines' right end and shifted
            // down by labelGap / 2.
            repeat(3) { i ->
                val y = topMargin + i * chartHeight / 2f
                //画横线
                canvas.drawLine(paddingLeft, y, viewWidth - paddingLeft - paddingRight, y, gridPaint)
                // 画纵坐标数字
                canvas.drawText(
                    "${gridValues[i]}",
                    viewWidth - paddingLeft - paddingRight,
                    y + labelGap / 2,
                    axisPaint
                )
            }

            // All three stops share one color, so the vertical gradient paints the guide line
            // solid. It is rebuilt at cursorX on every draw.
            val shaderx = cursorX
            val colors = intArrayOf(
                context.getColor(R.color.color_FFBDC6),
                context.getColor(R.color.color_FFBDC6),
                context.getColor(R.color.color_FFBDC6)
            )

            val shader = LinearGradient(
                shaderx,
                topMargin,
                shaderx,
                topMargin + chartHeight,
                colors,
                null,
                Shader.TileMode.MIRROR
            )

            linePaint.shader = shader

            if (guideStep > 0) {
                canvas.drawLine(
                    cursorX,
                    topMargin,
                    cursorX,
                    topMargin + chartHeight,
                    linePaint
                )
            }

            // The cursor test uses open bounds half a step each side of a column, so at most one
            // column matches per draw. The listener fires on every draw while the cursor stays
            // there, animation frames included.
            dataList?.forEachIndexed { index, bloodO2Data ->
                when(mCalendarType){
                    // Day view: a bar from the baseline up to the max reading (second). Maxes of
                    // 90 or more and of 80 to 89 get different colors, lighter when not selected;
                    // below 80 the bar is transparent.
                    0->{
                        val x = chartLeft + index * columnStep


                        if (cursorX < x + columnStep/2 && cursorX > x - columnStep/2) {
                            selectListener?.invoke(index, bloodO2Data.first, bloodO2Data.second, bloodO2Data.third)
                            if (bloodO2Data.second >= 90) {
                                pointPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FF5A70)
                            } else if (bloodO2Data.second in 80..89) {
                                pointPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FF8F39)
                            } else {
                                pointPaint.color = ActivityColorUtils.getColorCompat(R.color.transparent)
                            }
                        }else{
                            if (bloodO2Data.second >= 90) {
                                pointPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FFBDC6)
                            } else if (bloodO2Data.second in 80..89) {
                                pointPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FFD2B0)
                            }else{
                                pointPaint.color = ActivityColorUtils.getColorCompat(R.color.transparent)
                            }
                        }

                        /**
                         * 圆角矩形柱子
                         */
                        val drawHeight = dpIntToPx(8)
                        // Worked example: a max of 95 at valueScale 1 gives top = topMargin +
                        // chartHeight - 0.75 * chartHeight, a quarter of the band below its top.
                        val x1 = chartLeft + index * columnStep
                        val top = topMargin + chartHeight - ((bloodO2Data.second - 80) / 20f) * chartHeight * valueScale
                        val x2 = chartLeft + index * columnStep
                        val y2 = topMargin + chartHeight
                        // The rect reaches drawHeight below the baseline and the clip cuts it
                        // there, so only the top corners show rounded; save and restore confine
                        // the clip to this bar.
                        canvas.save()
                        // 矩形 - 底部不要显示角
                        val rect = RectF(x1 - barHalfWidth, top, x2 + barHalfWidth, y2 + drawHeight)
                        // 剪裁矩形不显示部分的矩形
                        canvas.clipRect(x1 - barHalfWidth, top, x2 + barHalfWidth, y2)
                        canvas.drawRoundRect(rect, drawHeight, drawHeight, pointPaint)
                        canvas.restore()
                    }
                    else->{
                        // Week, month and year views draw a span from the min reading (first) to
                        // the max (second). Color follows the min: 80 or more is drawn, below 80
                        // is transparent.
                        val x = chartLeft + index * columnStep

                        if (cursorX < x + columnStep/2f && cursorX > x - columnStep/2f) {
                            selectListener?.invoke(index, bloodO2Data.first, bloodO2Data.second, bloodO2Data.third)
                            pointPaint.color = if (bloodO2Data.first >= 80) {
                                ActivityColorUtils.getColorCompat(R.color.color_FF5A70)
                            } else {
                                ActivityColorUtils.getColorCompat(R.color.transparent)
                            }
                        }else{
                            if (bloodO2Data.first >= 80) {
                                pointPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FFBDC6)
                            } else {
                                pointPaint.color = ActivityColorUtils.getColorCompat(R.color.transparent)
                            }
                        }

                        // When the max is not above the min, e.g. 96 and 96, a dot of radius
                        // barHalfWidth is drawn at their average: (48 + 48 - 80) / 20 = 0.8, so
                        // 80% of the band above the baseline.
                        if (bloodO2Data.second-bloodO2Data.first < 1){
                            val cx = chartLeft + index * columnStep
                            val avg = (bloodO2Data.first/2f + bloodO2Data.second/2f - baseValue)/valueRange*chartHeight*valueScale
                            val cy = topMargin + chartHeight - avg
                            canvas.drawCircle(cx, cy, barHalfWidth, pointPaint)
                        }else{
                            // Otherwise a rounded bar with its top at the max and its bottom at
                            // the min; e.g. 92 to 98 spans 60% to 90% of chartHeight above the
                            // baseline.
                            val x1 = chartLeft + index * columnStep - barHalfWidth
                            val top = topMargin + chartHeight - ((bloodO2Data.second - baseValue) / valueRange) * chartHeight * valueScale
                            val x2 = chartLeft + index * columnStep + barHalfWidth
                            val bottom = topMargin + chartHeight - (bloodO2Data.first - baseValue)/ valueRange * chartHeight * valueScale
                            canvas.drawRoundRect(RectF(x1, top, x2, bottom), dpIntToPx(8), dpIntToPx(8), pointPaint)
                        }
                    }
                }
            }

            drawCurve(canvas)

            drawLabels(canvas)
        }else{
            // The empty state spreads labels over viewWidth - 68dp from chartLeft, wider than the
            // chart state's chartRight - chartLeft; a 360dp view gives 292dp against 272dp.
            labelSpacing = (viewWidth - dpIntToPx(34)*2) / (labels.size - 1)
            drawLabels(canvas)
            // Centers the no-data bitmap horizontally, 16dp from the top.
            canvas.drawBitmap((noDataDrawable as BitmapDrawable).bitmap, width / 2f - noDataDrawable.bitmap.width / 2, dpIntToPx(16), mEmptyPaint)

            //画空数据的点
            drawCurve(canvas)
            // Set after drawing, so this frame's bump still uses the old cursorX and later empty
            // frames center it at x = -100, left of the view's edge.
            cursorX = -100f
        }
    }

    /**
     * 绘制贝塞尔曲线
     */
    private fun drawCurve(canvas: Canvas) {
        // 定义曲线的关键点坐标
        // 左侧起点
        startPoint.set(
            (cursorX - 3 * cursorRadius).toInt(), (bottomY).toInt()
        )

        // 中间顶点
        midPoint.set(
            cursorX.toInt(), (bottomY - cursorRadius - cursorRadius / 4).toInt()
        )

        // peakPoint now aliases midPoint, so control3Point is built from the peak's coordinates.
        peakPoint = midPoint

        // 右侧终点
        endPoint.set(
            (cursorX + 3 * cursorRadius).toInt(), (bottomY).toInt()
        )

        // 左侧控制点1（使曲线从左侧起点平滑上升）
        control1Point.set(
            (startPoint.x + cursorRadius + cursorRadius / 4).toInt(), startPoint.y
        )

        // 左侧控制点2（连接到中间顶点，调整曲率）
        control2Point.set(
            (midPoint.x - 2 * cursorRadius + cursorRadius).toInt(), midPoint.y
        )

        // 右侧控制点1（从中间顶点平滑下降，调整曲率）
        control3Point.set(
            (peakPoint.x + 2 * cursorRadius - cursorRadius).toInt(), peakPoint.y
        )

        // 右侧控制点2（连接到右侧终点，调整曲率）
        control4Point.set(
            (endPoint.x - cursorRadius - cursorRadius / 4).toInt(), endPoint.y
        )
        // The filled shape runs from x = 0 along bottomY and up over a bump reaching 3
        // cursorRadius either side of cursorX, peaking 1.25 cursorRadius above bottomY. It then
        // comes down to the right edge and closes along the view's bottom. With cursorRadius 10dp
        // the bump is 60dp wide and 12.5dp tall. The inner control points, one radius from the
        // center at peak height, flatten the top.
        curvePath.apply {
            reset()
            // 起点移动到屏幕最左侧
            moveTo(0f, bottomY)
            // 从屏幕最左侧画到左侧起点
            lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            // 绘制左侧贝塞尔曲线（从左侧起点到中间顶点）
            cubicTo(
                control1Point.x.toFloat(),
                control1Point.y.toFloat(),
                control2Point.x.toFloat(),
                control2Point.y.toFloat(),
                midPoint.x.toFloat(),
                midPoint.y.toFloat()
            )
            // 绘制右侧贝塞尔曲线（从中间顶点到终点）
            cubicTo(
                control3Point.x.toFloat(),
                control3Point.y.toFloat(),
                control4Point.x.toFloat(),
                control4Point.y.toFloat(),
                endPoint.x.toFloat(),
                endPoint.y.toFloat()
            )
            // 从终点画到屏幕最右侧
            lineTo(viewWidth, bottomY)
            lineTo(viewWidth, viewHeight)
            lineTo(0f, viewHeight)
            close()
        }
        // 绘制曲线
        canvas.drawPath(curvePath, areaPaint)

        // The white cursor circle is drawn over the bump, 5px below bottomY.
        canvas.drawCircle(cursorX, bottomY + 5f, cursorRadius, cursorPaint)
    }


    private fun drawLabels(canvas: Canvas) {
        labels.forEachIndexed { index, label ->
            val x = chartLeft + index * labelSpacing
            // Distance from label to cursor; only a label closer than half a spacing is
            // highlighted, so at most one is.
            val abs = abs(x - cursorX)
            var y = bottomY - dpIntToPx(10)
            if (abs < labelSpacing / 2) {
                labelPaint.setColor(ActivityColorUtils.getColorCompat(R.color.color_000000))
                // Lifts the highlighted label by 20 to 40 pixels: 40 with the cursor right on it,
                // 30 at a quarter spacing away.
                y -= (1 - abs / labelSpacing) * 40
            } else {
                labelPaint.setColor(ActivityColorUtils.getColorCompat(R.color.color_C0C0C0))
            }
            canvas.drawText(label, x, y, labelPaint)
        }
    }

    /**
     * Each triple is (min reading, max reading, date), in the order passed to selectListener; null
     * means no data has been set.
     */
    private var dataList: ArrayList<Triple<Int, Int, Date>>? = null
    private var animator: ValueAnimator? = null
    /**
     * Cached in onSizeChanged; both are 0 until the first layout.
     */
    private var viewWidth = 0f
    private var viewHeight = 0f

    /**
     * true - 展示图表
     * false- 不展示图表
     */
    fun hasHighValue(): Boolean {
        // A null or empty list gives false; otherwise the result is true only if the largest max
        // is above 80, so maxes of 78, 80 and 80 give false.
        return if (dataList.isNullOrEmpty()) {
            false
        } else {
            val baseVal = dataList!!.maxOf { it.second }
            baseVal > 80
        }
    }

    /**
     * Keeps the caller's list reference, so changes made to that list later show up on the next
     * draw.
     */
    fun setDataAndAnimate(data: ArrayList<Triple<Int, Int, Date>>?, animate: Boolean) {
        this.dataList = data

        // Moves the cursor to the last column whose max is above 80. Before layout columnStep and
        // chartLeft are 0, so this gives 0 and onSizeChanged repositions it.
        if (hasHighValue()) {
            //找到最后一个高于80的值，将指示线定位在这里
            cursorX =
                (dataList?.indexOfLast { it.second > 80 }?.toFloat() ?: 0f) * columnStep + chartLeft
        }

        // Each call starts a new 500ms animator, and the bars grow from the baseline as valueScale
        // rises.
        if (animate) {
            // 创建属性动画，控制valueScale从0到1过渡
            animator = ValueAnimator.ofObject(FloatEvaluator(), 0f, 1f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    valueScale = animation.animatedValue as Float
                    invalidate()
                }
                duration = animDuration
                start()
            }
        } else {
            invalidate()
        }
    }

    /**
     * 宽高变化时需要修改相关系数
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()

        guideStep = chartHeight / 10
        chartLeft = paddingLeft + dotPadding
        chartRight = viewWidth - paddingLeft - paddingRight - dotPadding
        labelSpacing = (chartRight - chartLeft) / (labels.size - 1)
        // Each type divides the chart width by its column count minus one, so the last column
        // lands on chartRight; the month view divides by sampleCount instead. An unknown type
        // keeps the previous step and bar width.
        when(mCalendarType){
            0->{
                barHalfWidth = dpFloatToPx(1.5f)
                // Column spacing depends on mCalendarType.
                // chartRight minus (paddingLeft + dotPadding) is the chart width. The day view
                // fits 48 columns, so the first sits at chartLeft and the 48th at chartRight.
                columnStep = (chartRight - paddingLeft - dotPadding) / (48f - 1f)
            }
            1-> {
                barHalfWidth = dpIntToPx(4)
                columnStep = (chartRight - paddingLeft - dotPadding) / (7f - 1f)
            }
            2->{
                barHalfWidth = dpIntToPx(2)
                columnStep = (chartRight - paddingLeft - dotPadding) / sampleCount
            }
            3->{
                barHalfWidth = dpIntToPx(4)
                columnStep = (chartRight - paddingLeft - dotPadding) / (12f - 1f)
            }
        }
        // Without data the cursor keeps its current value.
        if (dataList == null){
            return
        }
        // 将指示线定位在最后一个有效值的位置
        val lastIndex = dataList?.listIterator(dataList!!.size)?.run {
            var lastValidIndex = -1
            while (hasPrevious()) {
                val (_, second) = previous()
                if (second > 80) {
                    lastValidIndex = nextIndex()
                    break
                }
            }
            lastValidIndex
        } ?: -1
        cursorX =
            (lastIndex).toFloat() * columnStep + chartLeft
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without chart data no touch moves the cursor, yet the final return true still consumes
        // every event.
        if (hasHighValue()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // Dragging starts only within 60px of the cursor horizontally; the y test
                    // accepts any y between -viewHeight and viewHeight.
                    isDragging = if (abs(event.x - cursorX) < 60 && abs(event.y) < viewHeight) {
                        true
                    } else {
                        false
                    }
                    // Returning true on DOWN keeps the MOVE and UP events that follow coming to
                    // this view.
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves only while the total movement since DOWN is more horizontal than
                    // vertical. The cursor follows the finger freely within chartLeft to
                    // chartRight and snaps to a column only on UP.
                    if (abs(event.y - downY) < abs(event.x - downX) && isDragging) {
                        cursorX = event.x
                        if (cursorX < chartLeft) {
                            cursorX = chartLeft
                        }
                        if (cursorX > chartRight) {
                            cursorX = chartRight
                        }
                        invalidate()
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    //分发点击事件
                    if (isDragging) {
                        if (cursorX < chartLeft) {
                            cursorX = chartLeft
                            invalidate()
                        }
                        if (cursorX > chartRight) {
                            cursorX = chartRight
                            invalidate()
                        }

                        // Snaps to the column within half a step of where the drag ended; if none
                        // is that close, the cursor stays where it was released.
                        dataList?.forEachIndexed { index, bloodO2Data ->
                            val x = chartLeft + index * columnStep
                            if (abs(x - cursorX) < columnStep / 2) {
                                cursorX = x
                                invalidate()
                            }
                        }
                    } else {
                        // A tap that slid more than one column step horizontally is ignored.
                        if (abs(event.x - downX) > columnStep) {
                            return true
                        }
                        dataList?.forEachIndexed { index, bloodO2Data ->
                            val x = chartLeft + index * columnStep
                            // A tap selects the column within half a step of it, so only the
                            // nearest column matches.
                            if (abs(x - event.x) < columnStep / 2) {
                                cursorX = x
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /** Whether [selectDate]'s number is a day of the month or a weekday (both count columns from 1). */
    enum class SelectType { Day, Week }

    /**
     * Puts the cursor on column [number] - 1; the next draw tells selectListener about it, with or
     * without [notify]. A number outside the data is ignored.
     */
    fun selectDate(number: Int, animate: Boolean, notify: Boolean, type: SelectType) {
        // Converts the 1-based number, so number 3 puts the cursor at chartLeft + 2 * columnStep,
        // exactly on a column, where onDraw's half-step test picks it up.
        val index = number - 1
        if (index !in (dataList ?: return).indices) return
        cursorX = chartLeft + index * columnStep
        invalidate()
    }

    fun setCurrentType(current: Int) {
        this.mCalendarType = current
        // The labels change here, and once the view is laid out barHalfWidth and columnStep are
        // recomputed for the new type. For any type other than 0 to 3,
        // mCalendarType is still updated but the labels stay as they were.
        labels = when (current) {
            0 -> timeLabels
            1 -> weekLabels
            // The month view gets four fixed date labels spread across the width, not one per
            // column.
            2 -> arrayListOf("01/01","01/10","01/20","01/31")
            3 -> monthLabels
            else -> return
        }
        // Before the first layout width is 0, and the system's own onSizeChanged call does this
        // work later.
        if (width > 0) {
            onSizeChanged(width, height, width, height)
            invalidate()
        }
    }
}
