/*
 * Turns a drawable resource into a bitmap scaled by a factor, using "map_icon_resource_id_" plus
 * the id as the key passed to the base descriptor. The vector flag is kept as data, but asBitmap
 * draws through AppCompatResources in either case.
 */
package com.caldatro.maps.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

data class HaylouBitmapResourceDescriptor(
    private val context: Context,
    @DrawableRes val resourceId: Int,
    val isVectorDrawable: Boolean = false,
) : HaylouBitmapDescriptor(
    "map_icon_resource_id_$resourceId",
) {
    override fun asBitmap(scaleFactor: Float): Bitmap? {
        // Id 0 is treated as no resource and yields null instead of a lookup failure.
        if (resourceId == 0) return null
        val drawable = AppCompatResources.getDrawable(context, resourceId) ?: return null
        // Size is the intrinsic size times the factor, truncated toward zero, so 24 px at 1.5
        // gives 36. A drawable with no intrinsic size reports -1, and createBitmap rejects any
        // width or height that is not positive.
        val width = (drawable.intrinsicWidth * scaleFactor).toInt()
        val height = (drawable.intrinsicHeight * scaleFactor).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.bounds = Rect(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    fun getNoVectorBitmap(resourceId: Int, scaleFactor: Float): Bitmap {
        // This decodes the raster resource directly. The false flag below scales without
        // filtering, so enlarged pixels stay blocky.
        val bitmap = BitmapFactory.decodeResource(context.resources, resourceId)
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scaleFactor).toInt(),
            (bitmap.height * scaleFactor).toInt(),
            false,
        )
    }
}
