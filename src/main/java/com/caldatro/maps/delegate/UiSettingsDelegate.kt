/*
 * Turns built-in map controls and gestures on or off and places the compass, attribution and logo;
 * every method only writes a setting and returns nothing.
 */
package com.caldatro.maps.delegate

import androidx.annotation.GravityInt

interface UiSettingsDelegate {
    fun setMapToolbarEnabled(enabled: Boolean)

    fun setZoomControlsEnabled(enabled: Boolean)

    fun setMyLocationButtonEnabled(enabled: Boolean)

    fun setAllGesturesEnabled(enabled: Boolean)

    fun setTiltTo3dEnabled(enabled: Boolean)

    /*
     * 设置罗盘位置（左上右下，间距）
     * */
    fun setCompassMargins(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * Unlike setCompassMargins, each side here is nullable, as it is in the attribution and logo
     * update methods.
     */
    fun updateCompassMargins(left: Int?, top: Int?, right: Int?, bottom: Int?)

    fun setAttributionMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun updateAttributionMargins(left: Int?, top: Int?, right: Int?, bottom: Int?)

    fun setLogoMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun updateLogoMargins(left: Int?, top: Int?, right: Int?, bottom: Int?)

    fun setLogoBottomMargin(offset: Int)

    fun setLogoPosition(@GravityInt position: Int)

}
