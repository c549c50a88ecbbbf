package com.caldatro.maps.delegate

import com.google.android.gms.maps.model.LatLng

/**
 * addPoint takes a list, so several points can be added in one call.
 */
interface PolylineDelegate :
        AnnotationDelegate {
    /**
     * Points of the polyline.
     */
    var points: List<LatLng>

    /**
     * 添加点
     */
    fun addPoint(points: List<LatLng>)

    /**
     * Color of the polyline.
     */
    var color:Int

}
