/*
 * Read-only view of a starting point: its location, localMax and popularity.
 */
package com.caldatro.maps.delegate

import com.google.android.gms.maps.model.LatLng

interface StartingPointFeatureDelegate {

    val latLng: LatLng
    val localMax: Int
    val popularity: Int

}
