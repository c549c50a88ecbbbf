package com.caldatro.maps.callback

import com.caldatro.maps.map.HaylouMap

/**
 * Passed to getMapAsync. The map arrives here rather than as a return value.
 */
fun interface OnMapReadyCallback {
    /**
     * Called when the map is ready to be used.
     *
     * @param map A [HaylouMap] instance.
     */
    fun onMapReady(map: HaylouMap)

}
