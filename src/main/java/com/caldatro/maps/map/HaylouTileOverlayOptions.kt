/*
 * Carries one tile overlay's settings; each setter mutates this instance and returns it, so calls
 * chain. visible and opacity stay null until set, and no setter restores null.
 */
package com.caldatro.maps.map

import com.google.android.gms.maps.model.TileProvider
import java.util.UUID

/**
 * sourceId is a new random UUID for each construction. copy() keeps it, and it takes part in
 * equals, so two separately built options with equal settings still compare unequal.
 */
data class HaylouTileOverlayOptions(
    var tileSource: HaylouTileSource? = null,
    var tileProvider: TileProvider? = null,
    var visible: Boolean? = null,
    var opacity: Float? = null,
    var zIndex: Float = 0f,
    var layerTypeOptions: HaylouLayerTypeOptions = HaylouRasterTileLayerOptions(),
    val sourceId: String = UUID.randomUUID().toString()
) {
    fun isVisible(isVisible: Boolean) = apply {
        visible = isVisible
    }

    fun layerTypeOptions(options: HaylouLayerTypeOptions) = apply {
        this.layerTypeOptions = options
    }

    fun opacity(opacity: Float) = apply {
        this.opacity = opacity
    }

    fun tileProvider(tileProvider: TileProvider) = apply {
        this.tileProvider = tileProvider
    }

    fun tileSource(tileSource: HaylouTileSource) = apply {
        this.tileSource = tileSource
    }

    fun zIndex(zIndex: Float) = apply {
        this.zIndex = zIndex
    }
}
