/*
 * Controls one map marker: its position, opacity, icon, icon scale, rotation and drawing priority,
 * plus the remove and visibility members from AnnotationDelegate.
 */
package com.caldatro.maps.delegate

import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.map.MarkerZPriority

import mapmodel.WomanHealthPrefs

interface MarkerDelegate :
    AnnotationDelegate {

    /**
     * Can be null, while setPosition only accepts a non-null LatLng.
     */
    val position: LatLng?

    var alpha: Float

    fun setPosition(latLng: LatLng)

    fun setIcon(iconDescriptor: WomanHealthPrefs)

    /**
     * 设置图标的缩放倍率。当缩放倍率为一半时，缩放值应设为0.5。
     */
    fun setIconScale(scale: Float)

    /**
     * 设置角度
     */
    fun setRotation(rotation: Float)


    /**
     * 设置自定义点的ZIndex。
     */
    fun setZPriority(priority: MarkerZPriority)
}
