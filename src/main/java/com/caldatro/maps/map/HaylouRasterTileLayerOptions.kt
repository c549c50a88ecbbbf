package com.caldatro.maps.map

import java.util.UUID

/**
 * Only the base receives the random UUID; this class's name still reads empty.
 */
data class HaylouRasterTileLayerOptions(override val name: String = "") :
    HaylouLayerTypeOptions(HaylouLayerType.TILE_OVERLAY, name.ifEmpty { UUID.randomUUID().toString() })
