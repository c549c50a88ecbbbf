/*
 * Reacts to a map becoming ready in one of two ways, chosen by kind. For 0 it frames the
 * play-track route on a SportPlayTrackActivity; for any other kind it hands the map to
 * GeomorphologicMapActivity's helper.
 */
package com.caldatro.hayloufun.sport.playtrack

import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouMap
import com.caldatro.module_device.v2.GeomorphologicMapActivity
import com.brarivia.lib_base.ui.BaseActivity
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

class ActionMapCallback(
    private val activity: BaseActivity,
    private val kind: Int,
) : MapReadyCallback {
    override fun onMapReady(map: HaylouMap) {
        when (kind) {
            0 -> {
                // The cast throws if kind is 0 but the activity is not a SportPlayTrackActivity.
                val context = activity as SportPlayTrackActivity
                map.setMap3dModeEnabled(false)
                val bounds = context.mViewModel.boundsState.value
                // If no bounds have been emitted yet, the camera is left where it is.
                if (bounds != null) {
                    val CENTER = bounds.center
                    // Falls back to zoom 16 when no earlier zoom was recorded, and the move
                    // animates over 1800 ms.
                    val zoom = context.lastZoom ?: 16.0f
                    map.animateCamera(
                        CameraUpdateLatLngZoom(CENTER, zoom),
                        1800,
                        SloganCallback(context)
                    )
                }
            }

            else -> {
                GeomorphologicMapActivity.onMapReadyMoveToLocation(
                    activity as GeomorphologicMapActivity,
                    map
                )
            }
        }

    }
}
