/*
 * Derives a terrain exaggeration factor by sampling a terrain bitmap at the camera target and
 * adding a zoom-based term; until initialize has decoded the asset, a fixed 1.35 is returned.
 */
package com.caldatro.hayloufun.sport.camerapath

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.caldatro.haylou.db.DbUtils
import com.caldatro.maps.map.HaylouCameraPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TerrainExaggerationUseCase(context: Application) {
    val context: Context = context
    var bitmap: Bitmap? = null
    var initialized = false

    fun computeExaggeration(position: HaylouCameraPosition): Double {
        if (!initialized) {
            return 1.35
        } else {
            val target = position.target
            val terrain = bitmap
            var pixel = 0
            if (terrain != null) {
                val width = terrain.getWidth()
                // Longitude 180 maps to width and wraps to column 0 through the modulo; the
                // coerceIn below clamps any negative remainder.
                val x = (Math.floor(((target.longitude + 180) / 360) * width).toInt()) % width
                val height = terrain.getHeight()
                val y =
                    (Math.floor(DbUtils.latToMercatorY(target.latitude) * height).toInt()) % height
                pixel = terrain.getPixel(
                    x.coerceIn(0, terrain.getWidth() - 1),
                    y.coerceIn(0, terrain.getHeight() - 1)
                ) and 0xff
            }
            // Only the low byte of the ARGB pixel counts: 0 gives 2.0 and 255 gives 1.0, and a
            // null bitmap leaves pixel at 0.
            val terrainFactor = 1.0 + (1 - pixel / 255.0).coerceIn(0.0, 1.0)
            // Zoom 8 or below adds 0.5, zoom 10 adds 0.25, and zoom 12 or above adds nothing, so
            // the result lies between 1.0 and 2.5.
            val zoomFactor = ((12f - position.getZoom()) / 4f * 0.5).coerceIn(0.0, 0.5)
            return terrainFactor + zoomFactor
        }
    }

    suspend fun initialize() {
        bitmap = withContext(Dispatchers.IO) {
            context.assets.open("terrain.png").use { BitmapFactory.decodeStream(it) }
        }
        initialized = true
    }
}
