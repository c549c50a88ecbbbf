/*
 * Shows a chart marker with two lines of text for the highlighted bar, looked up in a SparseArray
 * keyed by the bar's integer x. The list constructor turns list positions into those keys through
 * buildMarkerValues, so item i of the list labels the bar at x = i. refreshContent fills the two
 * TextViews first, and draw then places the marker at the top of the chart, clamped horizontally.
 * draw does nothing until chartView has been set.
 */
package com.caldatro.module_home.v2.step

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.TextView
import androidx.core.util.putAll
import androidx.core.util.set
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.caldatro.module_home.v2.base.Period
import com.brarivia.hayloufun.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class StepChartMarkerView(
    var markerValues: SparseArray<Pair<CharSequence, Any>>?,
    var period: Period?,
    context: Context
) : MarkerView(context, R.layout.layout_chart_marker_view) {
    constructor(
        markerValues: List<Pair<CharSequence, Any>>?,
        period: Period?,
        context: Context
    ) : this(buildMarkerValues(markerValues), period, context)

    /**
     * These constructors pass an empty list, which buildMarkerValues turns into null, so
     * refreshContent returns at once until markerValues is assigned.
     */
    constructor(context: Context) : this(ArrayList<Pair<CharSequence, Any>>(), null, context)
    constructor(context: Context, attrs: AttributeSet?) : this(
        ArrayList<Pair<CharSequence, Any>>(),
        null,
        context
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        ArrayList<Pair<CharSequence, Any>>(),
        null,
        context
    )

    val tvDuration: TextView = findViewById(R.id.tvDuration)
    val time: TextView = findViewById(R.id.time)

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val chart = chartView ?: return
        // Center the marker on the touch point, keep it inside the chart and pin it to the top
        var offsetX = posX - width / 2

        // Example: with width 100 and posX 30 the offset is -20, which is clamped to 0; the
        // negated comparison also turns a NaN offset into 0.
        if (!(0f < offsetX)) {
            offsetX = 0f
        }

        // With chart width 400, marker width 100 and posX 380, the offset 330 is cut to 300, so
        // the marker's right edge meets the chart's.
        val maxOffsetX = (chart.width - width).toFloat()
        if (offsetX > maxOffsetX) {
            offsetX = maxOffsetX
        }

        super.draw(canvas, offsetX, 0f)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        highlight ?: return
        val markerValues = this.markerValues ?: return
        // The key is highlight.x truncated to Int. With no row at that key, this returns before
        // super.refreshContent and the previous text stays.
        val first = markerValues.get(highlight.x.toInt()) ?: return

        tvDuration.text = first.first
        // A value that is neither text nor a LocalDate leaves time showing its previous text.
        when (val value = first.second) {
            is CharSequence -> {
                time.text = value
            }

            is LocalDate -> {
                // Week and month periods use the home_DDMM pattern and the year period uses
                // home_yyyyMM; a null or any other period shows an empty string.
                time.text = when (period) {
                    is Period.WeekPeriod, is Period.MonthPeriod -> {
                        value.format(
                            DateTimeFormatter.ofPattern(
                                context.getString(R.string.home_DDMM)
                            )
                        )
                    }

                    is Period.YearPeriod -> {
                        value.format(
                            DateTimeFormatter.ofPattern(
                                context.getString(R.string.home_yyyyMM)
                            )
                        )
                    }

                    else -> {
                        ""
                    }
                }
            }
        }
        // This runs only after both TextViews are set, so the base MarkerView measures and lays
        // out the new text.
        return super.refreshContent(e, highlight)
    }

    /**
     * Replaces the contents in place and keeps the same SparseArray; when markerValues is null
     * both calls are skipped and nothing changes.
     */
    fun update(newMarkerValues: SparseArray<Pair<CharSequence, Any>>) {
        this.markerValues?.clear()
        this.markerValues?.putAll(newMarkerValues)
    }

    companion object {
        // Maps list positions to keys; an empty or missing list yields null
        fun buildMarkerValues(markerValues: List<Pair<CharSequence, Any>>?): SparseArray<Pair<CharSequence, Any>>? {
            val array = SparseArray<Pair<CharSequence, Any>>()
            if (markerValues == null) return null

            markerValues.forEachIndexed { index, value ->
                array[index] = value
            }
            return if (array.size() == 0) {
                null
            } else {
                array
            }
        }
    }
}
