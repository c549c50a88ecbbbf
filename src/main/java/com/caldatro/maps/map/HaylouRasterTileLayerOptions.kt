package com.caldatro.maps.map

import java.util.UUID

/**
 * A random UUID names the layer when no name is given.
 */
data class HaylouRasterTileLayerOptions(override val name: String = UUID.randomUUID().toString()) :
    HaylouLayerTypeOptions(HaylouLayerType.TILE_OVERLAY, name.ifEmpty { UUID.randomUUID().toString() })
