package com.caldatro.maps.map

/**
 * Optional initialization parameters for the starting points layer.
 */
data class HaylouStartingPointsLayerOptions(
    override val name: String,
    /** Circle fill color as ARGB integer. */
    val circleColor: Int,
    /** Circle stroke color as ARGB integer. */
    val circleStroke: Int,
) : HaylouLayerTypeOptions(
    layerType = HaylouLayerType.STARTING_POINTS,
    name = name,
)
