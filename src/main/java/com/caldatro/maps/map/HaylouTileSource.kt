/*
 * Describes a raster tile source: endpoint strings, tile size in pixels and row scheme, with
 * bounds and zoom range settable after construction.
 */
package com.caldatro.maps.map

import app.util2.CollectionUtils
import com.google.android.gms.maps.model.LatLngBounds

class HaylouTileSource(
    val tileEndpoints: List<String>,
    val tileSize: Int = DEFAULT_TILE_SIZE,
    val scheme: Scheme = DEFAULT_SCHEME
) {
    var bounds: LatLngBounds? = null
    var minZoom = DEFAULT_MIN_ZOOM
    var maxZoom = DEFAULT_MAX_ZOOM

    /**
     * Builds the endpoint list from one endpoint through CollectionUtils.singletonList.
     */
    constructor(tileEndpoint: String, tileSize: Int = DEFAULT_TILE_SIZE, scheme: Scheme = DEFAULT_SCHEME)
            : this(CollectionUtils.singletonList(tileEndpoint), tileSize, scheme)

    companion object {
        val DEFAULT_SCHEME = Scheme.XYZ

        const val DEFAULT_TILE_SIZE = 512

        const val DEFAULT_MIN_ZOOM = 0

        const val DEFAULT_MAX_ZOOM = 22
    }

    /**
     * Standard tiling orders: XYZ counts tile rows from the top, TMS from the bottom.
     */
    enum class Scheme {
        XYZ, TMS
    }
}
