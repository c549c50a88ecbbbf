package com.caldatro.module_home.v2.view.bar

import com.github.mikephil.charting.data.BarEntry

/**
 * maxY is the bar's plotted value. A positive minY marks a range bar, avgY places its point on the
 * average line, and the flags pick which ends are rounded.
 */
data class RadiusBarEntry(
    val xStart: Float,
    val maxY: Float,
    val minY: Float = 0f,
    val avgY: Float = 0f,

    val drawRadiusTop: Boolean = true,
    val drawRadiusBottom: Boolean = true,
) : BarEntry(xStart, maxY) {
    /** A bar at a whole-number slot, as the statistics screens index them. */
    constructor(index: Int, maxY: Float) : this(index.toFloat(), maxY)
}
