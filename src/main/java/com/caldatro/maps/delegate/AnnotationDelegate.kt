package com.caldatro.maps.delegate

/**
 * Shared by markers, polylines and circles, so removing and hiding work the same way for each.
 */
interface AnnotationDelegate {
    /**
     * Removes this annotation from the map
     */
    fun remove()
    /**
     * 设置是否可见
     */
    var isVisible: Boolean
}
