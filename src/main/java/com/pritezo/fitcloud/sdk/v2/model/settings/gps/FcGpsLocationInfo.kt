/*
 * Immutable geographic point whose constructor takes longitude first, then latitude.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.gps

data class FcGpsLocationInfo(
    val lng: Double,
    val lat: Double,
)
