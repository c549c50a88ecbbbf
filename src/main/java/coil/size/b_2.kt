package coil.size

import android.content.Context
import kotlin.math.max

/** A [f] that resolves a square [Size] from the larger side of the display. */
data class b_2(private val h: Context) : f {

    override suspend fun size(): Size {
        val displayMetrics = h.resources.displayMetrics
        // The larger side keeps the square big enough in either orientation. For example,
        // 1080×2340 gives 2340×2340.
        val maxSide = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = a_2.a_3(maxSide)
        return Size(dimension, dimension)
    }
}
