/*
 * Draws the my-location icon once per instance: the bearing drawable at the top-left and the puck
 * drawable inset over it, on a bitmap 70dp wide and 86dp tall. The bitmap is built lazily on the
 * first asBitmap call and reused after that, and scaleFactor is ignored.
 */
package com.caldatro.maps.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue

import androidx.core.content.res.ResourcesCompat

import com.brarivia.hayloufun.R

/** My-location marker descriptor with lazily generated dot bitmap. */
data class HaylouMyLocationDescriptor(private val context: Context) : HaylouBitmapDescriptor("map_icon_my_location") {
  private val bitmap: Bitmap by lazy { drawMapDot() }

  override fun asBitmap(scaleFactor: Float): Bitmap = bitmap

  private fun drawMapDot(): Bitmap {
    val resources = context.resources
    val metrics = resources.displayMetrics
    val pinDiameterPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, metrics).toInt()
    val pinShadowPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics).toInt()
    // The extra height leaves room below the pin; at density 2 this gives a 140 by 172 px bitmap.
    val bitmap = Bitmap.createBitmap(pinDiameterPx, pinDiameterPx + pinShadowPadding, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    ResourcesCompat.getDrawable(resources, R.drawable.location_bearing, null)?.apply {
      // Drawn at its intrinsic size, so parts larger than the bitmap are clipped.
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
      draw(canvas)
    }
    ResourcesCompat.getDrawable(resources, R.drawable.location_puck, null)?.apply {
      // The inset is half of the diameter minus the shadow padding, so the same inset is used on
      // both axes; for example, (140 - 32) / 2 = 54 px at density 2.
      val paddingPx = (pinDiameterPx - pinShadowPadding) / 2
      val right = paddingPx + intrinsicWidth
      setBounds(paddingPx, paddingPx, right, paddingPx + intrinsicHeight)
      draw(canvas)
    }
    return bitmap
  }
}
