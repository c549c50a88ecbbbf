/*
 * Describes a GeoJSON layer by name, color and isMask flag.
 */
package com.caldatro.maps.map

data class HaylouOfflineRegionTileOverlayOptions(
    override val name: String,
    val color: Int,
    val isMask: Boolean = false,
) : HaylouLayerTypeOptions(HaylouLayerType.GEO_JSON, name)
