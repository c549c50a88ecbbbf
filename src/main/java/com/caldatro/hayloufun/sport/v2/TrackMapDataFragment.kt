/*
 * Shows a route's distance, ascent, descent and altitude profile chart, and lets the user send the
 * track to a device. initView styles the chart, wires the send button and calls observeUi.
 * observeUi starts three collectors on the shared activity view model, all tied to the view
 * lifecycle: eventFlow ends the loading state, routeState fills the texts and rebuilds the chart,
 * and trackPathFlow shows or hides the send button. The chart's x axis is cumulative route
 * distance scaled into buckets 0..1023, and altitude is drawn on the right axis.
 */
package com.caldatro.hayloufun.sport.v2

import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import app.context.UnitFormatter
import rf.LogExporter
import com.blankj.utilcode.util.Utils
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineData
import com.caldatro.hayloufun.sport.routes.Point
import com.caldatro.hayloufun.sport.routes.computeTotalDistance
import com.caldatro.hayloufun.sport.routes.toLatLngs
import com.caldatro.hayloufun.sport.v2.bean.TrackEvent
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.v2.base.styleLineChartCompact
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.FragmentTrackMapInfoBinding
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.lib_base.ui.BaseFragment
import java.text.DecimalFormat
import java.util.TreeMap
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import com.github.mikephil.charting.formatter.ValueFormatter

class TrackMapDataFragment : BaseFragment(R.layout.fragment_track_map_info) {
    private val mBinding: FragmentTrackMapInfoBinding by viewBinding(FragmentTrackMapInfoBinding::bind)
    private val viewModel: TrackMapViewModel by activityViewModels()

    /**
     * One formatter instance is shared by both places that set the right axis formatter, so
     * right-axis labels always print whole numbers.
     */
    private val axisFormatter = IntegerAxisFormatter()

    override fun initView() {
        val chart = mBinding.chartView
        chart.styleLineChartCompact()
        // 右侧 Y 轴专用高度格式化
        chart.getAxisRight().setValueFormatter(axisFormatter)
        chart.setDrawMarkers(true)
        mBinding.btnInputTrack.setOnClickListener {
            // The loading shown next is only dismissed when eventFlow later emits a push success
            // or push failure event.
            viewModel.sendTrackToDevice()
            showLoading()
        }
        observeUi()
    }

    /**
     * Each collector is launched in viewLifecycleOwner's scope, so collection stops when the view
     * is destroyed and restarts with the next initView.
     */
    fun observeUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect {
                // Only the two push events are handled here; any other TrackEvent is ignored.
                if (it is TrackEvent.PushToDeviceTrackSuccess) {
                    dismissLoading()
                    showResultToast(getString(R.string.syn_success), true)
                }else if(it is TrackEvent.PushToDeviceTrackFailed){
                    dismissLoading()
                    // A null failure message falls back to the generic sync error string.
                    showResultToast(it.msg ?: getString(R.string.syn_error), false)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.routeState.collect {
                if(it==null){
                    // A null route skips this emission, so the previous texts and chart stay on
                    // screen.
                    return@collect
                }
                // totalDistance is divided by 1000 before formatting, with 3 decimals and no
                // rounding; for example 12345 becomes 12.345.
                mBinding.tvDistanceValue.text = UnitFormatter.formatDistance(
                    ((it.totalDistance / 1000.0).toFloat()),
                    3,
                    isRound = false
                )
                mBinding.tvDistanceUnit.text = Utils.getApp().getString(
                    try {
                        // Only the stored value "unit_km" selects km; any other value, including
                        // the empty default when the key is missing, selects mile, and a read
                        // exception falls back to km.
                        if ("unit_km" == mmkv.decodeString(
                                "key_unit_distance",
                                ""
                            )
                        ) R.string.common_unit_km else R.string.common_unit_mile
                    } catch (_: Exception) {
                        R.string.common_unit_km
                    }
                )
                // The chart's end label reuses the formatted total distance, so the right end of
                // the x axis reads as the full route length.
                mBinding.tvChartEnd.text = mBinding.tvDistanceValue.text
                val segments=it.segments
                // 遍历所有点，从海拔数据取值
                var minAlt: Float? = null
                var maxAlt: Float? = null
                // This total is the denominator that maps each point's cumulative distance onto
                // the 0..1023 x range.
                val totalDistWithAlt = computeTotalDistance(segments)
                var altCount = 0
                // prevPt carries over between segments, so the gap from one segment's last point
                // to the next segment's first point is added to the cumulative distance.
                var cumulativeDist = 0.0
                // All three maps are keyed by the x bucket, so several points landing in the same
                // bucket collapse into one entry.
                val entries = LinkedHashMap<Int, Float>()     // 完整海拔
                val entryRawDistance = LinkedHashMap<Int, Double>() // 累计距离
                val effectiveEntries = LinkedHashMap<Int, Float>()  // 仅有效点
                var prevPt: Point? = null
                for (seg in segments) {
                    for (pt in seg.routePoints) {
                        if (prevPt != null) {
                            // SphericalUtil.computeLength on a two-point list gives the
                            // great-circle distance in metres between the previous and current
                            // point.
                            cumulativeDist += com.google.maps.android.SphericalUtil.computeLength(
                                toLatLngs(listOf(prevPt, pt))
                            )
                        }
                        val alt = pt.altitude?.toDouble()
                        if (alt != null) {
                            // Example: with 2500 accumulated out of a total of 10000, rawX =
                            // round(1024 * 0.25) = 256; a point at or past the full total would
                            // give 1024 and is clamped to 1023.
                            val rawX = if (cumulativeDist > 0) {
                                (1024 * cumulativeDist / totalDistWithAlt).roundToInt()
                            } else 0
                            val x = rawX.coerceIn(0 until 1024)
                            val altF = alt.toFloat()
                            // Zero altitudes are still plotted but are left out of the min/max
                            // range that sets the y axis bounds.
                            if (altF != 0f) {
                                if (minAlt == null || altF < minAlt) minAlt = altF
                                if (maxAlt == null || altF > maxAlt) maxAlt = altF
                            }

                            // 起点 x=0 只保留第一个点，其余位置取最新值
                            if (x != 0 || !entries.containsKey(x)) {
                                entries[x] = altF
                                entryRawDistance[x] = cumulativeDist
                                // 类型不在 48..63 范围内的点加入有效列表
                                if (pt.type != null && pt.type !in 48..63) {
                                    effectiveEntries[x] = altF
                                }
                                altCount++
                            }
                        }
                        prevPt = pt
                    }
                }


                // 海拔点不足两个时不绘制折线
                if (altCount < 2) {
                    // Clearing leaves altitudeEntries empty, which hides the ascent, descent and
                    // chart views below.
                    entries.clear()
                }
                // TreeMap sorts the entries by x so the line is fed in ascending order; each Entry
                // also carries the raw cumulative distance of its bucket as its data.
                val altitudeEntries = TreeMap(entries).map {
                    return@map Entry(it.key.toFloat(), it.value,entryRawDistance[it.key])
                }

                val indexList = entryRawDistance.values.toList()

                // 构建有效海拔点的 entries
                val effectiveMapEntries = TreeMap(effectiveEntries).map {
                    return@map Entry(it.key.toFloat(), it.value)
                }
                // Example: min 12.3 and max 30.7 give chartMinAlt 12 and chartMaxAlt =
                // ceil(max(30.7, 62)) = 62. With no nonzero altitude these become 0 and 50.
                val chartMinAlt=floor(minAlt?:0f)
                val chartMaxAlt=max(maxAlt?:0f, chartMinAlt+50).let { ceil(it.toDouble()).toFloat() }


                var ascent = it.ascent.toFloat()
                var descent = it.descent.toFloat()
                // Ascent and descent come from the route state, not from the sampled chart points.
                mBinding.tvAscent.text = UnitFormatter.formatAltitudeInt(ascent)
                val altitudeUnit = getString(
                    try {
                        // The same distance-unit preference decides the altitude unit: "unit_km"
                        // gives metres, anything else gives feet, and an exception falls back to
                        // metres.
                        if ("unit_km" == mmkv.decodeString("key_unit_distance", ""))
                            R.string.common_unit_m else R.string.common_unit_foot
                    } catch (e: Exception) {
                        e.printStackTrace()
                        R.string.common_unit_m
                    }
                )
                mBinding.tvAscentUnit.text = altitudeUnit
                mBinding.tvDescentUnit.text = altitudeUnit
                mBinding.tvDescent.text = UnitFormatter.formatAltitudeInt(descent)
                // With fewer than two altitude writes, the ascent and descent rows are hidden
                // together with the chart and its bottom axis.
                if (altitudeEntries.isEmpty()) {
                    mBinding.llAscent.hide()
                    mBinding.llDescent.hide()
                    mBinding.chartView.hide()
                    mBinding.chartBottomDayXAxis.hide()
                } else {
                    mBinding.llAscent.show()
                    mBinding.llDescent.show()
                    mBinding.chartView.show()
                    mBinding.chartBottomDayXAxis.show()
                    val totalDistanceKm = (it.totalDistance / 1000.0).toFloat()
                    LogExporter.writeLog("altitudeChartData entries size ${altitudeEntries.size}", 4)
                    mBinding.chartView.apply {
                        // routeState can emit more than once, so the chart is cleared before it is
                        // configured again.
                        clear()
                        extraTopOffset = 40f
                        xAxis.axisMinimum = 0f
                        // The entries are sorted, so the last one holds the largest bucket and the
                        // line reaches the right edge of the chart.
                        xAxis.axisMaximum = altitudeEntries[altitudeEntries.size - 1].x
                        // The bounds are widened to whole hundreds: 12..62 becomes 0..100, and
                        // 0..50 also becomes 0..100.
                        axisRight.axisMinimum = floor(chartMinAlt / 100.0).toFloat() * 100f
                        axisRight.axisMaximum = ceil(chartMaxAlt / 100.0).toFloat() * 100f
                        axisRight.setLabelCount(4)
                        axisRight.setDrawAxisLine(false)
                        axisRight.valueFormatter = axisFormatter
                        axisRight.setDrawGridLines(true)
                        axisRight.textColor = ContextCompat.getColor(context, R.color.textGrayish4)
                        axisRight.textSize = 10f
                        axisRight.setGridDashedLine(DashPathEffect(
                            floatArrayOf(dpIntToPx(2), dpIntToPx(2)), 0f
                        ))
                        // 虚线宽度
                        axisRight.gridLineWidth = 1f
                        // 虚线颜色
                        axisRight.gridColor = ContextCompat.getColor(context, R.color.dividerLine4)

                        // 海拔高度折线数据
                        val lineDataSet = LineDataSet(
                            altitudeEntries, ""
                        ).apply {
                            setColor(ContextCompat.getColor(requireContext(), R.color.functionBlue4))
                            setLineWidth(2.5f)
                            setDrawValues(false)
                            setDrawCircles(false)
                            setDrawFilled(true)
                            fillDrawable = ContextCompat.getDrawable(
                                context, R.drawable.altitude_graph_gradient
                            )
                            fillAlpha = 80
                            mode = LineDataSet.Mode.CUBIC_BEZIER
                            // Binding to the right axis makes the line use the bounds and integer
                            // labels set above.
                            axisDependency = YAxis.AxisDependency.RIGHT
                            setDrawHorizontalHighlightIndicator(false)
                            setDrawVerticalHighlightIndicator(false)
                            highLightColor = ContextCompat.getColor(requireContext(), R.color.textGrayish4)
                            setHighlightLineWidth(1f)
                        }

                        val fillColor = ContextCompat.getColor(requireContext(), R.color.functionBlue4)
                        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)

                        // Highlight Circle 设置为内空心样式
                        innerRadius = dpFloatToPx(2F)
                        highlightOuterColor = fillColor
                        highlightInnerColor = whiteColor
                        // The highlighted point is drawn as a blue ring of 2dp around a white
                        // center, matching the line color.
                        ringWidth = dpFloatToPx(2f)
                        highlightPaint = Paint().apply {
                            style = Paint.Style.FILL
                            color = whiteColor
                        }

                        // 海拔图数据
                        data = LineData(lineDataSet)
                        // The total distance in kilometres is stored on the chart view's tag.
                        tag = totalDistanceKm
                        // 自定义 Marker：在折线上弹出高度文字
                        val marker = AltitudeMarkerView(requireContext()).apply {
                            setChartView(mBinding.chartView)
                            // Marker 背景
                            setBackgroundResource(R.drawable.marker_altitude_bg)
                        }
                        this.marker = marker
                        // Requests a redraw so the new data, axes and marker appear.
                        postInvalidate()
                    }

                }

            }

        }
        // Hides the button at once when no path is present yet; the collector below then shows or
        // hides it on every emission.
        if(viewModel.trackPathFlow.value==null){
            mBinding.btnInputTrack.hide()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trackPathFlow.collect {
                if(it==null){
                    mBinding.btnInputTrack.hide()
                }else{
                    mBinding.btnInputTrack.show()
                }
            }
        }

    }

    /**
     * 海拔Y轴格式化：仅显示整数
     */
    class IntegerAxisFormatter : ValueFormatter() {
        /**
         * A new DecimalFormat("0") is built per call and rounds half-even, so 250.5 prints "250"
         * and 251.5 prints "252".
         */
        override fun getFormattedValue(value: Float): String =
            DecimalFormat("0").format(value)
    }

}
