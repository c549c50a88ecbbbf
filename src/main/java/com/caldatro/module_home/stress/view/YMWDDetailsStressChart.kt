/*
 * Draws a stress column chart for a day, week, month or year: a 0 to 100 grid, one rounded column
 * per StressChartData entry colored by its avg, and a white marker in a bump of a filled curve
 * that the user drags or taps to pick a column. setCurrentType swaps the x labels and recomputes
 * layout through onSizeChanged, which sets the column step and places the marker on the last entry
 * whose max is above zero. setChartData repeats that placement and redraws, either directly or
 * through a ValueAnimator. Each draw reports the column under the marker through onItemSelected.
 */
package com.caldatro.module_home.stress.view

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.lib_common.utils.spIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import stress2.StressChartAnimationListener
import stress2.StressChartData
import kotlin.math.abs

class YMWDDetailsStressChart constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    // 时间单位的类型, 0，1，2，3 按照顺序分别是日、周、月、年
    var mCalendarType = 1
    /**
     * Labels for the daily view, which lays 48 columns out beneath them.
     */
    private val timeLabels = arrayListOf("00:00", "06:00", "12:00", "18:00", "23:59")
    private val weekdayLabels = arrayListOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )
    private val monthLabels = arrayListOf(
        "01", "02", "03", "04", "05", "06",
        "07", "08", "09", "10", "11", "12"
    )
    /**
     * Starts as the weekly labels, matching the default mCalendarType of 1. Its size sets
     * labelSpacing as the label span divided by count minus one.
     */
    var currentLabels =
        arrayListOf(
            context.getString(R.string.common_calendar_monday),
            context.getString(R.string.common_calendar_tuesday),
            context.getString(R.string.common_calendar_wednesday),
            context.getString(R.string.common_calendar_thursday),
            context.getString(R.string.common_calendar_friday),
            context.getString(R.string.common_calendar_saturday),
            context.getString(R.string.common_calendar_sunday)
        )

    // Number of columns in the month view
    private var dayCount = 30

    /**
     * Grid rows from top to bottom. The values 79, 59 and 29 sit at the upper edges of the color
     * bands used by getStressColor.
     */
    private val yScaleValues = arrayOf(100, 79, 59, 29, 0)
    private val gridPaint = Paint()
    private val linePaint = Paint()
    private val labelPaint = Paint()
    private val yLabelPaint = Paint()
    private val columnPaint = Paint()
    private val indicatorPaint = Paint()
    private val curvePaint = Paint()
    private val leftMargin = dpIntToPx(24).toFloat()
    private val rightMargin = dpIntToPx(15).toFloat()
    private val labelOffset = dpIntToPx(10).toFloat()
    private val chartInset = dpIntToPx(8).toFloat()
    private val animDuration = 500L
    private val unitSize = dpIntToPx(10).toFloat()

    private val topPadding = dpIntToPx(10).toFloat()
    private val chartBottom = dpIntToPx(150).toFloat()
    private val baselineY = dpIntToPx(195).toFloat()
    /**
     * Half the drawn column width: a column spans its center x plus and minus this value.
     * onSizeChanged overwrites it per calendar type.
     */
    var columnGap = dpIntToPx(8).toFloat()

    // Bézier control points
    private val startPoint = Point()
    private val peakPoint = Point()
    private val controlPoint1 = Point()
    private val controlPoint2 = Point()
    /**
     * drawCurve assigns peakPoint to this, after which both names refer to the same Point.
     */
    private var currentPeak = Point()
    private val endPoint = Point()
    private val controlPoint3 = Point()
    private val controlPoint4 = Point()

    // Touch state
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * True when the current gesture began near the marker. Only then does a move drag it.
     */
    private var touchOnIndicator = false

    private var chartLeft = 0f
    private var chartRight = 0f
    /**
     * Distance between column centers: column i is centered at chartLeft + columnStep * i.
     */
    private var columnStep = 0f
    private var labelSpacing = 0f

    /**
     * Called from onDraw for the column under the marker, so it fires on every redraw, including
     * each drag step and animation frame.
     */
    var onItemSelected: ((Int, StressChartData) -> Unit)? = null

    var chartWidth = 0f
    var chartHeight = 0f
    var dataList: ArrayList<StressChartData>? = null

    private var animator: ValueAnimator? = null

    /**
     * X of the marker and of the curve bump. A column is selected when this lies strictly within
     * half a columnStep of its center.
     */
    private var indicatorX = 0f

    var mEmptyPaint = Paint()

    /**
     * Builds one closed shape and fills it with curvePaint. The shape runs flat along baselineY
     * from x 0, rises in a bump 1.25 units high that spans 3 units either side of indicatorX, runs
     * flat again to the right edge, then goes down to the view bottom. The marker circle, one unit
     * in radius, is drawn 5 px below the baseline. With a unit of 30 px and the marker at 300, the
     * bump runs from 210 to 390 and peaks at baselineY - 37, because toInt truncates 37.5.
     */
    fun drawCurve(canvas: Canvas) {
        val cx = indicatorX
        val u = unitSize

        // The indexed assignment calls Point.set(x, y): the bracket value is x and the right-hand
        // side is y.
        startPoint[(cx - 3 * u).toInt()] = baselineY.toInt()
        peakPoint[cx.toInt()] = (baselineY - u - u / 4).toInt()
        currentPeak = peakPoint
        endPoint[(cx + 3 * u).toInt()] = baselineY.toInt()

        // segment 1 control points
        controlPoint1[(startPoint.x + u + u / 4).toInt()] = startPoint.y.toInt()
        // Control points sit 1.25 units in from each end at baseline height, and one unit either
        // side of the peak at peak height. This gives smooth shoulders and a rounded top.
        controlPoint2[(peakPoint.x - 2 * u + u).toInt()] = peakPoint.y.toInt()

        // segment 2 control points
        controlPoint3[(currentPeak.x + 2 * u - u).toInt()] = currentPeak.y
        controlPoint4[(endPoint.x - u - u / 4).toInt()] = endPoint.y.toInt()

        // build the curve path
        curvePath.reset()
        curvePath.moveTo(0f, baselineY)
        curvePath.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        curvePath.cubicTo(
            controlPoint1.x.toFloat(),
            controlPoint1.y.toFloat(),
            controlPoint2.x.toFloat(),
            controlPoint2.y.toFloat(),
            peakPoint.x.toFloat(),
            peakPoint.y.toFloat()
        )
        curvePath.cubicTo(
            controlPoint3.x.toFloat(),
            controlPoint3.y.toFloat(),
            controlPoint4.x.toFloat(),
            controlPoint4.y.toFloat(),
            endPoint.x.toFloat(),
            endPoint.y.toFloat()
        )
        // Closing along chartWidth and chartHeight fills the whole band from the baseline to the
        // view bottom.
        curvePath.lineTo(chartWidth, baselineY)
        curvePath.lineTo(chartWidth, chartHeight)
        curvePath.lineTo(0f, chartHeight)
        curvePath.close()

        canvas.drawPath(curvePath, curvePaint)
        canvas.drawCircle(cx, baselineY + 5, u, indicatorPaint)
    }

    /**
     * Labels are spaced labelSpacing apart from chartLeft, 10dp above the baseline. A label less
     * than half a spacing from the marker turns dark and rises by 40 px times (1 - distance /
     * spacing). With spacing 100 and distance 30 it rises 28 px. The lift is 20 px at the
     * half-spacing edge and 40 px when the label is centered.
     */
    private fun drawXLabels(canvas: Canvas) {
        currentLabels.forEachIndexed { i, label ->
            val x = chartLeft + i * labelSpacing
            val distance = abs(x - indicatorX)
            val dimen = dpIntToPx(10)

            var labelY = baselineY - dimen

            if (distance < labelSpacing / 2) {
                labelPaint.color = ActivityColorUtils.getColorCompat(R.color.color_000000)
                // raise the label near the indicator
                val progress = 1 - distance / labelSpacing
                labelY -= 40f * progress
            } else {
                labelPaint.color = ActivityColorUtils.getColorCompat(R.color.color_C0C0C0)
            }

            canvas.drawText(label, x, labelY, labelPaint)
        }
    }

    /**
     * Resolves a stress level to a color based on the selection state.
     *
     * @param stress The stress average
     * @param hasSelected Whether the column is selected
     */
    private fun getStressColor(stress: Int, hasSelected: Boolean): Int {
        // A non-positive average yields color 0, which is fully transparent, so the column does
        // not show. Averages above 100 match none of the 80..100, 60..79 or 30..59 ranges and take
        // the type1 palette.
        return if (stress <= 0) 0
        else if (hasSelected) {
            when (stress) {
                in 80..100 -> ContextCompat.getColor(context, R.color.color_stress_type4)
                in 60..79 -> ContextCompat.getColor(context, R.color.color_stress_type3)
                in 30..59 -> ContextCompat.getColor(context, R.color.color_stress_type2)
                else -> ContextCompat.getColor(context, R.color.color_stress_type1)
            }
        } else {
            when (stress) {
                in 80..100 -> ContextCompat.getColor(context, R.color.color_stress_type4_unselect)
                in 60..79 -> ContextCompat.getColor(context, R.color.color_stress_type3_unselect)
                in 30..59 -> ContextCompat.getColor(context, R.color.color_stress_type2_unselect)
                else -> ContextCompat.getColor(context, R.color.color_stress_type1_unselect)
            }
        }
    }

    /**
     * Whether any entry has a stress value above zero.
     */
    fun hasData(): Boolean {
        // Needs a non-null, non-empty list whose largest max is above zero. Entries with only a
        // positive avg do not count.
        if (dataList.isNullOrEmpty().not()) {
            val max = dataList!!.maxOf { it.max }
            if (max > 0) {
                return true
            }
        }

        return false
    }

    fun setChartData(stressData: ArrayList<StressChartData>?, withAnimation: Boolean) {
        dataList = stressData
        // Uses columnStep from the last onSizeChanged. Before the first layout that step is 0, so
        // the marker sits on chartLeft until onSizeChanged places it again.
        if (hasData() && dataList != null) {
            // Select the latest entry with data
            indicatorX = chartLeft + (columnStep * (dataList!!.indexOfLast { it.max > 0 }))
        }
        if (withAnimation) {
            // Animates a Float from 0 to 1 over 500 ms through the local FloatEvaluator, handing
            // each frame to StressChartAnimationListener along with this view.
            animator = ValueAnimator.ofObject(FloatEvaluator(), 0f, 1f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(StressChartAnimationListener(this@YMWDDetailsStressChart))
                duration = animDuration
                start()
            }
        } else {
            invalidate()
        }
    }

    // Keep the parent from intercepting touch events
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Runs for every event, so a scrolling parent never takes over a gesture that started in
        // this view, not even a vertical swipe.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing at all is drawn while dataList is null.
        val chartData = dataList ?: return
        if (hasData()) {
            // Recomputed on each draw because the no-data branch overwrites it with a different
            // span.
            labelSpacing = (chartRight - chartLeft) / (currentLabels.size - 1)
            val usableHeight = chartBottom - topPadding

            //grid with label
            yScaleValues.forEach { value ->
                val y = usableHeight - (value * usableHeight / 100f) + topPadding

                // Each grid value maps to y = topPadding + usableHeight * (1 - value / 100). With
                // topPadding 10 and usableHeight 140, 100 lands at 10 and 0 lands at 150, which is
                // chartBottom. The number is drawn at the right end of its line.
                canvas.drawLine(
                    leftMargin,
                    y,
                    chartWidth - leftMargin - rightMargin,
                    y,
                    gridPaint
                )

                canvas.drawText(
                    "$value",
                    chartWidth - leftMargin - rightMargin,
                    y + labelOffset / 2,
                    yLabelPaint
                )
            }

            //Columns
            chartData.forEachIndexed { i, it ->
                val columnCenterX = chartLeft + columnStep * i
                val columnHalf = columnStep / 2

                // The comparisons are strict, so a marker exactly on the border between two
                // columns selects neither.
                val isNeutralColumn = (indicatorX < columnCenterX + columnHalf && indicatorX > columnCenterX - columnHalf)
                if (isNeutralColumn) {
                    onItemSelected?.invoke(i, it)
                    columnPaint.color = getStressColor(it.avg, true)
                } else {
                    columnPaint.color = getStressColor(it.avg, false)
                }

                val radius = dpIntToPx(6).toFloat()
                val left = chartLeft + columnStep * i - columnGap
                // The top uses the same mapping as the grid, then is clamped so every column is at
                // least 10dp tall.
                var top = usableHeight - (it.avg * usableHeight / 100f) + topPadding

                if (chartBottom - top <= dpIntToPx(10)) {
                    top = chartBottom - dpIntToPx(10)
                }

                val bottom = chartBottom + radius
                val right = chartLeft + columnStep * i + columnGap

                // save and restore keep each column's clip from affecting the next column and the
                // curve.
                canvas.save()

                // Clip off the bottom so no rounding at the very bottom of the column
                canvas.clipRect(left, top, right, bottom - radius)

                canvas.drawRoundRect(RectF(left, top, right, bottom), radius, radius, columnPaint)

                canvas.restore()
            }

            // The curve is drawn after the columns and the labels after the curve, so the labels
            // lie on top of the fill.
            drawCurve(canvas)

            drawXLabels(canvas)

        } else {

            // Without data, the label spacing comes from the full width minus 34dp on each side.
            labelSpacing = (chartWidth - dpIntToPx(34) * 2) / (currentLabels.size - 1)

            drawXLabels(canvas)

            val drawable = mEmptyPaint
            // The cast throws if the mipmap does not decode to a BitmapDrawable. The image is
            // centered horizontally, 16dp from the top.
            val bitmapDrawable = mNoDataDrawable as BitmapDrawable

            canvas.drawBitmap(bitmapDrawable.bitmap, width / 2F - bitmapDrawable.bitmap.width / 2, dpIntToPx(16).toFloat(), drawable)

            // Parks the marker at x = -100, left of the chart area, before the curve is drawn.
            indicatorX = -100f
            drawCurve(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        chartWidth = width.toFloat()
        chartHeight = height.toFloat()

        // chartLeft and chartRight bound both the column centers and the label positions.
        chartLeft = leftMargin + chartInset
        chartRight = chartWidth - leftMargin - rightMargin - chartInset

        labelSpacing = (chartRight - chartLeft) / (currentLabels.size - 1)

        // The step divides chartRight - leftMargin - chartInset, which equals chartRight -
        // chartLeft, by the column count minus one. The first center then falls on chartLeft and
        // the last on chartRight. That gives 48 columns for a day, 7 for a week, dayCount + 1 for
        // a month and 12 for a year. With a 600 px span, the weekly step is 100. A type outside
        // 0..3 keeps the previous step and gap.
        when (mCalendarType) {
            // Daily
            0 -> {
                columnGap = dpFloatToPx(1.5f)
                columnStep = (chartRight - leftMargin - chartInset) / 47
            }

            // Weekly
            1 -> {
                columnGap = dpIntToPx(4).toFloat()
                columnStep = (chartRight - leftMargin - chartInset) / 6
            }

            // Monthly
            2 -> {
                columnGap = dpIntToPx(2).toFloat()
                columnStep = (chartRight - leftMargin - chartInset) / dayCount
            }

            // Yearly
            3 -> {
                columnGap = dpIntToPx(4).toFloat()
                columnStep = (chartRight - leftMargin - chartInset) / 11
            }
        }

        // Puts the marker on the last entry whose max is above zero. If none qualifies,
        // indexOfLast gives -1 and the marker sits one step left of chartLeft.
        if (dataList != null) {
            //set chart marker
            indicatorX = chartLeft + columnStep * dataList!!.indexOfLast { it.max > 0 }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without data, nothing changes, yet every event is still consumed because true is
        // returned at the end.
        if (hasData()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                    // Grabbing the marker requires the press to be within 60 px of it
                    // horizontally. The y test only compares against the view height.
                    touchOnIndicator =
                        (abs(event.x - indicatorX) < 60f && abs(event.y) < chartHeight)
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Drags only while horizontal travel since the press exceeds vertical travel.
                    // Any other move falls through to the final return true.
                    if (abs(event.y - touchDownY) < abs(event.x - touchDownX) && touchOnIndicator) {
                        indicatorX = event.x
                        if (indicatorX < chartLeft) indicatorX = chartLeft
                        if (indicatorX > chartRight) indicatorX = chartRight
                        invalidate()
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (touchOnIndicator) {
                        if (indicatorX < chartLeft) {
                            indicatorX = chartLeft
                            invalidate()
                        }
                        if (indicatorX > chartRight) {
                            indicatorX = chartRight
                            invalidate()
                        }
                        // After a drag, the marker snaps to the column whose center lies within
                        // half a step. At most one center qualifies.
                        dataList?.forEachIndexed { i, it ->
                            val cx = chartLeft + columnStep * i
                            if (abs(cx - indicatorX) < columnStep / 2) {
                                indicatorX = cx
                                invalidate()
                            }
                        }
                    }
                    // Check if a column was tapped
                    else if (abs(event.x - touchDownX) <= columnStep) {
                        // A press that did not start on the marker counts as a tap if it moved at
                        // most one columnStep sideways. The marker then jumps to the column
                        // centered within half a step of the lift-off x, or stays put if there is
                        // none.
                        dataList?.forEachIndexed { i, li ->
                            val cx = chartLeft + columnStep * i
                            if (abs(cx - event.x) < columnStep / 2) {
                                indicatorX = cx
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    class FloatEvaluator : TypeEvaluator<Any> {
        override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any {
            // Both ends must be Float or the casts throw. The result is a linear blend, so
            // fraction 0.25 from 0 to 1 gives 0.25.
            val start = startValue as Float
            val end = endValue as Float
            return start + fraction * (end - start)
        }
    }

    /**
     * Sets the state to determine what kind of calendar to show in the UI
     */
    fun setCurrentType(currentDay: Int) {
        // The type is stored first because onSizeChanged, called below with the current size,
        // reads it to pick the step and gap. Before layout the width and height are 0, so these
        // values hold only until the real onSizeChanged.
        this.mCalendarType = currentDay
        when (currentDay) {
            // Daily
            0 -> {
                currentLabels = timeLabels
            }
            // Weekly
            1 -> {
                currentLabels = weekdayLabels
            }
            // Monthly
            2 -> {
                // Month labels are four fixed strings, independent of dayCount.
                currentLabels = arrayListOf("01/01", "01/10", "01/20", "01/31")
            }
            // Yearly
            3 -> {
                currentLabels = monthLabels
            }
        }
        onSizeChanged(width, height, width, height)
        invalidate()
    }

    /**
     * Property initializers and the init block run in textual order during construction, so this
     * drawable and curvePath exist before any draw.
     */
    private val mNoDataDrawable: Drawable = resources.getDrawable(R.mipmap.ic_nodata)

    private val curvePath = Path()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // In the code shown, mEmptyPaint is used only to draw the no-data bitmap, so its text
        // settings have no effect there.
        mEmptyPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12F).toFloat()
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }

        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = dpFloatToPx(0.6f)
            color = context.getColor(R.color.color_F1F1F1)
        }

        linePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        labelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f).toFloat()
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }

        yLabelPaint.apply {
            isAntiAlias = true
            textSize = spIntToPx(12).toFloat()
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = context.getColor(R.color.color_c0c0c0)
        }

        // getStressColor replaces this gray on every draw.
        columnPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.gray)
        }

        indicatorPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.white)
        }
        // Fill color of the band below the baseline and of the bump under the marker.
        curvePaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.color_F2F3F5)
        }
    }
}
