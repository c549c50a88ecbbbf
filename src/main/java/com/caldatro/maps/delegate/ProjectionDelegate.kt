/*
 * Converts between screen pixels and geographic coordinates for the current map view, and reports
 * the visible region.
 */
package com.caldatro.maps.delegate

import android.graphics.Point

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion

/**
 * 投影信息类。某些地图组件上需要坐标转换画点
 * 可以指定像素位置到屏幕中相应的地理位置、可见区域（屏幕上显示的地图）和可见区域的地理边界
 */
interface ProjectionDelegate {

    val visibleRegion: VisibleRegion

    /**
     * 指定像素位置到屏幕中相应的地理位置。
     * 坐标由地理位置经纬度和像素位置xy来确定
     * @param point
     */
    fun fromScreenLocation(point: Point): LatLng

    /**
     * The reverse of fromScreenLocation: it maps a LatLng to a pixel Point.
     */
    fun toScreenLocation(location: LatLng): Point

}
