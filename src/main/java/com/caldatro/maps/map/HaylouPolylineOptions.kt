package com.caldatro.maps.map

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng

data class HaylouPolylineOptions(
    var points: List<LatLng> = emptyList(),
    var color: Int = Color.BLACK,
    var width: Float = 10f,
    var zIndex: Float = 0f,
    var borderColor: Int = Color.TRANSPARENT,
    var borderWidth: Float = 0f,
    var dashedLine: Boolean = false,
    var rulerLine: Boolean = false,
) : Cloneable<HaylouPolylineOptions> {

    /**
     * Stores the given list reference; the points are not copied.
     */
    fun points(points: List<LatLng>) = apply {
        this.points = points
    }

    fun color(color: Int) = apply {
        this.color = color
    }

    fun width(width: Float) = apply {
        this.width = width
    }

    fun zIndex(zIndex: Float) = apply {
        this.zIndex = zIndex
    }

    fun borderColor(borderColor: Int) = apply {
        this.borderColor = borderColor
    }

    fun borderWidth(borderWidth: Float) = apply {
        this.borderWidth = borderWidth
    }

    fun dashedLine(dashed: Boolean) = apply {
        this.dashedLine = dashed
    }

    fun rulerLine(rulerLine: Boolean) = apply {
        this.rulerLine = rulerLine
    }

    /**
     * The copy is shallow, so the clone shares the same points list instance.
     */
    override fun clone() = copy()
}
