/*
 * Routes a ready map by type. Type 0 passes two Ref.DoubleRef holders to
 * SportRunningActivity.onRunningMapReady. Any other type passes a GeomorphologicMapActivity and a
 * LatLng to applyTargetOnMap. first and second must match the chosen type, or the cast fails.
 */
package com.caldatro.hayloufun.sport.v2

import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.map.HaylouMap
import com.caldatro.module_device.v2.GeomorphologicMapActivity
import kotlin.jvm.internal.Ref
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

class MapReadyHandler(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : MapReadyCallback {
    override fun onMapReady(haylouMap: HaylouMap) {
        when (type) {
            0 -> SportRunningActivity.onRunningMapReady(first as Ref.DoubleRef, second as Ref.DoubleRef, haylouMap)
            else -> GeomorphologicMapActivity.applyTargetOnMap(first as GeomorphologicMapActivity, second as LatLng, haylouMap)
        }
    }
}
