/*
 * Camera update holding a target coordinate and a zoom level.
 */
package com.caldatro.maps.map

import com.google.android.gms.maps.model.LatLng

data class CameraUpdateLatLngZoom(
    val cameraPosition: LatLng,
    val zoom: Float
) : HaylouCameraUpdate() {
}
