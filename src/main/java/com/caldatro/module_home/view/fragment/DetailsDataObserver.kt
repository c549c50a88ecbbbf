/*
 * Handles a value delivered to an observer for one of two screens, chosen by type. Type 0 checks
 * that the value is a nullable Vo2MaxTable and refreshes the home fragment's sleep data in its
 * lifecycle scope. Any other type fills the heart-rate day fragment from a HeartDetailsList. In
 * that case the summary figures are worked out first. Then the chart's values, average, point
 * spacing and marker position are set and a redraw is posted, and last the range, average and
 * value texts are written. HeartDayObserver installs this class with type 1 as a success callback.
 */
package com.caldatro.module_home.view.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.utils.formatInt
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_home.bean.HeartDetailsBean
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.launch

/**
 * Each branch casts fragment to a concrete class, so type must match the fragment passed in or a
 * ClassCastException is thrown.
 */
internal class DetailsDataObserver(private val fragment: BaseFragment, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (type) {
            0 -> {
                val fragment = fragment as HomeFragment
                // The cast only checks the type; a non-null value of another class throws.
                value as Vo2MaxTable?
                fragment.lifecycleScope.launch { fragment.getSleepLifecycleOwner().isSleepData.refresh() }
            }

            else -> {
                val fragment = fragment as HeartDetailsDayFragment
                // A null list leaves the screen untouched, because the whole update runs inside
                // let.
                val it = value as HeartDetailsBean.HeartDetailsList?
                it?.let {
                    LogUtils.e("mViewModel.heartDayDataEntity.observeState", it)
                    fragment.selectedIndex = 0
                    // A stored average of 0 counts as missing. In that case only readings above 0
                    // are passed to n.h, so zero gaps in hrs are left out.
                    val mAverage = if (it.averageHeartRate != 0) {
                        it.averageHeartRate
                    } else {
                        val filter = it.hrs.filter { item ->
                            item > 0
                        }
                        com.google.common.collect.n.h(filter)
                    }
                    fragment.avgHeartRate = mAverage
                    // Same zero-as-missing rule: for hrs [0, 72, 65, 90] with no stored bounds,
                    // min is 65 and max is 90; with no positive readings both fall back to 0.
                    val mMin = if (it.minHeartRate != 0) {
                        it.minHeartRate
                    } else it.hrs.filter { item -> item > 0 }.minOrNull() ?: 0
                    val mMax = if (it.maxHeartRate != 0) {
                        it.maxHeartRate
                    } else {
                        it.hrs.filter { item -> item > 0 }.maxOrNull() ?: 0
                    }

                    val chart = fragment.binding.chart
                    val hrs = it.hrs.toMutableList()
                    val average = fragment.avgHeartRate
                    val endPadding = chart.endPadding
                    val startPadding = chart.startPadding
                    chart.averageValue = average
                    val values = chart.values
                    // The chart's own value list is cleared and refilled in place rather than
                    // replaced by a new list.
                    values.clear()
                    values.addAll(hrs)
                    // Spacing between two points for the current chart type
                    when (chart.chartType) {
                        0 -> chart.pointSpacing = androidx.compose.runtime.snapshots.c.b(chart.viewWidth, startPadding, endPadding, 143.0f)
                        1 -> chart.pointSpacing = androidx.compose.runtime.snapshots.c.b(chart.viewWidth, startPadding, endPadding, 6.0f)
                        2 -> chart.pointSpacing = androidx.compose.runtime.snapshots.c.b(chart.viewWidth, startPadding, endPadding, 30.0f)
                        3 -> chart.pointSpacing = androidx.compose.runtime.snapshots.c.b(chart.viewWidth, startPadding, endPadding, 11.0f)
                    }
                    // Spacing is read back after the when, so a chart type outside 0 to 3 keeps
                    // whatever spacing was set before.
                    val spacing = chart.pointSpacing
                    // x position of the last value above 80
                    val lastIndex = hrs.indexOfLast { hr -> hr > 80 }
                    // For example, with spacing 4 and the last reading above 80 at index 10,
                    // markerX is startX + 40. If no reading exceeds 80, indexOfLast gives -1 and
                    // markerX is startX minus one spacing.
                    chart.markerX = spacing * lastIndex + chart.startX
                    LogUtil.log(AppGlobals.getLogTag(chart), "sadfalkf" + chart.markerX + " ----" + chart.pointSpacing)
                    // postInvalidate queues the redraw, so this call also works off the main
                    // thread.
                    chart.postInvalidate()

                    fragment.binding.statsLayout.tvRange.text = mMin.formatInt() + "~" + mMax.formatInt()
                    fragment.binding.statsLayout.tvAverage.text = fragment.avgHeartRate.formatInt()
                    // An average of 0 or below shows a formatted 0 instead.
                    if (fragment.avgHeartRate > 0) {
                        fragment.binding.tvValue.text = fragment.avgHeartRate.formatInt()
                    } else {
                        fragment.binding.tvValue.text = 0.formatInt()
                    }
                    fragment.binding.chartHeader.tvDate.text = ""
                }
            }
        }
    }
}
