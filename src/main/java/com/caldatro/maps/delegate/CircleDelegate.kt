/*
 * Marker type for circle annotations that adds nothing beyond the remove and isVisible members of
 * AnnotationDelegate.
 */
package com.caldatro.maps.delegate

interface CircleDelegate :
    AnnotationDelegate
