package com.caldatro.maps.delegate

import mapmodel.TileOverlayOptions

interface TileOverlayDelegate {


    /**
     * Read-only. Later changes go through setOpacity, changeLayerZIndex, setVisible and
     * setLayerColor.
     */
    val options: TileOverlayOptions


    /**
     * Remove this overlay from the map.
     */
    fun remove()

    /**
     * 图层透明度
     */
    fun setOpacity(opacity: Float)

    /**
     * 图层z轴索引
     */
    fun changeLayerZIndex(zIndex: Float)

    fun setVisible(visible: Boolean)

    /**
     * 修改瓦片图层叠加颜色
     */
    fun setLayerColor(color: Int)
}
