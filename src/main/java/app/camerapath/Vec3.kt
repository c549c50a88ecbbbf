/*
 * An immutable 3D vector with componentwise arithmetic, Euclidean length and distance.
 */
package app.camerapath

import kotlin.math.sqrt

data class Vec3(
    val x: Double = 0.0,
    val y: Double = 0.0,
    val z: Double = 0.0,
) {

    operator fun plus(a: Vec3) = Vec3(x + a.x, y + a.y, z + a.z)

    operator fun minus(a: Vec3) = Vec3(x - a.x, y - a.y, z - a.z)

    operator fun times(s: Double) = Vec3(x * s, y * s, z * s)

    operator fun div(s: Double) = Vec3(x / s, y / s, z / s)

    fun distanceTo(a: Vec3) = (a - this).length()

    private fun length() = sqrt(x * x + y * y + z * z)

    fun normalized(): Vec3 {
        val l = length()
        return when {
            // A zero vector stays (0, 0, 0) instead of becoming NaN components through 0 ×
            // infinity.
            l == 0.0 -> Vec3()
            else -> this * (1.0 / l)
        }
    }
}
