/*
 * Linearly interpolates a list over t from 0 to 1; with chain [0, 10, 20], t 0.25 gives index 0.5
 * and value 5.
 */
package app.camerapath

import kotlin.math.ceil
import kotlin.math.floor

data class InterpolatedChain(
    val chain: List<Double>
) {
    fun valueAt(t: Double): Double {
        val chainIndex = t * (chain.size - 1)
        val chainPrevIndex = floor(chainIndex).toInt()
        val chainNextIndex = ceil(chainIndex).toInt()
        return chain[chainPrevIndex] + (chain[chainNextIndex] - chain[chainPrevIndex]) * (chainIndex - chainPrevIndex)
    }
}
