/*
 * Sets up an MPAndroidChart bar chart. init() installs RadiusBarRenderer, custom x and right-axis
 * renderers and a guide-line paint, and hides the legend, the description and the no-data text.
 * The drawAvgLine, drawAvgLineConfig and drawMinMaxDot settings have no drawing code here.
 * RadiusBarRenderer copies them from the chart at the start of every data-set draw. During a draw,
 * onDraw paints a vertical guide line at the last highlight before the bars. drawMarkers then
 * places the marker at the pixel coordinates returned by getMarkerPosition.
 */
package com.caldatro.module_home.v2.view.bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import axis.ChartXAxisRenderer
import axis.ChartYAxis
import axis.ChartYAxisRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import com.caldatro.lib_common.utils.dpFloatToPx
import com.brarivia.hayloufun.R

class CommonBarChart : BarChart {
    /**
     * Built in init(), which the BarChart constructors call; onDraw draws no guide line while it
     * is null.
     */
    private var guideLinePaint: Paint? = null

    /**
     * When true, every bar takes drawAvgLineConfig.barColor and the bars' average points are
     * joined by a line; it also suppresses the min/max rings.
     */
    var drawAvgLine: Boolean = false
    /**
     * Can read the view's context here because Kotlin property initializers run after the super
     * constructor has returned.
     */
    var drawAvgLineConfig: DrawAvgLineConfig = DrawAvgLineConfig(
        ContextCompat.getColor(context, R.color.dividerLine4),
        ContextCompat.getColor(context, R.color.functionRed4)
    )

    /**
     * Draws white rings at the highest top edge and lowest bottom edge among bars with a positive
     * y, and only while drawAvgLine is false.
     */
    var drawMinMaxDot: Boolean = false

    /**
     * lineColor also colours the ring around each average dot, circleRadius is that ring's radius
     * and dotCircleStrokeWidth is the min/max ring stroke; all sizes are pixels converted from dp.
     */
    data class DrawAvgLineConfig(
        @androidx.annotation.ColorInt val barColor: Int,
        @androidx.annotation.ColorInt val lineColor: Int,
        val lineWidth: Float = 2.dpFloatToPx(),
        val circleRadius: Float = 2.dpFloatToPx(),
        val holdRadius: Float = 2.dpFloatToPx(),
        val dotCircleStrokeWidth: Float = 3.dpFloatToPx(),
    )

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun drawMarkers(canvas: Canvas?) {
        // if there is no marker view, drawing markers is disabled or nothing is highlighted
        if (this.marker == null || !this.isDrawMarkersEnabled || !valuesToHighlight()) {
            return
        }
        // Draws one marker per highlight, positioned by getMarkerPosition from the pixel
        // coordinates stored in the Highlight rather than from the entry's values.
        for (i in 0 until mIndicesToHighlight.size) {
            val highlight = mIndicesToHighlight[i]
            val set = mData.getDataSetByIndex(highlight.dataSetIndex)
            val e = mData.getEntryForHighlight(mIndicesToHighlight[i])
            val entryIndex: Int = set.getEntryIndex(e as BarEntry?)
            // Skips a highlight whose entry cannot be resolved or whose index lies past the set's
            // entry count.
            if (e == null || entryIndex > set.entryCount * (1.0f)) {
                continue
            }
            val pos = getMarkerPosition(highlight)

            // callbacks to update the content
            this.marker.refreshContent(e, highlight)
            // draw the marker
            this.marker.draw(canvas, pos[0], pos[1])
        }
    }

    override fun init() {
        super.init()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // keep the chart's own colours when force dark is active
            isForceDarkAllowed = false
        }
        this.guideLinePaint = Paint().also {
            it.color = ContextCompat.getColor(context, R.color.textGrayish4)
            it.strokeWidth = Utils.convertDpToPixel(1f)
        }

        // This renderer reads the average-line and min/max settings back from this chart on every
        // data-set draw.
        mRenderer = RadiusBarRenderer(this, mAnimator, mViewPortHandler)
        setXAxisRenderer(
            ChartXAxisRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT),
                this
            )
        )
        // Replaces the right axis object, so its renderer is rebuilt here against the new
        // instance.
        mAxisRight = ChartYAxis(YAxis.AxisDependency.RIGHT)
        mAxisRendererRight = ChartYAxisRenderer(
                mViewPortHandler,
                mAxisRight,
                mRightAxisTransformer
        )

        setNoDataText("")
        this.isDoubleTapToZoomEnabled = false

        val l = legend
        l.isEnabled = false

        val xAxis = xAxis
        xAxis.isEnabled = true

        legend.isEnabled = false
        description.isEnabled = false
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn before super.onDraw so the bars and the marker paint over the line, which runs
        // from minOffset to the bottom of the content area at the last highlight's x pixel.
        val lastHighlight = mIndicesToHighlight?.lastOrNull()
        lastHighlight?.also { lastHighlight ->
            val highlightX = lastHighlight.xPx
            guideLinePaint?.also {
                canvas.drawLine(
                    highlightX, minOffset, highlightX, contentRect.bottom.toFloat(), it
                )
            }
        }
        super.onDraw(canvas)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Keeps a scrolling parent from taking over the gesture, so this chart keeps receiving the
        // drag events.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Returns the pixel position already stored in the highlight instead of recomputing it from
     * the entry.
     */
    override fun getMarkerPosition(highlight: Highlight): FloatArray {
        return floatArrayOf(highlight.xPx, highlight.yPx)
    }
}
