/*
 * Draws a touchable bar chart of sleep entries, one rounded bar per SleepWeek, each bar split into
 * hard-edged colour bands by its items' sleepValue per status. setWeekData stores the entries,
 * places the cursor and starts a 0-to-1 animation; setCurrentType switches between week, month and
 * year axes; onSizeChanged derives the bounds and step spacing that onDraw and onTouchEvent share.
 * The cursor x position is the central shared state: touch drags and snaps it, and onDraw
 * highlights the bar within half a step of it, reports that bar through selectListener, and draws
 * a bump-shaped knob and lifted label under it. With no positive totals, onDraw shows a no-data
 * icon and the axis instead, and touches change nothing.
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

import android.animation.FloatEvaluator as ChartProgressEvaluator
import app.home.chart.SleepYMWDetailsAnimListener

import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.module_home.bean.SleepWeek
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor

import kotlin.math.abs
import kotlin.math.absoluteValue

class SleepYMWDetailsChart(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Finger position at ACTION_DOWN; ACTION_MOVE compares against it to accept only mostly
     * horizontal drags, and ACTION_UP uses touchDownX to tell a tap from a swipe.
     */
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    /**
     * True when the press began near the cursor knob; only then do moves drag the cursor.
     */
    private var cursorTouched = false
    /**
     * Horizontal plot range in pixels, set in onSizeChanged to marginStart in from each edge;
     * index i sits at leftBound + i * stepWidth.
     */
    private var leftBound: Float = 0f
    private var rightBound: Float = 0f
    /**
     * stepHeight is an eighth of chartHeight, so stepHeight * 8 is the bottom of the bar area;
     * stepWidth is the pixel gap between adjacent indices.
     */
    private var stepHeight: Float = 0f
    private var stepWidth: Float = 0f
    /**
     * Called from onDraw, on every redraw, with the index whose slot holds the cursor, that
     * entry's total, and a flag that is true only when status 999 items make up all of the entry's
     * positive sleepValue.
     */
    var selectListener : ((idx:Int,totalSleepTime : Float,isLessThanOneHour:Boolean)->Unit)? = null

    //当前日历类型（周、年、月）
    var mCalendarType: Int = 0
    /**
     * Measured size, used by drawCurve to close the filled region at the view's right and bottom
     * edges.
     */
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    /**
     * Axis labels currently drawn; setCurrentType replaces them, and they start as the seven
     * weekday strings.
     */
    private var labels: Array<String> = arrayOf(
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_monday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_tuesday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_wednesday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_thursday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_friday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_saturday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_sunday),
    )
    private val weekLabels: Array<String> = arrayOf(
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_monday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_tuesday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_wednesday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_thursday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_friday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_saturday),
        context.getString(com.brarivia.hayloufun.R.string.common_calendar_sunday),
    )
    /**
     * Twelve labels for the year axis, giving eleven steps between leftBound and rightBound.
     */
    private val monthLabels: Array<String> = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    private val gridPaint = Paint()
    private val linePaint = Paint()
    private val labelPaint = Paint()
    private val barPaint = Paint()
    private val knobPaint = Paint()
    private val fillPaint = Paint()
    private val textPaint = Paint()

    //所有week的数据
    private var sleepWeeks: ArrayList<SleepWeek>? = null

    //动画执行时长
    private val animDuration = 500L

    //展示动画执行者
    private var animator: ValueAnimator? = null

    //底部滑块中心x坐标
    private var cursorX: Float = 0f

    //曲线path
    private val curvePath: Path = Path()

    //圆形滑块的半径
    private val knobRadius = dpFloatToPx(12f)


    //左侧起点
    private val pointLeft = Point()

    //中间控制点
    private val pointPeak = Point()

    //左侧外控制点1
    private val controlOuterLeft = Point()

    //左侧内控制点1
    private val controlInnerLeft = Point()

    //中心点
    private var pointCurrent = Point()

    //右侧最低点
    private val pointRight = Point()

    //右侧内控制点
    private val controlInnerRight = Point()

    //右侧外控制点2
    private val controlOuterRight = Point()

    //无数据的状态drawable
    private val noDataIcon: Drawable = resources.getDrawable(com.brarivia.hayloufun.R.mipmap.ic_nodata)

    /**
     * Sets only paint styles and colours; sizes that depend on layout are filled in later by
     * onSizeChanged.
     */
    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        textPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(12f)
            textAlign = Paint.Align.CENTER
            color = this@SleepYMWDetailsChart.resolveColor(R.color.color_c0c0c0)
        }
        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = this@SleepYMWDetailsChart.resolveColor(R.color.color_F1F1F1)
        }
        linePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        labelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(10f)
            textAlign = Paint.Align.CENTER
            color = this@SleepYMWDetailsChart.resolveColor(R.color.text_C0C0C0)
        }
        val valuePaint = Paint().apply {
            isAntiAlias = true
            textSize = spFloatToPx(12f)
            strokeWidth = 1f
            textAlign = Paint.Align.RIGHT
            color = this@SleepYMWDetailsChart.resolveColor(R.color.blue)
        }
        barPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = this@SleepYMWDetailsChart.resolveColor(R.color.yellow)
        }
        knobPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = this@SleepYMWDetailsChart.resolveColor(R.color.white)
        }
        fillPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = this@SleepYMWDetailsChart.resolveColor(R.color.background)
        }
    }

    //图表左右两侧边距
    private val marginStart = dpFloatToPx(36f)

    //图表高度
    private val chartHeight = dpIntToPx(150)

    //选中柱状图的颜色集
    private val activeColors = intArrayOf(
        resolveColor(R.color.color_56ABFF),
        resolveColor(R.color.color_56ABFF),
        resolveColor(R.color.color_FFCA4D),
        resolveColor(R.color.color_FFCA4D),
        resolveColor(R.color.color_FA797C),
        resolveColor(R.color.color_FA797C),
        resolveColor(R.color.color_B693FF),
        resolveColor(R.color.color_B693FF),
        resolveColor(R.color.color_8E5EF2),
        resolveColor(R.color.color_8E5EF2)
    )

    //非选中柱状图的颜色集
    private val inactiveColors = intArrayOf(

        resolveColor(R.color.color_CEE7FF),
        resolveColor(R.color.color_CEE7FF),
        resolveColor(R.color.color_FFEFCA),
        resolveColor(R.color.color_FFEFCA),
        resolveColor(R.color.color_FFBFC1),
        resolveColor(R.color.color_FFBFC1),
        resolveColor(R.color.color_E9DFFF),
        resolveColor(R.color.color_E9DFFF),
        resolveColor(R.color.color_D4C2FB),
        resolveColor(R.color.color_D4C2FB)
    )

    /**
     * Asks the parent not to intercept on every event, so a scrolling container does not take
     * horizontal drags away from onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
    /**
     * Builds a filled outline along y = 190dp with a smooth bump centred on cursorX and paints the
     * knob circle on it. With knobRadius 12dp, the bump spans cursorX ± 36dp and its peak sits
     * 12dp + 3dp above the line, at 175dp.
     */
    private fun drawCurve(canvas: Canvas){
        val curveW = knobRadius
        // Three knob radii on each side set where the bump leaves and rejoins the baseline.
        val rectLeft: Float = cursorX - 3 * curveW
        val rectRight: Float = cursorX + 3 * curveW
        //左侧起点
        pointLeft.set(rectLeft.toInt(), dpIntToPx(190).toInt())
        //中间控制点
        pointPeak.set(cursorX.toInt(), ((dpIntToPx(190) - curveW) - knobRadius / 4).toInt())
        // Makes pointCurrent the same Point object as pointPeak, so the right inner control point
        // below reads the peak's coordinates.
        pointCurrent = pointPeak
        //右侧最低点
        pointRight.set(rectRight.toInt(), dpIntToPx(190).toInt())
        //左侧外控制点1
        controlOuterLeft.set(((pointLeft.x + curveW) + knobRadius / 4).toInt(), pointLeft.y)
        //左侧内控制点1
        controlInnerLeft.set((pointPeak.x.toFloat() - 2 * curveW + curveW).toInt(), pointPeak.y)
        //右侧内控制点
        controlInnerRight.set(
                ((pointCurrent.x + 2 * curveW) - curveW).toInt(),
                pointCurrent.y
        )
        //右侧外控制点2
        controlOuterRight.set(((pointRight.x - curveW) - knobRadius / 4).toInt(), pointRight.y)
        //移动到起始点
        curvePath.reset()
        // Order matters: baseline from x 0, the left cubic up to the peak, the right cubic back
        // down, then along the baseline to viewWidth and around the bottom edges, so the closed
        // shape covers everything under the curve.
        curvePath.moveTo(0f, dpIntToPx(190).toFloat())
        //两个控制点 + 一个目标点
        curvePath.lineTo(pointLeft.x.toFloat(), pointLeft.y.toFloat())
        // Control points level with the peak keep the top flat, and those level with the baseline
        // keep the joins with the straight segments smooth.
        curvePath.cubicTo(
                controlOuterLeft.x.toFloat(), controlOuterLeft.y.toFloat(),
                controlInnerLeft.x.toFloat(), controlInnerLeft.y.toFloat(),
                pointPeak.x.toFloat(), pointPeak.y.toFloat()
        )
        curvePath.cubicTo(
                controlInnerRight.x.toFloat(), controlInnerRight.y.toFloat(),
                controlOuterRight.x.toFloat(), controlOuterRight.y.toFloat(),
                pointRight.x.toFloat(), pointRight.y.toFloat()
        )
        curvePath.lineTo(viewWidth, dpIntToPx(190)) //水平线画到控件右侧
        curvePath.lineTo(viewWidth, viewHeight) //闭合控件
        curvePath.lineTo(0f, viewHeight) //闭合控件

        curvePath.close() //将路径闭合

        // fillPaint uses the background colour, so the area under the curve is painted over and
        // only the bump's outline stands out; the knob is then drawn 5 pixels below the baseline
        // at cursorX.
        canvas.drawPath(curvePath, fillPaint) //绘制控制曲线

        //绘制圆形底部
        canvas.drawCircle(cursorX, dpIntToPx(190).toFloat() + 5, knobRadius, knobPaint)
    }
    /**
     * Places each label at its index position, colours the one nearest the cursor dark and lifts
     * it toward the knob; labelPaint is shared, so its colour is set again for every label.
     */
    private fun drawLabels(canvas: Canvas){
        var index = 0
        for (label in labels) {
            if (mCalendarType == 1) {
                // Month mode spaces its four labels ten steps apart while stepWidth is a thirtieth
                // of the range, so they land at steps 0, 10, 20 and 30, shifted right by 10dp.
                val x: Float = index * 10 * stepWidth + leftBound + dpIntToPx(10)
                val distance: Float = abs(x - cursorX)
                var y: Float = dpIntToPx(175).toFloat()
                // A month label is highlighted within five steps of the cursor and raised by (1 -
                // distance / (10 * stepWidth)) * 10dp: 10dp when directly under it, 5dp at the
                // five-step edge.
                if (distance < 10 * stepWidth / 2) {
                    labelPaint.color = resolveColor(R.color.text_000000)
                    y -= (1 - distance / (10 * stepWidth)) * dpFloatToPx(10f)
                } else {
                    labelPaint.color = resolveColor(R.color.text_C0C0C0)
                }
                canvas.drawText(label, x, y, labelPaint)
            } else {
                // Week and year labels sit one step apart; within half a step of the cursor a
                // label turns dark and is raised by (1 - distance / stepWidth) * 10dp, from 10dp
                // down to 5dp.
                val x: Float = index * stepWidth + leftBound
                val distance: Float = abs(x - cursorX)
                var y: Float = dpIntToPx(175).toFloat()
                if (distance < stepWidth / 2) {
                    labelPaint.color = resolveColor(R.color.text_000000)
                    y -= (1 - distance / stepWidth) * 10.toDpFloat()
                } else {
                    labelPaint.color = resolveColor(R.color.text_C0C0C0)
                }
                canvas.drawText(
                        label, index * stepWidth + leftBound, y,
                        labelPaint
                )
            }
            index++
        }
    }
    /**
     * Drives both onDraw's mode and whether onTouchEvent reacts; a null or empty list counts as no
     * data.
     */
    private fun hasData(): Boolean {
        // Totals are summed without truncation, so entries that all fall below 1 still count as
        // data.
        return sleepWeeks?.isNotEmpty() == true && sleepWeeks!!.sumOf { it.total.toDouble() } > 0
    }
    /**
     * Stores the entries, places the cursor and starts the animation. The position uses the
     * current stepWidth, which is 0 before layout, so the cursor lands at leftBound until
     * onSizeChanged moves it to the last entry with a positive total.
     */
    fun setWeekData(selectIndex: Int, weeks: ArrayList<SleepWeek>) {
        sleepWeeks = weeks
        // A valid selectIndex puts the cursor on that slot; otherwise it goes to the last entry
        // with a total above zero, and when none has one, indexOfLast gives -1 and the cursor sits
        // one step left of leftBound.
        if (selectIndex in weeks.indices) {
            //滚动当前日期滑块到对应位置
            cursorX = stepWidth * selectIndex + leftBound
        } else {
            sleepWeeks?.let {
                val lastIndex = it.indexOfLast { sleepWeek -> sleepWeek.total > 0 }
                //滚动当前日期滑块到对应位置
                cursorX = stepWidth * lastIndex + leftBound
            }
        }
        //取最大值
        val maxTotal = weeks.map { it -> it.items }.map { sleepWeekItems ->
            var total = 0
            sleepWeekItems.forEach {
                total += it.sleepValue.toInt()
            }
            total.toFloat()
        }
        val maxStep = (maxTotal.maxOrNull() ?: 4).toInt()
        // Animates a float from 0 to 1 over animDuration with ease-in-out, handing each update to
        // a SleepYMWDetailsAnimListener built around this view.
        animator = ValueAnimator.ofObject(ChartProgressEvaluator(), 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(SleepYMWDetailsAnimListener(this@SleepYMWDetailsChart))
            duration = animDuration
            start()
        }
    }
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no positive totals, only the curve, the no-data bitmap centred 20dp from the top,
        // and the axis labels are drawn.
        if (!hasData()) {
            drawCurve(canvas)
            noDataIcon.let {
                (it as BitmapDrawable).let { drawable ->
                    canvas.drawBitmap(
                            drawable.bitmap,getWidth() / 2F - drawable.bitmap.width / 2,dpIntToPx(20), textPaint
                    )
                }
            }
            drawLabels(canvas)
            // Runs after this frame has drawn with the old cursorX; later no-data frames put the
            // knob off the left edge and highlight no label.
            cursorX = -100f
        } else {
            //绘制网格和单条滑动线
            canvas.drawLine(
                    marginStart, 0f, viewWidth - marginStart, 0f, gridPaint
            )
            // The line at y 0 and this one at stepHeight * 8 frame the bar area between the two
            // margins.
            canvas.drawLine(
                    marginStart, stepHeight * 8, viewWidth - marginStart,
                    stepHeight * 8, gridPaint
            )
            //渐变
            val gradient = LinearGradient(
                    cursorX, stepHeight, cursorX, stepHeight * 8, intArrayOf(
                resolveColor(R.color.color_CCB5FF),
                resolveColor(R.color.color_CCB5FF),
                        resolveColor(R.color.color_CCB5FF)
            ), null, Shader.TileMode.MIRROR
            )
            // A new gradient is anchored at the current cursorX on each frame; its three stops
            // share one colour.
            linePaint.shader = gradient
            // stepHeight stays 0 until onSizeChanged, so the vertical cursor line appears only
            // after layout.
            if (stepHeight > 0) {
                canvas.drawLine(cursorX, 0f, cursorX, stepHeight * 8, linePaint)
            }
            // Bar half-width: 2dp on the 31-slot month axis, 4dp otherwise.
            val barR: Float = if ( mCalendarType == 1) dpIntToPx(2).toFloat() else dpIntToPx(4).toFloat()
            //绘制每周的数据
            sleepWeeks?.forEachIndexed { index, sleepWeek ->
                var deepStartPercent = 0f
                // The percentages stay 0 for entries without a positive total, which keeps the
                // listener's flag false for them.
                var deepEndPercent = 0f
                var lightStartPercent = 0f
                var lightEndPercent = 0f
                var remStartPercent = 0f
                var remEndPercent = 0f
                var awakePercent = 0f
                //如果当日有睡眠数据就绘制
                if (sleepWeek.total > 0) {
                    // r is the corner radius; the bar is drawn r below the chart bottom and then
                    // clipped there, so only its top corners look rounded.
                    val r: Float = dpIntToPx(10).toFloat()
                    val l: Float = leftBound + stepWidth * index - barR
                    val t = 0f
                    val rignt: Float = leftBound + stepWidth * index + barR
                    val b = stepHeight * 8 + r

                    //计算所有有效睡眠值之和
                    val deepTime: Int = sleepWeek.items.filter { it ->
                        it.sleepValue > 0f
                    }.sumBy { it -> it.sleepValue.toInt() }
                    // The denominator deepTime is the truncated sum of positive sleepValue, and
                    // each status share is added on cumulatively: 999 gives deepStartPercent,
                    // adding 3 gives deepEndPercent, 4 gives lightEndPercent, and 2 gives
                    // remEndPercent. For example, a sum of 480 with 0, 120, 240 and 60 gives 0,
                    // 0.25, 0.75 and 0.875.
                    deepStartPercent = sleepWeek.items.filter { item ->
                        item.status == 999
                    }.sumBy { item -> item.sleepValue.toInt() } / deepTime.toFloat()
                    deepEndPercent = deepStartPercent + sleepWeek.items.filter { item ->
                        item.status == 3
                    }.sumBy { item -> item.sleepValue.toInt() } / deepTime.toFloat()
                    lightStartPercent = deepEndPercent
                    lightEndPercent = deepEndPercent + sleepWeek.items.filter { item ->
                        item.status == 4
                    }.sumBy { item -> item.sleepValue.toInt() } / deepTime.toFloat()
                    remStartPercent = lightEndPercent
                    remEndPercent = lightEndPercent + sleepWeek.items.filter { item ->
                        item.status == 2
                    }.sumBy { item -> item.sleepValue.toInt() } / deepTime.toFloat()
                    awakePercent = sleepWeek.items.filter { item ->
                        item.status == 1
                    }.sumBy { item -> item.sleepValue.toInt() }.toFloat()
                    //保存画布状态
                    val saveCount = canvas.save()

//当前选中的数据和底部光标滑块位置相等（手指滑动选中位置）
                    val curis = cursorX < leftBound + stepWidth * index + stepWidth / 2 && cursorX > leftBound + stepWidth * index - stepWidth / 2
                    // The slot holding the cursor, strictly within half a step of its centre, uses
                    // activeColors, and every other bar uses inactiveColors.
                    val colors = if (curis) activeColors else inactiveColors
                    // Ten colours in equal pairs with each inner stop repeated, so colour changes
                    // in hard steps: pair 1 up to deepStartPercent, pair 2 to lightStartPercent,
                    // pair 3 to remStartPercent, pair 4 to remEndPercent, and pair 5 to the end.
                    // The gradient runs from top-left to the clipped bottom-right corner, which is
                    // nearly vertical for a bar this narrow.
                    val shader = LinearGradient(
                            l, t, rignt, b -
                            r, colors, floatArrayOf(
                            0f,
                            deepStartPercent,
                            deepStartPercent,
                            lightStartPercent,
                            lightStartPercent,
                            remStartPercent,
                            remStartPercent,
                            remEndPercent,
                            remEndPercent,
                            1f,
                    ), Shader.TileMode.CLAMP
                    )

                    //绘制圆角柱状图
                    barPaint.shader = shader // 在渲染之前，设置渲染器

                    // The clip was saved just before and is restored in finally, so a failing draw
                    // still leaves the canvas unclipped for the next bar and for the curve.
                    canvas.clipRect(l, t, rignt, b - r) // 裁掉底部圆角
                    try {
                        canvas.drawRoundRect(
                                RectF(l, t, rignt, b), r, r,
                                barPaint
                        )
                    } finally {
                        //恢复上面保存的画布状态
                        canvas.restoreToCount(saveCount)
                    }
                }

                //计算当前选中的数据和底部光标滑块位置相等（手指滑动选中位置）
                if (cursorX < leftBound + stepWidth * index + stepWidth / 2 && cursorX > leftBound + stepWidth * index - stepWidth / 2) {
                    // Sits outside the total check, so an empty entry under the cursor is still
                    // reported with a false flag; this fires on every redraw, including while
                    // dragging.
                    selectListener?.invoke(
                        index,
                        sleepWeek.total,
                        deepStartPercent >= 1f
                    )

                }
            }

            //绘制曲线
            drawCurve(canvas)

            //绘制时间轴线
            drawLabels(canvas)
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        ow: Int,
        oh: Int,
    ) {
        super.onSizeChanged(w, h, ow, oh)
        // Layout-derived values, recomputed on every size change.
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // stepHeight * 8 gives back chartHeight, the height of the bar area.
        stepHeight = chartHeight / 8
        leftBound = marginStart
        rightBound = viewWidth - marginStart
        // Week labels give 6 steps and year labels give 11. setCurrentType recomputes the same
        // spacing when the type changes after layout.
        stepWidth = (rightBound - leftBound) / (labels.size - 1)
        // Month mode ignores the label count and uses 30 steps, which gives 31 slots.
        if (1 == mCalendarType) {
            stepWidth = (rightBound - leftBound) / 30
        }
        // After a resize, the cursor moves to the last entry with a positive total, regardless of
        // any selectIndex passed earlier.
        sleepWeeks?.let {
            //滚动当前日期滑块到对应位置
            cursorX = stepWidth * (it.indexOfLast { sleepWeek -> sleepWeek.total > 0 }) + leftBound
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(it: MotionEvent): Boolean {
        // Without data, every event is still consumed but changes nothing.
        if (hasData()) {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = it.x
                    touchDownY = it.y
                    // A press grabs the knob when it lands within 60 raw pixels of cursorX
                    // horizontally and within 200dp of the top.
                    cursorTouched =
                            (cursorX - it.x).absoluteValue < 60f && it.y.absoluteValue < dpIntToPx(200)
                }
                // The cursor follows the finger only while the drag is more horizontal than
                // vertical, measured from the down point; it is not clamped until release.
                MotionEvent.ACTION_MOVE -> if ((it.y - touchDownY).absoluteValue < (it.x - touchDownX).absoluteValue && cursorTouched) {
                    cursorX = it.x
                    invalidate()
                }
                // After a drag, release clamps the cursor into the plot range and snaps it to the
                // slot centre within half a step, checking only indices that have an entry. With
                // leftBound 100 and stepWidth 40, a release at 187 snaps to index 2 at 180.
                MotionEvent.ACTION_UP -> if (cursorTouched) {
                    if (cursorX < leftBound) {
                        cursorX = leftBound
                        invalidate()
                    }
                    if (cursorX > rightBound) {
                        cursorX = rightBound
                        invalidate()
                    }
                    sleepWeeks?.forEachIndexed { index, _ ->
                        if (abs(leftBound + stepWidth * index - cursorX) < stepWidth / 2) {
                            cursorX = leftBound + stepWidth * index
                            invalidate()
                        }
                    }
                } else if ((it.x - touchDownX).absoluteValue <= stepWidth) {
                    // A press that did not grab the knob and moved at most one step acts as a tap,
                    // jumping the cursor to the entry slot under the finger; a tap outside every
                    // entry slot leaves the cursor unchanged.
                    sleepWeeks?.forEachIndexed { index, _ ->
                        if (abs(leftBound + stepWidth * index - it.x) < stepWidth / 2) {
                            cursorX = leftBound + stepWidth * index
                            invalidate()
                        }
                    }
                }
            }
        }
        // Returning true keeps MOVE and UP events coming for the whole gesture.
        return true
    }

    /**
     * Only 0 (week), 1 (month, four tick labels) and 2 (year) change labels; other values keep the
     * previous labels. stepWidth is recomputed from the current bounds and the view redraws.
     */
    fun setCurrentType(currentDay: Int) {
        mCalendarType = currentDay
        when (currentDay) {
            0 -> labels = weekLabels //周
            1 -> labels = arrayOf("01/01", "01/10", "01/20", "01/31") //月
            2 -> labels = monthLabels //年
        }
        // Same spacing rule as onSizeChanged, and 0 before layout when both bounds are 0. A 1080
        // px range gives 180 px per week step, about 98 per year step and 36 per month step.
        stepWidth = (rightBound - leftBound) / (labels.size - 1)
        if (1 == mCalendarType) {
            stepWidth = (rightBound - leftBound) / 30
        }
        invalidate()
    }

    /**
     * Converts a dp count to pixels through dpFloatToPx.
     */
    private fun Int.toDpFloat(): Float = dpFloatToPx(this.toFloat())
}
