/*
 * Layer options tagging a layer TOP_ROUTES with a line colour.
 */
package com.caldatro.maps.map

data class HaylouTopRoutesLayerOptions(override val name: String, val lineColor: Int) :
    HaylouLayerTypeOptions(
        layerType = HaylouLayerType.TOP_ROUTES,
        name = name
    )
