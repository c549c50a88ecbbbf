/*
 * A custom Android view that draws a bar chart of (value, date) pairs in one of four calendar
 * layouts: a day of hours, a week, a month of days, or a year of months. The caller picks the
 * layout with setCurrentType or setDayLabels, then passes data through one of the setData
 * overloads. setData works out the axis maximum and the bar spacing, and places the thumb on the
 * last non-zero bar. onDraw then paints the grid, the bars, a rounded bump with a thumb under the
 * selected bar, and the axis labels. Touch events move the shared selectedX position, which onDraw
 * turns into a highlighted bar and an onBarSelected callback.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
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
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.lib_common.utils.spIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import android.animation.FloatEvaluator as FloatValueEvaluator
import resources2.ThemeAttrIds
import com.caldatro.module_home.bean.StepDetailsBean
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.pow

class YMWDDetailsBarChart constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Bars in drawing order, one per slot of the current layout; hasData treats the list as empty
     * unless its largest value is above zero.
     */
    internal var data: ArrayList<Pair<Float, Date>>? = null
    /**
     * Top of the value axis, always four times a rounded-up step, so the five grid labels fall on
     * whole numbers.
     */
    private var maxValue = 0
    /**
     * Value shown by the dashed reference line; zero hides it.
     */
    private var selectedValue = DEFAULT_VALUE
    /**
     * Horizontal pixel centre of the thumb; the bar whose slot contains it is drawn highlighted.
     */
    private var selectedX = 0f
    private var downX = 0f
    private var downY = 0f
    /**
     * True only when ACTION_DOWN landed within 60 px of the thumb, so only those gestures drag it.
     */
    private var dragging = false
    /**
     * Called from onDraw with index, value and date of the highlighted bar, so it fires on every
     * redraw, including each animation frame.
     */
    internal var onBarSelected: ((Int, Float, Date) -> Unit)? = null
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    /**
     * A tenth of the view height; onDraw only checks that it is positive, meaning the view has
     * been measured.
     */
    private var gridStep: Float = 0f
    /**
     * X of the first bar centre: leftMargin plus gapSize.
     */
    private var paddingLeft: Float = 0f
    /**
     * X of the last bar centre; bar centres span paddingLeft to chartRight evenly.
     */
    private var chartRight: Float = 0f
    /**
     * Distance between bar centres: (chartRight - paddingLeft) divided by the number of bars minus
     * one.
     */
    private var barSpacing: Float = 0f
    private var barWidth: Float = 0f
    /**
     * Distance between axis labels, spread over the same span as the bars.
     */
    private var labelSpacing: Float = 0f
    /**
     * Y of the baseline of the background bump and of the thumb centre, below the plot area that
     * ends at topMargin + plotHeight.
     */
    private val chartHeight: Float

    private var animator: ValueAnimator? = null
    /**
     * Animated fraction from 0 to 1 that scales every bar height.
     */
    private var barScale: Float = 0f
    var mCalendarType: Int = 1 //0 日 1 周 2 月 3 年
    /**
     * Five evenly spaced hour labels for the day layout; they are not tied to bar indices.
     */
    private val timeLabels = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /**
     * Day count of the shown month; the month layout spaces bars over monthDays - 1 gaps.
     */
    private var monthDays: Int = 30

    /**
     * Labels currently drawn along the bottom; setCurrentType and setDayLabels swap this array.
     */
    internal var labels = arrayOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )
    private val weekLabels = arrayOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )
    private val monthLabels = arrayOf(
        "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    )
    private val gridPaint = Paint()
    private val linePaint = Paint()
    private val labelPaint = Paint()
    private val textPaint = Paint()
    private val barPaint = Paint()
    private val thumbPaint = Paint()
    private val backgroundPaint = Paint()
    private val animDuration = 500L
    /**
     * Radius of the thumb circle; the bump around it is six radii wide and 1.25 radii tall.
     */
    private val radius = dpFloatToPx(10f)
    /**
     * Reused points for the bump path; they are filled in again on every drawCurve call.
     */
    private val startPoint = Point()
    private val peakPoint = Point()
    private val controlPoint1 = Point()
    private val controlPoint2 = Point()
    private var selectedPoint = Point()
    private val endPoint = Point()
    private val controlPoint3 = Point()
    private val controlPoint4 = Point()

    var barColor = ActivityColorUtils.getColorCompat(R.color.color_99EDDF)
    var barSelectColor = ActivityColorUtils.getColorCompat(R.color.color_00D2AE)
    var mEmptyPaint = Paint()
    private val curvePath = Path()
    /**
     * Image drawn when there is no data; it is cast to BitmapDrawable in onDraw, so it must be
     * one.
     */
    private val emptyDrawable: Drawable

    /**
     * Fixed margins in pixels, set in init and used by every layout calculation.
     */
    private val leftMargin: Float
    private val gapSize: Float
    private val topMargin: Float
    private val plotHeight: Float
    private val rightMargin: Float
    private val labelPadding: Float

    private fun drawCurve(canvas: Canvas) {
        // Example with radius 10 px and selectedX 200: the bump starts at x 170, peaks at (200,
        // chartHeight - 12) after truncation, and ends at x 230.
        startPoint.set((selectedX - 3 * radius).toInt(), chartHeight.toInt())
        peakPoint.set(selectedX.toInt(), (chartHeight - radius - radius / 4).toInt())
        // From here selectedPoint and peakPoint are the same Point object, so controlPoint3 is
        // built from the peak.
        selectedPoint = peakPoint
        endPoint.set((selectedX + 3 * radius).toInt(), chartHeight.toInt())

        // Control points sit level with their end points, so each half of the bump leaves the
        // baseline and meets the peak with a flat tangent; the second half mirrors the first.
        controlPoint1.set(
            ((startPoint.x + radius + radius / 4).toInt()), startPoint.y
        )
        controlPoint2.set((peakPoint.x - 2 * radius + radius).toInt(), peakPoint.y)
        controlPoint3.set(
            (selectedPoint.x + 2 * radius - radius).toInt(), selectedPoint.y
        )
        controlPoint4.set((endPoint.x - radius - radius / 4).toInt(), endPoint.y)

        // The closed shape runs along the baseline with the bump in it, then down the right edge,
        // along the bottom and back, filling everything under chartHeight.
        curvePath.reset()
        curvePath.moveTo(0f, chartHeight)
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
        curvePath.lineTo(viewWidth, chartHeight)
        curvePath.lineTo(viewWidth, viewHeight)
        curvePath.lineTo(0f, viewHeight)
        curvePath.close()
        canvas.drawPath(curvePath, backgroundPaint)

        // Thumb circle is drawn after the fill so it sits on top, 5 px below the baseline.
        canvas.drawCircle(selectedX, chartHeight + 5, radius, thumbPaint)
    }

    private fun drawLabels(canvas: Canvas) {
        // Labels are spaced by labelSpacing from paddingLeft, so labelSpacing must match the
        // current labels array before this runs.
        for ((index, label) in labels.withIndex()) {
            val x = paddingLeft + index * labelSpacing
            val distance = abs(x - selectedX)
            var y = chartHeight - dpIntToPx(10)
            // A label within half a spacing of the thumb turns black and rises by up to 30 px: 30
            // when directly above it, 15 at half a spacing away.
            if (distance < labelSpacing / 2) {
                labelPaint.setColor(ActivityColorUtils.getColorCompat(R.color.color_000000))
                y -= (1 - distance / labelSpacing) * 30
            } else {
                labelPaint.setColor(ActivityColorUtils.getColorCompat(R.color.color_C0C0C0))
            }
            canvas.drawText(label, x, y, labelPaint)
        }
    }

    private fun hasData(): Boolean {
        // Needs at least one value above zero; a list of all zeros shows the empty state.
        return data != null && data!!.isNotEmpty() && data!!.maxOf { it.first } > DEFAULT_VALUE
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every event asks the parent not to intercept, so a scrolling parent cannot take over a
        // drag on the chart.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun setData(data: ArrayList<Pair<Float, Date>>, selected: Int, isAnim: Boolean) {
        // Overwrites any target set earlier through setTargetSteps, so that call has to come after
        // this one.
        selectedValue = selected
        this.data = data
        // A quarter of the largest value, truncated to an Int; with no values it falls back to 4,
        // which gives a quarter of 1.
        val maxNum = (data.map { data -> data.first }.maxOrNull()?.toInt() ?: 4) / 4
        // round the axis step up to the next leading digit of its magnitude
        val firstDigit = maxNum.toString().substring(0, 1).toInt() + 1
        // Example: max 3700 gives quarter 925, three digits, first digit 9 + 1 = 10, step 1000 and
        // axis top 4000; max 0 gives step 1 and top 4.
        val maxNumber = when (maxNum.toString().length) {
            1 -> firstDigit
            2 -> firstDigit * 10
            3 -> firstDigit * 100
            4 -> firstDigit * 1_000
            5 -> firstDigit * 10_000
            6 -> firstDigit * 100_000
            else -> maxNum
        }
        // A quarter of the way up is exactly maxNumber, so grid lines read maxValue, three
        // quarters, half, a quarter and 0.
        maxValue = maxNumber * 4

        // The same spacing rules are repeated in onDraw and onSizeChanged, because chartRight
        // changes with the size and the layout can change between calls.
        when (mCalendarType) {
            0 -> {
                barWidth = dpIntToPx(3)
                // A day with 48 entries is spread over 47 gaps; any other count uses 23 gaps,
                // which fits 24 entries.
                barSpacing = if (data.size == 48) {
                    (chartRight - leftMargin - gapSize) / 47f
                } else {
                    (chartRight - leftMargin - gapSize) / 23f
                }
            }

            1 -> {
                barWidth = dpIntToPx(8)
                barSpacing = (chartRight - leftMargin - gapSize) / 6f
            }

            2 -> {
                barWidth = dpIntToPx(3)
                // Month spacing divides by monthDays - 1, and setDayLabels sets monthDays.
                barSpacing = (chartRight - leftMargin - gapSize) / (monthDays - 1).toFloat()
            }

            3 -> {
                barWidth = dpIntToPx(8)
                barSpacing = (chartRight - leftMargin - gapSize) / 11f
            }
        }
        // The thumb starts on the last bar above zero; if none is, indexOfLast gives -1 and the
        // thumb sits one spacing left of the first bar.
        data?.run {
            val lastIndex = this.indexOfLast { it.first > DEFAULT_VALUE }
            selectedX = paddingLeft + lastIndex * barSpacing
        }
        // Without animation, barScale keeps whatever value it last had, so bars only reach full
        // height once an animated call has run.
        if (isAnim) {
            animator = ValueAnimator.ofObject(FloatValueEvaluator(), 0f, 1f)
            animator?.interpolator = AccelerateDecelerateInterpolator()
            animator?.addUpdateListener { animation ->
                barScale = animation.animatedValue as Float
                invalidate()
            }
            animator?.duration = animDuration
            animator?.start()
        } else {
            invalidate()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        data?.run {
            if (hasData()) {
                // Recomputed every frame, because labels can change after the last size change.
                labelSpacing = (chartRight - paddingLeft) / (labels.size - 1)
                // All three colour stops are barColor, so the vertical line comes out in a single
                // colour.
                val shader = LinearGradient(
                    selectedX,
                    topMargin.toFloat(),
                    selectedX,
                    topMargin + plotHeight.toFloat(),
                    intArrayOf(barColor, barColor, barColor),
                    null,
                    Shader.TileMode.MIRROR
                )
                linePaint.setShader(shader)
                // The vertical line through the thumb is skipped until the view has been measured.
                if (gridStep > 0) {
                    canvas.drawLine(
                        selectedX,
                        topMargin.toFloat(),
                        selectedX,
                        topMargin + plotHeight.toFloat(),
                        linePaint
                    )
                }
                // Example: target 3000 on a 4000 axis puts the line a quarter of plotHeight below
                // topMargin, on the second grid line.
                val selectedY = (1 - selectedValue.toFloat() / maxValue) * (plotHeight) + topMargin
                // Five lines split the plot into quarters, from maxValue at the top down to 0 at
                // topMargin + plotHeight.
                for (i in 0..4) {
                    val y = topMargin + i * (plotHeight.toFloat() / 4)
                    canvas.drawLine(
                        gapSize + leftMargin, y, viewWidth - gapSize - leftMargin - rightMargin, y, gridPaint
                    )
                    textPaint.setColor(ActivityColorUtils.getColorCompat(R.color.color_c0c0c0))
                    // A grid label whose baseline is within 25 px of the dashed line is left out,
                    // so it does not overlap the target label.
                    if (abs(selectedY - (y + labelPadding / 2)) > 25f) {
                        canvas.drawText(
                            formatCount((maxValue - (maxValue / 4) * i).toLong()),
                            viewWidth - leftMargin - rightMargin,
                            y + labelPadding / 2,
                            textPaint
                        )
                    }
                }

                // The dashed line is drawn only for a positive target whose line falls more than
                // 20 px below the top of the view.
                if (selectedValue > DEFAULT_VALUE && selectedY > 20f) {
                    barPaint.setColor(barSelectColor)
                    val intervals = floatArrayOf(dpIntToPx(2), dpIntToPx(2))
                    // The dash effect stays on barPaint after this line, since nothing here resets
                    // it.
                    barPaint.pathEffect = DashPathEffect(intervals, 0f)
                    canvas.drawLine(
                        gapSize + leftMargin,
                        selectedY,
                        viewWidth - gapSize - leftMargin - rightMargin,
                        selectedY,
                        barPaint
                    )
                    textPaint.setColor(barSelectColor)
                    canvas.drawText(
                        formatCount(selectedValue.toLong()),
                        viewWidth - leftMargin - rightMargin,
                        selectedY,
                        textPaint
                    )
                }

                // Spacing is worked out again before the bars are placed, so a layout change made
                // after setData is picked up on the next draw.
                when (mCalendarType) {
                    0 -> {
                        barWidth = dpIntToPx(3)
                        barSpacing = if (data?.size == 48) {
                            (chartRight - leftMargin - gapSize) / 47f
                        } else {
                            (chartRight - leftMargin - gapSize) / 23f
                        }
                    }

                    1 -> {
                        barWidth = dpIntToPx(8)
                        barSpacing = (chartRight - leftMargin - gapSize) / 6f
                    }

                    2 -> {
                        barWidth = dpIntToPx(3)
                        barSpacing = (chartRight - leftMargin - gapSize) / (monthDays - 1).toFloat()
                    }

                    3 -> {
                        barWidth = dpIntToPx(8)
                        barSpacing = (chartRight - leftMargin - gapSize) / 11f
                    }
                }
                data?.forEachIndexed { i, it ->
                    if (selectedX < paddingLeft + i * barSpacing + barSpacing / 2 && selectedX > (paddingLeft + i * barSpacing - barSpacing / 2)) {
                        barPaint.setColor(barSelectColor)
                        onBarSelected?.invoke(i, it.first, it.second)
                    } else {
                        barPaint.setColor(barColor)
                    }
                    // Bars at zero or below are skipped but still take their slot.
                    if (it.first > DEFAULT_VALUE) {
                        val radius = dpIntToPx(8)
                        canvas.save()
                        val left = paddingLeft + i * barSpacing - barWidth / 2
                        val top =
                            (1 - it.first / maxValue * barScale) * (plotHeight.toFloat()) + topMargin
                        val right = paddingLeft + i * barSpacing + barWidth / 2
                        // The rounded rect extends one corner radius below the axis, and the clip
                        // cuts that part away, so only the top corners are round.
                        val bottom = topMargin + plotHeight.toFloat() + radius

                        canvas.clipRect(left, top, right, bottom - radius)
                        canvas.drawRoundRect(
                            RectF(
                                left, top, right, bottom
                            ), radius.toFloat(), radius.toFloat(), barPaint
                        )
                        canvas.restore()
                    }
                }
                // Bump and labels are drawn after the bars and grid.
                drawCurve(canvas)
                drawLabels(canvas)
            } else {
                // Empty-state labels span the view width minus 34 dp on each side, not the bar
                // range.
                labelSpacing = (viewWidth - dpIntToPx(34) * 2) / (labels.size - 1)
                drawCurve(canvas)
                drawLabels(canvas)
                // Empty image is centred horizontally, 16 dp from the top.
                canvas.drawBitmap(
                    (emptyDrawable as BitmapDrawable).bitmap,
                    width / 2f - (emptyDrawable as BitmapDrawable).bitmap.width / 2,
                    dpIntToPx(16),
                    mEmptyPaint
                )
                // Single axis line at 160 dp, the same height as topMargin + plotHeight.
                canvas.drawLine(
                    leftMargin,
                    dpIntToPx(160),
                    width - leftMargin - leftMargin,
                    dpIntToPx(160),
                    gridPaint
                )
                // Moves the thumb left of the view; this frame already drew it at the old
                // position, so the change shows from the next draw.
                selectedX = -100f
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // chartRight reserves rightMargin on top of leftMargin and gapSize, leaving room for the
        // value labels drawn at viewWidth - leftMargin - rightMargin.
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        gridStep = viewHeight / 10
        paddingLeft = leftMargin + gapSize
        chartRight = viewWidth - leftMargin - rightMargin - gapSize
        when (mCalendarType) {
            0 -> {
                barWidth = dpIntToPx(3)
                barSpacing = if (data?.size == 48) {
                    (chartRight - leftMargin - gapSize) / 47f
                } else {
                    (chartRight - leftMargin - gapSize) / 23f
                }
            }

            1 -> {
                barWidth = dpIntToPx(8)
                barSpacing = (chartRight - leftMargin - gapSize) / 6f
            }

            2 -> {
                barWidth = dpIntToPx(3)
                barSpacing = (chartRight - leftMargin - gapSize) / (monthDays - 1).toFloat()
            }

            3 -> {
                barWidth = dpIntToPx(8)
                barSpacing = (chartRight - leftMargin - gapSize) / 11f
            }
        }
        // Places the thumb on the last non-zero bar again, since bar positions scale with the new
        // width.
        data?.run {
            val lastIndex = this.indexOfLast { it.first > DEFAULT_VALUE }
            selectedX = paddingLeft + lastIndex * barSpacing
        }

        labelSpacing = (chartRight - paddingLeft) / (labels.size - 1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (hasData()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // A drag starts only near the thumb; other touches are treated as taps on
                    // ACTION_UP.
                    dragging = abs(event.x - selectedX) < 60f && abs(event.y) < viewHeight
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // A move drags the thumb only while more horizontal than vertical since the
                    // press; it is clamped to the first and last bar centres.
                    if (abs(event.y - downY) < abs(event.x - downX) && dragging) {
                        selectedX = event.x
                        if (selectedX < paddingLeft) selectedX = paddingLeft
                        if (selectedX > chartRight) selectedX = chartRight
                        invalidate()
                        return true
                    }
                }

                // Releasing a drag snaps the thumb to the bar whose centre is within half a
                // spacing of it.
                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        if (selectedX < paddingLeft) {
                            selectedX = paddingLeft
                            invalidate()
                        }
                        if (selectedX > chartRight) {
                            selectedX = chartRight
                            invalidate()
                        }
                        data?.forEachIndexed { i, point ->
                            if (abs(paddingLeft + i * barSpacing - selectedX) < barSpacing / 2) {
                                selectedX = paddingLeft + i * barSpacing
                                invalidate()
                            }
                        }
                    } else {
                        // A non-drag gesture that travelled more than one spacing is ignored;
                        // shorter ones are taps that move the thumb to the tapped bar.
                        if (abs(event.x - downX) > barSpacing) {
                            return true
                        }
                        data?.forEachIndexed { index, point ->
                            if (abs(paddingLeft + index * barSpacing - event.x) < barSpacing / 2) {
                                selectedX = paddingLeft + index * barSpacing
                                invalidate()
                            }
                        }
                        return true
                    }

                }

            }
        }
        // Every event is consumed, even with no data, so touches never pass to views behind the
        // chart.
        return true
    }

    fun setCurrentType(currentDay: Int) {
        mCalendarType = currentDay // 0 日 1 周 2 月 3 年
        when (currentDay) {
            // Only labels change here; bar width and spacing follow on the next setData or redraw.
            0 -> labels = timeLabels
            1 -> labels = weekLabels
            // Fixed month labels, replaced by setDayLabels with the real month and day count.
            2 -> labels = arrayOf("01/01", "01/10", "01/20", "01/31")
            3 -> labels = monthLabels
        }
    }

    /** One bar per entry of the step statistics: its average steps on its own day (the 1st when it has none). */
    fun setDataList(data: StepDetailsBean, type: Int) {
        // The layout is set first, because setData picks its spacing from mCalendarType.
        setCurrentType(type)
        // A day field that is not a number falls back to 1; an invalid year or month makes
        // LocalDate.of throw.
        setData(ArrayList(data.list.map {
            Pair(it.avgSteps.toFloat(), Date.from(LocalDate.of(it.year.toInt(), it.month.toInt(), it.day.toIntOrNull() ?: 1)
                .atStartOfDay(ZoneId.systemDefault()).toInstant()))
        }), DEFAULT_VALUE, true)
    }

    /** One bar per entry of the consume statistics: its average kcal on its own day (the 1st when it has none). */
    fun setData(data: StepDetailsBean) {
        // Keeps the current layout; the selected value is reset to 0, hiding the dashed line.
        setData(ArrayList(data.list.map {
            Pair(it.avgKcal, Date.from(LocalDate.of(it.year.toInt(), it.month.toInt(), it.day.toIntOrNull() ?: 1)
                .atStartOfDay(ZoneId.systemDefault()).toInstant()))
        }), DEFAULT_VALUE, true)
    }

    fun setOnBarSelected(listener: (Int, Float, Date) -> Unit) {
        onBarSelected = listener
    }

    /** Holds a week's bars, one (steps, day) pair a day, until setChartData draws them. */
    fun setWeekDate(data: ArrayList<Pair<Float, Date>>) {
        // Neither spacing nor the axis maximum is updated here, and nothing is redrawn.
        setCurrentType(1)
        this.data = data
    }

    /** Draws the bars held by setWeekDate, animated. */
    fun setChartData() {
        // Does nothing when setWeekDate has not supplied data.
        data?.let { setData(it, DEFAULT_VALUE, true) }
    }

    /** The dashed reference line and its label sit at the step target. */
    fun setTargetSteps(target: Float) {
        // Truncated to an Int; a later setData call resets it to 0.
        selectedValue = target.toInt()
        invalidate()
    }

    fun setDayLabels(month: Int, days: Int) {
        // Example: month 3 with 31 days gives 03/01, 03/10, 03/20 and 03/31, and the month layout
        // then uses 30 gaps.
        val monNum = if (month < 10) "0${month}" else month.toString()
        val arr = arrayOf(
            "$monNum/01",
            "$monNum/10",
            "$monNum/20",
            "$monNum/${days}",
        )
        monthDays = days
        labels = arr
    }

    companion object {
        fun formatCount(count: Long): String {
            // Below 1000 the count is printed as a plain integer.
            if (count < 1000) return "" + count
            // Power of 1000 in the count, rounded down: 1500 gives 1, 2,500,000 gives 2.
            val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
            // One decimal plus the suffix for that power, so 1500 becomes 1.5 k and 2,500,000
            // becomes 2.5 M.
            return String.format(
                Locale.ENGLISH, "%.1f %c", count / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1]
            )
        }

        /**
         * Zero threshold: bars, targets and data checks count only values above it.
         */
        private const val DEFAULT_VALUE = 0
    }

    init {
        // Thin light stroke shared by the grid lines and the empty-state axis.
        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = ActivityColorUtils.getColorCompat(R.color.color_F1F1F1)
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

        textPaint.apply {
            isAntiAlias = true
            textSize = spIntToPx(12)
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = context.getColor(R.color.color_c0c0c0)
        }

        barPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.gray)
        }

        thumbPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.white)
        }

        backgroundPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.color_F2F3F5)
        }

        // Attribute indexes 0, 1 and 2 hold bar colour, selected colour and empty drawable, in the
        // order of ThemeAttrIds.styleAttrs.
        val styleAttrs = ThemeAttrIds.styleAttrs
        val array = context.obtainStyledAttributes(
            attrs, styleAttrs
        )
        barColor = array.getColor(0, ActivityColorUtils.getColorCompat(R.color.color_99EDDF))
        barSelectColor = array.getColor(1, ActivityColorUtils.getColorCompat(R.color.color_00D2AE))
        // Without a drawable attribute, the ic_nodata mipmap is used.
        emptyDrawable = array.getDrawable(2) ?: resources.getDrawable(R.mipmap.ic_nodata)
        array.recycle()
        // Drawing goes through a software layer rather than hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mEmptyPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }
        // Plot spans topMargin 10 dp to 160 dp, the bump baseline is at 195 dp, and labels sit 10
        // dp above it.
        chartHeight = dpIntToPx(195)
        leftMargin = dpIntToPx(24)
        gapSize = dpIntToPx(8)
        topMargin = dpIntToPx(10)
        plotHeight = dpIntToPx(150)
        rightMargin = dpIntToPx(24)
        labelPadding = dpIntToPx(10)
        barWidth = dpIntToPx(8)
        // Starts at 1 so the divisions in onDraw have a non-zero axis maximum even when data
        // arrives through setWeekDate before any setData call.
        maxValue = 1
    }

}
