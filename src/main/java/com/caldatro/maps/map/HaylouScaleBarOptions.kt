package com.caldatro.maps.map

/**
 * Optional initialization parameters for the scale bar layer.
 */
data class HaylouScaleBarOptions(
    /** Refresh interval. */
    val refreshInterval: Long? = null,
    /** Scale text color as ARGB integer. */
    val textColor: Int? = null,
    /** Primary scale bar color as ARGB integer. */
    val primaryColor: Int? = null,
    /** Secondary scale bar color as ARGB integer. */
    val secondaryColor: Int? = null,
    /** Top margin. */
    val marginTop: Float? = null,
    /** Left margin. */
    val marginLeft: Float? = null,
    /** Scale bar height. */
    val barHeight: Float? = null,
    /** Maximum scale bar width ratio. */
    val barMaxWidthRatio: Float? = null,
    /** Border width. */
    val borderWidth: Float? = null,
    /** Text size. */
    val textSize: Float? = null,
    /** Margin between text and bar. */
    val textBarMargin: Float? = null,
    /** Whether to use the metric unit system. */
    val metricUnit: Boolean? = null,
)
