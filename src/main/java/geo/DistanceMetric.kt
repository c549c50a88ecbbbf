package geo

import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Planar distances for route thinning, measured in degrees of latitude on an equirectangular
 * projection centred on the segment (longitude differences shrink with the cosine of the
 * latitude). scaleDistance turns a tolerance in metres into that unit, so the two compare directly.
 */
class DistanceMetric {

    /** [metres] expressed in the metric's unit. */
    fun scaleDistance(metres: Double): Double = metres / METRES_PER_DEGREE

    /** Distance from point P to segment AB (latitude, longitude in degrees). */
    fun distanceToSegment(pLat: Double, pLng: Double, aLat: Double, aLng: Double, bLat: Double, bLng: Double): Double =
        distanceToSegment3d(pLat, pLng, 0.0, aLat, aLng, 0.0, bLat, bLng, 0.0)

    /** As distanceToSegment, with the elevations (already in the metric's unit) as a third axis. */
    fun distanceToSegment3d(
        pLat: Double, pLng: Double, pElv: Double,
        aLat: Double, aLng: Double, aElv: Double,
        bLat: Double, bLng: Double, bElv: Double,
    ): Double {
        val kx = cos(Math.toRadians((aLat + bLat) / 2))
        val abx = (bLng - aLng) * kx
        val aby = bLat - aLat
        val abz = bElv - aElv
        val apx = (pLng - aLng) * kx
        val apy = pLat - aLat
        val apz = pElv - aElv
        val lengthSq = abx * abx + aby * aby + abz * abz
        // A zero-length segment measures to its single point; otherwise P is projected onto AB
        // and the projection is clamped to the segment's ends.
        val t = if (lengthSq == 0.0) 0.0 else ((apx * abx + apy * aby + apz * abz) / lengthSq).coerceIn(0.0, 1.0)
        val dx = apx - t * abx
        val dy = apy - t * aby
        val dz = apz - t * abz
        return sqrt(dx * dx + dy * dy + dz * dz)
    }

    private companion object {
        const val METRES_PER_DEGREE = 111_319.49
    }
}
