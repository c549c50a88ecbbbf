package com.caldatro.maps.map

/**
 * Optional initialization parameters for the selected Top Routes layer.
 */
data class HaylouSelectedTopRoutesLayerOptions(
    /** Line color as ARGB integer. */
    val lineColor: Int,
) : HaylouLayerTypeOptions(
    layerType = HaylouLayerType.SELECTED_TOP_ROUTES,
)
