/*
 * Extends the library bar chart for sleep statistics: init installs a sleep bar renderer and a
 * custom x-axis renderer and hides the axes, legend and description. Each onDraw first draws five
 * dashed horizontal grid lines and, for the first highlight, a solid vertical line through its x,
 * then lets the base chart draw bars and markers over them. Markers go to each highlight's stored
 * pixel position. The nested marker view looks up the day record by the highlight's x index, shows
 * a duration and a date or month label, and is pinned to the top and kept inside the chart width.
 */
package com.caldatro.module_home.v2.view.sleepstatistics

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.context.AppContextHolder
import axis.ChartXAxisRenderer
import app.weltelin.SleepBarChartRenderer

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.caldatro.haylou.db.DbUtils
import com.caldatro.module_home.homeV2.widget.HomeCardData.HomeCardSpans
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.sleep.bean.SleepStatisticsDayBean
import com.brarivia.hayloufun.R

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import com.github.mikephil.charting.highlight.Highlight

import com.github.mikephil.charting.utils.Utils

class SleepStatisticsBarChart : BarChart {

    /**
     * The dash, baseline and separator paints are created together on the first onDraw and reused
     * after that.
     */
    private var dashedPaint: Paint? = null
    private var baselinePaint: Paint? = null
    private val minAxisWidth = 70f
    private var separatorPaint: Paint? = null
    private val labelSpacing = 15f
    private val labelTextSize = 13f
    private val viewportPath = Path()
    /**
     * Band in pixels left free above the first grid line; the same amount is taken off the content
     * bottom when the lines are spaced.
     */
    private val gridTopOffset = Utils.convertDpToPixel(70f)
    private val dayLabels = DbUtils.getWeekdayNames(AppContextHolder.sContext)

    /** Extra offsets in dp for the statistics screen: bars start below the 70dp band the grid leaves on top. */
    val chartTopOffset = 70f
    val chartBottomOffset = 20f
    val chartSideOffset = labelSpacing

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * 为每个选中项绘制标记
     */
    override fun drawMarkers(c: Canvas) {

        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return

        for (i in mIndicesToHighlight.indices) {
            val highlight = mIndicesToHighlight[i]
            val set = mData.getDataSetByIndex(highlight.dataSetIndex)

            val e = mData.getEntryForHighlight(mIndicesToHighlight[i])

            // The cast is needed because getEntryIndex takes a BarEntry.
            val entryIndex = set.getEntryIndex(e as BarEntry?)
            if (e == null) continue
            // Skip highlights with no entry or with an index beyond the entry count.
            if (entryIndex.toFloat() > set.entryCount * 1f) continue

            val pos = getMarkerPosition(highlight)

            mMarker.refreshContent(e, highlight)
            mMarker.draw(
                c,
                pos[0],
                pos[1]
            )
        }
    }

    /**
     * Returns the pixel coordinates stored on the highlight, so the marker follows the highlighted
     * bar; the marker view then ignores the y value.
     */
    override fun getMarkerPosition(h: Highlight): FloatArray {
        return floatArrayOf(h.xPx, h.yPx)
    }

    override fun init() {
        super.init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }
        // Replaces the data renderer that the base init created; this works only because
        // super.init has already set up the animator and view port handler.
        mRenderer = SleepBarChartRenderer(this, animator, mViewPortHandler)
        setXAxisRenderer(ChartXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT), this))
        setNoDataText("")
        isDoubleTapToZoomEnabled = false
        legend.isEnabled = false
        axisRight.isEnabled = false
        xAxis.isEnabled = true
        legend.isEnabled = false
        description.isEnabled = false
        axisLeft.isEnabled = false
        axisRight.isEnabled = false
        axisLeft.setDrawGridLines(true)
    }

    override fun onDraw(canvas: Canvas) {

        // 绘制虚线/
        if (dashedPaint == null) {
            // Dash pattern: 10 pixels drawn, then 5 pixels skipped, with no phase offset.
            val effects = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            dashedPaint = Paint().apply {
                pathEffect = effects
                setColor(ContextCompat.getColor(getContext(), R.color.dividerLine4))
                strokeWidth = Utils.convertDpToPixel(1f)
            }

            baselinePaint = Paint().apply {
                setColor(ContextCompat.getColor(getContext(), R.color.textGrayish4))
                strokeWidth = Utils.convertDpToPixel(1f)
            }

            separatorPaint = Paint().apply {
                setColor(ContextCompat.getColor(getContext(), R.color.dividerLine4))
                setStrokeWidth(Utils.convertDpToPixel(1f))
            }
        }


        // The grid runs from gridTopOffset down to the content bottom in four equal gaps; for
        // example, a content bottom of 500px and an offset of 210px give bottomY 290 and ySpace
        // 72.5, so the lines sit at 210, 282.5, 355, 427.5 and 500.
        val bottomY = viewPortHandler.contentRect.bottom - gridTopOffset
        val width = width.toFloat()
        val ySpace = bottomY / 4

        dashedPaint?.let { paint ->
            // 绘制网格线 (共5条线)
            for (i in 0..4) {
                val y = gridTopOffset + (i * ySpace)
                canvas.drawLine(0f, y, width, y, paint)
            }
        }

        // Only the first highlight gets the vertical line, which runs from the top of the view to
        // the content bottom.
        val h = mIndicesToHighlight?.firstOrNull()

        //画基线
        if (h != null) {
            val lineX = h.xPx
            baselinePaint?.let { paint ->
                canvas.drawLine(lineX, 0f, lineX, mViewPortHandler.contentRect.bottom, paint)
            }
        }

        // Called last so that the bars and markers paint over the grid and the vertical line.
        super.onDraw(canvas)

    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 禁止父布局拦截事件
        parent.requestDisallowInterceptTouchEvent(true)
        // Unlike the line chart, this chart makes the request on every call, with no switch and no
        // check for data.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Marker view whose datas and periodHealth the caller must set before anything is highlighted;
     * refreshContent fills the two text views and draw clamps where the marker is placed.
     */
    class SleepDayChartMarkerView(context: Context) :
        MarkerView(context, R.layout.layout_chart_marker_view) {

        var datas: List<SleepStatisticsDayBean>? = null
        var periodHealth: Period? = null
        val tvDuration: TextView = findViewById(R.id.tvDuration)
        val time: TextView = findViewById(R.id.time)
        val dateFormat = SimpleDateFormat("MM/dd", Locale.ENGLISH)


        /**
         * The incoming posY is ignored: the marker is always drawn at y 0, at the top of the
         * chart.
         */
        override fun draw(canvas: Canvas, posX: Float, posY: Float) {
            if (chartView == null) {
                return
            }

            // 使 marker 位于 bar 的中心
            var finalX = posX - width / 2

            // 防止 marker 超出左边界
            if (!(0f < finalX)) {
                // A negative x and a NaN x both fail the comparison and are pinned to 0; for
                // example, a marker width of 100 and a posX of 30 give -20, which becomes 0.
                finalX = 0f
            }

            // 防止 marker 超出右边界
            val maxRight = chartView!!.width - width
            // For example, a chart width of 400 and a marker width of 100 give maxRight 300, so a
            // posX of 380 (finalX 330) is pulled back to 300.
            if (finalX > maxRight) {
                finalX = maxRight.toFloat()
            }
            // 调用父类方法，使用修正后的位置绘制
            super.draw(canvas, finalX, 0f)
        }

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            if (highlight == null) return
            // The highlight's x value, truncated, indexes datas. If datas is null or the index is
            // out of range, the previous text stays.
            val dt = datas?.getOrNull(highlight.x.toInt()) ?: return

            // Splits the total minutes into whole hours and the minutes left over; 135 minutes
            // gives 2 and 15.
            val hourUni = HomeCardSpans.buildCompactValueSpans(
                (dt.sumMinutes / 60).toString(),
                ContextCompat.getString(AppContextHolder.sContext, R.string.home_hour_unit)
            )

            // The hour spans are passed into this call, and only this call's result is shown.
            val minu = HomeCardSpans.buildCompactValueSpans(
                (dt.sumMinutes % 60).toString(),
                ContextCompat.getString(AppContextHolder.sContext, R.string.home_minute_unit),
                hourUni
            )

            tvDuration.text = minu

            val date = dt.formatTime()

            // For a year period the label puts the two-digit month into a formatted string
            // resource; every other period shows the day as MM/dd.
            if (periodHealth is Period.YearPeriod) {
                time.text = time.context.getString(
                    R.string.home_calendar_year_month_avg, date.format(DateTimeFormatter.ofPattern("MM"))
                )
            } else {
                // The date is turned into epoch milliseconds at local midnight in the device time
                // zone, because SimpleDateFormat formats instants rather than LocalDate values.
                time.text = dateFormat.format(
                    date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                )
            }
            // Called after the texts are set, so the base view measures and lays out the updated
            // content.
            super.refreshContent(e, highlight)
        }
    }
}
