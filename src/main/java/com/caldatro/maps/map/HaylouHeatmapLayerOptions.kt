package com.caldatro.maps.map

/**
 * 热力图图层类型
 */
data class HaylouHeatmapLayerOptions(
    override val name: String
) : HaylouLayerTypeOptions(HaylouLayerType.HEATMAP, name)
