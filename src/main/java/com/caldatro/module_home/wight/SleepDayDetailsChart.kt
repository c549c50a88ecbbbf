/*
 * Draws one night's sleep as a row of colored bars along a time axis, with a vertical cursor the
 * user drags or taps to pick a bar. setSleepData or setData stores the day and starts a one-second
 * grow animation. onSizeChanged fixes the pixel layout and the minutes-to-pixel ratio. onDraw
 * walks the items, gives the bar under the cursor a stronger color and reports it to the selection
 * callbacks. Touch handling only moves xOffset and invalidates, so selection and label
 * highlighting are worked out again on each draw. pixel depends on both the view size and the
 * data, so whichever of setSleepData and onSizeChanged runs last sets it.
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
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.lib_common.utils.spIntToPx
import com.caldatro.module_device.dial.ui.DialMiscHandler
import com.caldatro.module_home.bean.SleepDay
import com.caldatro.module_home.bean.SleepDetailsBean
import com.brarivia.lib_base.utils.ActivityColorUtils
import com.brarivia.hayloufun.R

import kotlin.math.abs

/**
 * @description: 睡眠日详情
 */
class SleepDayDetailsChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    /**
     * Where the current gesture began. ACTION_MOVE judges horizontal dominance from here, and
     * ACTION_UP measures tap distance from here.
     */
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    /**
     * Set on ACTION_DOWN only when the touch lands close to the cursor; moves are ignored
     * otherwise.
     */
    private var dragging = false
    /**
     * Horizontal bounds of the bar area in pixels. Both stay 0 until onSizeChanged runs.
     */
    private var leftPadding = 0f
    private var rightEdge = 0f
    /**
     * Label times in milliseconds, converted from the second-based timestamps passed to
     * setSleepData.
     */
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Called from onDraw with the index and item under the cursor, on every redraw while the
     * cursor stays over it.
     */
    private var itemSelectListener: DialMiscHandler? = null
    /**
     * Receives the whole day when a draw finds no item under the cursor. Like the other callbacks
     * it fires on each redraw, so animation frames repeat it.
     */
    private var emptySelectListener: ((SleepDay) -> Unit)? = null
    private var itemClickListener: ((Boolean) -> Unit)? = null


    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    /**
     * Y of the bars' bottom edge. Each level below is a bar height measured upward from it, not a
     * y coordinate.
     */
    private var baseY = 0f
    private var level2Y = 0f
    private var level1Y = 0f
    private var level3Y = 0f
    private var level4Y = 0f
    /**
     * One eighth of the view height; the curve baseline sits at seven of these units.
     */
    private var unitY = 0f
    private val TAG = SleepDayDetailsChart::class.java.simpleName
    private var sleepDay: SleepDay? = null

    /**
     * 当前数据
     */
    fun setSleepData(
        sleepDay: SleepDay, startDayTimestamp: Long, endDayTimestamp: Long,
    ) {
        // Timestamps arrive in seconds; TimeUtils.millis2String works in milliseconds.
        startTime = startDayTimestamp * 1000L
        endTime = endDayTimestamp * 1000L
        this.sleepDay = sleepDay
        // Pixels per minute of the day, e.g. a 1080 px view at density 3 has edges at 108 and 972,
        // so a total of 480 gives 864 / 480 = 1.8. Before sizing this is 0 and onSizeChanged
        // recomputes it. A total of 0 gives Infinity or NaN rather than an exception, because the
        // division is Float.
        pixel = (rightEdge - leftPadding) / sleepDay.total
        // 初始化 xOffset，使游标初始位置为最末尾
        xOffset = rightEdge + pixel


        ///动画
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)

        // Each frame sets scale from 0 to 1 and redraws, so bars grow upward from baseY to full
        // height over one second.
        valueAnimator.setDuration(1000)
        valueAnimator.addUpdateListener { animation ->
            scale = animation.animatedValue as Float
            invalidate()
        }
        valueAnimator.start()
    }

    /**
     * Multiplier on bar heights; stays 1 when no animation has run.
     */
    private var scale = 1.0f


    /**
     * Stroke for the vertical cursor line. onDraw gives it a gradient whose three stops are the
     * same color, so the line draws in one color.
     */
    val cursurPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }

    // 添加一个画笔用于绘制文本
    private val textPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f
        textSize = 10.spIntToPx()
        textAlign = Paint.Align.CENTER
        color = context.getColor(R.color.color_C0C0C0)
    }

    // 画笔
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = context.getColor(R.color.blue)
    }
    private val barPaint: Paint = Paint().apply {
        this.style = Paint.Style.FILL
        isAntiAlias = true
        color = context.getColor(R.color.gray)
    }


    private val circlePaint = Paint().apply {
        this.style = Paint.Style.FILL
        isAntiAlias = true
        color = context.getColor(R.color.white)
    }
    private val curvePaint = Paint().apply {
        this.style = Paint.Style.FILL
        isAntiAlias = true
        color = context.getColor(R.color.color_F2F3F5)
    }
    /**
     * Knob radius, also the unit for the width and height of the bump in the curve.
     */
    private val cursorWidth = 12f.dpFloatToPx()

    /**
     * Cursor x in view pixels. A negative value or one past rightEdge lies outside every bar, so
     * nothing is selected.
     */
    private var xOffset = 0f

    // 定义峰形曲线的控制点
    private val p0 = Point()
    /**
     * p0, p1 and p2 are the bump's start, peak and end; c0 to c3 are the Bezier control points
     * between them.
     */
    private val p1 = Point()
    private val p2 = Point()
    private var p3 = Point()
    private val c0 = Point()
    private val c1 = Point()
    private val c2 = Point()
    private val c3 = Point()

    /**
     * Placeholder image drawn when the day has no items; onDraw casts it to BitmapDrawable.
     */
    val noAata = resources.getDrawable(R.mipmap.ic_nodata)

    // 画笔
    private val noDataPaint = Paint().apply {
        // Inside apply the receiver is Paint, which has no setLayerType. This therefore calls the
        // view's own method and switches the whole view to a software layer when the paint is
        // built.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isAntiAlias = true
        strokeWidth = 1f
        textSize = 12f.spFloatToPx()
        textAlign = Paint.Align.CENTER
        color = context.getColor(R.color.color_c0c0c0)
    }

    fun getTAG(): String{
        return TAG
    }

    /**
     * Reused for the curve on every draw and reset before each rebuild.
     */
    private val path = Path()
    private fun drawTimeLabels(canvas: Canvas) {
        // 当 xOffset 接近时间标签时，上移并高亮该标签
        sleepDay?.let {
            // At density 3, timeLineHeight is 39 px (the gap between the date line and the time
            // line) and bootomY puts the labels 60 px below baseY.
            val timeLineHeight = 13.dpIntToPx()
            val bootomY = 20.dpIntToPx()
            // Distance from the cursor to a point 15 dp inside the left edge. Example at density 3
            // with leftPadding 108: the point is at 153, so a cursor at 160 gives 7, which is
            // under 39 and triggers the highlight.
            val startTimeThreshold = Math.abs(leftPadding + (30.dpIntToPx() / 2) - xOffset)
            var startTimeY = baseY + bootomY
            // Reset here so a bold typeface left by the previous draw's end label doesn't carry
            // into the start label.
            textPaint.typeface = Typeface.DEFAULT
            if (startTimeThreshold < timeLineHeight) {
                val alpha = 1 - startTimeThreshold / 30.dpIntToPx()
                // The lift grows as the cursor nears the anchor. With the numbers above, 1 - 7 /
                // (160 - 60) = 0.93, so the label moves up about 28 px.
                startTimeY -= (1 - startTimeThreshold / (xOffset - bootomY)) * 30F
                textPaint.color = ActivityColorUtils.getColorCompat(R.color.text_000000)
            } else {
                textPaint.color = ActivityColorUtils.getColorCompat(R.color.text_C0C0C0)
            }

            val startTimeText: String
            val start: String
            // A day without items shows blank labels.
            if(it.items.isNullOrEmpty()){
                 startTimeText = ""
                 start = ""
            }else{
                startTimeText = TimeUtils.millis2String(
                    startTime,
                    Utils.getApp().getString(R.string.home_DDMM)
                )
                start = TimeUtils.millis2String(
                    startTime,
                    "HH:mm"
                )
            }
            // textPaint centers text, so these x values are label centers 20 dp inside each edge.
            canvas.drawText(
                startTimeText,
                leftPadding + 20.dpIntToPx(),
                startTimeY,
                textPaint
            )

            // 绘制字符串
            canvas.drawText(
                start,
                leftPadding + 20.dpIntToPx(), startTimeY + timeLineHeight, textPaint
            )

            ///绘制结束时间
            val endTimeThreshold = Math.abs((rightEdge - 30.dpIntToPx() / 2) - xOffset)
            var endTimeY = baseY + bootomY
            // The end label uses a wider 20 dp window than the start label's 13 dp and turns bold
            // when the cursor is near.
            if (endTimeThreshold < bootomY) {
                textPaint.typeface = Typeface.DEFAULT_BOLD
                endTimeY -= (1 - endTimeThreshold / (xOffset - bootomY)) * 30F

                textPaint.color = ActivityColorUtils.getColorCompat(R.color.text_000000)
            } else {
                textPaint.color = ActivityColorUtils.getColorCompat(R.color.text_C0C0C0)
            }
            val endTimeText: String
            val end: String
            if(it.items.isNullOrEmpty()){
                endTimeText = ""
                end= ""
            }else{
                endTimeText = TimeUtils.millis2String(
                    endTime,
                    Utils.getApp().getString(R.string.home_DDMM)
                )
                end = TimeUtils.millis2String(
                    endTime,
                    "HH:mm"
                )
            }
            canvas.drawText(
                endTimeText,
                rightEdge - 20.dpIntToPx(), endTimeY, textPaint
            )
            canvas.drawText(end, rightEdge - 20.dpIntToPx(), endTimeY + timeLineHeight, textPaint)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until data is set.
        var printed = sleepDay ?: return
        // For an empty day, draw blank labels and the placeholder centered at the top. Then park
        // the cursor at -100, outside every bar, and stop.
        if (printed.items.isNullOrEmpty()) {
            drawTimeLabels(canvas)
            // 在获取 Drawable 对象的地方
            val bitmapDrawable = noAata as BitmapDrawable
            // 中心 x 坐标 - 图片宽度 / 2，确保图片水平居中
            val x = width / 2f - bitmapDrawable.bitmap.width / 2
            val y = 0.dpIntToPx()

            canvas.drawBitmap(bitmapDrawable.bitmap, x,y.toFloat(), noDataPaint)
            xOffset = -100.0F
            return
        }
        if (sleepDay == null) {
            // 在获取 Drawable 对象的地方
            val bitmapDrawable = ResourcesCompat.getDrawable(
                resources, R.mipmap.ic_nodata, null
            ) as BitmapDrawable
            val canvas = canvas
            val paint = Paint()
            val x = width / 2f - bitmapDrawable.bitmap.width / 2
            val y = 16.dpIntToPx()
            canvas.drawBitmap(bitmapDrawable.bitmap, x.toFloat(), y.toFloat(), paint)
        } else {
            // Vertical gradient at the cursor x from one to six units of height, rebuilt every
            // frame.
            val shader = LinearGradient(
                xOffset,
                unitY,
                xOffset,
                unitY * 6, intArrayOf(
                    ActivityColorUtils.getColorCompat(R.color.color_CCB5FF),
                    ActivityColorUtils.getColorCompat(R.color.color_CCB5FF),
                    ActivityColorUtils.getColorCompat(R.color.color_CCB5FF),
                ),
                null,
                Shader.TileMode.MIRROR
            )
            cursurPaint.shader = shader
            // unitY is 0 until onSizeChanged, so the cursor line waits for layout. It runs from
            // the top down to 110 dp, the same height as baseY.
            if (unitY > 0) {

                canvas.drawLine(
                    xOffset, 0f,
                    xOffset,
                    110.dpIntToPx().toFloat(), cursurPaint
                )
            }
        }

        // selected records whether any bar contained the cursor; currentStart is the running
        // minute offset where the next bar begins.
        var selected = false
        var currentStart = 0

        sleepDay?.let {
            // Kept across iterations, so a status other than 0 to 4 or 999 reuses the previous
            // item's height and the shared paint's previous color.
            var linePointY = 0f
            it.items.forEachIndexed { index, bedTime ->
                if (bedTime.status == 999) {
                    // A status 999 item is placed at its own start minute rather than after the
                    // previous item, and the running offset continues from there.
                    currentStart = bedTime.start
                    // Only a cursor exactly at half the view width moves onto this item's middle.
                    // With pixel 1.8, leftPadding 108, start 300 and duration 40, it lands at 108
                    // + 1.8 × 320 = 684.
                    if (xOffset == viewWidth / 2) {
                        xOffset =
                            leftPadding + pixel * (bedTime.start + bedTime.duration / 2).toFloat()
                    }
                }

                // 绘制条形图
                if (xOffset > leftPadding + pixel * currentStart && xOffset < leftPadding + pixel * (currentStart + bedTime.duration)) {
                    // The bounds are strict, so a cursor exactly on the border between two bars
                    // selects neither. This callback runs on every redraw, animation frames
                    // included.
                    itemSelectListener?.invoke(index, bedTime)
                    selected = true

                    // A selected bar gets its status's strong color. Heights are the levels set in
                    // onSizeChanged, and status 0 is drawn transparent at the full baseY height.
                    when (bedTime.status) {
                        0 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.transparent)
                            linePointY = baseY
                        }

                        1 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.color_8E5EF2)
                            linePointY = level1Y
                        }

                        2 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.color_B693FF)
                            linePointY = level2Y
                        }

                        3 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FFCA4D)
                            linePointY = level3Y
                        }

                        4 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FA797C)
                            linePointY = level4Y
                        }

                        999 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.sleepNap)
                            linePointY = level4Y
                        }
                    }
                } else {
                    // An unselected bar gets a lighter shade of its status color; status 999 keeps
                    // one color either way.
                    when (bedTime.status) {
                        0 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.transparent)
                            linePointY = baseY
                        }

                        1 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.color_D4C2FB)
                            linePointY = level1Y
                        }

                        2 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.color_E9DFFF)
                            linePointY = level2Y
                        }

                        3 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FFEFCA)
                            linePointY = level3Y
                        }

                        4 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.color_FFBFC1)
                            linePointY = level4Y
                        }

                        999 -> {
                            barPaint.color = ActivityColorUtils.getColorCompat(R.color.sleepNap)
                            currentStart = bedTime.start
                            linePointY = level4Y
                        }
                    }
                }

                // Corner radius in pixels, shared by the clip and the rounded rectangle.
                val radius = 2.dpIntToPx()
                // The clip stops at radius above baseY, which trims off the rounded bottom corners
                // and leaves only the top ones. save and restore keep each bar's clip from
                // reaching the next bar or the curve.
                canvas.save()
                // 裁剪区域，限制绘制在底层那部分的圆角
                canvas.clipRect(
                    leftPadding + pixel * currentStart,
                    baseY - linePointY * scale,
                    (leftPadding + pixel * (currentStart + bedTime.duration)),
                    baseY - radius // 裁剪到底部圆角之上
                )

                // 绘制条形图
                // 绘制圆角矩形 (绘制底部圆角条形图的完整形状)
                canvas.drawRoundRect(
                    RectF(
                        leftPadding + pixel * currentStart,
                        baseY - linePointY * scale,
                        (leftPadding + pixel * (currentStart + bedTime.duration)),
                        baseY
                    ), radius.toFloat(), radius.toFloat(), barPaint
                )
                canvas.restore()
                // Bars are laid end to end. For example, currentStart 120 with duration 60 at 1.8
                // px per minute spans 324 to 432 px past leftPadding, and the next bar starts at
                // minute 180.
                currentStart += bedTime.duration
            }
            // Fires whenever the cursor is between bars, parked off screen, or at or past the last
            // bar's end, as it is right after setSleepData.
            if (!selected) {
                emptySelectListener?.invoke(it)
            }

            // 绘制线
            val p0X = xOffset - 3 * cursorWidth
            val p3X = xOffset + 3 * cursorWidth
            val p0Y = unitY * 7
            p0.set(p0X.toInt(), p0Y.toInt())
            val p1X = xOffset
            val p1Y = unitY * 7 - cursorWidth - cursorWidth / 4
            p1.set(p1X.toInt(), p1Y.toInt())
            // p3 now refers to the same Point as p1, so the second curve starts at the peak and c2
            // mirrors c1 around it.
            p3 = p1
            p2.set(p3X.toInt(), (unitY * 7).toInt())

            // Control points sit level with their anchors, 1.25 radii in from each end and 1
            // radius out from the peak. This gives flat shoulders and a rounded top.
            val c0x = (p0.x + cursorWidth + cursorWidth / 4).toInt()
            val c0y = p0.y

            val c1x =
                (p1.x.toFloat() - 2f * cursorWidth + cursorWidth).toInt()
            val c1y = p1.y
            val c2x =
                (2f * cursorWidth + p3.x - cursorWidth).toInt()
            val c2y = p3.y
            val c3x =
                (p2.x - cursorWidth - cursorWidth / 4).toInt()
            val c3y = p2.y
            c0.set(c0x, c0y)
            c1.set(c1x, c1y)
            c2.set(c2x, c2y)
            c3.set(c3x, c3y)
            path.reset()
            // The path runs along the baseline, over the bump and back, then down both sides. It
            // fills everything below with the curve color, covering the lower part of the view.
            path.moveTo(0f, unitY * 7)
            path.lineTo(p0.x.toFloat(), p0.y.toFloat()) // 峰形起点

            path.cubicTo(
                c0.x.toFloat(),
                c0.y.toFloat(), // 第一个控制点转折上升到峰顶
                c1.x.toFloat(),
                c1.y.toFloat(), // 峰顶的左侧控制点
                p1.x.toFloat(),
                p1.y.toFloat() // 峰顶点
            )

            path.cubicTo(
                c2.x.toFloat(),
                c2.y.toFloat(), // 峰顶的右侧控制点
                c3.x.toFloat(),
                c3.y.toFloat(), // 第二个控制点转折下降到终点
                p2.x.toFloat(),
                p2.y.toFloat() // 终点
            )
            path.lineTo(viewWidth, unitY * 7)
            path.lineTo(viewWidth, viewHeight)
            path.lineTo(0f, viewHeight)
            path.close()
            canvas.drawPath(path, curvePaint)
            // The white knob sits 5 px below the baseline, inside the bump.
            canvas.drawCircle(xOffset, unitY * 7 + 5, cursorWidth, circlePaint)

            // Labels are drawn last so they sit on top of the filled curve.
            drawTimeLabels(canvas)
        }

    }


    /**
     * 宽度变高变化时调用
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = width.toFloat()
        viewHeight = height.toFloat()


        // Bar heights are fixed in dp rather than scaled to the view; only unitY and the
        // horizontal values follow the size. From shortest to tallest: level1 30, level2 60,
        // level4 75, level3 90 dp.
        baseY = 110.dpIntToPx().toFloat()
        //第三阶段
        level3Y = 90.dpIntToPx().toFloat()

        //第一阶段
        level1Y = 30.dpIntToPx().toFloat()

        //第二阶段
        level2Y = 60.dpIntToPx().toFloat()

        //第四阶段
        level4Y = 75.dpIntToPx().toFloat()
        unitY = viewHeight / 8

        // xOffset uses the pixel value from before the recompute below. This leaves the cursor at
        // or just past rightEdge, outside the last bar's strict bound.
        leftPadding = edgeMargin
        rightEdge = viewWidth - leftPadding
        xOffset = rightEdge + pixel
        // Without data, pixel keeps its earlier value until setSleepData runs.
        sleepDay?.let {
            pixel = (rightEdge - leftPadding) / it.total
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every event, including the first down, asks the parent not to intercept. An enclosing
        // scroller therefore cannot take swipes that start on this view.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }


    // 定义每单位时间的间距

    private val edgeMargin = 36.dpIntToPx().toFloat()
    /**
     * One pixel per minute until both the size and the data are known.
     */
    private var pixel = 1f
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                // A drag starts only within 60 raw pixels (not dp) of the cursor. The abs(y) test
                // accepts any touch in the top 176 dp.
                dragging = abs(event.x - xOffset) < 60f && abs(event.y) < 176.dpIntToPx()
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - touchDownX
                val dy = event.y - touchDownY
                // Compared with the down point rather than the last move, so a gesture that is
                // mostly horizontal overall keeps dragging.
                if (abs(dy) < abs(dx) && dragging) {
                    // 检测水平方向滑动主导性
                    xOffset = event.x
                    if (xOffset < leftPadding) xOffset = leftPadding
                    if (xOffset > rightEdge) xOffset = rightEdge
                    invalidate() // 触发重绘
                }

            }

            MotionEvent.ACTION_UP -> {
                // Called on every release, drag or tap, with true when the gesture lasted at least
                // the long-press timeout.
                itemClickListener?.invoke(event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout())
                // A near-still tap away from the cursor jumps it to the tap x without clamping, so
                // a tap in the margin deselects every bar.
                if (!dragging && abs(event.x - touchDownX) < cursorWidth) {
                    xOffset = event.x
                    invalidate()
                }

            }
        }
        // Always consuming the event keeps MOVE and UP events coming after ACTION_DOWN.
        return true
    }

    /** One segment per (status, minutes) entry of the night, each anchored at the night's start. */
    fun setData(data: SleepDetailsBean.SleepDetailsList) {
        // Each entry's first element is taken as the status and its last as minutes, so a
        // one-element entry uses the same value for both. The end time adds minutes × 60 because
        // times are in seconds.
        val items = ArrayList(data.sleepDetails.map {
            SleepDay.SleepDayItem(it.first(), it.last(), data.startTime, data.startTime + it.last() * 60)
        })
        // total is the sum of the minutes, so the bars fill exactly from leftPadding to rightEdge.
        setSleepData(SleepDay(items.sumOf { it.duration }, items), data.startTime, data.endTime)
    }

    /** Told on each tap whether it was held as long as a long press. */
    fun setOnItemClickListener(listener: (Boolean) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Receives the day when a draw finds no bar under the cursor.
     */
    fun setOnEmptySelectListener(listener: (SleepDay) -> Unit) {
        emptySelectListener = listener
    }

}
