/*
 * Camera update that wraps a HaylouCameraOptions value as the camera's new position.
 */
package com.caldatro.maps.map

data class HaylouCameraUpdateNewPosition(
    val cameraOptions: HaylouCameraOptions
) : HaylouCameraUpdate()
