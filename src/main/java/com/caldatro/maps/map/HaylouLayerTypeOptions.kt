package com.caldatro.maps.map

/**
 * 保存图层类型与名称，用于生成图层 ID
 */
sealed class HaylouLayerTypeOptions(
    val layerType: HaylouLayerType,
    open val name: String = ""
) {
    /**
     * @param component 附加到图层 ID 上的组件部分
     */
    fun getLayerId(component: String? = null): String = layerType.getLayerId(name, component)

    // 是否为光栅图层
    val isRaster: Boolean
        get() = layerType == HaylouLayerType.TILE_OVERLAY || layerType == HaylouLayerType.HEATMAP

    // 是否为 geoJSON 图层
    val isGeoJson: Boolean
        get() = layerType == HaylouLayerType.GEO_JSON
}
