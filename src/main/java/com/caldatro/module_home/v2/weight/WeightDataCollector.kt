/*
 * Draws each day's weight state from a flow onto the fragment's line chart and its average text.
 * emit branches on the state. A no-data state shows an empty chart with a fixed 0–100 value range
 * and a 0–86400 second x range. A day state plots one point per item at its second of the day,
 * fits the right axis around the readings and the target, adds a marker that looks up labels by
 * each point's x, and draws a dashed target line. It writes straight into the fragment's binding,
 * so values must only be emitted while the fragment's view exists, as in the collection started
 * from initView.
 */
package com.caldatro.module_home.v2.weight

import com.github.mikephil.charting.data.LineData

import android.graphics.DashPathEffect
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.SparseArray
import androidx.core.content.ContextCompat
import app.context.UnitFormatter
import com.blankj.utilcode.util.Utils
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.sleep.bean.toHHmm
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.weight.bean.WeightDayViewData
import com.brarivia.hayloufun.R
import kotlinx.coroutines.flow.FlowCollector

class WeightDataCollector(private val fragment: WeightDetailsDayFragment) : FlowCollector<WeightDayViewData> {
    /**
     * Runs once per emitted state. Each branch first clears the chart, so nothing from the
     * previously shown day stays on screen.
     */
    override suspend fun emit(value: WeightDayViewData) {
        when (value) {
            is WeightDayViewData.NullData -> {
                fragment.updateDate(value.date)
                fragment.mBinding.chartLayout.show()
                
                // The unit is read from the stored preference on every emission. Any stored value
                // other than "unit_kg", including a missing one, selects pounds.
                fragment.mBinding.chartAvgText.text = HomeCardData.HomeCardSpans.buildValueSpans(
                    value = "--",
                    unit = Utils.getApp().getString(
                        if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", "")) R.string.common_unit_kg else R.string.common_unit_pound),
                )
                
                // Limit lines are cleared by hand because the target line added in the day branch
                // lives on the axis, not in the chart data.
                fragment.mBinding.lineChart.apply {
                    clear()
                    axisRight.limitLines.clear()
                    axisRight.axisMaximum = 100f
                    axisRight.axisMinimum = 0f
                    xAxis.axisMinimum = 0f
                    // 86400 is the number of seconds in a day, the same x range the day branch
                    // uses.
                    xAxis.axisMaximum = 86400f
                    
                    // An empty data set still carries the same styling, so the chart frame and
                    // axes draw as they do for a day with data.
                    val dataSet = LineDataSet(emptyList(), "")
                    val lineData = LineData()
                    dataSet.setDrawCircles(true)
                    dataSet.setCircleRadius(3f)
                    dataSet.setCircleColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.mainBlue4
                        )
                    )
                    dataSet.setCircleHoleRadius(1.5f)
                    dataSet.circleHoleColor = ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white
                    )
                    dataSet.setDrawCircleHole(true)
                    dataSet.setDrawHorizontalHighlightIndicator(false)
                    dataSet.setDrawVerticalHighlightIndicator(true)
                    dataSet.setLineWidth(2f)
                    dataSet.highLightColor = ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.textGrayish4
                    )
                    dataSet.setHighlightLineWidth(1f)
                    dataSet.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.mainBlue4))
                    dataSet.setDrawValues(false)
                    dataSet.setDrawFilled(false)
                    dataSet.mode = LineDataSet.Mode.LINEAR
                    dataSet.axisDependency = YAxis.AxisDependency.RIGHT
                    lineData.addDataSet(dataSet)
                    setData(lineData)
                }
            }
            is WeightDayViewData.DayData -> {
                // In a day state the heading shows the day's average, rounded to two decimals
                // before it is formatted.
                fragment.updateDate(value.date)
                fragment.mBinding.chartLayout.show()

                fragment.mBinding.chartAvgText.text = HomeCardData.HomeCardSpans.buildValueSpans(
                    value = UnitFormatter.formatWeight(UnitFormatter.roundTwoDecimals(value.details.avgWeight)),
                    unit = Utils.getApp().getString(
                        if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", ""))
                        R.string.common_unit_kg else R.string.common_unit_pound),
                )

                val targetWeight = value.details.targetWeight
                fragment.mBinding.lineChart.apply {
                    clear()

                    xAxis.axisMinimum = 0f
                    // x values are seconds from midnight, so the axis covers 0 to 86400.
                    xAxis.axisMaximum = 24f * 3600f

                    // Each item becomes one point, with x set to its second of the day and y set
                    // to its weight.
                    val entries = value.details.items.map {
                        Entry(it.getTimeSecond().toFloat(), it.weight)
                    }

                    // maxBy and minBy need at least one entry. The target joins the range only
                    // when it is above 0 for the minimum, but it always joins the maximum, where 0
                    // never wins.
                    val maxValue = maxOf(entries.maxBy { it.y }.y, targetWeight)
                    val minValue = if (targetWeight > 0f) {
                        minOf(targetWeight, entries.minBy { it.y }.y)
                    } else {
                        entries.minBy { it.y }.y
                    }
                    // The axis gets 5 units of padding and is then truncated toward zero. For
                    // example, readings from 68.3 to 72.4 with a target of 70 give a maximum of 77
                    // (from 77.4) and a minimum of 63 (from 63.3).
                    axisRight.setAxisMaximum((maxValue + 5f).toInt().toFloat())
                    axisRight.setAxisMinimum((minValue - 5f).toInt().toFloat())

                    // 设置数据集属性
                    val dataSet = LineDataSet(entries, "")
                    val lineData = LineData()
                    dataSet.setDrawCircles(true)
                    dataSet.setCircleRadius(3f)
                    dataSet.setCircleColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.mainBlue4
                        )
                    )
                    dataSet.setCircleHoleRadius(1.5f)
                    dataSet.circleHoleColor = ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white
                    )
                    dataSet.setDrawCircleHole(true)
                    dataSet.setDrawHorizontalHighlightIndicator(false)
                    dataSet.setDrawVerticalHighlightIndicator(true)
                    dataSet.setLineWidth(2f)
                    dataSet.highLightColor = ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.textGrayish4
                    )
                    dataSet.setHighlightLineWidth(1f)
                    dataSet.setColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.mainBlue4
                        )
                    )
                    dataSet.setDrawValues(false)
                    dataSet.setDrawFilled(false)
                    dataSet.mode = LineDataSet.Mode.LINEAR
                    dataSet.axisDependency = YAxis.AxisDependency.RIGHT
                    lineData.addDataSet(dataSet)
                    setData(lineData)
                    
                    val details = value.details
                    // Marker labels are keyed by each entry's whole second. Two items in the same
                    // second share one key, and the later one wins. Each value pairs a weight
                    // span, shown as "--" for 0, with the time built from the minute of the day.
                    val axisValueMap = SparseArray<Pair<CharSequence, Any>>()
                    entries.forEach { entry ->
                        axisValueMap.put(
                            entry.x.toInt(), Pair(HomeCardData.HomeCardSpans.buildValueSpans(
                                value = if ((entry.y == 0.0f)) "--" else UnitFormatter.roundTwoDecimals(entry.y).toString(),
                                unit = Utils.getApp().getString(
                                    if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", ""))
                                        R.string.common_unit_kg else R.string.common_unit_pound) ,
                            ), (entry.x / 60).toInt().toHHmm())
                        )
                    }
                    // The marker gets the label map built above and is tied to this chart before
                    // it is set.
                    val weightChartMarkerView = StepChartMarkerView(axisValueMap, null, context)
                    weightChartMarkerView.setChartView(fragment.mBinding.lineChart)
                    setMarker(weightChartMarkerView)

                    // Clearing before adding keeps exactly one target line, however many states
                    // are emitted.
                    axisRight.limitLines.clear()
                    // No target line is drawn when the target is 0 or below.
                    if (details.targetWeight > 0.0f) {
                        // The label uses the fragment's axis formatter, so it shows the target as
                        // a whole number, the same way as the axis labels.
                        val targetLine = LimitLine(details.targetWeight, fragment.axisFormatter.getFormattedValue(targetWeight)).apply {
                            lineColor = ContextCompat.getColor(context, R.color.mainBlue4)
                            textColor = lineColor
                            lineWidth = 1.0f
                            textSize = 10f
                            // Dashes and gaps are each 2 dp long, converted to pixels.
                            enableDashedLine(2.dpIntToPx().toFloat(), 2.dpIntToPx().toFloat(), 0f)
                        }
                        val limitLines = axisRight.limitLines
                        limitLines.add(targetLine)
                        if (limitLines.size > 6) {
                            Log.e(
                                "MPAndroiChart",
                                "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                            )
                        }
                    }
                    // A redraw is posted after the data, marker and limit lines have all been
                    // replaced.
                    fragment.mBinding.lineChart.postInvalidate()
                }
            }
        }
    }
}
