/*
 * Camera update holding bounds to fit in view, one general padding, and optional per-side paddings
 * that default to null.
 */
package com.caldatro.maps.map

import com.google.android.gms.maps.model.LatLngBounds

data class HaylouCameraUpdateNewLatLngBounds(
    val bounds: LatLngBounds,
    val padding: Int,
    val paddingBottom: Int? = null,
    val paddingLeft: Int? = null,
    val paddingRight: Int? = null,
    val paddingTop: Int? = null,
) : HaylouCameraUpdate()
