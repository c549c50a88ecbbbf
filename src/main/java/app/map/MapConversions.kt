/*
 * Converts the map library's camera updates, camera positions and bitmap descriptors into Google
 * Maps SDK types. Option-based updates start from the map's current position through
 * mergeCameraOptions, which overlays only the fields that are set. LatLng values are rebuilt as
 * new objects on each conversion.
 */
package app.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouBitmapDescriptor
import com.caldatro.maps.map.HaylouBitmapResourceDescriptor
import com.caldatro.maps.map.HaylouCameraOptions
import com.caldatro.maps.map.HaylouCameraPosition
import com.caldatro.maps.map.HaylouCameraUpdate
import com.caldatro.maps.map.HaylouCameraUpdateNewLatLngBounds
import com.caldatro.maps.map.HaylouCameraUpdateNewPosition
import com.caldatro.maps.map.HaylouFreeCameraUpdate
import app.maps.api.MapController as GoogleMapWrapper

fun HaylouCameraUpdate.toCameraUpdate(map: GoogleMapWrapper): CameraUpdate {
    // This is the base for new-position updates, so options left unset keep the current values.
    val camera = map.cameraPosition
    return when (this) {
        is HaylouCameraUpdateNewPosition -> CameraUpdateFactory.newCameraPosition(cameraOptions.mergeCameraOptions(camera))
        is HaylouCameraUpdateNewLatLngBounds -> CameraUpdateFactory.newLatLngBounds(
            com.google.android.gms.maps.model.LatLngBounds(bounds.southwest.copyLatLng(), bounds.northeast.copyLatLng()),
            padding
        )
        is HaylouFreeCameraUpdate -> CameraUpdateFactory.newCameraPosition(map.cameraPosition.copy(bearing = cameraBearing.toFloat()).toCameraPosition())
        is CameraUpdateLatLngZoom -> CameraUpdateFactory.newLatLngZoom(cameraPosition.copyLatLng(), zoom)
    }
}

fun HaylouBitmapDescriptor.toBitmapDescriptor(): BitmapDescriptor {
    return when (this) {
        is HaylouBitmapResourceDescriptor -> if (isVectorDrawable) {
            BitmapDescriptorFactory.fromBitmap(asBitmap() ?: throw IllegalArgumentException("Bitmap is null, can't get descriptor"))
        } else {
            BitmapDescriptorFactory.fromResource(resourceId)
        }
        else -> {
            // Other descriptors fall back to the default marker when no bitmap is available.
            asBitmap()?.let { BitmapDescriptorFactory.fromBitmap(it) } ?: BitmapDescriptorFactory.defaultMarker()
        }
    }
}

fun HaylouCameraOptions.mergeCameraOptions(cameraPosition: HaylouCameraPosition?): CameraPosition {
    // For example, with a current zoom of 12 and options that set only zoom 15, the result keeps
    // the current target, bearing and tilt and has zoom 15.
    val b = cameraPosition?.toCameraPosition()?.let { CameraPosition.Builder(it) } ?: CameraPosition.Builder()
    target?.let { b.target(it) }
    zoom?.let { b.zoom(it.toFloat()) }
    bearing?.let { b.bearing(it.toFloat()) }
    tilt?.let { b.tilt(it.toFloat()) }
    return b.build()
}

fun HaylouCameraPosition.toCameraPosition(): CameraPosition {
    return CameraPosition.Builder()
        .target(target.copyLatLng())
        .zoom(zoom)
        .bearing(bearing)
        .tilt(tilt)
        .build()
}

fun LatLng.copyLatLng(): LatLng = LatLng(latitude, longitude)
