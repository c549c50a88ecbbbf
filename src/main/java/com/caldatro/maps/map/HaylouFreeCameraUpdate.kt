/*
 * Camera update holding a marker position plus a camera position with altitude, pitch and bearing
 * values.
 */
package com.caldatro.maps.map

import com.google.android.gms.maps.model.LatLng

data class HaylouFreeCameraUpdate(
    val markerPosition: LatLng,
    val cameraPosition: LatLng,
    val cameraAltitude: Double,
    val cameraPitch: Double,
    val cameraBearing: Double,
) : HaylouCameraUpdate() {
}
