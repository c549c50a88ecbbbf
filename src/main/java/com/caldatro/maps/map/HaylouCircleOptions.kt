/*
 * Mutable builder for circle settings where each setter stores its value and returns the same
 * instance for chaining; unset fields keep defaults of zero radius, white fill, black stroke, zero
 * stroke width and zero zIndex.
 */
package com.caldatro.maps.map

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng

class HaylouCircleOptions {
    /**
     * Stays null until center() is called or the property is assigned; nothing here requires it to
     * be set.
     */
    var center: LatLng? = null
    var radius: Double = 0.0
    var fillColor: Int = Color.WHITE
    var strokeColor: Int = Color.BLACK
    var strokeWidth: Float = 0f
    var zIndex: Float = 0f

    fun center(center: LatLng): HaylouCircleOptions {
        this.center = center
        return this
    }

    fun radius(radius: Double): HaylouCircleOptions {
        this.radius = radius
        return this
    }

    fun fillColor(fillColor: Int): HaylouCircleOptions {
        this.fillColor = fillColor
        return this
    }

    fun strokeColor(strokeColor: Int): HaylouCircleOptions {
        this.strokeColor = strokeColor
        return this
    }

    fun strokeWidth(strokeWidth: Float): HaylouCircleOptions {
        this.strokeWidth = strokeWidth
        return this
    }

    fun zIndex(zIndex: Float): HaylouCircleOptions {
        this.zIndex = zIndex
        return this
    }
}
