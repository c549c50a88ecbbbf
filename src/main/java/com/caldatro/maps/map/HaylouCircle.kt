/*
 * Wraps a MapCircle and forwards each overridden call unchanged to the delegate, so a HaylouCircle
 * can be used wherever a MapCircle is expected.
 */
package com.caldatro.maps.map

import com.google.android.gms.maps.model.LatLng
import app.maps.api.MapCircle

class HaylouCircle(private val delegate: MapCircle) : MapCircle {
    override fun isVisible(): Boolean = delegate.isVisible()

    override fun remove() = delegate.remove()

    override fun setPosition(latLng: LatLng) = delegate.setPosition(latLng)

    override fun setRadius(radius: Double) = delegate.setRadius(radius)

    override fun setVisible(visible: Boolean) = delegate.setVisible(visible)
}
