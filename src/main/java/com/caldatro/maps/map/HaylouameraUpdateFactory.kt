/*
 * Static factory for camera updates. Each method wraps its arguments in a
 * HaylouCameraUpdateNewPosition or HaylouCameraUpdateNewLatLngBounds without checking them.
 * @JvmStatic lets Java callers invoke these on the class itself rather than through Companion.
 */
package com.caldatro.maps.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class HaylouameraUpdateFactory {
    companion object {
        @JvmStatic
        fun newCameraPosition(cameraOptions: HaylouCameraOptions): HaylouCameraUpdateNewPosition {
            return HaylouCameraUpdateNewPosition(cameraOptions)
        }

        @JvmStatic
        fun newLatLng(latLng: LatLng): HaylouCameraUpdateNewPosition {
            // Only target is set; every other HaylouCameraOptions field keeps its default.
            return HaylouCameraUpdateNewPosition(HaylouCameraOptions(target = latLng))
        }

        @JvmStatic
        fun newLatLngBounds(bounds: LatLngBounds, padding: Int): HaylouCameraUpdateNewLatLngBounds {
            return HaylouCameraUpdateNewLatLngBounds(bounds, padding)
        }

        @JvmStatic
        fun newLatLngZoom(latLng: LatLng, zoom: Float): HaylouCameraUpdateNewPosition {
            // Sets target and zoom together; the remaining options keep their defaults.
            return HaylouCameraUpdateNewPosition(
                HaylouCameraOptions(
                    target = latLng,
                    zoom = zoom
                )
            )
        }
    }
}
