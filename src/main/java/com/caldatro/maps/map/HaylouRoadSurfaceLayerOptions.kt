package com.caldatro.maps.map

/**
 * Optional initialization parameters for the road surface layer.
 */
data class HaylouRoadSurfaceLayerOptions(
    override val name: String,
    /** Road fill color as ARGB integer. */
    val fillColor: Int,
    /** Road stroke color as ARGB integer. */
    val strokeColor: Int,
    /** Road label text color as ARGB integer. */
    val labelColor: Int,
    /**
     * Maps road surface data values to display labels.
     */
    val surfaceTypeTranslations: Map<String, String>,
    /** Hides roads flagged as forbidden for cycling. */
    val hideCyclingForbiddenRoads: Boolean = false,
) : HaylouLayerTypeOptions(
    layerType = HaylouLayerType.ROAD_SURFACE,
    name = name,
)
