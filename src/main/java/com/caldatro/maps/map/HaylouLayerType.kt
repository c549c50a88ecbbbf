/*
 * Lists the custom map layer kinds, each with an id prefix and an optional suffix. getLayerId
 * builds an id from these parts, and fromLayerId maps an id back to its kind by matching the
 * prefix and suffix.
 */
package com.caldatro.maps.map

/**
 * 自定义图层类型，图层 ID 由前缀、名称、组件和后缀以 "_" 拼接而成
 */
enum class HaylouLayerType(val layerIdPrefix: String, val layerIdSuffix: String = "") {
    // 混合 tms 切片
    TILE_OVERLAY("Haylou_tile_overlay"),

    // 热力图
    HEATMAP("Haylou", "raster"),

    // 道路面 geoJson
    ROAD_SURFACE(
        "Haylou_road_surface_line"
    ),

    // 起点
    STARTING_POINTS(
        "Haylou_starting_points"
    ),

    // 绘制在道路面上的路名
    ROAD_SURFACE_LABEL(
        "Haylou_road_surface_label"
    ),

    // 文字
    TEXT(""),

    // 最高推荐路面
    TOP_ROUTES(
        "Haylou_top_routes",
    ),

    // 选中的最高推荐路面
    SELECTED_TOP_ROUTES(
        "Haylou_selected_top_routes"
    ),

    // geoJSON 图层
    GEO_JSON("Haylou", "geojson"),

    // 标注
    ANNOTATION(
        "Haylou_annotation"
    );

    /**
     * @return 返回图层 ID，空的部分会被忽略
     */
    fun getLayerId(name: String? = null, component: String? = null): String {
        // Null and empty parts are dropped before joining. For example, HEATMAP.getLayerId("city")
        // gives "Haylou_city_raster".
        return listOf(layerIdPrefix, name, component, layerIdSuffix)
            .filter { !it.isNullOrEmpty() }
            .joinToString("_")
    }

    companion object {
        /**
         * @return 通过 id 匹配对应的图层类型
         */
        fun fromLayerId(layerId: String): HaylouLayerType? {
            // The first entry in declaration order whose prefix and suffix both match wins. TEXT
            // is skipped because its prefix is empty. HEATMAP is checked second, so it claims any
            // id that starts with "Haylou" and ends with "raster".
            entries.forEach { type ->
                if (type.layerIdPrefix.isNotEmpty() &&
                    layerId.startsWith(type.layerIdPrefix) &&
                    layerId.endsWith(type.layerIdSuffix)
                ) {
                    return type
                }
            }
            // Reached when no entry matches, which includes every id built by TEXT.
            return null
        }
    }
}
