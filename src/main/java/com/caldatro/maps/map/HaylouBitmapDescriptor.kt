/*
 * Sealed base for named marker images rendered at a scale factor.
 */
package com.caldatro.maps.map

import android.graphics.Bitmap

sealed class HaylouBitmapDescriptor(val name: String) {

    abstract fun asBitmap(scaleFactor: Float = 1f): Bitmap?
}
